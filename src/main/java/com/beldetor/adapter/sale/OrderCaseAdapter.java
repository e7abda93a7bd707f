/*
 * Binds one order-case record to a list row: car name, plate, store, sale date and advisor text,
 * two status tags and a thumbnail. fillInView finds each child view by id and writes every field
 * on each call, so nothing from an earlier binding of the same view is left showing. Each status
 * tag is hidden when its text is empty; otherwise its border is chosen by matching that text. The
 * thumbnail is fetched through the shared asynchronous image loader, and the ImageView tag decides
 * whether a finished load may still be shown.
 */
package com.beldetor.adapter.sale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.OrderCase;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class OrderCaseAdapter extends AbstractBaseAdapter<OrderCase> {
	/**
	 * Obtained once per adapter from the factory and reused for every row's thumbnail request.
	 */
	private AsyncImageLoader imageLoader;
	 
	public OrderCaseAdapter(Context context, int viewResourceId,
			List<OrderCase> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}
	/**
	 * TargetApi is present because View.setBackground, used on both status tags, only exists from
	 * API 16.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN) @Override
	protected void fillInView(int position, View convertView, OrderCase row) {
		TextView tvBrand = (TextView) convertView
				.findViewById(R.id.tvBrand);
		final ImageView ivPic = (ImageView) convertView
				.findViewById(R.id.ivPic);
		TextView tvPlate = (TextView) convertView
				.findViewById(R.id.tvPlate);
		TextView tvFristDate = (TextView) convertView
				.findViewById(R.id.tvFristDate);
		TextView tvSaleType = (TextView) convertView
				.findViewById(R.id.tvSaleType);
		TextView tvSaleDate = (TextView) convertView
				.findViewById(R.id.tvSaleDate);
		TextView tvPrice = (TextView) convertView
				.findViewById(R.id.tvPrice);
		TextView tvFeiYong=(TextView) convertView
				.findViewById(R.id.tvFeiYong);
		TextView tvShiShi=(TextView) convertView
				.findViewById(R.id.tvShiShi);
		TextView tvSaleName=(TextView) convertView
				.findViewById(R.id.tvSaleName);
		TextView tvStore  = (TextView) convertView
				.findViewById(R.id.tvStore);
		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		
		// An empty plate shows the fixed 车牌未录入 text instead of a blank field.
		if("".equals(IsNullString.isNull(row.getFldPlate()))){
			tvPlate.setText("车牌未录入");
		}else{
			tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
		}
		
		tvStore.setText("所在门店:"+IsNullString.isNull(row.getFldRegionName())+"\t"+IsNullString.isNull(row.getFldSubName()));
		
		// GONE removes tvFristDate from the layout, while tvPrice below is made INVISIBLE, which
		// blanks it but keeps its space.
		tvFristDate.setVisibility(View.GONE);
		tvSaleType.setText("销售日期："+IsNullString.dateSplit(row.getFldSaleDate()));
		tvSaleDate.setText("销售顾问："+IsNullString.dateSplit(row.getSaleUser()));
		tvPrice.setVisibility(View.INVISIBLE);
		
		if("".equals(IsNullString.isNull(row.getSaleStatus()))){
			tvFeiYong.setVisibility(View.GONE);
		}else{
			tvFeiYong.setVisibility(View.VISIBLE);
			tvFeiYong.setText(IsNullString.isNull(row.getSaleStatus()));
			// Only the exact text 已收款 gets the plain border; any other non-empty payment status
			// gets the red border.
			if("已收款".equals(row.getSaleStatus())){
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}else{
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}
		}
		
		if("".equals(IsNullString.isNull(row.getRealStatus()))){
			tvShiShi.setVisibility(View.GONE);
		}else{
			tvShiShi.setVisibility(View.VISIBLE);
			tvShiShi.setText(IsNullString.isNull(row.getRealStatus()));
			// The plain border applies when the status contains 已 or is exactly 通过 or 完成. For
			// example, 已审核 is plain and 待审核 is red.
			if(IsNullString.isNull(row.getRealStatus()).contains("已")||"通过".equals(IsNullString.isNull(row.getRealStatus()))||"完成".equals(IsNullString.isNull(row.getRealStatus()))){
				tvShiShi.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}else{
				tvShiShi.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));	
			}
		}
		
		
		if(row.getPicOne()!=null&&!row.getPicOne().equals("")){
			String imageUrl=convertView.getResources().getString(R.string.image_mobile_path)+row.getPicOne();
			// The tag records the URL this ImageView last asked for, and the callback compares
			// against it. If the view is rebound before the load finishes, the stale image is
			// dropped.
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable,
						String imageUrl) {
					if (imageDrawable!=null&&imageUrl.equals(ivPic.getTag())) {
						ivPic.setImageDrawable(imageDrawable);
					}
				}
			},convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}else{
			// Clearing the tag makes any still-pending callback for an earlier URL fail its
			// comparison, so the placeholder set next is not overwritten.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}

}
