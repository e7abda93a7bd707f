/*
 * Fills a horizontal strip with thumbnails for one theme's template pictures and reports taps by
 * index. Each cell shows a placeholder first, then loads its thumbnail asynchronously by URL. The
 * view tag guards against a late result landing in a recycled cell. A tap on the image goes
 * through ViewHolder.onClick to OnRecyclerViewListener, using the position recorded at bind time.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTBeautyDataBeautys;

import java.util.Collection;
import java.util.List;

/**
 * 主题商城适配器
 *
 */

public class CWMTBeautifulPictureThemeMallTemplatesAdapter extends RecyclerView.Adapter<CWMTBeautifulPictureThemeMallTemplatesAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<CWMTBeautyDataBeautys> mDatas = null;

    private AsyncImageLoader imageLoader = null;

    public CWMTBeautifulPictureThemeMallTemplatesAdapter(Context context, List<CWMTBeautyDataBeautys> datats) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        // Keeps the caller's list reference; the mutators below change that same list and never
        // notify, so callers must refresh the view themselves.
        this.mDatas = datats;
        imageLoader = AsyncImageLoaderFactory.getImageLoader(mContext);
    }

    /**
     * 添加数据行
     */
    public void addRow(CWMTBeautyDataBeautys row) {
        mDatas.add(row);
    }

    /**
     * 添加多行数据
     */
    public void addRows(Collection<CWMTBeautyDataBeautys> rows) {
        mDatas.addAll(rows);
    }

    /**
     * 替换数据
     */
    public void setRow(CWMTBeautyDataBeautys row, int location) {
        mDatas.set(location, row);
    }

    /**
     * 添加数据行
     */
    public void addFirstRow(CWMTBeautyDataBeautys row) {
        mDatas.add(0, row);
    }

    /**
     * 添加数据行
     */
    public void insertRow(CWMTBeautyDataBeautys row, int location) {
        mDatas.add(location, row);
    }

    /**
     * 清空
     */
    public void clear() {
        mDatas.clear();
    }

    /**
     * 删除指定数据
     */
    public void remove(CWMTBeautyDataBeautys row) {
        mDatas.remove(row);
    }

    /**
     * 删除指定位置
     */
    public void remove(int location) {
        mDatas.remove(location);
    }

    /**
     * 添加多行数据
     */
    public void addFirstRows(Collection<CWMTBeautyDataBeautys> rows) {
        mDatas.addAll(0, rows);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Get Data
     */
    public List<CWMTBeautyDataBeautys> getData() {
        return mDatas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.cw_mt_item_beautifulpicture_thememall_templates, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Recorded on every bind so that a recycled holder reports its current row when tapped.
        viewHolder.position = position;
        // The tag records which URL this cell currently wants, and the load callback checks
        // against it.
        viewHolder.mImg.setTag(mDatas.get(position).getTemThumb());

        // The placeholder is set before loading, so a recycled cell never keeps showing the
        // previous row's picture.
        viewHolder.mImg.setImageResource(R.mipmap.icon_logo_photo);

        imageLoader.loadUnknownDrawable(mDatas.get(position).getTemThumb(),
                new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                        // A load can finish after the holder has been rebound to another row. The
                        // drawable is applied only when the tag still equals this URL and the
                        // drawable is non-null, so a failed load leaves the placeholder in place.
                        if (viewHolder.mImg.getTag() != null && viewHolder.mImg.getTag().equals(imageUrl) && imageDrawable != null)
                            viewHolder.mImg.setImageDrawable(imageDrawable);
                    }
                }, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView mImg = null;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.ivPhoto);
            // Only the image takes clicks, not the whole item view.
            mImg.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(v, position);
            }
        }
    }

    /**
     * 描述：自定义组件点击事件
     *
     */
    public interface OnRecyclerViewListener {
        void onItemClick(View v, int position);
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
