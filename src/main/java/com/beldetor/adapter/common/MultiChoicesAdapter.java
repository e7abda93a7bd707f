/*
 * Lists string options and shows a check mark on each row whose position is a key in checks.
 */
package com.beldetor.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * <p>多选框选中列表适配器</p>
 */

public class MultiChoicesAdapter extends AbstractBaseAdapter<String> {
    /**
     * Selection is keyed by row position, and only the presence of a key is read here, so callers
     * add or remove keys and then refresh the list.
     */
    public SparseArray<String> checks = new SparseArray<>();

    public MultiChoicesAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    protected void fillInView(int position, View convertView, String row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

        tvName.setText(row);

        if (checks.indexOfKey(position) >= 0) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }
}
