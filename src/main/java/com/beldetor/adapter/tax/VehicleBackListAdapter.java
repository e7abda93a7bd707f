/*
 * Binds a TaxVehicles row into a RecyclerView item through RecyclerViewCommonAdapter, whose
 * convert is called with a CommonViewHolder for each position. It fills the same fields with the
 * same rules as the ListView vehicle adapter, but has no header row. It sets state backgrounds by
 * resource id, so it needs no API-level annotation. Views come from the holder rather than from
 * repeated findViewById calls.
 */
package com.beldetor.adapter.tax;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.tax.TaxVehicles;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VehicleBackListAdapter extends RecyclerViewCommonAdapter<TaxVehicles> {

    public VehicleBackListAdapter(Context _context, int _resource, List<TaxVehicles> _items) {
        super(_context, _resource, _items);
    }

    /**
     * The holder supplies cached child views, and each field is overwritten on every call so a
     * recycled holder shows only the current row.
     */
    @Override
    public void convert(CommonViewHolder holder, TaxVehicles row, int position) {
        TextView tvBrand = holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = holder.getView(R.id.ivPic);
        TextView tvPlate = holder.getView(R.id.tvPlate);
        TextView tvFristDate = holder.getView(R.id.tvFristDate);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvSaleDate = holder.getView(R.id.tvSaleDate);
        TextView tvSaleType = holder.getView(R.id.tvSaleType);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvState = holder.getView(R.id.tvState);

        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // CarTypeFirst "1" replaces the plate with the type name and hides the VIN line. Any other
        // value shows the plate, or the not-plated label when it is empty, followed by " | " and
        // the VIN.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvFristDate.setVisibility(View.GONE);
        } else {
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
        // The return method is wrapped in a font tag, so Html.fromHtml shows only that value in
        // red.
        tvPrice.setText(Html.fromHtml("退车方式：<font color='red'>" + IsNullString.isNull(row.getApplyType()) + "</font>"));

        // Only IsReturn "0", "1" and "2" have a state; any other value clears the text.
        if (Utils.stringIsValid(row.getIsReturn())) {
            if ("0".equals(row.getIsReturn())) {
                tvState.setText("已驳回");
                // setBackgroundResource takes the drawable id directly. Rejected and processed
                // rows share the plain border, and unprocessed rows get the red one.
                tvState.setBackgroundResource(R.drawable.shape_textview_border);
            } else if ("1".equals(row.getIsReturn())) {
                tvState.setText("未处理");
                tvState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            } else if ("2".equals(row.getIsReturn())) {
                tvState.setText("已处理");
                tvState.setBackgroundResource(R.drawable.shape_textview_border);
            } else {
                tvState.setText("");
            }
        } else {
            tvState.setText("");
        }

        // The URL is the image_mobile_path string resource followed by the row's picture path,
        // with no separator added.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldpic1();
        ivPic.setImageURI(imageUrl);

        // getContext() must be an Activity for this cast, so the adapter has to be constructed
        // with an Activity context.
        Utils.setListImageViewLayoutParams(((Activity) getContext()), ivPic);
    }
}
