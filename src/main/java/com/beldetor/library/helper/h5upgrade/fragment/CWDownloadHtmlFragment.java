/*
 * Shows a progress dialog for a transfer and drives it from local broadcasts. onCreate inflates
 * the layout, makes the transparent window full width, wires the text button to dismiss, and then
 * registers a receiver. On the progress action the receiver writes the bar and the percentage text
 * from the "total" and "current" extras, and on the completion action it closes the dialog.
 * dismiss unregisters that receiver through the same LocalBroadcastManager, so the receiver lives
 * from onCreate until dismiss.
 */
package com.beldetor.library.helper.h5upgrade.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.R;

public class CWDownloadHtmlFragment extends Dialog {
    private ContentLoadingProgressBar bar;
    private TextView tvProgress;
    private TextView tvDownload;

    //broadcast
    public LocalBroadcastManager localBroadcastManager = null;
    private BroadcastReceiver broadcastReceiver;

    public View.OnClickListener onClickListener;
    private long total;
    private long current;
    private boolean isUploading;
    private boolean isForcedUpdate;

    private Context context;

    public CWDownloadHtmlFragment(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_fragment_upload_version);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and is
        // as tall as its content.
        this.getWindow().setLayout(-1, -2);
        setCanceledOnTouchOutside(false);

        bar = (ContentLoadingProgressBar) findViewById(R.id.pb);
        tvProgress = (TextView) findViewById(R.id.tvProgress);
        tvDownload = (TextView) findViewById(R.id.tvDownload);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // When isForcedUpdate is set the close text is hidden, so a tap cannot close the dialog.
        if(this.isForcedUpdate){
            tvDownload.setVisibility(View.GONE);
        }else{
            tvDownload.setVisibility(View.VISIBLE);
        }

        // Registration comes after the findViewById calls because the receiver writes straight
        // into bar and tvProgress.
        registerJMessageReceiver();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The receiver is null if onCreate never ran, and the manager is fetched again if it was
        // never set.
        if(broadcastReceiver != null) {
           if(localBroadcastManager == null){
               localBroadcastManager = LocalBroadcastManager.getInstance(context);
           }
           localBroadcastManager.unregisterReceiver(broadcastReceiver);
       }
    }

    /**
     * Each call replaces broadcastReceiver, so dismiss can unregister only the most recent
     * receiver.
     */
    public void registerJMessageReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.beldetor.business.html.upload".equals(intent.getAction())) {
                    // Missing extras read as 0 and false.
                    total = intent.getLongExtra("total", 0);
                    current = intent.getLongExtra("current", 0);
                    isUploading = intent.getBooleanExtra("isUploading", false);

                    // Integer percentage, e.g. current 250 and total 1000 give 25. The multiply
                    // happens first in long arithmetic, so partial values are not truncated to 0.
                    // A total of 0 shows 0.
                    int progress = total != 0 ? (int) (current * 100 / total) : 0;
                    bar.setProgress(progress);
                    tvProgress.setText(progress + "%");
                } else if("com.beldetor.business.html.download.succeed ".equals(intent.getAction())){
                    dismiss();
                }
            }
        };

        registerNewReceiver(broadcastReceiver,
                new String[]{
                        "com.beldetor.business.html.upload",
                        "com.beldetor.business.html.download.succeed "
                });
    }

    /**
     * Lazily takes the shared LocalBroadcastManager and registers the receiver for every action in
     * one filter; an empty array gives a filter that matches no action.
     */
    public void registerNewReceiver(BroadcastReceiver broadcastReceiver, String[] actions) {
        if(localBroadcastManager == null){
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }
}
