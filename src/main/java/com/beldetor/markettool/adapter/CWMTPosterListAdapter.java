/*
 * Binds poster rows in a recycler list. Each row loads the poster's template image by URL into a
 * Fresco view. Taps on the row's root layout go to an optional item-click listener, which receives
 * the holder and the bound position.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTPoster;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTPosterListAdapter extends RecyclerViewCommonAdapter<CWMTPoster> {
    private OnItemClickLitener mOnItemClickLitener;

    public CWMTPosterListAdapter(Context context, int layoutId, List<CWMTPoster> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final CommonViewHolder holder, CWMTPoster marketingShareCare, final int position) {
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.llRoot);
        SimpleDraweeView headerImage = (SimpleDraweeView) holder.getView(R.id.sdvPic);
        headerImage.setImageURI(Utils.toString(marketingShareCare.getTemImg()));
        // The listener is read when the row is bound. A listener set after rows are bound only
        // takes effect once those rows are bound again, and with none set the rows get no click
        // handler at all.
        if (mOnItemClickLitener != null) {
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.OnItemClick(holder, position);
                }
            });
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void OnItemClick(CommonViewHolder holder, int position);
    }
}
