/*
 * Lists CarModelsModel.CarModelsList entries, each showing its model name in tvTitle and its key
 * configuration in tvIntro. Each row gets a checked or unchecked icon depending on whether it is
 * at checkedPos. Unlike the grouped adapters, it has no title rows and does not change the row
 * background.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.entity.CarModelsModel;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarModelsModelResultAdapter extends AbstractBaseAdapter<CarModelsModel.CarModelsList> {
    /**
     * -1 means every row starts with the unchecked icon.
     */
    private int checkedPos = -1;

    private Context context;

    public CarModelsModelResultAdapter(Context context, int viewResourceId, List<CarModelsModel.CarModelsList> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarModelsModel.CarModelsList row) {
        TextView tvCarYearModel = (TextView) convertView.findViewById(R.id.tvTitle);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);
        TextView tvIntro = (TextView) convertView.findViewById(R.id.tvIntro);

        tvCarYearModel.setText(Utils.toString(row.getModelName()));
        tvIntro.setText(Utils.toString(row.getKeyConfiguration()));
        // The icon is set in both branches, so a recycled row does not keep another row's checked
        // icon.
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
        this.notifyDataSetChanged();
    }

    /**
     * false defers the redraw to a later notify from the caller.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

}
