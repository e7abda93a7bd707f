/*
 * Lists downloadable theme bundles from the server in a pull-to-refresh list and marks the ones
 * already unpacked on the device. onCreate wires the header, list and adapter, scans local theme
 * folders with getLocalThemes, then starts loadMallThemeList. Every load, whether it succeeds or
 * fails, ends with a handler message whose code is the load type. That message redraws the list,
 * and for a refresh it also stops the spinner and clears isRefreshing. Tapping a theme opens the
 * template browser and the header action opens the downloaded list; when either returns RESULT_OK,
 * the local scan is repeated and a refresh message is posted.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureThemeMallAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMall;
import com.beldetor.library.view.picturebeautifulshare.service.BeautifulPictureService;
import com.beldetor.library.view.picturebeautifulshare.tool.BeautifulPictureThemeMallItemDecoration;
import com.beldetor.library.view.picturebeautifulshare.view.BeautifulPictureThemeMallHeader;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 模板商城
 */
public class BeautifulPictureThemeMallActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Load types also serve as Message.what codes for handler, so the two values must differ.
     */
    private final static int LOAD_TYPE_INIT = 2015;
    private final static int LOAD_TYPE_REFRESH = 2016;

    /**
     * Request codes for the two child screens; onActivityResult handles both the same way.
     */
    private final static int REQUEST_TEMPLATES_BROWSE = 2010;//商城里面模板预览
    private final static int REQUEST_DOWNLOADED_BROWSE = 2011;//已下载模板

    private SwipeRefreshLayout swipeRefresh = null;
    private RecyclerView recyclerView = null;

    /**
     * True from the start of a pull refresh until a LOAD_TYPE_REFRESH message is handled.
     */
    private boolean isRefreshing = false;
    private BeautifulPictureThemeMallAdapter themeMallAdapter = null;

    private BeautifulPictureService service = null;

    /**
     * Theme names decoded from local folder names; getLocalThemes clears and refills this list on
     * every call and hands it to the adapter.
     */
    private List<String> downloadedThemes = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautifulpicture_thememall);

        service = new BeautifulPictureService(BeautifulPictureThemeMallActivity.this);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        new BeautifulPictureThemeMallHeader(this)
                .initHeader("模板商城", true, "已下载", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(BeautifulPictureThemeMallActivity.this, BeautifulPictureThemeMallDownloadedActivity.class);
                                startActivityForResult(intent, REQUEST_DOWNLOADED_BROWSE);
                            }
                        }
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                back();
                            }
                        });

        swipeRefresh.setColorSchemeResources(R.color.medium_turquoise);
        swipeRefresh.setOnRefreshListener(this);

        // 使RecyclerView保持固定的大小, 这样会提高RecyclerView的性能
        recyclerView.setHasFixedSize(true);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new BeautifulPictureThemeMallItemDecoration(getResources().getDimensionPixelSize(R.dimen.beautifulpicture_thememall_itemdecoration)));

        // Starts with an empty list; rows arrive only through loadMallThemeList.
        themeMallAdapter = new BeautifulPictureThemeMallAdapter(this, new ArrayList<BeautifulPictureThemeMall>());
        recyclerView.setAdapter(themeMallAdapter);
        themeMallAdapter.setOnClickPhotoViewListener(new BeautifulPictureThemeMallAdapter.OnClickPhotoViewListener() {
            @Override
            public void onClick(String themeId, String themeName, String downUrl) {
                Intent intent = new Intent(BeautifulPictureThemeMallActivity.this, BeautifulPictureThemeMallTemplatesActivity.class);
                intent.putExtra("themeId", themeId);
                intent.putExtra("themeName", themeName);
                intent.putExtra("downUrl", downUrl);
                startActivityForResult(intent, REQUEST_TEMPLATES_BROWSE);
            }
        });

        // Local themes are scanned first, so the adapter already holds the downloaded names when
        // the mall rows are drawn.
        getLocalThemes();
        loadMallThemeList(LOAD_TYPE_INIT);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Always reports RESULT_OK, for both the header back button and the system back key.
     */
    private void back() {
        setResult(RESULT_OK);
        finish();
    }

    private void loadMallThemeList(final int loadType) {
        service.getMallThemeList(new BussinessCallBack<List<BeautifulPictureThemeMall>>() {
            @Override
            public void onBussinessException(int responseCode, String message) {
                Utils.toast(BeautifulPictureThemeMallActivity.this, message);
            }

            @Override
            public void onSuccess(ResponseInfo<List<BeautifulPictureThemeMall>> responseInfo) {
                // A null result leaves the current rows untouched; onFinish still sends the
                // message that ends the load.
                if (responseInfo.result != null) {
                    themeMallAdapter.getData().clear();
                    // On every successful load, an empty entity is placed at position zero, ahead
                    // of the server rows.
                    themeMallAdapter.addRow(new BeautifulPictureThemeMall());
                    themeMallAdapter.addRows(responseInfo.result);
                    // While this delayed message is still queued, onFinish sees it through
                    // hasMessages and does not send another one.
                    handler.sendEmptyMessageDelayed(loadType, 200);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Every reply ends here, a failed request too; one that queued no message above
                // ends the load now.
                if (!handler.hasMessages(loadType)) {
                    handler.sendEmptyMessage(loadType);
                }
            }
        });
    }

    /**
     * Rebuilds downloadedThemes from the subfolders of the temp directory's theme folder and
     * passes the list to the adapter, even when the folder is missing and the list ends up empty.
     */
    private void getLocalThemes() {
        downloadedThemes.clear();
        String themeRootLocalPath = FileUtils.getTempDir(this) + "/theme/";
        File themeFolder = new File(themeRootLocalPath);
        if (themeFolder != null && themeFolder.exists()) {
            File[] themesFiles = themeFolder.listFiles();
            for (int i = 0; themesFiles != null && i < themesFiles.length; i++) {
                File file = themesFiles[i];
                if (file.isDirectory()) {
                    //解析文件夹名称还原主题名称
                    String[] themeFolderName = file.getName().replace("$", "+").replace("@", "/").split("_");
                    // Only names with exactly one underscore are used; the part before it is
                    // Base64-decoded into the theme name, and a part that fails to decode is
                    // skipped silently.
                    if (themeFolderName.length == 2) {
                        try {
                            String themeName = new String(Base64.decode(themeFolderName[0].getBytes(), Base64.DEFAULT));
                            downloadedThemes.add(themeName);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        }
        themeMallAdapter.setDownloadedThemes(downloadedThemes);
    }

    @Override
    public void onRefresh() {
        // A second pull while a refresh is pending only hides the spinner; isRefreshing is cleared
        // only by the LOAD_TYPE_REFRESH message, which is also sent when a load fails.
        if (isRefreshing) {
            swipeRefresh.setRefreshing(false);
        } else {
            loadMallThemeList(LOAD_TYPE_REFRESH);
            isRefreshing = true;
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * UI thread, where the adapter and spinner may be touched.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_TYPE_INIT:
                    themeMallAdapter.notifyDataSetChanged();
                    break;
                case LOAD_TYPE_REFRESH:
                    themeMallAdapter.notifyDataSetChanged();
                    swipeRefresh.setRefreshing(false);
                    isRefreshing = false;
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Posting a refresh message redraws the rows against the rescanned names and also clears
        // isRefreshing and the spinner, even if a pull refresh is still loading.
        if (requestCode == REQUEST_TEMPLATES_BROWSE && resultCode == RESULT_OK) {
            getLocalThemes();
            handler.sendEmptyMessageDelayed(LOAD_TYPE_REFRESH, 200);
        }
        if (requestCode == REQUEST_DOWNLOADED_BROWSE && resultCode == RESULT_OK) {
            getLocalThemes();
            handler.sendEmptyMessageDelayed(LOAD_TYPE_REFRESH, 200);
        }

    }
}
