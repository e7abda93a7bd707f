/*
 * RecyclerView adapter that shows a list of strings as tags. The tag at checkedPos is drawn with
 * white text on the selected border shape, and the others are drawn in light gray on the plain
 * shape.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

public class CarModelsModel2Adapter<T> extends RecyclerViewCommonAdapter<String> {
    /**
     * -1 means no tag is selected, so every tag is drawn unselected.
     */
    private int checkedPos = -1;

    public CarModelsModel2Adapter(
            Context context,
            int viewResourceId,
            List<String> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        final TextView tvTag = holder.getView(R.id.tvTag);
        tvTag.setText(Utils.toString(item));

        // Both the colour and the background are set on every bind. Holders are reused and would
        // otherwise keep a previous selected look.
        tvTag.setTextColor(getContext().getResources().getColor(position == checkedPos ? R.color.pure_white : R.color.lighter_gray));
        tvTag.setBackgroundResource(position == checkedPos ? R.drawable.shape_border_modelsmodel_selected : R.drawable.shape_border_modelsmodel);
    }


    public int getCheckedPos() {
        return checkedPos;
    }

    /**
     * A full notify is needed because both the old and the new selected tag must redraw.
     */
    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        notifyDataSetChanged();
    }

}
