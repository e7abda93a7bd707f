/*
 * Fills ListView rows from CarBrand items. Rows whose id is 0 or less show only a group title, and
 * the others show the brand name and image. One checked position gets a highlight background, and
 * getPositionForSection finds the first row whose group name starts with a given character.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BrandAdapter extends AbstractBaseAdapter<CarBrand> {
    /**
     * -1 means no row is checked, since no list position is negative.
     */
    private int checkedPos = -1;

    private Context context;

    public BrandAdapter(Context context, int viewResourceId, List<CarBrand> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarBrand row) {
        // Both branches set the background because convertView may be recycled from another row
        // and would otherwise keep its highlight.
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
            SimpleDraweeView ivBrandImg = (SimpleDraweeView) convertView.findViewById(R.id.ivBrandImg);
            TextView tvBrandName = (TextView) convertView.findViewById(R.id.tvBrandName);

            tvBrandName.setText(Utils.toString(row.getName()));
            ivBrandImg.setImageURI(Utils.toString(row.getImgUrl()));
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
     * Passing false skips the refresh, so a caller adding many rows can notify once at the end.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

    /**
     * Compares the code of the group name's first character with section. Section 'B' (66) returns
     * the index of the first row, title or body, whose group name begins with 'B', or -1 if none
     * does.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            char firstChar = this.getData().get(i).getGroupName().toCharArray()[0];
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
