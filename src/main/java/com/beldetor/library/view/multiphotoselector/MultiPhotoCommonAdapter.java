/*
 * Base grid adapter that gets an item view through MultiPhotoViewHolder, inflating a new one or
 * reusing a recycled one. A subclass fills the view in convert. The data list is kept as given.
 */
package com.beldetor.library.view.multiphotoselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 图片网格的适配器基类：每个条目用 itemLayoutId 布局，由子类的 convert 填充。
 */
public abstract class MultiPhotoCommonAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mDatas;
    private final int mItemLayoutId;

    public MultiPhotoCommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        // The list is stored as given, so the caller's changes to it show up once the grid is
        // refreshed.
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow its item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView brings back its holder and cached views. convert must therefore
        // set every view each time, or values from another row remain.
        MultiPhotoViewHolder holder = MultiPhotoViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(MultiPhotoViewHolder helper, T item, int position);
}
