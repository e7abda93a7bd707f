/*
 * Binds one tax vehicle row from a TaxVehicles record into a list item view, and is used through
 * AbstractBaseAdapter, which calls fillInView for each position. Only the first item shows the
 * tvMain view. Rows whose CarTypeFirst is "1" show a type name in place of the plate and hide the
 * VIN line. The IsReturn value picks a state label and border. The image URL is built from the
 * image_mobile_path string resource plus the row's picture path.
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
import com.beldetor.entity.tax.TaxVehicles;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VehicleAdapter extends AbstractBaseAdapter<TaxVehicles> {
    public VehicleAdapter(Context context, int _resource, List<TaxVehicles> items) {
        super(context, _resource, items);
    }

    @TargetApi(16)
    @Override
    protected void fillInView(final int position, View convertView, TaxVehicles row) {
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

        // Only position 0 shows tvMain, so it acts as a single header above the first row.
        if (position == 0) {
            tvMain.setVisibility(View.VISIBLE);
        } else {
            tvMain.setVisibility(View.GONE);
        }
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // Utils.toString wraps the value before equals, so a CarTypeFirst of "1" takes this branch
        // and any other value takes the plate/VIN branch.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvFristDate.setVisibility(View.GONE);
        } else {
            // An empty result from IsNullString.isNull shows the not-plated label, and both labels
            // end in " | " to separate them from the VIN text set below.
            if ("".equals(IsNullString.isNull(row.getFldPlate()))) {
                tvPlate.setText("未上牌 | ");
            } else {
                tvPlate.setText(IsNullString.isNull(row.getFldPlate()) + " | ");
            }
            tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
            tvFristDate.setVisibility(View.VISIBLE);
        }
        tvUserName.setText("申请人：" + IsNullString.isNull(row.getCreator()));
        tvSaleDate.setText("申请日期：" + IsNullString.dateSplit(row.getCreateTime()));
        tvSaleType.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));
        // Html.fromHtml renders only the return-method value in red, after the plain label.
        tvPrice.setText(Html.fromHtml("退车方式：<font color='red'>" + IsNullString.isNull(row.getApplyType()) + "</font>"));

        // Only IsReturn "0", "1" and "2" have a state; any other value clears the text.
        if (Utils.stringIsValid(row.getIsReturn())) {
            if ("0".equals(row.getIsReturn())) {
                tvState.setText("已驳回");
                // getDrawable and setBackground are used here, which is why the method carries
                // TargetApi(16). Rejected ("0") and processed ("2") share the plain border, while
                // unprocessed ("1") gets the red border.
                tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
            } else if ("1".equals(row.getIsReturn())) {
                tvState.setText("未处理");
                tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
            } else if ("2".equals(row.getIsReturn())) {
                tvState.setText("已处理");
                tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
            } else {
                tvState.setText("");
            }
        } else {
            tvState.setText("");
        }

        // The image path from the row is appended directly to the configured prefix, so a null
        // getFldpic1 becomes the text "null" at the end of the URL.
        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldpic1();
        ivPic.setImageURI(imageUrl);
        // The cast requires convertView's context to be an Activity, or it throws
        // ClassCastException.
        Utils.setListImageViewLayoutParams(((Activity) convertView.getContext()), ivPic);
    }
}
