/*
 * Renders CarBrand rows the way BrandAdapter does, with title rows for ids of 0 or less and name
 * plus image otherwise. It highlights the checked row in middle_gray over a little_gray default
 * and leaves the title's own background untouched. It also keeps one checked position and offers
 * the same first-character section lookup.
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

public class CarBrandAdapter extends AbstractBaseAdapter<CarBrand> {
    /**
     * Starts at -1, so no row is highlighted until setCheckedPos is called.
     */
    private int checkedPos = -1;

    private Context context;

    public CarBrandAdapter(Context context, int viewResourceId, List<CarBrand> data) {
        super(context, viewResourceId, data);
        this.context = context;
    }

    @Override
    protected void fillInView(int position, View convertView, CarBrand row) {
        // Set on every bind, since recycled views would otherwise carry another row's background.
        if (position == checkedPos) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.middle_gray));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.little_gray));
        }
        boolean isGroupTitle = row.getId() <= 0;
        TextView tvCarTitle = (TextView) convertView.findViewById(R.id.tvCarTitle);
        tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);
        View layoutBody = convertView.findViewById(R.id.layoutBody);
        layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

        if (isGroupTitle) {
            tvCarTitle.setText(row.getGroupName());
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
     * With toNotifyAll false only the field changes; the new highlight shows on the next refresh
     * or rebind.
     */
    public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
        this.checkedPos = checkedPos;
        if (toNotifyAll)
            this.notifyDataSetChanged();
    }

    /**
     * Linear scan from the top. For section 'C' it returns the first index whose group name starts
     * with 'C', else -1.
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
