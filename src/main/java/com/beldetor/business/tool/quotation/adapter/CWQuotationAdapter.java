/*
 * RecyclerView adapter that shows each CarConfigItemList as a toggle-styled label and reports taps
 * by position. convert sets text colour and background from isChecked and attaches a click
 * listener. The adapter never changes the checked state itself, so the listener set through
 * setOnItemCheckedChangedListener must update the row and refresh the list for the style to
 * change.
 */
package com.beldetor.business.tool.quotation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.quotation.entity.CarConfigItemList;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

public class CWQuotationAdapter extends RecyclerViewCommonAdapter<CarConfigItemList> {

    public CWQuotationAdapter(Context context, int viewResourceId, List<CarConfigItemList> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, final CarConfigItemList row, final int position) {
        TextView tvName = (TextView) holder.getConvertView().findViewById(R.id.tvName);

        tvName.setText(Utils.toString(row.getCarConfigItemName()));
        // Checked rows get white text on the selected border and unchecked rows light grey on the
        // plain one; both are set on every bind because row views are reused.
        tvName.setTextColor(getContext().getResources().getColor(row.isChecked() ? R.color.pure_white : R.color.lighter_gray));
        tvName.setBackgroundResource(row.isChecked() ? R.drawable.shape_border_modelsmodel_selected : R.drawable.shape_border_modelsmodel);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (onItemCheckedChangedListener != null) {
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
                }
            }
        });
    }

    private OnItemCheckedChangedListener onItemCheckedChangedListener;

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    /**
     * Receives the position captured when the row was bound.
     */
    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }
}
