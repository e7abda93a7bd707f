/*
 * Shows a set of tag choices where position 0 is a text entry (llNotAdd) and every later position
 * loads its string as an image URL. The item at selectPosiont gets the checked background and all
 * others the unchecked one.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTTagAdapter extends RecyclerViewCommonAdapter<String> {

    public CWMTTagAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final CommonViewHolder holder, final String photo, final int position) {
        TextView llNotAdd = (TextView) holder.getView(R.id.llNotAdd);
        SimpleDraweeView ivImage = (SimpleDraweeView) holder.getView(R.id.ivImage);
        // Position 0 never shows an image, so whatever string sits at index 0 of the list is not
        // displayed.
        if (position == 0) {
            llNotAdd.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else {
            llNotAdd.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageURI(photo);
        }

        if (selectPosiont == position) {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_check_bg);
        } else {
            llNotAdd.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
            ivImage.setBackgroundResource(R.drawable.shape_item_tag_uncheck_bg);
        }
    }

    /**
     * Starts at 0, so the text entry is highlighted until another position is chosen.
     */
    public int selectPosiont = 0;

    public int getSelectPosiont() {
        return selectPosiont;
    }

    public void setSelectPosiont(int selectPosiont) {
        this.selectPosiont = selectPosiont;
        // Redraws every row, so both the old and the new selection update.
        notifyDataSetChanged();
    }
}
