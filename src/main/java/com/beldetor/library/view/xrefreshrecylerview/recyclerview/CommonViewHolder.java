package com.beldetor.library.view.xrefreshrecylerview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * RecyclerView 通用 ViewHolder：按 id 查找并缓存条目里的控件。
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views found by id are kept per holder. The holder always wraps the same itemView, so a
     * cached view stays valid when the row is rebound.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * @param isItem false for a row that is not one of the adapter's items, such as the load-more
     *               footer
     */
    public CommonViewHolder(Context context, View itemView, boolean isItem) {
        super(itemView);
    }

    public static CommonViewHolder createViewHolders(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params.
        // RecyclerView adds the view itself, so attaching it here would add it twice.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(context, itemView, true);
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * The AdapterView the row sits in; a RecyclerView row has none, so this is null there.
     */
    public AdapterView<?> getParent() {
        ViewParent parent = itemView.getParent();
        return parent instanceof AdapterView ? (AdapterView<?>) parent : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // SparseArray.get returns null for both a missing key and a stored null. An id that is not
        // found is therefore searched for again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. A wrong target type only fails where the caller assigns the
        // result.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // The id must name a TextView or subclass, otherwise the assignment throws
        // ClassCastException.
        TextView textView = getView(viewId);
        textView.setText(text);
    }
}
