/*
 * Displays a flat list of IndexSetChild entries in a RecyclerView, styling rows with no parent
 * code as section headers and the rest as child rows with a switch. onCreateViewHolder inflates
 * item_index_set into an IndexSetViewHolder, and onBindViewHolder sets style in both branches so
 * recycled views carry nothing over from their previous row. Switch toggles are passed to the
 * OnDisplayClickListener with the row position and the new state; the adapter itself never changes
 * the entity's display flag. The constructor keeps the given list by reference, so the adapter and
 * the caller share it.
 */
package com.beldetor.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.beldetor.R;
import com.beldetor.entity.home.IndexSetChild;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;

import java.util.Collection;
import java.util.List;

public class CWIndexSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<IndexSetChild> mDatas;
    /**
     * Must be set through setOnDisplayClickListener before any switch is toggled, since both
     * switch callbacks call it directly.
     */
    private OnDisplayClickListener onDisplayClickListener;

    public CWIndexSetAdapter(Context context, List<IndexSetChild> datats) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datats;
    }

    /**
     * Only appends to the shared list and does not notify the RecyclerView, so callers refresh the
     * view themselves after adding rows.
     */
    public void addRows(Collection<IndexSetChild> rows) {
        mDatas.addAll(rows);
    }

    public List<IndexSetChild> getData() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_index_set, viewGroup, false);
        return new IndexSetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        IndexSetViewHolder indexSetViewHolder = (IndexSetViewHolder) viewHolder;
        final IndexSetChild indexSetChild = mDatas.get(position);
        // An empty or null parent code marks a header row: gray background, larger padding, 16sp
        // text and no switch; child rows get white, 10dp padding, 14sp and their switch.
        if(Utils.stringIsNullOrEmpty(indexSetChild.getParentCode())){
            indexSetViewHolder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.little_gray));
            indexSetViewHolder.llRoot.setPadding(0, DisplayUtil.dip2px(mContext, 18),0, DisplayUtil.dip2px(mContext, 10));
            indexSetViewHolder.tvName.setTextSize(16);
            indexSetViewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.font_color_blank));
            indexSetViewHolder.svCheck.setVisibility(View.GONE);
        }else {
            indexSetViewHolder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.pure_white));
            indexSetViewHolder.llRoot.setPadding(0, DisplayUtil.dip2px(mContext, 10),0, DisplayUtil.dip2px(mContext, 10));
            indexSetViewHolder.tvName.setTextSize(14);
            indexSetViewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.font_color_tab_select));
            indexSetViewHolder.svCheck.setVisibility(View.VISIBLE);
        }
        // The bottom view shows only under the last row: with 5 rows, position 4 gives 4+1 == 5
        // and is visible, while every other position hides it.
        indexSetViewHolder.viewBottom.setVisibility(getData().size()==(position+1)?View.VISIBLE:View.GONE);
        indexSetViewHolder.tvName.setText(Utils.toString(indexSetChild.getKpiName()));
        // An isDisplay value of 1 opens the switch; any other value, including 0, leaves it
        // closed.
        indexSetViewHolder.svCheck.setOpened(indexSetChild.getIsDisplay() == 1 ? true : false);
        // A new listener is attached on every bind, replacing the one from the view's previous
        // row, and it reports the position captured when the row was bound.
        indexSetViewHolder.svCheck.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                onDisplayClickListener.onClick(position, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                onDisplayClickListener.onClick(position, false);
            }
        });
    }

    public class IndexSetViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llRoot;
        public TextView tvName;
        public SwitchView svCheck;
        public View viewBottom;

        public IndexSetViewHolder(View itemView) {
            super(itemView);
            this.llRoot = (LinearLayout) itemView.findViewById(R.id.llRoot);
            this.tvName = (TextView) itemView.findViewById(R.id.tvName);
            this.svCheck = (SwitchView) itemView.findViewById(R.id.svCheck);
            this.viewBottom = itemView.findViewById(R.id.viewBottom);
        }
    }

    public void setOnDisplayClickListener(OnDisplayClickListener onDisplayClickListener) {
        this.onDisplayClickListener = onDisplayClickListener;
    }

    public interface OnDisplayClickListener {
        void onClick(int position, boolean isDisplay);
    }
}
