/*
 * Generic RecyclerView adapter that inflates every row from one layout id and leaves per-row
 * binding to the subclass's convert, with the rows held in mDatas. onBindViewHolder attaches an
 * optional AdapterView-style click listener, then calls convert with the element at the same
 * position. The mutators change mDatas in place, while setData swaps in the caller's list
 * reference. Each of them calls notifyDataSetChanged, except addData with isRefesh false.
 */
package com.beldetor.library.view.xrefreshrecylerview.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

public abstract class RecyclerViewCommonAdapter<T> extends BaseRecyclerAdapter<CommonViewHolder> {
    protected int mLayoutId;
    protected List<T> mDatas;
    private Context mContext;

    private AdapterView.OnItemClickListener onItemClickListener;

    public Context getContext() {
        return mContext;
    }

    public RecyclerViewCommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = data;
    }

    @Override
    public CommonViewHolder getViewHolder(View view) {
        return new CommonViewHolder(mContext, view, false);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // All rows share mLayoutId, so viewType and isItem have no effect on which view is
        // created.
        return CommonViewHolder.createViewHolders(mContext, parent, mLayoutId);
    }

    public abstract void convert(CommonViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position, boolean isItem) {
        // The listener is attached again on every bind, so a click reports the position this view
        // was last bound to.
        if (onItemClickListener != null) {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick((AdapterView) holder.getParent(), holder.getConvertView(), position, holder.getConvertView().getId());
                }
            });
        }

        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    public void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //设置数据
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    //获取列表数据
    public List<T> getmDatas() {
        return mDatas;
    }

    //根据position获取
    public T getItem(int position) {
        // Out-of-range positions and a null list both give null instead of throwing; for example,
        // position 5 on a five-element list returns null.
        return (mDatas != null && position >= 0 && position < mDatas.size()) ? mDatas.get(position) : null;
    }

    //批量添加
    public void addAllData(List<T> datas) {
        if (null != datas) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    //添加一条数据
    public void addData(T data) {
        // A position of -1 means append, and the adapter is notified right away.
        addData(-1, data, true);
    }

    //添加一条数据
    public void addData(int position, T data, boolean isRefesh) {
        // A null list is left alone and nothing is notified. Passing isRefesh false lets a caller
        // insert several items and notify once.
        if (null != mDatas) {
            if (position == -1) {
                mDatas.add(data);
            } else {
                mDatas.add(position, data);
            }
            if (isRefesh) {
                notifyDataSetChanged();
            }
        }
    }

    public int size() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void clear() {
        if (null != mDatas) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }
}
