/*
 * Binds a vehicle row in one of two layouts chosen by the type field. Type 0 fills the first
 * layout with brand series, model year and model name, plus a thumbnail sized for lists. Type 1
 * fills the second layout with the car name and a wide picture. Both types show the same detail
 * line and a price in red.
 */
package com.beldetor.markettool.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTSpecialCartAdapter extends RecyclerViewCommonAdapter<CWMTMarketingShareCare> {
    private OnItemCheckedChangedListener onItemCheckedChangedListener;
    /**
     * Selects the layout used in convert. Only 0 and 1 are handled; for any other value neither
     * branch runs, and the row keeps whatever visibility and content it already had.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    public CWMTSpecialCartAdapter(Context context, int viewResourceId, List<CWMTMarketingShareCare> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, CWMTMarketingShareCare row, final int position) {
        SimpleDraweeView sdvPic = (SimpleDraweeView) holder.getView(R.id.sdvPic);
        SimpleDraweeView sdvPic1 = (SimpleDraweeView) holder.getView(R.id.sdvPic1);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvName1 = (TextView) holder.getView(R.id.tvName1);
        TextView tvModel = (TextView) holder.getView(R.id.tvModel);
        TextView tvCarDetail = (TextView) holder.getView(R.id.tvCarDetail);
        TextView tvCarDetail1 = (TextView) holder.getView(R.id.tvCarDetail1);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView tvPrice1 = (TextView) holder.getView(R.id.tvPrice1);
        LinearLayout layoutType = (LinearLayout) holder.getView(R.id.layoutType);
        LinearLayout layoutType1 = (LinearLayout) holder.getView(R.id.layoutType1);

        // Applied on every bind, whatever the type. The wide picture gets the full screen width
        // and a weight of two thirds of it, computed in integer steps, so a 1080 px screen gives
        // 1080 / 3 * 2 = 720.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdvPic1.getLayoutParams();
        layoutParams.weight = DisplayUtil.getScreenMetrics(getContext()).x / 3 * 2;
        layoutParams.width = DisplayUtil.getScreenMetrics(getContext()).x;
        sdvPic1.setLayoutParams(layoutParams);

        // Each branch makes one layout visible and hides the other, so only the views filled in
        // that branch are seen.
        if (type == 0) {
            layoutType.setVisibility(View.VISIBLE);
            layoutType1.setVisibility(View.GONE);
            tvName.setText(Utils.toString(row.getBrandSeriesName()));
            tvModel.setText(Utils.toString(row.getFld_ND()) + "款     " + Utils.toString(row.getFldModelName2()));

            // Detail line: the first plate date as year and month, mileage in ten thousand
            // kilometres, the city, and the Fld_PL value, separated by spaced bars.
            String s = Utils.dateToString("yyyy年MM月", row.getFldPlateFirstDate()) + "   |   " + Utils.floatPrice(row.getFldKM()) + "万公里" + "   |   " + Utils.toString(row.getCarCity()) + "   |   " + Utils.toString(row.getFld_PL());
            tvCarDetail.setText(s);

            String price = "";
            // A missing price, or one at or below zero, shows as "--", still followed by the
            // ten-thousand unit inside the red font tag.
            if (row.getFldSalesPrice() == null || row.getFldSalesPrice() <= 0) {
                price = "--";
            } else {
                price = Utils.floatPrice(row.getFldSalesPrice());
            }
            tvPrice.setText(Html.fromHtml("<font color='red'>" + price + "万</font>"));

            // The picture URL is the mobile image path resource with the car's first picture
            // appended.
            String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
            sdvPic.setImageURI(imageUrl);
            // This casts the context to Activity, so when type is 0 the adapter must have been
            // built with an Activity context.
            Utils.setListImageViewLayoutParams((Activity) getContext(), sdvPic);

        } else if (type == 1) {
            layoutType.setVisibility(View.GONE);
            layoutType1.setVisibility(View.VISIBLE);
            tvName1.setText(Utils.toString(row.getFldCarName()));

            String s = Utils.dateToString("yyyy年MM月", row.getFldPlateFirstDate()) + "   |   " + Utils.floatPrice(row.getFldKM()) + "万公里" + "   |   " + Utils.toString(row.getCarCity()) + "   |   " + Utils.toString(row.getFld_PL());
            tvCarDetail1.setText(s);

            String price = "";
            if (row.getFldSalesPrice() == null || row.getFldSalesPrice() <= 0) {
                price = "--";
            } else {

                price = Utils.floatPrice(row.getFldSalesPrice());
            }
            tvPrice1.setText(Html.fromHtml("<font color='red'>" + price + "万</font>"));

            String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
            sdvPic1.setImageURI(imageUrl);
        }

    }

}
