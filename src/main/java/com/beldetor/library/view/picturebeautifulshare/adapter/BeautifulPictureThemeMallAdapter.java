/*
 * Drives a RecyclerView of downloadable picture themes: position 0 shows a banner slideshow
 * fetched from the service, and every other position shows one theme with its name, count,
 * description, a horizontal strip of its templates and a download control. Tapping the download
 * control calls down, which fetches the theme's zip with xUtils into a temp theme folder and
 * unpacks it through upZipFile. Progress goes to handlerProgressBar as messages. When a message
 * reports 100, the theme name joins downloadedThemes and a full refresh rebinds the row as
 * downloaded. Template taps go to the OnClickPhotoViewListener, and banner taps start the
 * templates activity for a result.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.UnZipAssets;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.SlideShowView;
import com.beldetor.library.view.picturebeautifulshare.activity.BeautifulPictureThemeMallTemplatesActivity;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMall;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallBanner;
import com.beldetor.library.view.picturebeautifulshare.service.BeautifulPictureService;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BeautifulPictureThemeMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的
    public static final int TYPE_FOOTER = 2;  //说明是带有footer的

    private Context mContext = null;
    private LayoutInflater mInflater  = null;
    private List<BeautifulPictureThemeMall> mDatas = null;
    /**
     * Stored by setChecked; the binding code shown here does not read it.
     */
    private int checkedPosition = -1;
    private AsyncImageLoader imageLoader = null;

    private View mHeaderView = null;
    private List<BeautifulPictureThemeMallBanner> banners = null;
    /**
     * Parallel to banners: entry i holds the picture URL of banners.get(i), filled in getBanners.
     */
    private String[] bannerImageUrls = null;
    private BeautifulPictureService service;
    /**
     * Theme names known to be on disk; a row whose name appears here binds as already downloaded
     * with no click action.
     */
    private List<String> downloadedThemes = new ArrayList<>();

    public BeautifulPictureThemeMallAdapter(Context context, List<BeautifulPictureThemeMall> datats) {
        this.mContext = context;
        this.mInflater  = LayoutInflater.from(this.mContext);
        this.mDatas = datats;
        this.imageLoader = AsyncImageLoaderFactory.getImageLoader(mContext);
        this.service = new BeautifulPictureService(mContext);
    }

    /**
     * Copies the given names into the adapter's own list, so later changes to the caller's list do
     * not affect binding.
     */
    public void setDownloadedThemes(List<String> downloadedThemes) {
        this.downloadedThemes.clear();
        this.downloadedThemes.addAll(downloadedThemes);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemChanged(0);
    }


    /**
     * The row mutators below change mDatas without notifying the RecyclerView; the caller must
     * call a notify method afterwards.
     */
    public void addRow( BeautifulPictureThemeMall row) {
        mDatas.add(row);
    }
    public void addRows( Collection<BeautifulPictureThemeMall> rows){
        mDatas.addAll(rows);
    }
    public void setRow( BeautifulPictureThemeMall row, int location) {
        mDatas.set(location, row);
    }
    public void addFirstRow( BeautifulPictureThemeMall row) {
        mDatas.add(0, row);
    }
    public void insertRow( BeautifulPictureThemeMall row, int location) {
        mDatas.add(location, row);
    }
    public void clear() {
        mDatas.clear();
    }
    public void remove( BeautifulPictureThemeMall row) {
        mDatas.remove(row);
    }
    public void remove(int location) {
        mDatas.remove(location);
    }
    public void addFirstRows( Collection<BeautifulPictureThemeMall> rows) {
        mDatas.addAll(0, rows);
    }

    @Override
    public int getItemViewType(int position) {
        Log.i("DDD",position+"::"+mDatas.size());
        // Position 0 is always the header, whatever mDatas holds, so mDatas.get(0) is never bound
        // as a theme row.
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The count is the data size itself, not size plus one, because the header occupies the
        // slot of the first element.
        return mDatas.size();
    }

    public List<BeautifulPictureThemeMall> getData(){
        return mDatas;
    }

    public void setChecked(int position){
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER){
            View mHeaderView = mInflater.inflate(R.layout.header_beautifulpicture_thememall, viewGroup, false);
            holder = new HeaderViewHolder(mHeaderView);
        } else if (viewType == TYPE_NORMAL){
            View view = mInflater.inflate(R.layout.item_beautifulpicture_thememall, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Non-zero positions index mDatas directly: position 3 shows mDatas.get(3).
        if (position != 0){
            final ViewHolder vh = (ViewHolder) viewHolder;
            vh.position = position;

            vh.tvTheme.setText(mDatas.get(position).getThemeName() + "   (" + mDatas.get(position).getCount() + ")");
            vh.tvThemeIntro.setText(mDatas.get(position).getThemeDescription());

            // Membership is an exact match on the theme name.
            boolean hasDownloaded = downloadedThemes.indexOf(mDatas.get(position).getThemeName()) >= 0;
            String downloadStatus = hasDownloaded ? "已下载" : "一键下载";

            vh.tvDownloadStatus.setText(downloadStatus);
            vh.tvDownloadStatus.setVisibility(View.VISIBLE);
            vh.progressBarDownload.setVisibility(View.GONE);
            if(hasDownloaded) {
                vh.tvDownloadStatus.setBackgroundResource(R.drawable.shape_text_gray_border);
                vh.tvDownloadStatus.setOnClickListener(null);
            }
            else {
                vh.tvDownloadStatus.setBackgroundResource(R.drawable.shape_text_orange_border);
                vh.tvDownloadStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the flag so that down takes its start branch for this tap.
                        isDownloading = false;
                        vh.tvDownloadStatus.setVisibility(View.GONE);
                        vh.progressBarDownload.setVisibility(View.VISIBLE);

                        // position travels with the request so the completion message can find
                        // which theme to mark downloaded.
                        down(vh.progressBarDownload, mDatas.get(position).getDownUrl(), position);
                    }
                });
            }

            vh.rvTemplates.setHasFixedSize(true);
            vh.rvTemplates.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            // A new template adapter is built on every bind, fed with this theme's template
            // details.
            BeautifulPictureThemeMallTemplatesAdapter themeCenterTemplatesAdapter = new BeautifulPictureThemeMallTemplatesAdapter(mContext,mDatas.get(position).getThemeModelDetail());
            vh.rvTemplates.setAdapter(themeCenterTemplatesAdapter);

            themeCenterTemplatesAdapter.setOnRecyclerViewListener(new BeautifulPictureThemeMallTemplatesAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(View v, int i) {
                    if (mContext != null) {
                        // The listener must have been set through setOnClickPhotoViewListener
                        // before a template is tapped; it is called without a null check.
                        onClickPhotoViewListener.onClick(
                                mDatas.get(position).getThemeId(),
                                mDatas.get(position).getThemeName(),
                                mDatas.get(position).getDownUrl());
                    }
                }
            });
        }

        if (position == 0){
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            //获取并且显示Banners
            getBanners(vh.slideViewBanners);
        }
    }

    /**
     * Guards down: true while a request started by down is considered active.
     */
    private boolean isDownloading = false;
    /**
     * Created with no Looper argument, so it runs messages on the thread that built the adapter,
     * letting download callbacks update views there.
     */
    Handler handlerProgressBar = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // arg1 carries percent progress, arg2 the adapter position and obj the row's
            // ProgressBar.
            if(msg.obj instanceof ProgressBar) {
                ProgressBar progressBarDownload = (ProgressBar) msg.obj;
                progressBarDownload.setProgress(msg.arg1);
                if (msg.arg1 == 100) {
                    // The name is added once; a repeated 100 message does not duplicate it.
                    if(downloadedThemes.indexOf(mDatas.get(msg.arg2).getThemeName()) < 0) {
                        downloadedThemes.add(mDatas.get(msg.arg2).getThemeName());
                    }
                    // Resetting the bar and refreshing everything makes the row rebind, now
                    // showing the downloaded label and hiding the bar.
                    progressBarDownload.setProgress(0);
                    notifyDataSetChanged();
                }
            }

        }
    };
    private void down(final ProgressBar progressBarDownload, String downUrl, final int position) {
        // Example: a downUrl ending in "/spring.zip" gives zipName "spring.zip", saved as
        // <temp>/theme/spring.zip and unpacked into <temp>/theme/spring.
        final String themeRootLocalFolderPath = FileUtils.getTempDir(mContext) + "/theme/";
        final String zipName = downUrl.substring(downUrl.lastIndexOf("/") + 1);
        final String zipThemeLocalPath = themeRootLocalFolderPath + zipName;
        // The file name must contain a dot; with none, lastIndexOf returns -1 and substring
        // throws.
        final String decompressThemeLocalPath = themeRootLocalFolderPath + zipName.substring(0, zipName.lastIndexOf("."));
        HttpHandler<File> handler = null;
        if(!isDownloading) {
            isDownloading = true;
            HttpUtils http = new HttpUtils();
            // url为文件的网络路径
            http.download(downUrl,
                    zipThemeLocalPath,
                    true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                    false, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                    new RequestCallBack<File>() {

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                            // Example: current 512 of total 2048 gives 25.0, sent as arg1 25. With
                            // total 0 and current 0 the result is NaN, which the int cast turns
                            // into 0.
                            float progress = ((float) current / (float) total) * 100;
                            Log.i("DDD", progress + "::" + current + "::" + total);
                            try {
                                // Pauses the callback thread 200 ms before each progress update.
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Progress goes through the handler rather than being set here
                            // directly.
                            Message msg = handlerProgressBar.obtainMessage();
                            msg.arg1 = (int) progress;
                            msg.arg2 = position;
                            msg.obj = progressBarDownload;
                            handlerProgressBar.sendMessage(msg);
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<File> responseInfo) {
                            try {
                                // A theme that fails to unpack is removed again and reported like
                                // a failed download, so it is not marked downloaded.
                                upZipFile(themeRootLocalFolderPath, zipThemeLocalPath, decompressThemeLocalPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Removes the partly unpacked folder; the downloaded zip itself
                                // stays in place.
                                UnZipAssets.deleteDir(new File(decompressThemeLocalPath));
                                Utils.toast(mContext, "下载失败");
                                progressBarDownload.setProgress(0);
                                notifyDataSetChanged();
                                return;
                            }

                            // The 100 message is sent only after unpacking succeeded, so only then
                            // is the theme recorded as downloaded.
                            float progress = 100;
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message msg = handlerProgressBar.obtainMessage();
                            msg.arg1 = (int) progress;
                            msg.arg2 = position;
                            msg.obj = progressBarDownload;
                            handlerProgressBar.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Shows the library's message and resets the bar; the theme is not
                            // added to downloadedThemes.
                            Utils.toast(mContext, msg);
                            progressBarDownload.setProgress(0);
                            notifyDataSetChanged();
                        }
                    });
        } else {
            handler.cancel();
            isDownloading = false;
        }
    }

    /**
     * The callback writes banners and bannerImageUrls; onFinish then decides from both fields
     * whether the slideshow is shown.
     */
    private void getBanners(final SlideShowView slideViewBanners) {
        service.getMallBanner(new BussinessCallBack<List<BeautifulPictureThemeMallBanner>>() {
            @Override
            public void onSuccess(ResponseInfo<List<BeautifulPictureThemeMallBanner>> responseInfo) {
                // On a null or empty result the fields keep their values from any earlier call, so
                // previously loaded banners can still be shown.
                if(responseInfo.result != null){
                    banners = responseInfo.result;
                    if(Utils.listIsValid(banners)){
                        bannerImageUrls = new String[responseInfo.result.size()];
                        for(int i = 0; i < responseInfo.result.size(); i++){
                            bannerImageUrls[i] = responseInfo.result.get(i).getBannerPic();
                        }
                    }
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the slideshow when either the URL array or the banner list is missing or
                // empty.
                if(!Utils.arrayIsValid(bannerImageUrls) || !Utils.listIsValid(banners)){
                    slideViewBanners.setVisibility(View.GONE);
                }
                else {
                    slideViewBanners.setVisibility(View.VISIBLE);
                    slideViewBanners.setView(bannerImageUrls);
                    slideViewBanners.setOnPageItemClickListener(new SlideShowView.OnPageItemClickListener() {
                        @Override
                        public void onPageItemClick(View v, int position) {
                            // Bounds check on the page index before reading the banner list.
                            if (banners != null && position < banners.size() && position >= 0) {
                                BeautifulPictureThemeMallBanner banner = banners.get(position);
                                if(banner != null){
                                    Intent intent = new Intent(mContext, BeautifulPictureThemeMallTemplatesActivity.class);
                                    intent.putExtra("themeId", banner.getThemeId());
                                    intent.putExtra("themeName", banner.getThemeName());
                                    intent.putExtra("downUrl", banner.getDownUrl());
                                    ((Activity)mContext).startActivityForResult(intent, REQUEST_TEMPLATES_BROWSE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Request code passed to startActivityForResult for banner taps; the hosting activity sees it
     * in its result callback.
     */
    private static final int REQUEST_TEMPLATES_BROWSE = 2010;

    /**
     * Unpacks every entry of the zip. Directory entries are created under the theme root, while
     * file entries are written under the unpack folder. Entries whose canonical target is outside
     * the theme root are skipped. Returns 0 whenever it does not throw.
     */
    public int upZipFile(String themeRootLocalFolderPath, String zipThemeLocalPath, String decompressThemeLocalPath) throws IOException {
        // create zip directory
        File folder = new File(decompressThemeLocalPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File zipFile = new File(zipThemeLocalPath);
        ZipFile zfile = new ZipFile(zipFile);
        Enumeration zList = zfile.entries();
        ZipEntry ze = null;
        byte[] buf = new byte[1024];
        while (zList.hasMoreElements()) {
            ze = (ZipEntry) zList.nextElement();
            // Directory names are converted from ISO-8859-1 bytes to GB2312 before use; file entry
            // names are used unchanged.
            if (ze.isDirectory()) {
                String dirstr = themeRootLocalFolderPath + ze.getName();
                dirstr = new String(dirstr.getBytes("8859_1"), "GB2312");
                Log.d("upZipFile", "str = " + dirstr);
                File f = new File(dirstr);
                if (!isInsideFolder(themeRootLocalFolderPath, f)) {
                    continue;
                }
                // mkdir creates only the last level, so it needs the parent to exist already.
                f.mkdir();
                continue;
            }
            // Checked before getRealFileName so that the parent directories of an entry outside
            // the theme root are not created.
            if (!isInsideFolder(themeRootLocalFolderPath, new File(decompressThemeLocalPath + "/" + ze.getName()))) {
                continue;
            }
            // Builds any missing parent folders of the entry and returns its target file.
            File outFile = getRealFileName(decompressThemeLocalPath + "/", ze.getName());
            if (!isInsideFolder(themeRootLocalFolderPath, outFile)) {
                continue;
            }
            // Each entry is copied in 1024-byte chunks until read returns -1.
            OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
            InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
            int readLen = 0;
            while ((readLen = is.read(buf, 0, 1024)) != -1) {
                os.write(buf, 0, readLen);
            }
            is.close();
            os.close();
        }
        // An IOException thrown earlier leaves the ZipFile and open streams unclosed.
        zfile.close();
        return 0;
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved first. Example: base
     * /t/theme and entry "../x" resolves to /t/x, which does not start with "/t/theme/" and is
     * rejected.
     */
    private static boolean isInsideFolder(String baseDir, File file) throws IOException {
        String basePath = new File(baseDir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator means the base folder itself and a sibling such as /t/themeB do
        // not count as inside.
        return filePath.startsWith(basePath + File.separator);
    }

    /**
     * Splits the entry name on "/". Example: base "d/" and "a/b/c.png" creates d/a/ and d/a/b/,
     * then returns d/a/b/c.png.
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        String lastDir = baseDir;
        File ret;
        // A name without "/" splits into one element and goes straight to the else branch, with no
        // folders created.
        if (dirs.length > 1) {
            // create every parent directory of the entry
            for (int i = 0; i < dirs.length - 1; i++) {
                lastDir = lastDir + dirs[i] + "/";
                File dir = new File(lastDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                    Log.d("getRealFileName", "create dir = " + lastDir + "/" + dirs[i]);
                }
            }
            // The last segment of the name is the file name inside the deepest created folder.
            ret = new File(lastDir, dirs[dirs.length - 1]);
            Log.d("upZipFile", "2ret = " + ret);
        } else {
            ret = new File(baseDir, absFileName);
        }
        return ret;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Adapter position written at bind time.
         */
        public int position;

        public TextView tvTheme = null;
        public TextView tvThemeIntro = null;
        public TextView tvDownloadStatus = null;
        public ProgressBar progressBarDownload = null;
        public RecyclerView rvTemplates = null;

        /**
         * Holds the normal row type value, matching TYPE_NORMAL.
         */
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

    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        public SlideShowView slideViewBanners;

        /**
         * Holds the header type value, matching TYPE_HEADER.
         */
        public int viewHolder = 0;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            slideViewBanners = (SlideShowView) itemView.findViewById(R.id.slideViewBanners);
        }
    }

    //点击图文监听
    public interface OnClickPhotoViewListener {
        /**
         * Receives the theme id, name and download URL of the row whose template strip was tapped.
         */
        public void onClick(String themeId, String themeName, String downUrl);
    }
    private OnClickPhotoViewListener onClickPhotoViewListener;
    public void setOnClickPhotoViewListener(OnClickPhotoViewListener onClickPhotoViewListener) {
        this.onClickPhotoViewListener = onClickPhotoViewListener;
    }
}
