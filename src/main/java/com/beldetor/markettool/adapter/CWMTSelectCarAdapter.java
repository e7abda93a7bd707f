/*
 * Fills car rows of a list-style adapter with name, price and a thumbnail, and reports taps on a
 * row to an optional listener by position. A missing price falls back to a fixed "not priced"
 * label. The image URL is the configured mobile image path followed by the car's first picture.
 */
package com.beldetor.markettool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTSelectCarAdapter extends AbstractBaseAdapter<CWMTMarketingShareCare> {
    private OnItemCheckedChangedListener onItemCheckedChangedListener;

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    public CWMTSelectCarAdapter(Context context, int viewResourceId, List<CWMTMarketingShareCare> data) {
        super(context, viewResourceId, data);
    }

    @Override
    protected void fillInView(final int position, View convertView, CWMTMarketingShareCare row) {
        LinearLayout LayoutMain = (LinearLayout) convertView.findViewById(R.id.LayoutMain);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        SimpleDraweeView sdvPic = (SimpleDraweeView) convertView.findViewById(R.id.sdvPic);

        tvName.setText(Utils.isNull(row.getFldCarName()));
        // A null price shows the fixed "not priced" text. Any other value is formatted and
        // followed by the ten-thousand unit, so prices are read in units of ten thousand.
        if (row.getFldSalesPrice() == null) {
            tvPrice.setText("未定价");
        } else {
            String price = Utils.floatPrice(row.getFldSalesPrice());
            tvPrice.setText(price + "万");
        }

        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        sdvPic.setImageURI(imageUrl);
        // The adapter's context is cast to Activity here, so the adapter must be built with an
        // Activity context or binding throws ClassCastException.
        Utils.setListImageViewLayoutParams((Activity) getContext(), sdvPic);

        LayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time rather than bind time, so one registered
                // after the rows were bound still receives taps.
                if (onItemCheckedChangedListener != null) {
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
                }
            }
        });
    }

}
