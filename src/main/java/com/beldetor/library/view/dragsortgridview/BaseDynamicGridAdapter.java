/*
 * Base adapter for the draggable grid. It keeps the items in a list, uses positions as ids, and
 * moves one item when a drag reorders them. Each mutator changes the list and then calls
 * notifyDataSetChanged so the grid rebinds.
 */
package com.beldetor.library.view.dragsortgridview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DynamicGridView 的适配器基类：持有条目列表，拖动时按新顺序移动条目。
 */
public abstract class BaseDynamicGridAdapter<T> extends BaseAdapter implements DynamicGridAdapterInterface {
    private final Context mContext;
    private final List<T> mItems;
    private final int mColumnCount;

    /**
     * @param items       the list is used as it is, so the adapter and the caller share it
     * @param columnCount columns of the grid
     */
    public BaseDynamicGridAdapter(Context context, List<T> items, int columnCount) {
        this.mContext = context;
        // A null list is replaced by an empty one, so later calls never see null.
        this.mItems = items == null ? new ArrayList<T>() : items;
        this.mColumnCount = columnCount;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after a reorder an id refers to whichever item now sits
        // there.
        return position;
    }

    public void add(int position, T item) {
        mItems.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        // Removes the first element equal to item. If none matches, the list is unchanged but the
        // grid is still refreshed.
        mItems.remove(item);
        notifyDataSetChanged();
    }

    public void setRow(int position, T item) {
        mItems.set(position, item);
        notifyDataSetChanged();
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        // Removing and then inserting shifts the items between the two positions by one. For
        // example, in [A,B,C,D], moving 0 to 2 gives [B,C,A,D].
        mItems.add(newPosition, mItems.remove(originalPosition));
        notifyDataSetChanged();
    }

    @Override
    public boolean canReorder(int position) {
        // Any position inside the list can be dragged or dropped on. Subclasses can narrow this by
        // overriding it.
        return position >= 0 && position < getCount();
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }
}
