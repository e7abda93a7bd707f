/*
 * Lists model results, each with a title taken from the model name, an intro line taken from its
 * key configuration, and a check icon. The row at checkedPos shows the checked icon and every
 * other row shows the unchecked one, so only one selection appears at a time. Changing the
 * selection redraws the list unless the caller asks otherwise.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.CarModelsModel;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarModelsModelResultAdapter extends AbstractBaseAdapter<CarModelsModel.CarModelsList> {
    private Context context;
    /**
     * -1 means no row is checked, and every row then shows the unchecked icon.
     */
    private int checkedPos = -1;

    public CarModelsModelResultAdapter(Context context, int viewResourceId,
                                       List<CarModelsModel.CarModelsList> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarModelsModel.CarModelsList row) {
        final TextView tvCarYearModel = (TextView) convertView
                .findViewById(R.id.tvTitle);
        final ImageView ivCheck = (ImageView) convertView
                .findViewById(R.id.ivCheck);
        final TextView tvIntro = (TextView) convertView
                .findViewById(R.id.tvIntro);

        tvCarYearModel.setText(Utils.toString(row.getModelName()));
        tvIntro.setText(Utils.toString(row.getKeyConfiguration()));

        // The icon is set in both branches, so a recycled view never keeps the checked icon of the
        // row it last showed.
        if (position == checkedPos) {
            ivCheck.setImageResource(R.mipmap.icon_car_checked);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_car_check);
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
     * Passing false stores the position without redrawing. The caller must refresh the list later
     * for the icon to move.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            notifyDataSetChanged();
    }
}
