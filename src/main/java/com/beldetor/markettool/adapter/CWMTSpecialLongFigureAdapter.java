/*
 * Binds vehicle rows with the car name, a detail line, a price in ten-thousand units and a picture
 * taken from the mobile image path. Unlike the cart adapter, there is a single layout and no list
 * sizing, so it needs no Activity context.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTSpecialLongFigureAdapter extends RecyclerViewCommonAdapter<CWMTMarketingShareCare> {
    private OnItemCheckedChangedListener onItemCheckedChangedListener;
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

    public CWMTSpecialLongFigureAdapter(Context context, int viewResourceId, List<CWMTMarketingShareCare> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, CWMTMarketingShareCare row, final int position) {
        SimpleDraweeView sdvPic = (SimpleDraweeView) holder.getView(R.id.sdvPic);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvCarDetail = (TextView) holder.getView(R.id.tvCarDetail);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);

        tvName.setText(Utils.toString(row.getFldCarName()));

        // The detail line joins four parts with spaced bars: plate date as year and month, mileage
        // in ten thousand kilometres, city, and the Fld_PL value.
        String s = Utils.dateToString("yyyy年MM月", row.getFldPlateFirstDate()) + "   |   " + Utils.floatPrice(row.getFldKM()) + "万公里" + "   |   " + Utils.toString(row.getCarCity()) + "   |   " + Utils.toString(row.getFld_PL());
        tvCarDetail.setText(s);

        String p = "";
        // A null, zero or negative price shows as "--万", so a price of 0 is never displayed.
        if (row.getFldSalesPrice() == null || row.getFldSalesPrice() <= 0) {
            p = "--";
        } else {
            p = Utils.floatPrice(row.getFldSalesPrice());
        }
        tvPrice.setText(p + "万");

        // The picture URL is the image path resource followed by the first picture's path.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        sdvPic.setImageURI(imageUrl);
    }

}
