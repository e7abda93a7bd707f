/*
 * Builds a one-row grid of sort options and tracks the selected one. Options are added in order,
 * and init then creates the GridView with one column for each option present, so every add call
 * belongs before init. A click on a sort option either flips its direction or selects it with its
 * default direction, and then redraws the row. After that, every click, SELECT included, goes to
 * the listener.
 */
package com.beldetor.util.sorter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的排序栏：一行排序项，点击已选中的项切换升降序，点击其他项按其默认方向排序；
 * 筛选项(SELECT)只通知点击，不改变选中
 */
public class SortHelper {
    public interface OnItemSortListener {
        void sort(Sorter sorter, int position);
    }

    /**
     * Stays null until init runs.
     */
    public GridView gridView;
    private Context context;
    private OnItemSortListener listener;
    private List<Sorter> sorters = new ArrayList<Sorter>();
    /**
     * Index of the selected option; the row starts with the first option selected, whatever its
     * type.
     */
    private int checkedPosition = 0;

    public SortHelper(Context context, OnItemSortListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SortHelper add(Sorter.SorterType type) {
        return add(type, null);
    }

    public SortHelper add(Sorter.SorterType type, String code) {
        sorters.add(new Sorter(type, code));
        return this;
    }

    public SortHelper init() {
        gridView = new GridView(context);
        // The column count is fixed from the options present at this point.
        gridView.setNumColumns(sorters.size());
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final SorterAdapter adapter = new SorterAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sorter sorter = sorters.get(position);
                // SELECT never becomes selected, so the highlighted option and its arrow stay as
                // they were.
                if (sorter.getType() != Sorter.SorterType.SELECT) {
                    // Clicking the selected PRICE option again flips ASC to DESC; clicking
                    // CAR_YEAR instead selects it and resets it to ASC, its default.
                    if (position == checkedPosition) {
                        sorter.toggle();
                    } else {
                        checkedPosition = position;
                        sorter.reset();
                    }
                    adapter.notifyDataSetChanged();
                }
                if (listener != null) {
                    // Called after the state change, so the listener reads the new direction
                    // through sorter.isAsc.
                    listener.sort(sorter, position);
                }
            }
        });
        return this;
    }

    private class SorterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sorters.size();
        }

        @Override
        public Sorter getItem(int position) {
            return sorters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                // Converts 10 dp to pixels; at a density of 2 that gives 20 px above and below the
                // text.
                int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
                textView.setPadding(0, padding, 0, padding);
            }
            Sorter sorter = getItem(position);
            String text = sorter.getType().getName();
            // 选中的项显示升降序
            if (position == checkedPosition && sorter.getDefaultSort() != null) {
                text += sorter.isAsc() ? "↑" : "↓";
            }
            textView.setText(text);
            // The selected option is dark red and all others are middle gray; DEFAULT shows no
            // arrow because its default direction is null.
            textView.setTextColor(context.getResources().getColor(
                    position == checkedPosition ? R.color.dark_red : R.color.middle_gray));
            return textView;
        }
    }
}
