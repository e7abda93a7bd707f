/*
 * Single-choice list of recipients. Each row shows the user name and a checked or unchecked icon,
 * depending on whether its position equals checkedPos.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.UserList;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 接收人列表，单选，checkedPos 为 -1 表示未选
 */
public class UserRecipientAdapter extends AbstractBaseAdapter<UserList> {

    /**
     * -1 matches no row, so every row shows the unchecked icon.
     */
    private int checkedPos = -1;

    public UserRecipientAdapter(Context context, int viewResourceId, List<UserList> data) {
        super(context, viewResourceId, data);
    }

    @Override
    protected void fillInView(int position, View convertView, UserList row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

        tvName.setText(IsNullString.isNull(row.getUserName()));
        // The icon is chosen for every row on each bind, so a reused view never keeps the previous
        // row's state.
        ivCheck.setImageResource(checkedPos == position ? R.mipmap.icon_image_check : R.mipmap.icon_image_uncheck);
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    /**
     * No range check is made; a position outside the list leaves every row unchecked. The redraw
     * moves the mark at once.
     */
    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        notifyDataSetChanged();
    }
}
