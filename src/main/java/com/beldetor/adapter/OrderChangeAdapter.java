/*
 * Binds TransferList rows for a transfer list: car, plate line, appointment date, store, purchase
 * date, price, payment status and a realStatus badge. Each row also gets a thumbnail built from
 * pic1. A URL tag on the ImageView guards asynchronous loads against recycled views, as in
 * OrderAuditAdapter. An empty picture shows icon_logo_photo directly.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.TransferList;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

public class OrderChangeAdapter extends AbstractBaseAdapter<TransferList> {

	/**
	 * One loader from AsyncImageLoaderFactory, created in the constructor and used for every row.
	 */
	private AsyncImageLoader imageLoader;
	
	public OrderChangeAdapter(Context context, int viewResourceId, List<TransferList> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@SuppressWarnings("deprecation")
	@Override
	protected void fillInView(int position, View convertView, final TransferList row) {

		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
		TextView tvBuyDate = (TextView) convertView.findViewById(R.id.tvBuyDate);
		TextView tvPayStatus = (TextView) convertView.findViewById(R.id.tvPayStatus);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);

		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		// An empty plate falls back to 车牌未录入 and an empty first registration date to 未上牌.
		tvPlate.setText((IsNullString.isNull(row.getFldPlate()) == "" ? "车牌未录入" : row.getFldPlate()) + "  |  "
				+ (IsNullString.dateSplit(row.getFldPlateFirstDate()) == "" ? "未上牌" : IsNullString.dateSplit(row.getFldPlateFirstDate()) + " 上牌"));
		// An empty dateSplit result means no appointment and is shown as 暂未预约 after the label.
		if ("".equals(IsNullString.dateSplit(row.getAppointment()))) {
			tvUserName.setText("预约日期：" + "暂未预约");
		} else {
			tvUserName.setText("预约日期：" + IsNullString.dateSplit(row.getAppointment()));
		}
		// The store name here comes from fldSubName.
		tvStore.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));
		tvBuyDate.setText("采购日期：" + IsNullString.dateSplit(row.getFldBuyDate()));
		tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));
		// payStatus is shown as given, always on the bordered background.
		tvPayStatus.setText(row.getPayStatus());
		tvPayStatus.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));

		if ("".equals(IsNullString.isNull(row.getRealStatus()))) {
			tvState.setVisibility(View.GONE);
		} else {
			tvState.setVisibility(View.VISIBLE);
			tvState.setTextColor(convertView.getResources().getColor(R.color.pure_white));
			tvState.setText(IsNullString.isNull(row.getRealStatus()));
			// The keywords here are 成功, 通过, 已 and 完成, without 成交. So a status of 成交 gets the red
			// border, while 已成交 still matches through 已.
			if (row.getRealStatus().contains("成功") || row.getRealStatus().contains("通过") || row.getRealStatus().contains("已") || row.getRealStatus().contains("完成")) {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			} else {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}
		}

		// Only a non-empty pic1 triggers a load; the URL is the image_mobile_path resource
		// followed by pic1.
		if(row.getPic1() != null && !row.getPic1().equals("")){
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getPic1();
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {

				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					// The image is applied only if the view is still tagged with this URL; a
					// recycled view, retagged or cleared, ignores it.
					if (imageDrawable != null && imageUrl.equals(ivPic.getTag())) {
						ivPic.setImageDrawable(imageDrawable);
					}
				}
			}, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}else{
			// Clearing the tag makes any pending load for the earlier URL fail the callback's
			// check, so the logo set here remains.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}

}
