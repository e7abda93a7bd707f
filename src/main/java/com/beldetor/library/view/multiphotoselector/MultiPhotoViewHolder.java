/*
 * Holder for a grid item view that caches child lookups by id. get either inflates a new item and
 * tags it with a new holder, or takes the holder back from a recycled view's tag. Each item view
 * therefore keeps one holder for its whole life.
 */
package com.beldetor.library.view.multiphotoselector;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片网格条目的 ViewHolder：按 id 查找并缓存控件，随 convertView 复用。
 */
public class MultiPhotoViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private MultiPhotoViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflating with the parent but attachToRoot false uses the parent's layout params without
        // adding the view. The adapter returns the view to the grid.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static MultiPhotoViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new MultiPhotoViewHolder(context, parent, layoutId);
        }
        // This relies on every convertView having been made here, since the tag set in the
        // constructor is what holds the holder.
        return (MultiPhotoViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id missing from the layout stores null, so it is searched for again on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Returns this so calls can be chained. The view with that id must be an ImageView.
     */
    public MultiPhotoViewHolder setImageResource(int viewId, int drawableId) {
        ((ImageView) getView(viewId)).setImageResource(drawableId);
        return this;
    }
}
