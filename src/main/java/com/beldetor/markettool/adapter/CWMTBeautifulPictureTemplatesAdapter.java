/*
 * Shows template thumbnails in a RecyclerView and marks at most one of them, the one at
 * checkedPosition, with a border. Each holder records the position it was last bound to, and a
 * thumbnail click reports that position to the OnRecyclerViewListener. The click itself does not
 * move the highlight; the selection changes only through setChecked.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTBeauty;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTBeautifulPictureTemplatesAdapter extends RecyclerView.Adapter<CWMTBeautifulPictureTemplatesAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * The caller's list is kept as given, not copied, and getData returns that same list.
     */
    private List<CWMTBeauty> mDatas = null;
    /**
     * -1 means no thumbnail is highlighted; any value outside the list likewise highlights none.
     */
    private int checkedPosition = -1 ;             // 被选中position

    public CWMTBeautifulPictureTemplatesAdapter(Context context, List<CWMTBeauty> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<CWMTBeauty> getData() {
        return mDatas;
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        // A full refresh is needed so the previously highlighted item loses its border.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cw_mt_item_beautifulpicturetemplates_image, parent, false);
        return new CWMTBeautifulPictureTemplatesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Recorded here because onClick reports this stored value, not a freshly queried adapter
        // position.
        viewHolder.position = i;
        String folder = "";
        folder = Utils.toString(mDatas.get(i).getTemThumb());
        viewHolder.mImg.setImageURI(folder);

        if(i == checkedPosition){
            viewHolder.mImg.setBackgroundResource(R.drawable.shape_image_border);
        }else{
            // Resource 0 clears the border, which matters because a recycled view may still carry
            // it.
            viewHolder.mImg.setBackgroundResource(0);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SimpleDraweeView mImg = null;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (SimpleDraweeView) itemView.findViewById(R.id.id_item_image);
            mImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null)
                onRecyclerViewListener.onItemClick(v, position);
        }
    }

    private CWMTBeautifulPictureTemplatesAdapter.OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(CWMTBeautifulPictureTemplatesAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        public void onItemClick(View view,int position);
    }
}
