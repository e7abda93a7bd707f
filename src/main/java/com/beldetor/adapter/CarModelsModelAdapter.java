/*
 * Shows a list of strings in a single text view per row. The row at checkedPos is drawn with the
 * selected border shape and white text, and all others with the plain border and light gray text.
 * Setting the selection redraws the list unless the caller asks otherwise.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarModelsModelAdapter extends AbstractBaseAdapter<String> {
    private Context context;
    /**
     * -1 selects nothing, so every row uses the plain border.
     */
    private int checkedPos = -1;

    public CarModelsModelAdapter(Context context, int viewResourceId,
                                 List<String> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    /**
     * setBackground on a View needs API level 16, which this annotation declares for the method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(int position, View convertView, String row) {
        final TextView tvCarYearModel = (TextView) convertView
                .findViewById(R.id.tvCarYearModel);

        tvCarYearModel.setText(Utils.toString(row));

        // Both branches set the background and the text colour, so a recycled row loses the
        // selection look of the position it showed before.
        if (position == checkedPos) {
            tvCarYearModel.setBackground(context.getResources().getDrawable(
                    R.drawable.shape_border_modelsmodel_selected));
            tvCarYearModel.setTextColor(context.getResources().getColorStateList(
                    R.color.pure_white));
        } else {
            tvCarYearModel.setBackground(context.getResources().getDrawable(
                    R.drawable.shape_border_modelsmodel));
            tvCarYearModel.setTextColor(context.getResources().getColorStateList(
                    R.color.lighter_gray));
        }
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        notifyDataSetChanged();
    }

    /**
     * With toNotifyAll false, the new position takes effect only when the list is next redrawn.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            notifyDataSetChanged();
    }

}
