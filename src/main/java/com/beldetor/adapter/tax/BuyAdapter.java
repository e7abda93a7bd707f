/*
 * Binds TaxBuy rows into list-item views for an AbstractBaseAdapter. The label field picks one of
 * two modes: null shows the purchase price with payment states, and "Sale" shows the sale price
 * with collection states. On each call, fillInView looks up the child views and fills in the car,
 * applicant, date and store text. It then maps the row's isReturn code to a state string, and
 * setState turns that string into visibility and a border drawable. The picture URL is a base path
 * from a string resource joined to the row's picture URL.
 */
package com.beldetor.adapter.tax;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.tax.TaxBuy;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BuyAdapter extends AbstractBaseAdapter<TaxBuy> {

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Public, so callers may set it directly or through setLabel. It is read on every bind, so a
     * change shows on rows bound after it. Only null and "Sale" produce state and price text.
     */
    public String label;

    public BuyAdapter(Context context, int viewResourceId, List<TaxBuy> data) {
        super(context, viewResourceId, data);
    }

    /**
     * Every view this method touches gets both its text and its visibility set, because
     * convertView may be a recycled row that still holds another item's values.
     */
    @Override
    protected void fillInView(int position, View convertView, TaxBuy row) {
        TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        SimpleDraweeView ivPic = (SimpleDraweeView) convertView.findViewById(R.id.ivPic);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvFristDate = (TextView) convertView.findViewById(R.id.tvFristDate);
        TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
        TextView tvSaleDate = (TextView) convertView.findViewById(R.id.tvSaleDate);
        TextView tvSaleType = (TextView) convertView.findViewById(R.id.tvSaleType);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        // The tvMain heading appears only above the first row. The explicit GONE for other
        // positions matters: a view recycled from position 0 would otherwise keep the heading
        // visible.
        if (position == 0) {
            tvMain.setVisibility(View.VISIBLE);
        } else {
            tvMain.setVisibility(View.GONE);
        }
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // When carTypeFirst is "1", the plate view shows the car type name and the VIN line is
        // hidden. For any other value, the plate view shows the plate, or the 未上牌 placeholder when
        // isNull returns an empty string, followed by a separator, with the VIN shown below.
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

        // Starts empty, so an isReturn code outside 0–3 yields no state text; setState then hides
        // the badge if Utils.stringIsValid rejects the empty string.
        String stateName = "";
        // Null label means purchase mode. For example, isReturn 2 gives 已付款, which setState draws
        // with the normal border because it contains 已. isReturn 1 gives 申请付款, which matches no
        // keyword and gets the red border.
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
            setState(tvState, stateName, convertView);
            // The price goes through Html.fromHtml so that only the amount and its 万 unit are
            // drawn in red; floatPrice formats the float parsed from the row's buy price.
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
            setState(tvState, stateName, convertView);
            tvPrice.setText(Html.fromHtml("销售价格" + "：<font color='red'>" + Utils.floatPrice(Float.valueOf(row.getSalePrice())) + "万" + "</font>"));
        }

        // The row's picture URL is appended to the image_mobile_path resource with no separator
        // added.
        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getPictureUrl();
        ivPic.setImageURI(imageUrl);
        // The cast requires the row view's context to be an Activity.
        Utils.setListImageViewLayoutParams((Activity) convertView.getContext(), ivPic);
    }

    @TargetApi(16)
    private void setState(TextView tv, String state, View convertView) {
        if (!Utils.stringIsValid(state)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(state);
            if (state.contains("已驳回")) {
                tv.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
            } else {
                if (state.contains("在库") || state.contains("成功") || state.contains("通过") || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1")) {
                    tv.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
                } else {
                    tv.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
                }
            }
        }
    }
}
