/*
 * Binds TaxFree rows into list-item views for an AbstractBaseAdapter. fillInView looks up the
 * child views on every call, shows a heading only on the first row, and fills in the car,
 * applicant, date and store. The price slot is kept but invisible, and the row's dataStatus text
 * is shown with a border that marks 申请中 apart from every other status. The picture is loaded from
 * the image_mobile_path resource joined to fillpic1's value.
 */
package com.beldetor.adapter.tax;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.tax.TaxFree;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FreeAdapter extends AbstractBaseAdapter<TaxFree> {
    public FreeAdapter(Context context, int viewResourceId, List<TaxFree> data) {
        super(context, viewResourceId, data);
    }

    @Override
    @TargetApi(16)
    protected void fillInView(int position, View convertView, TaxFree row) {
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
        // The tvMain heading appears only at position 0. GONE is set everywhere else so that a
        // view recycled from the first row does not carry the heading along.
        if (position == 0) {
            tvMain.setVisibility(View.VISIBLE);
        } else {
            tvMain.setVisibility(View.GONE);
        }
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));

        // When carTypeFirst is "1", the car type name takes the plate's place and the VIN line is
        // hidden. Otherwise the plate, or 未上牌 when isNull gives an empty string, is followed by a
        // separator, and the VIN is shown.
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
        // INVISIBLE keeps the price view's space in the layout while showing nothing.
        tvPrice.setVisibility(View.INVISIBLE);
        // With a null status the state view's text is cleared, so it never keeps what a recycled
        // view last showed.
        if (row.getDataStatus() != null) {
            // Only the exact status 申请中 gets the red border. Any other non-null status is shown
            // unchanged with the normal border, drawn from a Resources.getDrawable lookup.
            if ("申请中".equals(row.getDataStatus())) {
                tvState.setText("申请中");
                tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
            } else {
                tvState.setText(row.getDataStatus());
                tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
            }
        } else {
            tvState.setText("");
        }

        // The row's fldpic1 is appended directly to the base path held in the image_mobile_path
        // string resource.
        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldpic1();
        ivPic.setImageURI(imageUrl);
        // The cast requires the row view's context to be an Activity.
        Utils.setListImageViewLayoutParams((Activity) convertView.getContext(), ivPic);
    }
}
