/*
 * Fills one recycler row for an AssessWork valuation request; RecyclerViewCommonAdapter calls
 * convert with a CommonViewHolder whose getView supplies each child view. The row shows the model,
 * either a car-type name or the plate with its first-registration month, the suggested and
 * assessed prices, the application date and store, a status badge and a picture loaded by URL.
 * Each branch sets the text, visibility or background of the same views, so values from a row
 * bound earlier are overwritten.
 */
package com.beldetor.adapter.pricecenter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.AssessWork;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWBuyPriceListAdapter extends RecyclerViewCommonAdapter<AssessWork> {

	public CWBuyPriceListAdapter(Context context, int viewResourceId, List<AssessWork> data) {
		super(context, viewResourceId, data);
	}

	@Override
	public void convert(CommonViewHolder holder, final AssessWork row, int position) {
		TextView tvBrand = (TextView)holder.getView(R.id.tvBrand);
		SimpleDraweeView ivPic = (SimpleDraweeView)holder.getView(R.id.ivPic);
		TextView tvPlate = (TextView)holder.getView(R.id.tvPlate);
		TextView tvPlateDate = (TextView)holder.getView(R.id.tvPlateDate);
		TextView tvUserName = (TextView)holder.getView(R.id.tvUserName);
		TextView tvStore = (TextView)holder.getView(R.id.tvStore);
		TextView tvNextDate = (TextView)holder.getView(R.id.tvNextDate);
		TextView tvState = (TextView)holder.getView(R.id.tvState);
		TextView tvPrice = (TextView)holder.getView(R.id.tvPrice);
		TextView tvCreateDate = (TextView)holder.getView(R.id.tvCreateDate);

		tvBrand.setText(IsNullString.isNull(row.getFldModels()));
		// Utils.toString turns the car-type code into text. Code "1" shows the car-type name and
		// hides the plate date; any other code shows the plate and its registration month.
		if(Utils.toString(row.getCarTypeFirst()).equals("1")){
			tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
			tvPlateDate.setVisibility(View.GONE);
		}else{
			if("".equals(IsNullString.isNull(row.getFldPlate()))){
				// An empty plate, meaning IsNullString.isNull returned "", shows the fixed "车牌未录入"
				// text. Both forms end with the "  |  " separator that joins them to tvPlateDate.
				tvPlate.setText("车牌未录入"+"  |  ");
			}else{
				tvPlate.setText(IsNullString.isNull(row.getFldPlate())+"  |  ");
			}
			// IsNullString.dateSplitToYM cuts the first-registration date down to year and month,
			// "未" goes to Utils.toString as its second argument, and "上牌" is always appended.
			tvPlateDate.setText(Utils.toString(IsNullString.dateSplitToYM(row.getFldPlateFirstDate()),"未")+"上牌");
			tvPlateDate.setVisibility(View.VISIBLE);
		}
		// Here tvUserName shows the suggested value, tvStore the application date and tvNextDate
		// the store. Html.fromHtml renders the amount part in red.
		tvUserName.setText(Html.fromHtml("建议估价值："+"<font color='red'>"+Utils.floatPrice(row.getApplyPrice())+"万</font>"));
		tvStore.setText("申请日期："+IsNullString.dateSplit(row.getSendTime()));
		tvNextDate.setText("所在门店："+IsNullString.isNull(row.getFldSubName()));

		// A null assessed price, or one whose float value is exactly 0, shows "未估价". A value such
		// as 12.5 instead goes through Utils.floatPrice and gets the "万" unit.
		if(row.getFldUsedPriceS()!=null && row.getFldUsedPriceS().floatValue()!=0.00){
			tvPrice.setText(Html.fromHtml("估价金额："+"<font color='red'>"+Utils.floatPrice(row.getFldUsedPriceS())+"万</font>"));
		}else{
			tvPrice.setText(Html.fromHtml("估价金额："+"<font color='red'>"+"未估价"+"</font>"));
		}
		// Switching on a null String throws NullPointerException, hence the null check first. "0"
		// and "2" get the red-bordered badge, "1" and "3" the plain border, and any other code
		// shows "未申请" in red, as a null status does.
		if(row.getFldTaskPriceStatus() != null){
			switch(row.getFldTaskPriceStatus()){
				case "0":
					tvCreateDate.setText("申请估价");
					tvCreateDate.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
					break;
				case "1":
					tvCreateDate.setText("完成估价");
					tvCreateDate.setBackgroundResource(R.drawable.shape_textview_border);
					break;
				case "2":
					tvCreateDate.setText("再次申请估价");
					tvCreateDate.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
					break;
				case "3":
					tvCreateDate.setText("再次估价完成");
					tvCreateDate.setBackgroundResource(R.drawable.shape_textview_border);
					break;
				default:
					tvCreateDate.setText("未申请");
					tvCreateDate.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
					break;
			}
			tvCreateDate.setTextSize(11);
		}else{
			tvCreateDate.setTextSize(11);
			tvCreateDate.setText("未申请");
			tvCreateDate.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
		}
		// These are set after the branches, so they apply to every status, null included.
		tvCreateDate.setTextColor(getContext().getResources().getColor(R.color.pure_white));
		tvCreateDate.setPadding(5,3,5,3);
		tvCreateDate.setTextSize(13);

		tvState.setVisibility(View.GONE);
		// Only the exact name "成交" is green; every other value, null included, is red, since
		// equals is called on the literal.
		if("成交".equals(row.getFldAsseStatusName())){
			tvState.setTextColor(getContext().getResources().getColor(R.color.font_color_green));
			tvState.setBackgroundResource(R.drawable.textview_green_border);
		}else {
			tvState.setTextColor(getContext().getResources().getColor(R.color.font_color_red));
			tvState.setBackgroundResource(R.drawable.textview_border);
		}
		tvState.setText(IsNullString.isNull(row.getFldAsseStatusName()));

		// The URL is the image_mobile_path string resource followed directly by the picture name,
		// with no separator added.
		String imageUrl=getContext().getResources().getString(R.string.image_mobile_path)+row.getFldPic1();
		ivPic.setImageURI(imageUrl);
		// The cast requires the adapter to be built with an Activity as its context; any other
		// Context throws ClassCastException here.
		Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
	}

}
