/*
 * Binds a list of downloaded themes into a two-column RecyclerView grid, where each cell shows a
 * cover image, a "name (template count)" caption and an action label. The constructor measures the
 * screen once and fixes the cell sizes that every bind reuses. Entries whose base64 theme name is
 * in the supplied default-theme list are labelled "默认主题" and get no click handlers. Other entries
 * forward cover taps and remove taps, with the bound position, to the two optional listeners. The
 * row methods edit the caller's list in place and never notify the RecyclerView, so the caller has
 * to do that.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMall;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallDownloaded;
import com.beldetor.library.util.DisplayUtil;

import java.util.Collection;
import java.util.List;

public class BeautifulPictureThemeMallDownloadedAdapter extends RecyclerView.Adapter<BeautifulPictureThemeMallDownloadedAdapter.ViewHolder> {
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<BeautifulPictureThemeMallDownloaded> mDatas = null;
    private List<String> mDefaultThemeDatas = null;

    private AsyncImageLoader imageLoader = null;
    private int imgWidth = 0;
    private int imgHeight = 0;
    private int tvPhotoIntroHeight;
    private int tvDeleteHeight;

    /**
     * The context must be an Activity because it is cast to reach the WindowManager; any other
     * Context type throws ClassCastException. The data list is stored as the same object, not a
     * copy.
     */
    public BeautifulPictureThemeMallDownloadedAdapter(Context context, List<BeautifulPictureThemeMallDownloaded> datats, List<String> defaultThemeDatas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDefaultThemeDatas = defaultThemeDatas;
        this.mDatas = datats;

        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
        WindowManager wm=((Activity) mContext).getWindowManager();
        // The 20 is raw pixels on each side, not dp. For example, a 1080 px screen gives 1040,
        // which halves to 520 wide, and ceil(520 × 1.5) gives 780 high.
        imgWidth = wm.getDefaultDisplay().getWidth() - 20 * 2;
        imgWidth = imgWidth / 2;//一行显示两个
        imgHeight = (int)Math.ceil(imgWidth * 1.50);

        // Both strip heights are converted from dp to pixels once here, so binds do no conversion.
        tvPhotoIntroHeight = DisplayUtil.dip2px(mContext, 70);//70
        tvDeleteHeight = DisplayUtil.dip2px(mContext, 50);//50
    }

    public void addRow(BeautifulPictureThemeMallDownloaded row) {
        this.mDatas.add(row);
    }

    public void addRows(Collection<BeautifulPictureThemeMallDownloaded> rows) {
        this.mDatas.addAll(rows);
    }

    public void setRow(BeautifulPictureThemeMallDownloaded row, int location) {
        this.mDatas.set(location, row);
    }

    public void addFirstRow(BeautifulPictureThemeMallDownloaded row) {
        this.mDatas.add(0, row);
    }

    public void insertRow(BeautifulPictureThemeMallDownloaded row, int location) {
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

    public void addFirstRows(Collection<BeautifulPictureThemeMallDownloaded> rows) {
        this.mDatas.addAll(0, rows);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns the live list, so changes made through it change what the adapter shows.
     */
    public List<BeautifulPictureThemeMallDownloaded> getData() {
        return this.mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_beautifulpicture_thememall_downloaded, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The click handlers below capture this bind-time position, not the holder's current
        // adapter position.
        viewHolder.position = position;

        // The tag records which path this view is waiting for, so a load that finishes after the
        // holder is rebound to another entry can be ignored.
        viewHolder.ivPhoto.setTag(mDatas.get(position).getThemeCoversLocalPath());
        // New layout params are built on every bind from the sizes fixed in the constructor.
        viewHolder.ivPhoto.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
        viewHolder.tvPhotoIntro.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, tvPhotoIntroHeight));
        viewHolder.tvDelete.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, tvDeleteHeight));

        // Clearing both listeners matters because a recycled holder may still carry handlers from
        // a non-default entry it showed before.
        if (mDefaultThemeDatas.contains(mDatas.get(position).getBase64ThemeName())) { //如果是默认主题
            viewHolder.tvDelete.setText("默认主题");
            viewHolder.tvDelete.setTextColor(mContext.getResources().getColor(R.color.font_border_gray));
            viewHolder.ivPhoto.setOnClickListener(null);
            viewHolder.tvDelete.setOnClickListener(null);
        } else {
            viewHolder.tvDelete.setText("全部移除");
            viewHolder.tvDelete.setTextColor(mContext.getResources().getColor(R.color.font_color_blank));
            viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (onClickThemeListener != null) {
                        onClickThemeListener.onClick(view, position);
                    }
                }
            });

            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickDelThemeListener != null) {
                        onClickDelThemeListener.onClick(v, position);
                    }

                }
            });
        }

        // For a theme with 12 templates the caption reads "Name (12)"; each value goes through
        // Utils.toString first.
        String intro = Utils.toString(mDatas.get(position).getThemeName()) +
                " (" + Utils.toString(mDatas.get(position).getTemplatesCount()) + ")";
        viewHolder.tvPhotoIntro.setText(intro);

        // The placeholder is set first, so a recycled view does not keep showing the previous
        // cover while the new one loads.
        viewHolder.ivPhoto.setImageResource(R.mipmap.icon_logo_photo);
        imageLoader.loadUnknownDrawable(mDatas.get(position).getThemeCoversLocalPath(),
                new AsyncImageLoader.ImageCallback() {

                    @Override
                    public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                        // The drawable is applied only while the tag still equals the loaded path
                        // and the drawable is non-null; otherwise the placeholder stays.
                        if (viewHolder.ivPhoto.getTag() != null && viewHolder.ivPhoto.getTag().equals(imageUrl))
                            if (imageDrawable != null) {
                                viewHolder.ivPhoto.setImageDrawable(imageDrawable);
                            }
                    }
                }, null);
    }

    /**
     * Looks up the four child views once per inflated item; position is written later by
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public RelativeLayout rlImage = null;
        public ImageView ivPhoto = null;
        public TextView tvPhotoIntro = null;
        public TextView tvDelete = null;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            rlImage = (RelativeLayout) itemView.findViewById(R.id.rlImage);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            tvPhotoIntro = (TextView) itemView.findViewById(R.id.tvPhotoIntro);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
        }
    }

    /**
     * Both listeners may be null, in which case taps on covers or remove labels are dropped.
     */
    private OnClickThemeListener onClickThemeListener;

    public interface OnClickThemeListener {
        void onClick(View view, int position);
    }

    public void setOnClickThemeListener(OnClickThemeListener onClickThemeListener) {
        this.onClickThemeListener = onClickThemeListener;
    }

    public interface OnClickDelThemeListener {
        void onClick(View view, int position);
    }

    private OnClickDelThemeListener onClickDelThemeListener;

    public void setOnClickDelThemeListener(OnClickDelThemeListener onClickDelThemeListener) {
        this.onClickDelThemeListener = onClickDelThemeListener;
    }
}
