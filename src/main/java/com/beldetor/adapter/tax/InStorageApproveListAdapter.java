/*
 * Fills RecyclerView rows of TaxBuy data for an approval list through
 * RecyclerViewCommonAdapter.convert, reading views from the CommonViewHolder. Each row shows the
 * car, applicant, date, store and purchase price. The isReturn code maps to a review state: 1
 * pending, 2 approved, 3 rejected. setState turns that text into visibility and a border resource.
 * Unlike the other TaxBuy adapters, this code uses the review wording for every row, whatever the
 * label holds.
 */
package com.beldetor.adapter.tax;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.tax.TaxBuy;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class InStorageApproveListAdapter extends RecyclerViewCommonAdapter<TaxBuy> {
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String label;

    public InStorageApproveListAdapter(Context context, int viewResourceId, List<TaxBuy> data) {
        super(context, viewResourceId, data);
    }

    /**
     * The holder may have held another row before, so every view is written again on each call.
     */
    @Override
    public void convert(final CommonViewHolder holder, final TaxBuy row, final int position){
        TextView tvBrand = (TextView) holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = (SimpleDraweeView) holder.getView(R.id.ivPic);
        TextView tvPlate = (TextView) holder.getView(R.id.tvPlate);
        TextView tvFristDate = (TextView) holder.getView(R.id.tvFristDate);
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        TextView tvSaleDate = (TextView) holder.getView(R.id.tvSaleDate);
        TextView tvSaleType = (TextView) holder.getView(R.id.tvSaleType);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView tvState = (TextView) holder.getView(R.id.tvState);
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // When carTypeFirst is "1", the car type name replaces the plate and the VIN line is
        // hidden. Otherwise the plate, or 未上牌 when the plate is empty, gets a trailing separator,
        // and the VIN line is made visible again.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvFristDate.setVisibility(View.GONE);
        } else {
            if ("".equals(IsNullString.isNull(row.getFldPlate())))
                tvPlate.setText("未上牌  |  ");
            else tvPlate.setText(
                    IsNullString.isNull(row.getFldPlate()) + "  |  ");
            tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
            tvFristDate.setVisibility(View.VISIBLE);
        }
        tvUserName.setText("申请人：" + IsNullString.isNull(row.getCreator()));
        tvSaleDate.setText("申请日期：" + IsNullString.dateSplit(row.getCreateTime()));
        tvSaleType.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));

        // Codes other than 1–3, including 0, leave this empty; setState then hides the badge if
        // Utils.stringIsValid rejects the empty string.
        String stateName = "";
        // The code numbering differs from the payment adapters: here 3, not 0, means rejected.
        // Traced through setState, 待审核 matches no keyword and gets the red border, 已审核 contains 已
        // and gets the normal border, and 已驳回 gets red from the first test.
        switch (Utils.toString(row.getIsReturn())) {
            case "1": // 待审核
                stateName = "待审核";
                break;
            case "2": // 已审核
                stateName = "已审核";
                break;
            case "3": // 已驳回
                stateName = "已驳回";
                break;
            default:
                break;
        }
        setState(tvState, stateName);
        // Html.fromHtml colours only the formatted buy price and its 万 unit red.
        tvPrice.setText(Html.fromHtml("采购价格" + "：<font color='red'>" + Utils.floatPrice(Float.valueOf(row.getBuyPrice())) + "万" + "</font>"));

        // The row's picture URL is appended to the image_mobile_path resource with no separator
        // added.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getPictureUrl();
        ivPic.setImageURI(imageUrl);
        // The adapter's context must be an Activity for this cast to succeed.
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);

    }

    /**
     * Hides the view when Utils.stringIsValid rejects the state, otherwise shows it. 已驳回 is tested
     * first because it also contains 已, which would otherwise select the normal border. Any state
     * containing one of the listed keywords gets the normal border, and all others get the red
     * one.
     */
    private void setState(TextView tv, String state) {
        if (!Utils.stringIsValid(state)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(state);
            if (state.contains("已驳回")) {
                tv.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            } else {
                if (state.contains("在库") || state.contains("成功") || state.contains("通过") || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1")) {
                    tv.setBackgroundResource(R.drawable.shape_textview_border);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
                }
            }
        }
    }
}
