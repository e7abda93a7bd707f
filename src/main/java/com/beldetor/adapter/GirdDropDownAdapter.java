/*
 * Drop-down list of ownership groups. Each row shows the group's title name and is marked selected
 * when its position matches the checked one.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 下拉菜单：归属列表，选中的一行高亮
 */
public class GirdDropDownAdapter extends AbstractBaseAdapter<AscriptionDatas.Ascription> {
    /**
     * -1 matches no row, so no group is highlighted at first.
     */
    private int checkItemPosition = -1;

    public GirdDropDownAdapter(Context context, List<AscriptionDatas.Ascription> data) {
        super(context, R.layout.item_drop_down_list, data);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redrawing is needed because only fillInView applies the mark.
        notifyDataSetChanged();
    }

    @Override
    protected void fillInView(int position, View convertView, AscriptionDatas.Ascription row) {
        TextView tvText = (TextView) convertView.findViewById(R.id.tvText);
        tvText.setText(row.getTitleName());
        // Setting selection on every row, including false, clears any highlight left on a recycled
        // view.
        tvText.setSelected(position == checkItemPosition);
    }
}
