/*
 * Fills a sale-order list item from an Order row inside fillInView, looking up each view on the
 * given convertView. The texts get placeholders for a missing plate or registration date. The cost
 * badge's border colour comes from the numeric cost code, and the realization badge's border
 * colour comes from keywords in its text. The thumbnail is fetched through the AsyncImageLoader
 * obtained from AsyncImageLoaderFactory in the constructor. The view's tag holds the URL it
 * currently expects, so late callbacks can be dropped.
 */
package com.beldetor.adapter.sale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.Order;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

public class OrderAdapter extends AbstractBaseAdapter<Order> {

    private AsyncImageLoader imageLoader;
    
	public OrderAdapter(Context context, int viewResourceId, List<Order> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}


	/**
	 * The View.setBackground calls below exist only from API level 16, which this annotation
	 * declares for the method.
	 */
	@TargetApi(16)
	@Override
	protected void fillInView(int position, View convertView, Order row) {
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand); 
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic); 
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate); 
		TextView tvFristDate = (TextView) convertView.findViewById(R.id.tvFristDate); 
		TextView tvSaleType = (TextView) convertView.findViewById(R.id.tvSaleType); 
		TextView tvSaleName = (TextView) convertView.findViewById(R.id.tvSaleName); 
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore); 
		TextView tvSaleDate = (TextView) convertView.findViewById(R.id.tvSaleDate); 
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice); 
		TextView tvFeiYong = (TextView) convertView.findViewById(R.id.tvFeiYong); 
		TextView tvShiShi = (TextView) convertView.findViewById(R.id.tvShiShi);
		
		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));

		// An empty plate is replaced by 车牌未录入, and both branches append the " | " separator that
		// precedes the registration date.
		if("".equals(IsNullString.isNull(row.getFldPlate())))
			tvPlate.setText("车牌未录入"+" | ");
		else
			tvPlate.setText(IsNullString.isNull(row.getFldPlate())+" | ");
		// dateSplit runs twice on the same value, once to test for empty and once to build the
		// text. An empty result gives 未上牌.
		if("".equals(IsNullString.dateSplit(row.getPlateFirstDate())))
			tvFristDate.setText(" 未上牌");
		else
			tvFristDate.setText(IsNullString.dateSplit(row.getPlateFirstDate())+" 上牌");

		tvSaleType.setText("销售方式:"+IsNullString.isNull(row.getFirstSalesTypeName()));
		tvSaleName.setText("销售顾问:"+IsNullString.isNull(row.getCreater()));
		tvStore.setText("所在门店:"+IsNullString.isNull(row.getFldRegionName()) +"\t"+IsNullString.isNull(row.getFldSubName()));
		tvSaleDate.setText("销售日期:"+IsNullString.dateSplit(row.getFldSaleDateT()));
		// The amount passes through Float.valueOf before Utils.floatPrice, and the result is shown
		// in red with the unit 万.
		tvPrice.setText(Html.fromHtml("销售价格：<font color='red'>"+ Utils.floatPrice(Float.valueOf(row.getFldCarSaleAmount())) + "万</font>"));
		if("".equals(IsNullString.isNull(row.getCostPaidName()))){
			tvFeiYong.setVisibility(View.GONE);
		}else{
			tvFeiYong.setVisibility(View.VISIBLE);

			tvFeiYong.setText(IsNullString.isNull(row.getCostPaidName()));

			// Cost codes 1, 2 and 9 get the plain border, and every other code, such as 3, gets
			// the red one. The badge text comes from getCostPaidName, not from this code.
			if(row.getCostPaid() !=1&&row.getCostPaid() !=2&&row.getCostPaid() !=9){
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}else {
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}
		}
		
		if("".equals(IsNullString.isNull(row.getRealStatus()))){
			tvShiShi.setVisibility(View.GONE);
		}else{
			tvShiShi.setVisibility(View.VISIBLE);
			tvShiShi.setText(IsNullString.isNull(row.getRealStatus()));

			// The realization badge is plain when its text contains 成功, 通过, 成交, 已 or 完成, and red
			// otherwise. Unlike setState in the RecyclerView order list, there is no 已驳回 or 在库
			// case here, so 已驳回 is plain and 在库 is red.
			if(!row.getRealStatus().contains("成功") && !row.getRealStatus().contains("通过") && !row.getRealStatus().contains("成交") && !row.getRealStatus().contains("已") && !row.getRealStatus().contains("完成")){
				tvShiShi.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}else {
				tvShiShi.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}
		}

		//异步加载图片
		if (row.getFldPicOne() != null && !row.getFldPicOne().equals("")) {
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPicOne();
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					if(imageDrawable != null && imageUrl.equals(ivPic.getTag()))
						ivPic.setImageDrawable(imageDrawable);
				}
			}, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
		else {
			// Clearing the tag makes any pending callback for a previous URL fail its tag check,
			// so the placeholder logo is not replaced.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}

}
