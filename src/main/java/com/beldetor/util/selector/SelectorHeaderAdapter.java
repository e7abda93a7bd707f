/*
 * Renders the header entries of a selector panel: each row shows a selector's name and, when
 * valid, its current value, and the row at checkedPos is drawn white while the others are light
 * gray, the reverse of the content list's shading.
 */
package com.beldetor.util.selector;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

/**
 * 选择器头部菜单布局适配器
 *
 */
public class SelectorHeaderAdapter extends AbstractBaseAdapter<Selector> {
    /**
     * -1 means no header is selected.
     */
    private int checkedPos = -1;

    public SelectorHeaderAdapter(Context context, List<Selector> data) {
        super(context, R.layout.item_selector_header, data);
    }

    @Override
    protected void fillInView(final int position, View convertView, Selector row) {
        if (checkedPos == position) {
            convertView.setBackgroundColor(super.getContext().getResources()
                    .getColor(R.color.pure_white));
        } else {
            convertView.setBackgroundColor(super.getContext().getResources()
                    .getColor(R.color.lighter_gray));
        }
        TextView tvSelectorHeader = (TextView) convertView
                .findViewById(R.id.tvSelectorHeader);
        TextView tvSelectorValue = (TextView) convertView
                .findViewById(R.id.tvSelectorValue);
        tvSelectorHeader.setText(row.getName());
        // An invalid value still has its text set, replacing any text left in a reused view, and
        // the field is hidden.
        if (Utils.stringIsValid(row.getValue())) {
            tvSelectorValue.setText(row.getValue());
            tvSelectorValue.setVisibility(View.VISIBLE);
        } else {
            tvSelectorValue.setText(row.getValue());
            tvSelectorValue.setVisibility(View.GONE);
        }

    }

    public int getCheckedPos() {
        return checkedPos;
    }

    public void setCheckedPos(int checkedPos) {
        // Only stores the position; it shows once the adapter next redraws its rows.
        this.checkedPos = checkedPos;
    }
}
