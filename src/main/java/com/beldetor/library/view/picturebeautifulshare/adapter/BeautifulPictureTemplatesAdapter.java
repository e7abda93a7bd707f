/*
 * Shows template preview images in a RecyclerView and marks one chosen item. onBindViewHolder tags
 * each image with its template path, shows a placeholder, and asks the AsyncImageLoader for the
 * drawable. The callback applies the result only while the tag still matches. setChecked stores
 * the selected position and redraws every row so only that row gets the border. Taps go from the
 * ViewHolder to the listener set by setOnRecyclerViewListener, carrying the position recorded at
 * the last bind.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplates;

import java.util.List;

public class BeautifulPictureTemplatesAdapter extends RecyclerView.Adapter<BeautifulPictureTemplatesAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<BeautifulPictureTemplates> mDatas = null;
    /**
     * -1 means no item is selected, so no row gets the border until setChecked is called, since
     * bound positions are never negative.
     */
    private int checkedPosition = -1;
    private AsyncImageLoader imageLoader = null;

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<BeautifulPictureTemplates> getData() {
        return mDatas;
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        // A full refresh is needed because both the previously checked row and the newly checked
        // row must redraw their background.
        notifyDataSetChanged();
    }

    public BeautifulPictureTemplatesAdapter(Context context, List<BeautifulPictureTemplates> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;

        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }


    @NonNull
    @Override
    public BeautifulPictureTemplatesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_beautifulpicturetemplates_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.position = position;

        final String templatePath = Utils.toString(mDatas.get(position).getTemplatePath());
        viewHolder.mImg.setTag(templatePath);
        viewHolder.mImg.setImageResource(R.mipmap.icon_logo_photo);
        imageLoader.loadUnknownDrawable(templatePath, new AsyncImageLoader.ImageCallback() {

            @Override
            public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                // Views are recycled, so a holder may be rebound to another path before loading
                // finishes. The tag then differs from imageUrl, and the late image is dropped
                // instead of overwriting the newer row.
                if (viewHolder.mImg.getTag() != null && viewHolder.mImg.getTag().equals(imageUrl)) {
                    if (imageDrawable != null) {
                        viewHolder.mImg.setImageDrawable(imageDrawable);
                    }
                }
            }

        }, null);

        if (position == checkedPosition) {
            viewHolder.mImg.setBackgroundResource(R.drawable.shape_image_border);
        } else {
            // Resource 0 clears any border that a recycled view still carries from an earlier
            // checked row.
            viewHolder.mImg.setBackgroundResource(0);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImg = null;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mImg = itemView.findViewById(R.id.ivPhoto);
            this.mImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(v, position);
            }
        }
    }

    //连接点（接口）
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);
    }

    //声明接口对象
    private OnRecyclerViewListener onRecyclerViewListener;

    //提供set方法
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
