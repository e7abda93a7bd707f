/*
 * Binds template entries to a RecyclerView, where each item is one image loaded asynchronously
 * from the entry's contractions-picture path. Taps are routed through the ViewHolder, which
 * registers itself as the click listener once at creation. It then reports the position last
 * stored by onBindViewHolder to the optional OnRecyclerViewListener. The row methods change the
 * caller's list in place without notifying the RecyclerView.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMall;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallTemplates;

import java.util.Collection;
import java.util.List;

public class BeautifulPictureThemeMallTemplatesAdapter extends RecyclerView.Adapter<BeautifulPictureThemeMallTemplatesAdapter.ViewHolder> {
    private Context mContext = null;

    private LayoutInflater mInflater = null;
    private List<BeautifulPictureThemeMallTemplates> mDatas = null;
    private AsyncImageLoader imageLoader = null;

    /**
     * The list is kept as the same object the caller passes in, so outside edits show up on the
     * next bind.
     */
    public BeautifulPictureThemeMallTemplatesAdapter(Context context, List<BeautifulPictureThemeMallTemplates> datats) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);

        this.mDatas = datats;

        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }

    public void addRow(BeautifulPictureThemeMallTemplates row) {
        this.mDatas.add(row);
    }

    public void addRows(Collection<BeautifulPictureThemeMallTemplates> rows) {
        this.mDatas.addAll(rows);
    }

    public void setRow(BeautifulPictureThemeMallTemplates row, int location) {
        this.mDatas.set(location, row);
    }

    public void addFirstRow(BeautifulPictureThemeMallTemplates row) {
        this.mDatas.add(0, row);
    }

    public void insertRow(BeautifulPictureThemeMallTemplates row, int location) {
        this.mDatas.add(location, row);
    }

    public void clear() {
        this.mDatas.clear();
    }

    public void remove(BeautifulPictureThemeMall row) {
        this.mDatas.remove(row);
    }

    public void remove(int location) {
        this.mDatas.remove(location);
    }

    public void addFirstRows(Collection<BeautifulPictureThemeMallTemplates> rows) {
        this.mDatas.addAll(0, rows);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BeautifulPictureThemeMallTemplates> getData() {
        return this.mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_beautifulpicture_thememall_templates, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Stored so ViewHolder.onClick reports the position of whatever entry the holder currently
        // shows.
        viewHolder.position = position;

        // The tag lets the load callback reject a result meant for an entry this recycled view no
        // longer shows.
        viewHolder.mImg.setTag(mDatas.get(position).getContractionsPicture());

        // The placeholder hides the previous entry's image until the new one arrives.
        viewHolder.mImg.setImageResource(R.mipmap.icon_logo_photo);
        imageLoader.loadUnknownDrawable(mDatas.get(position).getContractionsPicture(),
                new AsyncImageLoader.ImageCallback() {

                    @Override
                    public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                        // The image is set only when the tag still matches and the drawable is
                        // non-null.
                        if (viewHolder.mImg.getTag() != null && viewHolder.mImg.getTag().equals(imageUrl))
                            if (imageDrawable != null) {
                                viewHolder.mImg.setImageDrawable(imageDrawable);
                            }
                    }
                }, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView mImg = null;

        public ViewHolder(View itemView) {
            super(itemView);

            mImg = (ImageView) itemView.findViewById(R.id.ivPhoto);
            // The listener is attached once per holder, not per bind, and it reads the position
            // field that each bind refreshes.
            mImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(view, position);
            }
        }
    }


    private OnRecyclerViewListener onRecyclerViewListener;

    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
