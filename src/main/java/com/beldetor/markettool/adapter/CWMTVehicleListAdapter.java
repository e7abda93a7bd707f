/*
 * Binds one stock vehicle per row: picture, name, a detail line and a price. Taps on the row's
 * share label are forwarded to a listener as the row position. The listener is optional and is
 * checked on each tap, so it may be set before or after rows are bound.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTVehicleData;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 库存车辆列表：图片、名称、上牌/里程/城市和售价，点“分享”回调 onItemCheckedChanged
 */
public class CWMTVehicleListAdapter extends RecyclerViewCommonAdapter<CWMTVehicleData> {
    private OnItemCheckedChangedListener onItemCheckedChangedListener;

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    public CWMTVehicleListAdapter(Context context, int viewResourceId, List<CWMTVehicleData> data) {
        super(context, viewResourceId, data);
    }

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    @Override
    public void convert(CommonViewHolder holder, CWMTVehicleData row, final int position) {
        SimpleDraweeView sdvPic = holder.getView(R.id.sdvPic);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvCarDetail = holder.getView(R.id.tvCarDetail);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvShare = holder.getView(R.id.tvShare);

        tvName.setText(Utils.toString(row.getFldCarName()));
        // The detail line joins the first plate date as year and month, the mileage in 万公里 and the
        // city, separated by vertical bars.
        tvCarDetail.setText(Utils.dateToString("yyyy年MM月", row.getFldPlateFirstDate()) + "   |   "
                + Utils.floatPrice(Utils.toString(row.getFldKM())) + "万公里" + "   |   " + Utils.toString(row.getCarCity()));
        // A missing price, or one of zero or below, shows a placeholder instead of a number.
        if (row.getFldSalesPrice() == null || row.getFldSalesPrice() <= 0) {
            tvPrice.setText("--万");
        } else {
            tvPrice.setText(Utils.floatPrice(row.getFldSalesPrice()) + "万");
        }
        // The entity's picture path is turned into a full URL by CWMTFileUtil before loading.
        sdvPic.setImageURI(CWMTFileUtil.getUrFullPath(getContext(), row.getPicture()));

        // A new click listener is set on every bind and replaces the one from the holder's
        // previous row, so the captured position matches the row now shown.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedChangedListener != null) {
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
                }
            }
        });
    }
}
