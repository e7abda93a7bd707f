/*
 * Backs a list view with a list of rows held by the adapter. For a new row, getView inflates the
 * one layout resource; otherwise it reuses the recycled view, then hands the row at that position
 * to the subclass's fillInView. Count, item and id all come straight from that list, so the helper
 * methods that add, insert, replace or remove rows change what the adapter reports. They only
 * change the list, so the caller still has to notify the list view.
 */
package com.beldetor.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractBaseAdapter<T> extends BaseAdapter{

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Layout inflated for every row; there is one row layout for all positions.
     */
    private int viewResourceId = 0;
    /**
     * getData returns this same list object, so changes made through it also show up in the
     * adapter.
     */
    private List<T> data;

    public AbstractBaseAdapter(Context context,int viewResourceId){
        // Starts with an empty ArrayList, so the add, insert and remove helpers work at once.
        this(context, viewResourceId, new ArrayList<T>());
    }

    public AbstractBaseAdapter(Context context,int viewResourceId, List<T> data){
        this.context = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewResourceId = viewResourceId;
        this.data = data;
    }

    public Context getContext(){
        return context;
    }

    public List<T> getData(){
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position doubles as its id, so ids shift when rows are inserted or removed
        // ahead of it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        // A null view means there is nothing to recycle, so a fresh row is inflated; otherwise the
        // old view is refilled in place.
        if (view == null) {
            // Passing false inflates with the parent's layout params but leaves attaching to the
            // list view.
            v = mInflater.inflate(viewResourceId, viewGroup, false);

        } else {
            v = view;
        }
        T row = getItem(i);
        fillInView(i,v, row);
        return v;
    }

    /**
     * 填写视图，（每一条item对应的View呈现方式）取决于子类
     */
    protected abstract void fillInView(int position, View view, T row);

    public void addRow(T row) {
        data.add(row);
    }

    public void addRows(Collection<T> rows) {
        data.addAll(rows);
    }

    public void setRow(T row,int location){
        data.set(location, row);
    }

    public void addFirstRow(T row) {
        data.add(0, row);
    }

    public void insertRow(T row, int location){
        data.add(location, row);
    }

    public void clear() {
        data.clear();
    }

    public void remove(T row) {
        data.remove(row);

    }

    public void remove(int location) {
        data.remove(location);

    }

    public void addFirstRows(Collection<T> rows) {
        data.addAll(0, rows);
    }

    
    /**
     * 更新后台修改后单个数据更新界面上显示
     *
     * @param i
     */
    public void notifySingleDataChanged(Integer i, T t) {
        // Out-of-range or null input is ignored silently; e.g. with 3 rows, index 3 or -1 changes
        // nothing, while index 2 replaces the last row.
        if (t != null && data != null
                && i != null && i >= 0 && data.size() > i) {
            data.set(i, t);
        }
    }
}
