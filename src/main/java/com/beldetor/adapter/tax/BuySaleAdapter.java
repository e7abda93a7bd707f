/*
 * Fills RecyclerView rows of TaxBuy data through RecyclerViewCommonAdapter.convert, reading views
 * from the CommonViewHolder and resources from the adapter's own context. The label field chooses
 * between purchase mode (null) and sale mode ("Sale"), which differ in state wording and in which
 * price is shown. In both modes the isReturn code becomes a state string, and setState turns it
 * into visibility and a border resource. Unlike the list-view adapter, no heading is shown above
 * the first row.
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

public class BuySaleAdapter extends RecyclerViewCommonAdapter<TaxBuy> {

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Public and read on every convert call, so a change reaches rows bound after it. Only null
     * and "Sale" fill the state and price views.
     */
    public String label;

    public BuySaleAdapter(Context context, int viewResourceId, List<TaxBuy> data) {
        super(context, viewResourceId, data);
    }


    /**
     * Called for each bound row. The holder may have been used for another row before, so every
     * view is written again here.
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
        // hidden. Otherwise the plate, or 未上牌 when the plate is empty, is shown with a trailing
        // separator, and the VIN line is made visible again.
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

        // An isReturn code outside 0–3 leaves this empty, and setState hides the badge if
        // Utils.stringIsValid rejects it.
        String stateName = "";
        // Purchase mode. For example, isReturn 3 gives 部分付款, which contains none of setState's
        // keywords and so gets the red border; isReturn 2 gives 已付款 and the normal border.
        if (label == null) {
            switch (Utils.toString(row.getIsReturn())) {
                case "0": // 已驳回
                    stateName = "已驳回";
                    break;
                case "1":
                    stateName = "申请付款";
                    break;
                case "2":
                    stateName = "已付款";
                    break;
                case "3":
                    stateName = "部分付款";
                    break;
                default:
                    break;
            }
            setState(tvState, stateName);
            // Html.fromHtml colours only the formatted amount and 万 red; the rest of the label
            // stays in the view's own colour.
            tvPrice.setText(Html.fromHtml("采购价格" + "：<font color='red'>" + Utils.floatPrice(Float.valueOf(row.getBuyPrice())) + "万" + "</font>"));
        } else if ("Sale".equals(label)) {
            switch (Utils.toString(row.getIsReturn())) {
                case "0": // 已驳回
                    stateName = "已驳回";
                    break;
                case "1":
                    stateName = "申请收款";
                    break;
                case "2":
                    stateName = "已收款";
                    break;
                case "3":
                    stateName = "部分收款";
                    break;
                default:
                    break;
            }
            setState(tvState, stateName);
            tvPrice.setText(Html.fromHtml("销售价格" + "：<font color='red'>" + Utils.floatPrice(Float.valueOf(row.getSalePrice())) + "万" + "</font>"));
        }

        // The base path comes from the image_mobile_path resource, and the picture URL is appended
        // as is.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getPictureUrl();
        ivPic.setImageURI(imageUrl);
        // The adapter's context must be an Activity for this cast to succeed.
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
    }

    /**
     * Hides the view when Utils.stringIsValid rejects the state. Otherwise 已驳回 is checked first
     * and gets the red border, since it also contains 已. Any state containing one of the listed
     * keywords gets the normal border, and everything else gets the red one.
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
