/*
 * Shows each CarYearModels entry as a single year label in tvCarYearModel and marks the row at
 * checkedPos with the selected border and red text. A year value of -1 is shown as a fixed label
 * instead.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.entity.CarYearModels;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarYearModelsAdapter extends AbstractBaseAdapter<CarYearModels> {
    /**
     * -1 leaves all labels in the unselected style at first.
     */
    private int checkedPos = -1;

    private Context context;

    public CarYearModelsAdapter(Context context, int viewResourceId, List<CarYearModels> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarYearModels row) {
        TextView tvCarYearModel = (TextView) convertView.findViewById(R.id.tvCarYearModel);
        // -1 gets the fixed label; any other value is passed through Utils.toString.
        if (row.getYearCotyName() == -1) {
            tvCarYearModel.setText("其他年款");
        } else {
            tvCarYearModel.setText(Utils.toString(row.getYearCotyName()));
        }
        // Both the border drawable and the text colors are reset on each bind, so recycled labels
        // do not keep the selected look.
        if (position == checkedPos) {
            tvCarYearModel.setBackground(context.getResources().getDrawable(R.drawable.shape_border_yearmodels_selected));
            tvCarYearModel.setTextColor(context.getResources().getColorStateList(R.color.font_color_red));
        } else {
            tvCarYearModel.setBackground(context.getResources().getDrawable(R.drawable.shape_border_yearmodels));
            tvCarYearModel.setTextColor(context.getResources().getColorStateList(R.color.lighter_gray));
        }
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        this.notifyDataSetChanged();
    }

    /**
     * With false the position is stored, but the labels keep their old look until the next
     * refresh.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

}
