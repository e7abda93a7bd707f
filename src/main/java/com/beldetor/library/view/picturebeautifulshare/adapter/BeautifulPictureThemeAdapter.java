/*
 * Lists theme names as text in a RecyclerView and highlights one selected theme. Each bind writes
 * the theme name through Utils.toString and paints the text orange when the position equals
 * checkedPosition, white otherwise. setChecked updates that position and refreshes all rows. Taps
 * on a title go from the ViewHolder to the listener registered with setOnRecyclerViewListener,
 * along with the position stored at the last bind.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTheme;

import java.util.List;

public class BeautifulPictureThemeAdapter extends RecyclerView.Adapter<BeautifulPictureThemeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<BeautifulPictureTheme> mDatas = null;
    /**
     * -1 means nothing is selected, so every row starts white.
     */
    private int checkedPosition = -1;

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        // This redraws all rows so the old selection turns white and the new one orange.
        notifyDataSetChanged();
    }

    public BeautifulPictureThemeAdapter(Context context, List<BeautifulPictureTheme> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }


    @NonNull
    @Override
    public BeautifulPictureThemeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_beautifulpicturetheme_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The position is stored so onClick can report which item was tapped. It is rewritten on
        // each bind because holders are reused for other positions.
        viewHolder.position = position;
        viewHolder.mText.setText(Utils.toString(mDatas.get(position).getThemeName()));

        if (position == checkedPosition) {
            viewHolder.mText.setTextColor(mContext.getResources().getColorStateList(R.color.orange));
        } else {
            // Both branches set a color, so a recycled view that was orange is reset to white.
            viewHolder.mText.setTextColor(mContext.getResources().getColorStateList(R.color.pure_white));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mText = null;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mText = itemView.findViewById(R.id.tvTitle);
            this.mText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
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
