/*
 * Binds one order-transfer record to a list row: car name, plate, appointment time, store, contact
 * name with phone, a status tag and a thumbnail. fillInView writes every field on each call. The
 * status tag is hidden when empty; otherwise it is shown with a border chosen from its text. The
 * picture loads asynchronously, and the ImageView tag keeps a result from an earlier request off
 * the row.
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
import com.beldetor.entity.sale.OrderTransfer;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class OrderTransferAdapter extends AbstractBaseAdapter<OrderTransfer> {
	private AsyncImageLoader imageLoader;
	 
	public OrderTransferAdapter(Context context, int viewResourceId,
			List<OrderTransfer> data) {
		super(context, viewResourceId, data);
		// One loader per adapter, shared by every row's thumbnail request.
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}
	/**
	 * Needed for View.setBackground on the status tag, which exists from API 16.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN) @Override
	protected void fillInView(int position, View convertView, OrderTransfer row) {
		TextView tvBrand = (TextView) convertView
				.findViewById(R.id.tvBrand);
		final ImageView ivPic = (ImageView) convertView
				.findViewById(R.id.ivPic);
		TextView tvPlate = (TextView) convertView
				.findViewById(R.id.tvPlate);
		TextView tvSaleType = (TextView) convertView
				.findViewById(R.id.tvSaleType);
		TextView tvSaleDate = (TextView) convertView
				.findViewById(R.id.tvSaleDate);
		TextView tvStore  = (TextView) convertView
				.findViewById(R.id.tvStore);
		TextView tvFeiYong = (TextView) convertView
				.findViewById(R.id.tvFeiYong);
		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		
		// Empty plate text falls back to the fixed 车牌未录入 label.
		if("".equals(IsNullString.isNull(row.getFldPlate()))){
			tvPlate.setText("车牌未录入");
		}else{
			tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
		}
		
		tvSaleType.setText("预约时间："+IsNullString.dateSplit(row.getAppointment()));
		tvStore.setText("所在门店："+IsNullString.isNull(row.getFldRegionName())+"\t"+IsNullString.isNull(row.getFldSubName()));
		tvSaleDate.setText("联系人："+IsNullString.isNull(row.getContactName())+"\t"+IsNullString.isNull(row.getTel()));
		if("".equals(IsNullString.isNull(row.getRealStatus()))){
			tvFeiYong.setVisibility(View.GONE);
		}else{
			// Any status containing 已, such as 已完成, gets the plain border; every other non-empty
			// status gets the red border.
			if(IsNullString.isNull(row.getRealStatus()).contains("已")){
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			}else{
				tvFeiYong.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));	
			}
			// Visibility is set back to VISIBLE explicitly because an earlier row bound to this
			// view may have set it GONE.
			tvFeiYong.setVisibility(View.VISIBLE);
			tvFeiYong.setText(IsNullString.isNull(row.getRealStatus()));
		}
		
		
		if(row.getFldPic1()!=null&&!row.getFldPic1().equals("")){
			String imageUrl=convertView.getResources().getString(R.string.image_mobile_path)+row.getFldPic1();
			// The tag holds the URL last requested for this view. The callback only applies a
			// drawable whose URL still matches, so a slow load for a previous row cannot replace
			// the current image.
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
			// A null tag makes any pending callback mismatch, so the placeholder stays in place.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}

}
