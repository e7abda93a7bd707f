/*
 * Fills RecyclerView rows of TaxFree data through RecyclerViewCommonAdapter.convert, reading views
 * from the CommonViewHolder. It shows the car, applicant, date and store. The price slot is kept
 * but hidden, and the row's dataStatus text is shown as given, with a border that marks 申请中 apart
 * from every other status. The picture comes from the image_mobile_path resource joined to the
 * row's fldpic1 value.
 */
package com.beldetor.adapter.tax;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.tax.TaxFree;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FeeListAdapter extends RecyclerViewCommonAdapter<TaxFree> {

    public FeeListAdapter(Context context, int viewResourceId, List<TaxFree> data) {
        super(context, viewResourceId, data);
    }

    /**
     * Each holder may be reused for another row, so every view it shows is written again on each
     * call.
     */
    @Override
    public void convert(CommonViewHolder holder, TaxFree row, int position) {
        TextView view = (TextView) holder.getView(R.id.tvMain);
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

        // When carTypeFirst is "1", the plate view shows the car type name and the VIN line is
        // hidden. Otherwise it shows the plate, or 未上牌 when the plate is empty, with a
        // single-spaced separator, and the VIN line is made visible again.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvFristDate.setVisibility(View.GONE);
        } else {
            if ("".equals(IsNullString.isNull(row.getFldPlate())))
                tvPlate.setText("未上牌 | ");
            else tvPlate.setText(
                    IsNullString.isNull(row.getFldPlate()) + " | ");
            tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
            tvFristDate.setVisibility(View.VISIBLE);
        }
        tvUserName.setText("申请人：" + IsNullString.isNull(row.getCreator()));
        tvSaleDate.setText("申请日期：" + IsNullString.dateSplit(row.getCreateTime()));
        tvSaleType.setText("所在门店：" + IsNullString.dateSplit(row.getFldSubName()));
        // INVISIBLE rather than GONE keeps the price view's space in the layout while showing
        // nothing.
        tvPrice.setVisibility(View.INVISIBLE);
        // A null status clears the state view's text, so a recycled holder never shows the
        // previous row's status.
        if (row.getDataStatus() != null) {
            // 申请中 gets the red border. Any other non-null status is displayed unchanged with the
            // normal border; for example, 已通过 would appear as is with the normal border.
            if ("申请中".equals(row.getDataStatus())) {
                tvState.setText("申请中");
                tvState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            } else {
                tvState.setText(row.getDataStatus());
                tvState.setBackgroundResource(R.drawable.shape_textview_border);
            }
        } else {
            tvState.setText("");
        }

        // The fldpic1 value is appended to the image_mobile_path resource with no separator added.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldpic1();
        ivPic.setImageURI(imageUrl);
        // The cast requires the adapter's context to be an Activity.
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);

    }
}
