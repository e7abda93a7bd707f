/*
 * Keeps the app's bundled HTML pages up to date with a zip that the server offers.
 * checkLocationHtmlFileRight compares the bundled patch number with the version saved in
 * preferences. It then reuses an extracted folder, re-extracts a cached zip or downloads again,
 * and checkHtmlUpload sends the resulting number to UpgradeService to learn of a newer zip.
 * downloadHtmlZip saves the zip, reports progress through local broadcasts that
 * CWDownloadHtmlFragment displays, and then unzips on a worker thread. A successful unzip points
 * HtmlUtils.ASSETS_FILE at the new folder and stores the version data as JSON under KEY_VERSION,
 * which the next check reads; fileCount is shared counting state that callers zero before each
 * count.
 */
package com.beldetor.activity.help.h5upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.help.h5upgrade.dto.H5VerifyVersion;
import com.beldetor.activity.help.h5upgrade.entity.H5VerifyVersionData;
import com.beldetor.activity.help.h5upgrade.fragment.CWDownloadHtmlFragment;
import com.beldetor.activity.help.h5upgrade.service.UpgradeService;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class HtmlDownloadHelper {

    /**
     * Action sent when extraction finishes and also whenever a tip alert is shown, so the progress
     * dialog closes in both cases.
     */
    public static final String HTML_DOWNLOAD_SUCCEED = "com.beldetor.business.html.download.succeed ";
    /**
     * Action of the progress broadcasts, which carry total, current and isUploading extras.
     */
    public static final String HTML_UPLOAD = "com.beldetor.business.html.upload";
    /**
     * Preference key of the JSON form of H5VerifyVersionData saved after the last successful
     * extraction, including its file count and page root.
     */
    public static final String KEY_VERSION = "beldetor_html_version";

    /**
     * Size of the buffered stream around the zip file in unZip2; the copy buffer there is a
     * separate 1 MB array.
     */
    private static int BUFFER_SIZE = 16 * 1024;
    private Context context;
    /**
     * Failed extraction attempts since the last unZip call; it caps an extraction request at three
     * attempts.
     */
    private int unZipCount = 0;

    /**
     * Optional version label; only when it is set does the up-to-date toast appear, and it gets
     * the new version after extraction.
     */
    private TextView tvHtmlVersionName;
    /**
     * Running total that getFileCount adds to; the recursion never resets it, so every caller sets
     * it to 0 first.
     */
    private int fileCount = 0;

    public HtmlDownloadHelper(Context context) {
        this.context = context;
    }

    public void setTvHtmlVersionName(TextView tvHtmlVersionName) {
        this.tvHtmlVersionName = tvHtmlVersionName;
    }


    /**
     * The server is asked only when the local patch number is positive; an unparsable bundled
     * value with no stored version leaves it at 0, and nothing is sent.
     */
    public void checkHtmlUpload() {

        int patch = checkLocationHtmlFileRight();
        if (patch > 0) {
            H5VerifyVersion upgradeRequest = new H5VerifyVersion();
            upgradeRequest.setVersion(String.valueOf(patch));
            upgradeRequest.setType(3);
            UpgradeService upgradeService = ServiceUtils.getService(context, UpgradeService.class);
            upgradeService.h5VerifyVersion(upgradeRequest, new BussinessCallBack<H5VerifyVersionData>() {
                @Override
                public void onSuccess(ResponseInfo<H5VerifyVersionData> responseInfo) {
                    // A download starts only when the server says to update and gives a non-empty
                    // URL; otherwise the toast appears only if a version label is attached, and
                    // business errors are ignored.
                    if (responseInfo.result != null && responseInfo.result.isUpdate()
                            && Utils.stringIsValid(responseInfo.result.getDownloadUrl())) {
                        downloadHtmlZip(responseInfo.result);
                    } else if (tvHtmlVersionName != null) {
                        Utils.toast(context, "已经更新到最新！");
                    }
                }

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {

                }
            });
        }
    }

    /**
     * Returns the newest version known locally and, as a side effect, may point ASSETS_FILE at
     * extracted pages, re-extract a cached zip or start a download. Example: bundled 5 with stored
     * 7 returns 7; bundled 5 with stored 4 returns 5.
     */
    public int checkLocationHtmlFileRight() {
        int htmlPatch = 0;
        int patch = 0;
        try {
            // A missing or non-numeric resource value leaves both numbers at 0.
            htmlPatch = Integer.parseInt(context.getString(R.string.html_patch));
            patch = htmlPatch;
        } catch (Exception e) {
        }

        String versionStr = new PreferenceHelper(context).getPrefString(KEY_VERSION, "");

        if (Utils.stringIsValid(versionStr)) {
            H5VerifyVersionData verifyVersion = JSON.parseObject(versionStr, H5VerifyVersionData.class);

            if (verifyVersion != null) {
                try {
                    // If the stored version is not numeric, patch keeps the bundled value, so the
                    // bundled number is returned.
                    patch = Integer.valueOf(verifyVersion.getNewVersion());
                } catch (Exception e) {

                }
                if (patch > htmlPatch) {
                    File file = new File(PathConst.htmlPath);
                    if (file.exists()) {
                        fileCount = 0;
                        getFileCount(file);
                    }
                    // The extracted folder is reused only if it holds at least as many files as
                    // were counted right after the last extraction.
                    if (file.exists() && fileCount >= verifyVersion.getFileSize()) {
                        HtmlUtils.ASSETS_FILE = verifyVersion.getHtmlLocationPath();

                    } else if (Utils.stringIsValid(verifyVersion.getDownloadUrl())) {
                        // The cached zip name is the last path segment of the URL, e.g.
                        // a/b/h5_7.zip gives h5_7.zip, the same name downloadHtmlZip saves under.
                        String[] downloadUrls = verifyVersion.getDownloadUrl().split("/");
                        String fileName = downloadUrls[downloadUrls.length - 1];
                        File dirFileZip = new File(PathConst.htmlZipPath + fileName);
                        if (dirFileZip.exists()) {
                            unZip(dirFileZip, verifyVersion);
                        } else {
                            downloadHtmlZip(verifyVersion);
                        }
                    }
                } else {
                    patch = htmlPatch;
                }
            }
        }
        return patch;
    }

    public void downloadHtmlZip(final H5VerifyVersionData verifyVersionData) {
        String fileName = "";
        // Nothing happens when the storage root cannot be set up.
        boolean sdCardExist = PathConst.initRootPath(context);
        if (sdCardExist) {

            if (verifyVersionData != null && Utils.stringIsValid(verifyVersionData.getDownloadUrl())) {
                String[] downloadUrls = verifyVersionData.getDownloadUrl().split("/");
                fileName = downloadUrls[downloadUrls.length - 1];
            }

            File dirFile = new File(PathConst.htmlZipPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            File dirFileZip = new File(PathConst.htmlZipPath + fileName);
            if (dirFileZip.exists()) {
                // Any file already at the target path is removed before downloading to it.
                dirFileZip.delete();
            }

            HttpUtils http = new HttpUtils();
            http.download(verifyVersionData.getDownloadUrl(), PathConst.htmlZipPath + fileName, true, false, new RequestCallBack<File>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Each download opens a new progress dialog, which listens for the broadcasts
                    // sent below.
                    CWDownloadHtmlFragment htmlDownloadHelper = new CWDownloadHtmlFragment(context);
                    htmlDownloadHelper.show();
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    LogUtils.i("onLoading下载成功");

                    if (responseInfo.result != null && responseInfo.result.exists()) {
                        // Extraction runs on its own thread; a missing result file goes straight
                        // to the retry alert.
                        unZip(responseInfo.result, verifyVersionData);
                    } else {
                        htmlDownloadTips();
                    }
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    super.onLoading(total, current, isUploading);
                    // Guarded against a total of 0; e.g. 500 of 2000 bytes logs 25%.
                    LogUtils.i("onLoading:" + (total != 0 ? current * 100 / total : 0) + "%");

                    // Progress goes out as a local broadcast because the dialog created in onStart
                    // is not kept here.
                    Intent intent = new Intent();
                    //添加要传递的参数
                    intent.putExtra("total", total);
                    intent.putExtra("current", current);
                    intent.putExtra("isUploading", isUploading);
                    // 为Intent设置Action属性，用于接收者
                    intent.setAction(HTML_UPLOAD);
                    // 发送广播
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    LogUtils.i("onLoading:" + s);
                    htmlDownloadTips();
                }
            });
        }
    }

    private void unZip(final File file, final H5VerifyVersionData verifyVersionData) {
        // Reset for each extraction request, so each request gets up to three attempts.
        unZipCount = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                unZipFile(file, verifyVersionData);
            }
        }).start();
    }

    private void unZipFile(File file, final H5VerifyVersionData verifyVersionData) {
        boolean sdCardExist = PathConst.initRootPath(context);
        if (sdCardExist) {
            System.currentTimeMillis();
            // unZip2 deletes PathConst.htmlPath before extracting, so the old pages are gone even
            // when an attempt fails.
            boolean succssed = unZip2(file.getAbsolutePath(), PathConst.htmlPath);
            if (succssed) {
                // Counts every file under the html root; the number is saved as fileSize for the
                // next folder check.
                fileCount = 0;
                System.currentTimeMillis();
                getFileCount(new File(PathConst.htmlPath));
                verifyVersionData.setFileSize(fileCount);

                HtmlUtils.ASSETS_FILE = "file://" + PathConst.htmlPath + file.getName().substring(0, file.getName().lastIndexOf('.')) + "/";

                verifyVersionData.setHtmlLocationPath(HtmlUtils.ASSETS_FILE);
                // Saving after ASSETS_FILE is set lets checkLocationHtmlFileRight reuse this
                // folder on later runs without downloading.
                new PreferenceHelper(context).setPrefString(KEY_VERSION, JSON.toJSONString(verifyVersionData));
                Intent intent = new Intent();
                intent.setAction(HTML_DOWNLOAD_SUCCEED);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // The label is set on the UI thread because this method runs on the unzip thread.
                if (tvHtmlVersionName != null && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvHtmlVersionName.setText(Utils.toString(verifyVersionData.getNewVersion()));
                        }
                    });
                }
            } else {
                // Retries by recursion: failures 1 and 2 retry, and the third failure stops and
                // shows a tip.
                unZipCount++;
                if (unZipCount < 3) {
                    unZipFile(file, verifyVersionData);
                } else {
                    // This runs on the unzip thread; the tip is a dialog, so it is shown on the
                    // main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            htmlDownloadTips("资源文件处理失败，请检测SDCard存储空间或重新下载");
                        }
                    });
                }
            }
        }
    }

    /**
     * Default tip for download failures.
     */
    private void htmlDownloadTips() {
        htmlDownloadTips("资源文件下载异常，请重新下载！\n取消下载部分功能将无法使用！");
    }

    /**
     * Broadcasts the finish action first so that an open progress dialog closes before the alert;
     * pressing OK runs the whole check again.
     */
    private void htmlDownloadTips(String tip) {
        Intent intent = new Intent();
        intent.setAction(HtmlDownloadHelper.HTML_DOWNLOAD_SUCCEED);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        Utils.fullAlert(context, "提示", tip, new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                checkHtmlUpload();
            }

            @Override
            public void cancelAlert() {

            }
        });

    }

    /**
     * getFileCount:(统计文件夹中文件的个数). <br/>
     */
    public void getFileCount(String filePath) {
        File f = new File(filePath);
        getFileCount(f);
    }

    /**
     * getFileCount:(递归调用，统计文件夹中文件的个数). <br/>
     */
    public void getFileCount(File file) {
        // Recurses into subfolders and counts only files, so directories add nothing.
        File flist[] = file.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory() == false) {
                ++fileCount;
            } else {
                getFileCount(flist[i]);
            }
        }
    }


    /**
     * Clears outputDirectory, then writes each entry under it, creating parent folders as needed.
     * Any exception returns false, including an entry whose path leaves the directory, and
     * whatever was written up to that point stays on disk.
     */
    public static boolean unZip2(String zipFile, String outputDirectory) {
        boolean succeeded = false;
        // 创建解压目标目录
        File file = new File(outputDirectory);
        // 如果目标目录不存在，则创建
        try {
            if (file.exists()) {
                deleteDir(file);
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // 打开压缩文件
            InputStream inputStream = new FileInputStream(zipFile);
            // 创建ZIP实体输入流
            ZipInputStream zipInputSteam = new ZipInputStream(
                    new BufferedInputStream(inputStream, BUFFER_SIZE));
            // 定义ZIP实体
            ZipEntry zipEntry = null;
            // 遍历ZIP实体输入流
            byte[] buffer = new byte[1024 * 1024];
            while ((zipEntry = zipInputSteam.getNextEntry()) != null) {
                if (!zipEntry.isDirectory()) {
                    file = resolveZipEntry(outputDirectory, zipEntry.getName());
                    file.getParentFile().mkdirs();
                    // 创建文件
                    file.createNewFile();
                    // 创建文件输出流
                    FileOutputStream fileOutputStream = new FileOutputStream(
                            file);
                    // 获取ZipInputStream中的数据到buffer中
                    int length = 0;
                    // Reads until the current entry ends; getNextEntry then moves on to the next
                    // entry.
                    while ((length = zipInputSteam.read(buffer)) > 0) {
                        // 写入数据到文件中
                        fileOutputStream.write(buffer, 0, length);
                    }
                    // 关闭文件输出流
                    fileOutputStream.close();
                } else {
                    file = resolveZipEntry(outputDirectory, zipEntry.getName());
                    file.mkdir();
                }
            }
            // 关闭ZIP实体输入流
            zipInputSteam.close();
            succeeded = true;
        } catch (Exception e) {
            succeeded = false;
        }
        return succeeded;
    }

    /**
     * Rejects the entry unless its canonical path is the directory itself or lies below it; e.g.
     * ../x.html resolves outside and throws, which makes unZip2 return false.
     */
    private static File resolveZipEntry(String outputDirectory, String entryName) throws IOException {
        String basePath = new File(outputDirectory).getCanonicalPath();
        File target = new File(outputDirectory + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + entryName);
        }
        return target;
    }


    /**
     * Deletes the contents depth first, since File.delete removes only empty directories, and
     * returns whether dir itself was removed.
     */
    public static boolean deleteDir(File dir) {
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDir(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return dir.delete();
    }
}
