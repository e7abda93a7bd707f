/*
 * Binds OrderAll purchase orders to list cells: car name, a plate or first-type line, assessor,
 * store, purchase date and price, two status badges and a thumbnail. Only the first row shows the
 * tvMain header. The payment badge text comes from applicationStatus. The state badge colour comes
 * from keywords in realStatus, and both badges choose between the bordered and the red-bordered
 * drawable. The thumbnail is a Fresco SimpleDraweeView that loads straight from the URI it is
 * given.
 */
package com.beldetor.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.OrderAll;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderAllAdapter extends AbstractBaseAdapter<OrderAll> {

	private Integer imageHeight = 0;
	private boolean hasGetParams;
	private Context context;
	
	public OrderAllAdapter(Context context, int viewResourceId, List<OrderAll> data) {
		super(context, viewResourceId, data);
		this.context = context;
	}

	/**
	 * setBackground(Drawable) is available from API 16 (JELLY_BEAN) on.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void fillInView(int position, View convertView, OrderAll row) {
		TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		SimpleDraweeView ivPic = (SimpleDraweeView) convertView.findViewById(R.id.ivPic);
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
		TextView tvBuyDate = (TextView) convertView.findViewById(R.id.tvBuyDate);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvBuyState = (TextView) convertView.findViewById(R.id.tvBuyState);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
		LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.llMain);

		// The header is toggled on every bind, so a first-row view that is recycled further down
		// hides it again.
		if (position == 0)
			tvMain.setVisibility(View.VISIBLE);
		else
			tvMain.setVisibility(View.GONE);

		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		// When carTypeFirst is "1", the plate line shows only carTypeFirstName. Otherwise it shows
		// the plate and the first registration date, each with fallback text when the helper
		// returns empty.
		if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
			tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
		} else {
			tvPlate.setText((IsNullString.isNull(row.getFldPlate()) == "" ? "车牌未录入" : row.getFldPlate()) + "  |  "
					+ (IsNullString.dateSplit(row.getFldPlateFirstDate()) == "" ? "未上牌" : IsNullString.dateSplit(row.getFldPlateFirstDate()) + " 上牌"));
		}
		tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
		tvStore.setText("所在门店：" + IsNullString.isNull(row.getInitialSubName()));
		tvBuyDate.setText("采购日期：" + IsNullString.dateSplit(row.getFldBuyDate()));
		// Rendered through Html so the amount and its 万 (ten-thousand) unit appear in red.
		tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));

		// The order of tests matters. "1,2" and "1,2,3" read as payment complete, and exactly "1"
		// as applied. "1,3" fails both earlier tests and reaches the "3" test, so it reads as
		// rejected. Null or anything else reads as not applied.
		if (row.getApplicationStatus() != null && row.getApplicationStatus().contains("1,2")) {
			tvBuyState.setText("付款完成");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
		} else if (row.getApplicationStatus() != null && "1".equals(row.getApplicationStatus())) {
			tvBuyState.setText("已申请付款");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
		} else if (row.getApplicationStatus() != null && row.getApplicationStatus().contains("3")) {
			tvBuyState.setText("付款被驳回");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
		} else {
			tvBuyState.setText("未申请");
			tvBuyState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
		}

		tvBuyState.setTextColor(convertView.getResources().getColor(R.color.pure_white));
		// An empty realStatus hides the badge. Otherwise a status containing any of 成功, 通过, 成交, 已
		// or 完成 gets the bordered background; for example 审核中 contains none of them and gets the
		// red border.
		if ("".equals(IsNullString.isNull(row.getRealStatus()))) {
			tvState.setVisibility(View.GONE);
		} else {
			tvState.setVisibility(View.VISIBLE);
			tvState.setTextColor(convertView.getResources().getColor(R.color.pure_white));
			tvState.setText(IsNullString.isNull(row.getRealStatus()));
			if (row.getRealStatus().contains("成功") || row.getRealStatus().contains("通过") || row.getRealStatus().contains("成交") || row.getRealStatus().contains("已") || row.getRealStatus().contains("完成")) {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
			} else {
				tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
			}
		}
		// fldPic1 is appended directly to the image_mobile_path string resource to form the URI.
		String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
		ivPic.setImageURI(imageUrl);
		// The view's Context is cast to Activity, so rows must be inflated with an Activity
		// context.
		Utils.setListImageViewLayoutParams((Activity)convertView.getContext(), ivPic);
	}
	
	@SuppressLint("NewApi") 
	private void autoToolsViewParams(final View view) {
		final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if(!hasGetParams) {
					hasGetParams = true;
					float density = context.getResources().getDisplayMetrics().density;
					int height = view.getHeight();
					setImageHeight(height);
					OrderAllAdapter.this.notifyDataSetChanged();
				}
			}
		});
	}

	public Integer getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(Integer imageHeight) {
		this.imageHeight = imageHeight;
	}

}
