/*
 * Shows the template thumbnails of one mall theme in a three-column grid and lets the user
 * download that theme as a zip and extract it under the app's temp theme folder. onCreate reads
 * the theme id, name and download URL from the launching Intent, derives the zip and extract paths
 * from the URL, and picks the header by whether an extracted folder for the theme already exists.
 * The download callbacks report to handlerProgressBar through Message.arg1: -2 at start, a
 * percentage while loading, 100 after a good extraction and -1 after a failed download or
 * extraction. Tapping any thumbnail opens a photo browser over all of them.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureThemeMallTemplatesAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallTemplates;
import com.beldetor.library.view.picturebeautifulshare.service.BeautifulPictureService;
import com.beldetor.library.view.picturebeautifulshare.tool.CustomFileNameFilter;
import com.beldetor.library.view.picturebeautifulshare.tool.SpaceGridItemDecoration;
import com.beldetor.library.view.picturebeautifulshare.view.BeautifulPictureThemeMallHeader;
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
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BeautifulPictureThemeMallTemplatesActivity extends Activity {
    private RecyclerView recyclerView = null;
    private ProgressDialog progressDialog = null;
    private BeautifulPictureThemeMallTemplatesAdapter themeMallTemplatesAdapter = null;
    private BeautifulPictureService service = null;

    private String themeId = null;
    private String themeName = null;
    private String downUrl = null;
    /**
     * Set by downTheme and cleared on cancel or by a -1 message; while it is true, the next
     * downTheme call cancels instead of starting a new request.
     */
    private boolean isDownloading = false;
    /**
     * Written by upZipFile and read right after it in onSuccess to choose between sending 100 and
     * -1.
     */
    private boolean unzipFailed = false;

    /**
     * These four paths are derived together in onCreate and stay null when the Intent carries no
     * valid downUrl.
     */
    private String themeRootLocalFolderPath = null;
    private String zipName = null;
    private String zipThemeLocalPath = null;
    private String decompressThemeLocalPath = null;

    private BeautifulPictureThemeMallHeader header = new BeautifulPictureThemeMallHeader(this);

    private boolean isOperationDownload = false;
    /**
     * Kept so that a second downTheme call can cancel the running request.
     */
    private HttpHandler downloadHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautifulpicture_thememall_themplates);

        service = new BeautifulPictureService(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("themeId")) themeId = intent.getStringExtra("themeId");
            if (intent.hasExtra("themeName")) themeName = intent.getStringExtra("themeName");
            if (intent.hasExtra("downUrl")) {
                downUrl = intent.getStringExtra("downUrl");
                if (Utils.stringIsValid(downUrl)) {
                    themeRootLocalFolderPath = FileUtils.getTempDir(this) + "/theme/";
                    // Takes the text after the last slash: for a URL ending in /12_spring.zip,
                    // zipName is 12_spring.zip, the zip goes to <temp>/theme/12_spring.zip and
                    // extraction goes to <temp>/theme/12_spring.
                    zipName = downUrl.substring(downUrl.lastIndexOf("/") + 1);
                    zipThemeLocalPath = themeRootLocalFolderPath + zipName;
                    decompressThemeLocalPath = themeRootLocalFolderPath + zipName.substring(0, zipName.lastIndexOf("."));
                }
            }
        }

        // Decided once here; the header changes later only when handlerProgressBar receives 100.
        boolean hasDownloaded = hasDownloaded();
        String title = hasDownloaded ? "已下载" : "一键下载";
        if (hasDownloaded) {
            // An already extracted theme gets null as its download action, leaving only the
            // listener that closes the screen.
            header.initHeader(Utils.toString(themeName), true, title, null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returns RESULT_OK while a download has been started in this screen
                            // and RESULT_CANCELED otherwise. A cancel or a failed download also
                            // resets the flag, and then RESULT_CANCELED is returned.
                            setResult(isDownloading ? RESULT_OK : RESULT_CANCELED);
                            finish();
                        }
                    });
        } else {
            header.initHeader(Utils.toString(themeName), true, title,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing any earlier zip means each start writes into a new target
                            // file; the same click also reaches the cancel branch of downTheme
                            // while a download is running.
                            File file = new File(zipThemeLocalPath);
                            if (file != null && file.exists()) file.delete();

                            downTheme();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(isDownloading ? RESULT_OK : RESULT_CANCELED);
                            finish();
                        }
                    });
        }

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int space = getResources().getDimensionPixelSize(R.dimen.beautifulpicture_thememall_templates_itemdecoration);
        recyclerView.addItemDecoration(new SpaceGridItemDecoration(space, space, space));
        // Starts empty; rows arrive when the theme detail request succeeds.
        themeMallTemplatesAdapter = new BeautifulPictureThemeMallTemplatesAdapter(this, new ArrayList<BeautifulPictureThemeMallTemplates>());
        recyclerView.setAdapter(themeMallTemplatesAdapter);
        themeMallTemplatesAdapter.setOnRecyclerViewListener(new BeautifulPictureThemeMallTemplatesAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped position is not used: every thumbnail URL is joined with '|' and the
                // browser always opens at index 0. Null entities and invalid URLs are skipped, so
                // two valid entries a and b give 'a|b|', trimmed to 'a|b' below.
                String templatesUrl = "";
                if (themeMallTemplatesAdapter.getData() != null && themeMallTemplatesAdapter.getData().size() > 0) {
                    for (int i = 0; i < themeMallTemplatesAdapter.getData().size(); i++) {
                        BeautifulPictureThemeMallTemplates templatesEntity = themeMallTemplatesAdapter.getData().get(i);
                        if (templatesEntity != null && Utils.stringIsValid(templatesEntity.getContractionsPicture()))
                            templatesUrl += templatesEntity.getContractionsPicture() + "|";
                    }
                }

                // When no entry has a thumbnail the string stays empty and nothing is opened.
                if (Utils.stringIsValid(templatesUrl)) {
                    if (templatesUrl.endsWith("|"))
                        templatesUrl = templatesUrl.substring(0, templatesUrl.length() - 1);

                    Intent intent = new Intent(BeautifulPictureThemeMallTemplatesActivity.this, BeautifulPicturePhotoBrowserActivity.class);
                    intent.putExtra("tag", themeName);
                    intent.putExtra("imgUrls", templatesUrl);
                    intent.putExtra("selectedIndex", 0);
                    startActivity(intent);
                }
            }
        });
        // The template list is loaded whether or not the theme has been downloaded.
        getMallThemeDetailByThemeId();
    }

    /**
     * 获取模板
     */
    private void getMallThemeDetailByThemeId() {
        // With no themeId no request is made and the grid stays empty.
        if (!Utils.stringIsNullOrEmpty(themeId)) {
            service.getMallThemeDetailByThemeId(themeId, new BussinessCallBack<List<BeautifulPictureThemeMallTemplates>>() {

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(BeautifulPictureThemeMallTemplatesActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<List<BeautifulPictureThemeMallTemplates>> responseInfo) {
                    // A null result keeps the current rows; a non-null one replaces them all, so a
                    // repeated call does not duplicate rows.
                    if (responseInfo.result != null) {
                        themeMallTemplatesAdapter.getData().clear();
                        themeMallTemplatesAdapter.addRows(responseInfo.result);
                        themeMallTemplatesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * 判断主题是否已下载（存在以 themeId_ 开头的目录）
     */
    private boolean hasDownloaded() {
        // Rebuilds the same root as onCreate instead of using themeRootLocalFolderPath, so the
        // check also runs when the Intent had no valid downUrl. The extract folder is named after
        // the zip minus its extension, so a new extraction is found here only when that name
        // starts with the themeId and an underscore.
        String themeRootLocalPath = FileUtils.getTempDir(this) + "/theme/";
        CustomFileNameFilter filter = new CustomFileNameFilter(CustomFileNameFilter.FILTER_STARTWITH, themeId + "_");
        File themeFolder = new File(themeRootLocalPath);
        if (themeFolder != null && themeFolder.exists()) {
            File[] themesArr = themeFolder.listFiles(filter);
            // listFiles may return null, which the loop condition treats as no match; plain files
            // carrying the prefix are ignored.
            for (int i = 0; themesArr != null && i < themesArr.length; i++) {
                if (themesArr[i].isDirectory()) return true;
            }
        }
        return false;
    }

    /**
     * 下载主题zip并解压；下载中再次调用则取消下载
     */
    private void downTheme() {
        if (!isDownloading) {
            isDownloading = true;
            HttpUtils http = new HttpUtils();
            // The xUtils download call writes to zipThemeLocalPath; the two booleans are its
            // auto-resume and auto-rename options, and the returned handler is kept for
            // cancellation.
            downloadHandler = http.download(downUrl, zipThemeLocalPath, true, false, new RequestCallBack<File>() {

                @Override
                public void onStart() {
                    Message message = handlerProgressBar.obtainMessage();
                    // -2 makes the handler show the dialog with the connecting message.
                    message.arg1 = -2;
                    handlerProgressBar.sendMessage(message);
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    // Example: current 512 of total 2048 gives 25.0, sent as arg1 25 and shown as
                    // 25%.
                    float progress = (float) current / total * 100;
                    Log.i("DDD", progress + "::" + current + "::" + total);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handlerProgressBar.obtainMessage();
                    message.arg1 = (int) progress;
                    handlerProgressBar.sendMessage(message);
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    // Extraction runs inside this callback before any message is sent, so the
                    // dialog keeps its last percentage until extraction ends.
                    upZipFile();
                    float progress = unzipFailed ? -1 : 100;
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handlerProgressBar.obtainMessage();
                    message.arg1 = (int) progress;
                    handlerProgressBar.sendMessage(message);
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handlerProgressBar.obtainMessage();
                    // -1 clears isDownloading in the handler, so the next download click starts a
                    // new request.
                    message.arg1 = -1;
                    handlerProgressBar.sendMessage(message);
                }
            });
        } else {
            // This branch sends no progress message itself, so the dialog is left as it was.
            if (downloadHandler != null) downloadHandler.cancel();
            isDownloading = false;
        }
    }

    /**
     * 解压zip
     */
    public void upZipFile() {
        // Reset first because the field outlives a single call and onSuccess reads it right after.
        unzipFailed = false;
        File folder = new File(decompressThemeLocalPath);
        if (folder != null && !folder.exists()) folder.mkdirs();

        ZipFile zFile = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            File zipFile = new File(zipThemeLocalPath);
            zFile = new ZipFile(zipFile);

            Enumeration<? extends ZipEntry> zList = zFile.entries();
            ZipEntry ze = null;
            byte[] buf = new byte[1024];
            while (zList.hasMoreElements()) {
                ze = (ZipEntry) zList.nextElement();
                // An entry with a '..' path segment is skipped rather than failing the whole
                // extraction.
                if (!isRelativeEntryName(ze.getName())) continue;
                if (ze.isDirectory()) {
                    // Directory entries only create their folder and write no file.
                    new File(decompressThemeLocalPath, ze.getName()).mkdirs();
                    continue;
                }
                // An exception on any entry ends extraction. The extract folder is then deleted,
                // and onSuccess sends a failure instead of 100.
                os = new BufferedOutputStream(new FileOutputStream(getRealFileName(decompressThemeLocalPath + "/", ze.getName())));
                is = new BufferedInputStream(zFile.getInputStream(ze));
                int readLen = 0;
                // Copies in 1024-byte chunks; read returns -1 at the end of the entry.
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
                // 每个条目写完即关闭，保证缓冲数据写入文件
                os.close();
                os = null;
                is.close();
                is = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            unzipFailed = true;
            // Deleting the whole extract folder, entries already written included, leaves no
            // partial folder for hasDownloaded to find.
            deleteDir(folder);
        } finally {
            // These closes matter only when an exception left an entry's streams open, since the
            // normal path closes and nulls them per entry; errors while closing are ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            if (zFile != null) {
                try {
                    zFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 判断zip条目名不含上级目录（..）
     */
    private static boolean isRelativeEntryName(String name) {
        // Both '/' and '\\' count as separators. Example: '../x.png' splits into '..' and 'x.png'
        // and is rejected; 'a..b/c.png' passes because no segment equals '..' exactly.
        if (name == null) return false;
        for (String segment : name.split("[/\\\\]")) {
            if ("..".equals(segment)) return false;
        }
        return true;
    }

    private static void deleteDir(File file) {
        // Depth first: listFiles returns null for a plain file, so a file is deleted directly and
        // a folder only after its children. Failed deletes are not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        file.delete();
    }

    /**
     * 根据zip条目名得到解压后的文件，并创建所需的目录
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        // Splits on '/' only. Example: base 'X/' and name 'img/a/b.png' create X/img/ and X/img/a/
        // and return the file b.png inside X/img/a/.
        String[] dirs = absFileName.split("/");
        String lastDir = baseDir;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                lastDir += dirs[i] + "/";
                File dir = new File(lastDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            // A name ending in "/" (a directory entry) leaves an empty last segment, so the
            // directory itself is returned; upZipFile creates directory entries itself instead.
            return new File(lastDir, dirs[dirs.length - 1]);
        } else {
            // A name without '/' goes straight into baseDir.
            return new File(baseDir, absFileName);
        }
    }

    /**
     * 下载进度处理
     */
    Handler handlerProgressBar = new Handler() {

        // Built with the no-argument Handler constructor while the activity is constructed, so
        // messages are handled on the main thread's Looper, where the dialog and header may be
        // touched.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes: 100 is a good extraction, -1 a failed download or extraction, -2 the start,
            // and any other value a percentage.
            if (msg.arg1 == 100) {
                //下载完成
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 500 ms after the message; the header is rebuilt with the downloaded
                        // label and null as its action listener.
                        isOperationDownload = true;
                        header.initHeader(Utils.toString(themeName), true, "已下载", null);
                        progressDialog.setMessage("下载完成");
                        progressDialog.dismiss();
                    }
                }, 500);
            } else if (msg.arg1 == -1) {
                //下载失败
                isDownloading = false;
                // The dialog closes after 500 ms; the header is left unchanged here, so its
                // download action stays in place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setMessage("下载失败");
                        progressDialog.dismiss();
                    }
                }, 500);
            } else if (msg.arg1 == -2) {
                progressDialog.setMessage("连接中...");
                progressDialog.show();
            } else {
                // Updates the text only, relying on the dialog already shown by the -2 message.
                progressDialog.setMessage("正在下载..." + msg.arg1 + "%");
            }
        }
    };

}
