/*
 * Binds CarModel items to ListView rows. An id of 0 or less turns a row into a group title, and
 * any other row shows the model name in tvInfoName. The row at checkedPos is drawn with a darker
 * background than the rest.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarModelsAdapter extends AbstractBaseAdapter<CarModel> {
    /**
     * -1 leaves every row unchecked until a position is set.
     */
    private int checkedPos = -1;

    private Context context;

    public CarModelsAdapter(Context context, int viewResourceId, List<CarModel> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarModel row) {
        if (position == checkedPos) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.middle_gray));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.little_gray));
        }
        // The title view and the body layout are toggled opposite ways on each bind, so a recycled
        // view never shows both.
        boolean isGroupTitle = row.getId() <= 0;
        TextView tvCarTitle = (TextView) convertView.findViewById(R.id.tvCarTitle);
        tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);
        View layoutBody = convertView.findViewById(R.id.layoutBody);
        layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

        if (isGroupTitle) {
            tvCarTitle.setText(row.getGroupName());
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
     * false only records the position without refreshing the list.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

}
