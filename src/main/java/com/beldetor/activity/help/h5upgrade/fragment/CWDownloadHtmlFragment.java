/*
 * Progress dialog for the HTML zip download, driven entirely by local broadcasts from
 * HtmlDownloadHelper. onCreate builds the views and registers a receiver for HTML_UPLOAD and
 * HTML_DOWNLOAD_SUCCEED. The receiver updates the bar and percent text or closes the dialog, and
 * dismiss unregisters the receiver so that no further updates reach the closed views.
 */
package com.beldetor.activity.help.h5upgrade.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.h5upgrade.HtmlDownloadHelper;

public class CWDownloadHtmlFragment extends Dialog {

    private Context context;

    private ContentLoadingProgressBar bar;
    private TextView tvProgress;
    private TextView tvDownload;

    private boolean isForcedUpdate;
    public View.OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cw_fragment_upload_version);
        // Transparent window background and full width, so the layout's own shape fills the screen
        // width.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside does not close it; only the button or the finish broadcast does.
        this.setCanceledOnTouchOutside(false);

        bar = (ContentLoadingProgressBar) findViewById(R.id.pb);
        tvProgress = (TextView) findViewById(R.id.tvProgress);
        tvDownload = (TextView) findViewById(R.id.tvDownload);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A forced update hides the close button, which leaves the finish broadcast as the only
        // way to close the dialog.
        if (isForcedUpdate) {
            tvDownload.setVisibility(View.GONE);
        } else {
            tvDownload.setVisibility(View.VISIBLE);
        }
        //注册接受消息广播
        registerJMessageReceiver();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        //解注册
        if (broadcastReceiver != null) {
            if (localBroadcastManager == null) {
                localBroadcastManager = LocalBroadcastManager.getInstance(context);
            }
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    public CWDownloadHtmlFragment(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private BroadcastReceiver broadcastReceiver;
    public LocalBroadcastManager localBroadcastManager = null;

    /**
     * 注册下载进度及完成的广播接收
     */
    public void registerJMessageReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (HtmlDownloadHelper.HTML_UPLOAD.equals(intent.getAction())) {
                    total = intent.getLongExtra("total", 0);
                    current = intent.getLongExtra("current", 0);
                    isUploading = intent.getBooleanExtra("isUploading", false);

                    // Long arithmetic runs before the cast; a total of 0 gives 0, and e.g. 750 of
                    // 1000 gives 75.
                    int progress = total != 0 ? (int) (current * 100 / total) : 0;

                    bar.setProgress(progress);
                    tvProgress.setText(progress + "%");

                } else if (HtmlDownloadHelper.HTML_DOWNLOAD_SUCCEED.equals(intent.getAction())) {
                    // HtmlDownloadHelper also sends this action when it shows an error alert, so
                    // the dialog closes on failure as well.
                    dismiss();
                }
            }
        };
        String[] actionList = new String[]{HtmlDownloadHelper.HTML_UPLOAD, HtmlDownloadHelper.HTML_DOWNLOAD_SUCCEED};
        registerNewReceiver(broadcastReceiver, actionList);
    }

    /**
     * 注册广播接收器，可以是一系列action
     *
     * @param broadcastReceiver
     * @param actionList        action
     */
    public void registerNewReceiver(BroadcastReceiver broadcastReceiver, String[] actionList) {
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        for (String action : actionList) {
            intentFilter.addAction(action);
        }
        // All given actions share one filter, so this single receiver gets both kinds of
        // broadcast.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Last values received from a progress broadcast.
     */
    private long total;
    private long current;
    private boolean isUploading;

}
