/*
 * Builds a vertical list of picture themes: position 0 is a header with a banner slideshow, and
 * every later position is a theme row. Each theme row holds a horizontal strip of its template
 * pictures. Binding the header starts a banner request; the response fills banners and
 * bannerImageUrls together, and showBanner pushes them into the header's SlideShowView. A tap on a
 * template travels from the inner templates adapter to OnClickPhotoViewListener along with the
 * theme's data. The data mutators change mDatas without notifying, so callers must call a notify
 * method afterwards.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.SlideShowView;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTBeautyBannerData;
import com.beldetor.markettool.entity.CWMTBeautyData;
import com.beldetor.markettool.entity.CWMTBeautyDataBeautys;
import com.beldetor.markettool.service.CWMTPosterService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 主题商城适配器
 *
 */

public class CWMTBeautifulPictureThemeMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Holds the list reference passed to the constructor, so every mutator below also changes the
     * caller's list.
     */
    private List<CWMTBeautyData> mDatas = null;
    private int checkedPosition = -1;// 选中位置
    private AsyncImageLoader imageLoader = null;
    private View mHeaderView = null;
    private CWMTPosterService service;
    /**
     * Filled only together with bannerImageUrls in onSuccess, and index i of one matches index i
     * of the other.
     */
    private List<CWMTBeautyBannerData> banners = null;
    private String[] bannerImageUrls = null;
    private List<String> downloadedThemes = new ArrayList<String>();

    /**
     * 设置已经下载的主题
     */
    public void setDownloadedThemes(List<String> downloadedThemes) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not reach it; a null argument makes addAll throw.
        this.downloadedThemes.clear();
        this.downloadedThemes.addAll(downloadedThemes);
    }


    public CWMTBeautifulPictureThemeMallAdapter(Context context, List<CWMTBeautyData> datats) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = datats;
        // The image loader and the poster service are each obtained once per adapter instance and
        // shared by all binds.
        imageLoader = AsyncImageLoaderFactory.getImageLoader(mContext);
        service = ServiceUtils.getService(mContext, CWMTPosterService.class);

    }

    /**
     * Only stores the view and signals a change at 0; onCreateViewHolder inflates its own header
     * layout, and getItemCount does not grow, so the stored view is not what gets shown.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemChanged(0);
    }

    /**
     * 添加数据行
     */
    public void addRow(CWMTBeautyData row) {
        // Like every mutator here, this does not notify RecyclerView. Because index 0 is the
        // header slot, adding at index 0 pushes the old first row to index 1, where it becomes
        // visible.
        mDatas.add(row);
    }

    /**
     * 添加多行数据
     */
    public void addRows(Collection<CWMTBeautyData> rows) {
        mDatas.addAll(rows);
    }

    /**
     * 替换数据
     */
    public void setRow(CWMTBeautyData row, int location) {
        mDatas.set(location, row);
    }

    /**
     * 添加数据行
     */
    public void addFirstRow(CWMTBeautyData row) {
        mDatas.add(0, row);
    }

    /**
     * 添加数据行
     */
    public void insertRow(CWMTBeautyData row, int location) {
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
    public void remove(CWMTBeautyData row) {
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
    public void addFirstRows(Collection<CWMTBeautyData> rows) {
        mDatas.addAll(0, rows);
    }


    @Override
    public int getItemViewType(int position) {
        // Logs each lookup under tag DDD with the position and the list size.
        Log.i("DDD", position + "::" + mDatas.size());
        // The header takes index 0, so mDatas.get(0) is never bound. A list of n entries shows one
        // header and n-1 themes, and an empty list shows nothing, not even the header.
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The header is not added to the count because it occupies the slot of index 0.
        return mDatas.size();
    }

    /**
     * Get Data
     */
    public List<CWMTBeautyData> getData() {
        return mDatas;
    }


    /**
     * 设置选中 位置点
     */
    public void setChecked(int position) {
        this.checkedPosition = position;
        // Rebinds every visible position, including the header, so a new banner request starts as
        // well.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER) {
            // This local hides the mHeaderView field; the header is always freshly inflated from
            // its layout.
            View mHeaderView = mInflater.inflate(R.layout.cw_mt_header_beautifulpicture_thememall, viewGroup, false);
            holder = new HeaderViewHolder(mHeaderView);
        } else if (viewType == TYPE_NORMAL) {
            View view = mInflater.inflate(R.layout.cw_mt_item_beautifulpicture_thememall, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            holder = viewHolder;
        }
        // getItemViewType only returns 0 or 1; any other viewType leaves holder null.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Rows read mDatas at the adapter position with no offset, because the header already
        // consumed index 0.
        if (position != 0) {
            final ViewHolder vh = (ViewHolder) viewHolder;
            vh.position = position;
            final CWMTBeautyData cwmtBeautyData = mDatas.get(position);
            // For example, a theme named "Cars" with 5 pictures shows "Cars   (5)"; getBeautys()
            // must not be null.
            vh.tvTheme.setText(cwmtBeautyData.getName() + "   (" + cwmtBeautyData.getBeautys().size() + ")");

            vh.rvTemplates.setHasFixedSize(true);
            vh.rvTemplates.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new horizontal layout manager and a new templates adapter are built on every bind.
            // The templates adapter works directly on the theme's own getBeautys() list.
            CWMTBeautifulPictureThemeMallTemplatesAdapter themeCenterTemplatesAdapter = new CWMTBeautifulPictureThemeMallTemplatesAdapter(mContext, cwmtBeautyData.getBeautys());
            vh.rvTemplates.setAdapter(themeCenterTemplatesAdapter);
            themeCenterTemplatesAdapter.setOnRecyclerViewListener(new CWMTBeautifulPictureThemeMallTemplatesAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(View v, int i) {
                    // setOnClickPhotoViewListener must have been called before any tap. i is the
                    // index inside this theme's template list, and the full list is passed along
                    // with it.
                    if (mContext != null) {
                        onClickPhotoViewListener.onClick(i, Utils.toNumeric(cwmtBeautyData.getTypeId()), cwmtBeautyData.getName(), cwmtBeautyData.getBeautys());
                    }
                }
            });

        }


        if (position == 0) {
            final HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            // Each bind of position 0 starts another request, and its result is applied to the
            // slide view captured here.
            getBanners(vh.slideViewBanners);
        }
    }

    private void getBanners(final SlideShowView slideViewBanners) {
        // The request is composed with the result transformer and then the scheduler provider;
        // onSuccess receives the banner list response.
        service.getBeautyBanner("normal")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTBeautyBannerData>>(mContext) {

                    @Override
                    public void onSuccess(APIResponseList<CWMTBeautyBannerData> responseList) {
                        // An empty or failed response changes nothing, so the previous banners and
                        // the current visibility stay as they are.
                        if (Utils.listIsValid(responseList.getData())) {
                            banners = responseList.getData();
                            if (Utils.listIsValid(banners)) {
                                bannerImageUrls = new String[responseList.getData().size()];
                                for (int i = 0; i < responseList.getData().size(); i++) {
                                    // URLs are stored in the same order as banners, so a slideshow
                                    // page index maps to the same index in banners.
                                    bannerImageUrls[i] = responseList.getData().get(i).getSrc();
                                }
                                showBanner(slideViewBanners);
                            }
                        }
                    }
                });
    }

    private void showBanner(SlideShowView slideViewBanners) {
        // Shows the slideshow only when both the URL array and the banner list are valid, and
        // hides it otherwise.
        if (Utils.arrayIsValid(bannerImageUrls) && Utils.listIsValid(banners)) {
            slideViewBanners.setVisibility(View.VISIBLE);
            slideViewBanners.setView(bannerImageUrls);
            slideViewBanners.setOnPageItemClickListener(new SlideShowView.OnPageItemClickListener() {
                @Override
                public void onPageItemClick(View v, int position) {
                    // Keeps the page index within 0..banners.size()-1 before reading from the
                    // list.
                    if (banners != null && position < banners.size() && position >= 0) {
                        CWMTBeautyBannerData data = banners.get(position);
                    }
                }
            });
        } else {
            slideViewBanners.setVisibility(View.GONE);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public SlideShowView slideViewBanners;
        public int viewHolder = 0;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            slideViewBanners = (SlideShowView) itemView.findViewById(R.id.slideViewBanners);
        }

    }

    /**
     * Theme row holder: the title, intro, download status views, a progress bar and the nested
     * template strip.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView tvTheme = null;
        public TextView tvThemeIntro = null;
        public TextView tvDownloadStatus = null;
        public ProgressBar progressBarDownload = null;
        public RecyclerView rvTemplates = null;
        public int viewHolder = 1;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTheme = (TextView) itemView.findViewById(R.id.tvTheme);
            tvThemeIntro = (TextView) itemView.findViewById(R.id.tvThemeIntro);
            tvDownloadStatus = (TextView) itemView.findViewById(R.id.tvDownloadStatus);
            progressBarDownload = (ProgressBar) itemView.findViewById(R.id.progressBarDownload);
            rvTemplates = (RecyclerView) itemView.findViewById(R.id.rvTemplates);
        }

    }

    private static final int REQUEST_TEMPLATES_BROWSE = 2010;

    /**
     * Receives the tapped template index, the theme's type id (converted by Utils.toNumeric), the
     * theme name and all of the theme's pictures.
     */
    public interface OnClickPhotoViewListener {
        void onClick(int position, int typeId, String themeName, List<CWMTBeautyDataBeautys> themePhotos);
    }

    private OnClickPhotoViewListener onClickPhotoViewListener;

    public void setOnClickPhotoViewListener(OnClickPhotoViewListener onClickPhotoViewListener) {
        this.onClickPhotoViewListener = onClickPhotoViewListener;
    }

}
