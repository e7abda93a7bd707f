/*
 * Binds AssessWork records to list rows in one of two layouts, chosen by type. When type is "3",
 * the row shows suggested price, application date, store and appraised price, and tvCreateDate
 * becomes a colored label for the price-request status. Any other value, null included, shows the
 * follow-up layout with appraiser, store, next follow-up date, price and creation date. In both
 * layouts the first row shows the tvMain header, and the picture is handed to a Fresco
 * SimpleDraweeView by URI.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.AssessWork;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * @Description 任务列表
 */
public class AssessValuationAdapter extends
        AbstractBaseAdapter<AssessWork> {

    /**
     * Layout mode read on every bind; only the exact string "3" selects the price-request layout.
     */
    private String type;

    public AssessValuationAdapter(Context context, int viewResourceId,
                                  List<AssessWork> data) {
        super(context, viewResourceId, data);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(final int position, View convertView, AssessWork row) {

        final TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);

        final TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        final SimpleDraweeView ivPic = (SimpleDraweeView) convertView.findViewById(R.id.ivPic);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvPlateDate = (TextView) convertView.findViewById(R.id.tvPlateDate);

        TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
        TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
        TextView tvNextDate = (TextView) convertView.findViewById(R.id.tvNextDate);

        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        TextView tvCreateDate = (TextView) convertView.findViewById(R.id.tvCreateDate);

        // The header must be hidden explicitly on other positions, because a recycled view that
        // last showed position 0 would still be VISIBLE.
        if (position == 0) {
            tvMain.setVisibility(View.VISIBLE);
        } else {
            tvMain.setVisibility(View.GONE);
        }

        tvBrand.setText(IsNullString.isNull(row.getFldModels()));

        // A car-type flag of "1" replaces the plate line with the car-type name and hides the
        // registration date. The other branch sets the date visible again, which a recycled row
        // hidden by the first branch needs.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvPlateDate.setVisibility(View.GONE);
        } else {
            if ("".equals(IsNullString.isNull(row.getFldPlate())))
                tvPlate.setText("车牌未录入  |  ");
            else
                tvPlate.setText(IsNullString.isNull(row.getFldPlate()) + "  |  ");
            tvPlateDate.setText((IsNullString.dateSplit(row.getFldPlateFirstDate()) == "") ? "未上牌"
                    : IsNullString.dateSplit(row.getFldPlateFirstDate()) + " 上牌");
            tvPlateDate.setVisibility(View.VISIBLE);
        }

        if (type != null && "3".equals(type)) {
            tvState.setVisibility(View.GONE);
            tvUserName.setText(Html.fromHtml("建议估价值：<font color='red'>"+Utils.floatPrice(row.getApplyPrice())+"万</font>"));
            tvStore.setText("申请日期：" + IsNullString.dateSplit(row.getSendTime()));
            tvNextDate.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));

            if (row.getFldUsedPriceS() != null && row.getFldUsedPriceS() != 0) {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>" + Utils.floatPrice(row.getFldUsedPriceS()) + "万</font>"));
            } else {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未估价</font>"));
            }

            // Status codes "0" and "2" and any unknown code get the red-bordered background, while
            // "1" and "3" get the plain bordered one. A null code shows the same not-applied text
            // and red border as an unknown code.
            if (row.getFldTaskPriceStatus() != null) {
                switch (row.getFldTaskPriceStatus()) {
                    case "0":
                        tvCreateDate.setText("申请估价");
                        tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
                        break;
                    case "1":
                        tvCreateDate.setText("完成估价");
                        tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
                        break;
                    case "2":
                        tvCreateDate.setText("再次申请估价");
                        tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
                        break;
                    case "3":
                        tvCreateDate.setText("再次估价完成");
                        tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
                        break;
                    default:
                        tvCreateDate.setText("未申请");
                        tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
                        break;
                }
                tvCreateDate.setTextSize(11);
            } else {
                tvCreateDate.setTextSize(11);
                tvCreateDate.setText("未申请");
                tvCreateDate.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
            }
            // Applied after the branches so every status label gets white text and the same
            // padding, given in pixels.
            tvCreateDate.setTextColor(convertView.getResources().getColor(R.color.pure_white));
            tvCreateDate.setPadding(5, 3, 5, 3);
            tvCreateDate.setTextSize(13);
        } else {
            // Follow-up layout. Here a null or zero price shows the not-valued text only when the
            // status code is "0", and the not-applied text otherwise.
            tvState.setVisibility(View.VISIBLE);
            tvUserName.setText("评估师：" + IsNullString.isNull(row.getFldAssessmentID()));
            tvStore.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));

            tvNextDate.setText(Html.fromHtml("下次跟进：<font color='red'>" + IsNullString.dateSplit(row.getFldAppointDate()) + "</font>"));

            if (row.getFldUsedPriceS() != null && row.getFldUsedPriceS() != 0) {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>" + Utils.floatPrice(row.getFldUsedPriceS()) + "万</font>"));
            } else if ("0".equals(row.getFldTaskPriceStatus())) {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未估价</font>"));
            } else {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未申请</font>"));
            }

            tvCreateDate.setText(IsNullString.dateSplit(row.getCreateTime()) + " 创建");
            // Resetting the text color here also undoes the white set when this view was last
            // bound in mode "3".
            tvCreateDate.setTextColor(Color.parseColor("#c5c5c5"));
        }

        // The badge style is set in both modes, even when mode "3" has hidden it: green for the
        // deal-closed status name, red for any other, null included.
        if ("成交".equals(row.getFldAsseStatusName())) {
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
            tvState.setBackground(convertView.getResources().getDrawable(R.drawable.textview_green_border));
        } else {
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            tvState.setBackground(convertView.getResources().getDrawable(R.drawable.textview_border));
        }

        tvState.setText(IsNullString.isNull(row.getFldAsseStatusName()));
        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path)
                + row.getFldPic1();
        // Fresco's view loads the URL itself and replaces any earlier request on this view, so no
        // tag check is needed as in the other adapters.
        ivPic.setImageURI(imageUrl);
        // The row's context is cast to Activity, so rows must be inflated with an Activity context
        // or this line throws ClassCastException.
        Utils.setListImageViewLayoutParams((Activity) convertView.getContext(), ivPic);

    }

    public String getType() {
        return type;
    }

    /**
     * Only stores the value; rows already on screen keep their layout until the adapter binds them
     * again.
     */
    public void setType(String type) {
        this.type = type;
    }
}
