/*
 * Fills a cost-application list item from an OrderApplyCost row: car name, plate or 车牌未录入, sale
 * date, store, VIN and a cost-approval badge. The badge is hidden when the approval text is empty,
 * plain for three exact texts and red for any other. The thumbnail comes from fldPic1 through an
 * AsyncImageLoader, with the same URL-tag check as the order list.
 */
package com.beldetor.adapter.sale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.OrderApplyCost;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class OrderApplyAdapter extends AbstractBaseAdapter<OrderApplyCost> {

    private AsyncImageLoader imageLoader;
    
	public OrderApplyAdapter(Context context, int viewResourceId, List<OrderApplyCost> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}


	/**
	 * Declared for API 16 because of the View.setBackground calls in the badge branch.
	 */
	@TargetApi(16)
	@Override
	protected void fillInView(int position, View convertView, OrderApplyCost row) {
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand); 
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic); 
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate); 
		TextView tvSaleType = (TextView) convertView.findViewById(R.id.tvSaleType); 
		TextView tvSaleDate = (TextView) convertView.findViewById(R.id.tvSaleDate); 
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore); 
		TextView tvFeiYong = (TextView) convertView.findViewById(R.id.tvFeiYong); 
		
		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));

		if("".equals(IsNullString.isNull(row.getFldPlate())))
			tvPlate.setText("车牌未录入");
		else
			tvPlate.setText(IsNullString.isNull(row.getFldPlate()));

		tvSaleDate.setText("销售日期："+IsNullString.dateSplit(row.getFldSaleDate()));
		tvStore.setText("所在门店："+IsNullString.isNull(row.getFldSubName()));
		// The view named tvSaleType carries the VIN here, with a Vin： prefix.
		tvSaleType.setText("Vin："+IsNullString.isNull(row.getFldVin()));
        if("".equals(IsNullString.isNull(row.getCostPaidApprove()))){
            tvFeiYong.setVisibility(View.GONE);
        }else{
            tvFeiYong.setVisibility(View.VISIBLE);

            tvFeiYong.setText(IsNullString.isNull(row.getCostPaidApprove()));

			// Matching is by exact equality, not contains. 费用已审核, 费用已申请 and 寄售已终止 get the plain
			// border, so a text such as 费用已审核中 would be red.
			if("费用已审核".equals(row.getCostPaidApprove()) || "费用已申请".equals(row.getCostPaidApprove()) || "寄售已终止".equals(row.getCostPaidApprove())){
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}else {
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}
        }

		//异步加载图片
		if (row.getFldPic1() != null && !row.getFldPic1().equals("")) {
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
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
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}
}
