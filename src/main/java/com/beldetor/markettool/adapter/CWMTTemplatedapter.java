/*
 * Lists template images in a fixed item layout and marks one as chosen. The row at selectPosiont
 * gets the checked background and every other row the unchecked one.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMultiImg;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTTemplatedapter extends RecyclerViewCommonAdapter<CWMTMultiImg> {

    public CWMTTemplatedapter(Context context, List<CWMTMultiImg> datas) {
        super(context, R.layout.cw_mt_item_template, datas);
    }

    @Override
    public void convert(final CommonViewHolder holder, CWMTMultiImg photo, final int position) {
        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
        SimpleDraweeView ivImage = (SimpleDraweeView) holder.getView(R.id.sdvPic);
        ivImage.setImageURI(photo.getTemImg());

        if (position == selectPosiont) {
            ll.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
        } else {
            ll.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
        }
    }

    /**
     * Defaults to 0, which highlights the first template.
     */
    public int selectPosiont = 0;

    public int getSelectPosiont() {
        return selectPosiont;
    }

    public void setSelectPosiont(int selectPosiont) {
        // No refresh is triggered here, unlike the tag adapter, so the highlight only moves when
        // the rows are next bound.
        this.selectPosiont = selectPosiont;
    }
}
