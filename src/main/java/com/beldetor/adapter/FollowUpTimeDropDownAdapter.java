/*
 * Drop-down list of follow-up time orderings. Each row shows its alias and is marked selected when
 * its position matches the checked one.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 下拉菜单：跟进时间排序列表，选中的一行高亮
 */
public class FollowUpTimeDropDownAdapter extends AbstractBaseAdapter<FollowUpTimes> {
    /**
     * -1 matches no row, so nothing is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = -1;

    public FollowUpTimeDropDownAdapter(Context context, List<FollowUpTimes> data) {
        super(context, R.layout.item_drop_down_list, data);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // The list is redrawn so the old row loses its mark and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void fillInView(int position, View convertView, FollowUpTimes row) {
        TextView tvText = (TextView) convertView.findViewById(R.id.tvText);
        tvText.setText(row.getOrderNameAlias());
        // Selection is set for every row, true or false, so a reused view drops a stale highlight.
        tvText.setSelected(position == checkItemPosition);
    }
}
