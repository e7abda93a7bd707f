/*
 * Binds CarSeries items for SeriesChoiceActivity, which inserts a row with id 0 before each group.
 * Such rows, like any id of 0 or less, show only the group title on bg_color, while the others
 * show the series name. The checked row gets selected_bg_gray and the rest pure_white.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarSeriesAdapter extends AbstractBaseAdapter<CarSeries> {
    /**
     * Stays -1 until a caller checks a row; SeriesChoiceActivity sets it for the passed-in series
     * and on each tap.
     */
    private int checkedPos = -1;

    private Context context;

    public CarSeriesAdapter(Context context, int viewResourceId, List<CarSeries> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarSeries row) {
        // Applied on every bind, title rows included, because views are recycled.
        if (position == checkedPos) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.selected_bg_gray));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.pure_white));
        }
        boolean isGroupTitle = row.getId() <= 0;
        TextView tvCarTitle = (TextView) convertView.findViewById(R.id.tvCarTitle);
        tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);
        View layoutBody = convertView.findViewById(R.id.layoutBody);
        layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

        if (isGroupTitle) {
            tvCarTitle.setText(row.getGroupName());
            tvCarTitle.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
        } else {
            TextView tvBrandName = (TextView) convertView.findViewById(R.id.tvInfoName);
            tvBrandName.setText(row.getName());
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
     * SeriesChoiceActivity passes false while adding rows and calls notifyDataSetChanged once
     * afterwards.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

}
