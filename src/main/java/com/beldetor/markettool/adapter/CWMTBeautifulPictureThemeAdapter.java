/*
 * Lists theme names as clickable text in a RecyclerView, drawing the item at checkedPosition in
 * orange and the rest in white. Clicks report the holder's last bound position to the
 * OnRecyclerViewListener. The highlight moves only through setChecked, which refreshes every item.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.entity.CWMTBeautyType;

import java.util.List;

public class CWMTBeautifulPictureThemeAdapter extends RecyclerView.Adapter<CWMTBeautifulPictureThemeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<CWMTBeautyType> mDatas = null;
    /**
     * The default -1 leaves every name white.
     */
    private int checkedPosition = -1 ;             // 被选中position

    public CWMTBeautifulPictureThemeAdapter(Context context, List<CWMTBeautyType> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_beautifulpicturetheme_text, parent, false);
        return new CWMTBeautifulPictureThemeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // onClick reports this stored value.
        viewHolder.position = i;
        viewHolder.mText.setText(Utils.toString(mDatas.get(i).getName()));
        if(i==checkedPosition){
            viewHolder.mText.setTextColor(mContext.getResources().getColorStateList(R.color.orange));
        }else{
            // Resetting the color matters for recycled holders that were previously orange.
            viewHolder.mText.setTextColor(mContext.getResources().getColorStateList(R.color.pure_white));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mText = null;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.tvTitle);
            mText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null)
                onRecyclerViewListener.onItemClick(v, position);
        }


    }

    private CWMTBeautifulPictureThemeAdapter.OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(CWMTBeautifulPictureThemeAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        public void onItemClick(View view,int position);
    }

    public List<CWMTBeautyType> getDatas() {
        return mDatas;
    }

    public void setDatas(List<CWMTBeautyType> datas) {
        // Replaces the list reference without any notify call, so views update only after the
        // caller triggers a refresh such as setChecked or notifyDataSetChanged.
        mDatas = datas;
    }
}
