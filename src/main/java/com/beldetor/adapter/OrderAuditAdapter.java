/*
 * Binds OrderAll rows for an audit list: car, plate line, assessor, store, purchase date, price,
 * an application-status badge and a realStatus badge. Each row also gets a thumbnail fetched
 * through the shared AsyncImageLoader. Each bind tags the ImageView with the URL it requests. The
 * load callback compares the delivered URL against that tag, so a view recycled for another order
 * ignores a late image.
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
import com.beldetor.entity.OrderAll;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

public class OrderAuditAdapter extends AbstractBaseAdapter<OrderAll> {

	/**
	 * Obtained once from AsyncImageLoaderFactory in the constructor and used for every row.
	 */
	private AsyncImageLoader imageLoader;
	
	public OrderAuditAdapter(Context context, int viewResourceId, List<OrderAll> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@SuppressWarnings("deprecation")
	@Override
	protected void fillInView(int position, View convertView, final OrderAll row) {

		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
		TextView tvBuyDate = (TextView) convertView.findViewById(R.id.tvBuyDate);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvBuyState = (TextView) convertView.findViewById(R.id.tvBuyState);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);

		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		// An empty plate falls back to 车牌未录入 and an empty first registration date to 未上牌;
		// otherwise the date is followed by 上牌.
		tvPlate.setText((IsNullString.isNull(row.getFldPlate()) == "" ? "车牌未录入" : row.getFldPlate()) + "  |  "
				+ (IsNullString.dateSplit(row.getFldPlateFirstDate()) == "" ? "未上牌" : IsNullString.dateSplit(row.getFldPlateFirstDate()) + " 上牌"));
		tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
		tvStore.setText("所在门店：" + IsNullString.isNull(row.getInitialSubName()));
		tvBuyDate.setText("采购日期：" + IsNullString.dateSplit(row.getFldBuyDate()));
		tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));
		// most specific status first, since "1,2,5" also contains "1,2" and "1"
		if (row.getApplicationStatus() == null) {
			tvBuyState.setText("未申请");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
		} else if (row.getApplicationStatus().indexOf("1,2,5") > -1) {
			tvBuyState.setText("过户成功");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
		} else if (row.getApplicationStatus().indexOf("1,2") > -1) {
			tvBuyState.setText("审核通过");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
		} else if (row.getApplicationStatus().indexOf("1") > -1) {
			tvBuyState.setText("已经申请");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
		}

		// White text is reapplied on every bind, whichever background was chosen above.
		tvBuyState.setTextColor(convertView.getResources().getColor(R.color.pure_white));

		if ("".equals(IsNullString.isNull(row.getRealStatus()))) {
			tvState.setVisibility(View.GONE);
		} else {
			tvState.setVisibility(View.VISIBLE);
			tvState.setTextColor(convertView.getResources().getColor(R.color.pure_white));
			tvState.setText(IsNullString.isNull(row.getRealStatus()));
			// A status containing any of 成功, 通过, 成交, 已 or 完成 gets the bordered background; any
			// other non-empty status, such as 审核中, gets the red border.
			if (row.getRealStatus().contains("成功") || row.getRealStatus().contains("通过") || row.getRealStatus().contains("成交") || row.getRealStatus().contains("已") || row.getRealStatus().contains("完成")) {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			} else {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}
		}

		// Only a non-empty fldPic1 starts a load; icon_logo_photo is passed to loadDrawable
		// alongside the callback.
		if(row.getFldPic1() != null && !row.getFldPic1().equals("")){
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {

				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					// Calling equals on imageUrl rather than on the tag keeps the check false, not
					// failing, when the tag has been cleared to null.
					if (imageDrawable != null && imageUrl.equals(ivPic.getTag())) {
						ivPic.setImageDrawable(imageDrawable);
					}
				}
			}, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}else{
			// Clearing the tag makes any load still pending for this view's earlier URL fail the
			// check in its callback, so the logo stays.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}

}
