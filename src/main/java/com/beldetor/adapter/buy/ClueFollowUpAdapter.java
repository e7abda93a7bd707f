/*
 * Shows a plain list of follow-up result labels with single-choice check icons. The selected
 * position is held in one field, and setFlag redraws the list so only the row at that position
 * shows the checked icon.
 */
package com.beldetor.adapter.buy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 线索跟进结果适配器
 *
 */
public class ClueFollowUpAdapter extends AbstractBaseAdapter<String> {
    /**
     * Row positions start at 0, so -1 matches no row and every icon shows unchecked.
     */
    private int flag = -1;//当前选中项的位置，-1表示未选中

    public ClueFollowUpAdapter(Context context, int viewResourceId, List<String> data) {
        super(context, viewResourceId, data);
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Redraws at once so the row that was checked before switches back to the unchecked icon.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(final int position, View convertView, String row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

        tvName.setText(row);

        if (flag == position) {
            ivCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_check));
        } else {
            ivCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_uncheck));
        }
    };
}
