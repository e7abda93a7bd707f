/*
 * Fills one recycler row for a SalePriceData car on sale, using the views that convert takes from
 * the CommonViewHolder. It writes the car name, the plate or car-type name, the first-registration
 * month, the store, the sale price and the picture. It then passes the pricing status to setState,
 * which turns the code into a label and a bordered badge. Only the sale block llSale is shown;
 * llOwner is hidden, and tvUserName and tvStore are made invisible.
 */
package com.beldetor.adapter.pricecenter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.pricecenter.SalePriceData;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWSalePriceListAdapter extends RecyclerViewCommonAdapter<SalePriceData> {
	
	public CWSalePriceListAdapter(Context context, int viewResourceId, List<SalePriceData> data) {
		super(context, viewResourceId, data);
	}

	@Override
	public void convert(CommonViewHolder holder, SalePriceData row, int position) {
		TextView tvBrand = (TextView)holder.getView(R.id.tvBrand);
		SimpleDraweeView ivPic = (SimpleDraweeView)holder.getView(R.id.ivPic);
		TextView tvPlate = (TextView)holder.getView(R.id.tvPlate);
		TextView tvFristDate = (TextView)holder.getView(R.id.tvFristDate);
		TextView tvKm = (TextView)holder.getView(R.id.tvKm);
		TextView tvAge = (TextView)holder.getView(R.id.tvAge);
		TextView tvUserName = (TextView)holder.getView(R.id.tvUserName);
		TextView tvStore = (TextView)holder.getView(R.id.tvStore);
		TextView tvPrice = (TextView)holder.getView(R.id.tvPrice);
		TextView tvKuCun = (TextView)holder.getView(R.id.tvKuCun);
		TextView tvDingJia = (TextView)holder.getView(R.id.tvDingJia);
		TextView tvZhengBei = (TextView)holder.getView(R.id.tvZhengBei);
		TextView tvYiKu = (TextView)holder.getView(R.id.tvYiKu);
		TextView tvShiShi = (TextView)holder.getView(R.id.tvShiShi);
		TextView tvState = (TextView)holder.getView(R.id.tvState);
		RelativeLayout llSale = (RelativeLayout)holder.getView(R.id.llSale);
		LinearLayout llOwner = (LinearLayout)holder.getView(R.id.llOwner);
		
		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		// Car-type code "1" shows the type name and hides both the first-registration date and the
		// mileage.
		if(Utils.toString(row.getCarTypeFirst()).equals("1")){
			tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
			tvFristDate.setVisibility(View.GONE);
			tvKm.setVisibility(View.GONE);
		}else{
			if("".equals(IsNullString.isNull(row.getFldPlate()))){
				tvPlate.setText("车牌未录入"+" | ");
			}else{
				tvPlate.setText(IsNullString.isNull(row.getFldPlate())+" | ");
			}
			tvFristDate.setText(Utils.toString(IsNullString.dateSplitToYM(row.getFldPlateFirstDate()),"未")+"上牌");
			// A missing mileage, or a value of zero or below, shows the fixed text "0.00万公里".
			if(row.getFldKM() != null && row.getFldKM().intValue()>0) {
				// Reached only when intValue() is at least 1, so a fractional mileage such as 0.5
				// truncates to 0 and gets the fixed text instead.
				tvKm.setText(" | " + Utils.formatAmount(Utils.toString(row.getFldKM())) + "万公里");
			}else{
				tvKm.setText(" | 0.00万公里");
			}
			tvFristDate.setVisibility(View.VISIBLE);
			tvKm.setVisibility(View.VISIBLE);
		}
		tvAge.setText(Html.fromHtml("库龄："+"<font color='red'>"+IsNullString.isNull(row.getFldStorageDate())+"天</font>"));

		// INVISIBLE keeps the space of tvUserName and tvStore in the layout, unlike GONE.
		llSale.setVisibility(View.VISIBLE);
		llOwner.setVisibility(View.GONE);
		tvUserName.setVisibility(View.INVISIBLE);
		tvStore.setVisibility(View.INVISIBLE);
		tvKm.setVisibility(View.GONE);
		// Region and sub name are joined with no separator; region "A" and sub "B" give "所在门店：AB".
		tvAge.setText("所在门店："+IsNullString.isNull(row.getFldRegionName())+IsNullString.isNull(row.getFldSubName()));
		// Only null or a value equal to the string "0.0" shows "未定价". Any other value goes through
		// Utils.floatPrice with the "万" unit.
		if(row.getFldSalesPrice() !=null && !"0.0".equals(row.getFldSalesPrice())){
			tvPrice.setText(Html.fromHtml("销售价格："+"<font color='red'>"+Utils.floatPrice(row.getFldSalesPrice())+"万</font>"));
		}else{
			tvPrice.setText(Html.fromHtml("销售价格："+"<font color='red'>"+"未定价"+"</font>"));
		}
		setState(tvState,row.getFldAddSellPriceStatus());
		String imageUrl=getContext().getResources().getString(R.string.image_mobile_path)+row.getPicture();
		ivPic.setImageURI(imageUrl);
		Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
	}

	/**
	 * A state rejected by Utils.stringIsValid hides the view. "0" and "1" are shown as "未定价" and
	 * "已定价", and any other state is shown as it is.
	 */
	private void setState(final TextView tv, final String state) {
		if(!Utils.stringIsValid(state)){
			tv.setVisibility(View.GONE);
		}else{
			tv.setVisibility(View.VISIBLE);
			
			if("0".equals(state)){
				tv.setText("未定价");
			}else if("1".equals(state)){
				tv.setText("已定价");
			}else{
				tv.setText(state);
			}
			
			// The test uses the raw state, not the shown label. "已驳回" anywhere forces red;
			// otherwise any listed word, "已" or the digit "1" gives the plain border. So "1" is
			// plain, "0" red, "10" plain since it contains "1", and "已驳回" red although it contains
			// "已".
			if(!state.contains("已驳回") && (state.contains("成功") || state.contains("通过") || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1"))){
				tv.setBackgroundResource(R.drawable.shape_textview_border);
			}else{
				tv.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
			}
		}		
	}

}
