/*
 * Binds each special-topic row to a single Fresco image loaded from the item's template image URL.
 * The rows carry no text and no click handling; the holder and position are received but not
 * otherwise used.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;

import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTSpecialInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTSpecialListAdapter extends RecyclerViewCommonAdapter<CWMTSpecialInfo> {

    public CWMTSpecialListAdapter(Context context, int layoutId, List<CWMTSpecialInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final CommonViewHolder holder, CWMTSpecialInfo marketingShareCare, final int position) {

        SimpleDraweeView headerImage = (SimpleDraweeView) holder.getView(R.id.sdvPic);
        headerImage.setImageURI(Utils.toString(marketingShareCare.getTemImg()));
    }
}
