/*
 * Shows plain strings as tags in a RecyclerView. The tag at checkedPos gets white text and the
 * selected border, and every other tag gets the normal border and lighter gray text.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

public class CarModelsModel2Adapter extends RecyclerViewCommonAdapter<String> {
    private int checkedPos = -1;

    public CarModelsModel2Adapter(Context context, int viewResourceId, List<String> Data) {
        super(context, viewResourceId, Data);
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        TextView tvTag = (TextView) holder.getView(R.id.tvTag);
        tvTag.setText(Utils.toString(item));
        // Color and background are set for both states on every bind, since holders are reused.
        tvTag.setTextColor(this.getContext().getResources().getColor(position == checkedPos ? R.color.pure_white : R.color.lighter_gray));
        tvTag.setBackgroundResource(position == checkedPos ? R.drawable.shape_border_modelsmodel_selected : R.drawable.shape_border_modelsmodel);
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    /**
     * Always refreshes the whole list, so both the old and the new checked tag redraw.
     */
    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        this.notifyDataSetChanged();
    }
}
