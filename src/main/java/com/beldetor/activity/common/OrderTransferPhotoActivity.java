/*
 * Shows a grid of numbered photo slots that the user fills by tapping a slot and uploading a
 * picture, then returns the uploaded URLs to the caller. parseIntent builds the slots from the
 * fileUrl extra, initLayout binds them to the grid, and after the first layout pass the cell width
 * is set. Tapping a slot records its position, which report later uses to store the uploaded URL
 * there; the header's save button joins all URLs into the result.
 */
package com.beldetor.activity.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldetor.R;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.ImageAdapter;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderTransferPhotoActivity extends BasePhotoActivity implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
    private GridView gridView;
    private ImageInfo currImageInfo;
    private String tag = "照片上传中...";
    private ProgressDialog progressDialog = null;
    private ImageAdapter adapter;
    private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
    /**
     * Index of the slot last tapped; report writes into this slot, so onItemClick must have set it
     * before an upload reports.
     */
    private int position = -1;
    private Intent intent = null;
    private String activityFrom = "";
    private String fileUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_photo);
        hasModel = false;

        gridView = (GridView) findViewById(R.id.gridView);

        initLayout();
        progressDialog = Utils.createNotCanceledDialog(this, tag);

        new ActivityHeaderHelper(this).initHeader("照片上传", true, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhotos();
            }
        });
    }

    @Override
    protected void report(String imgUrl, String imagePath) {
        if (Utils.stringIsValid(imgUrl)) {
            // Only a non-empty URL updates the slot; a failed upload leaves it unchanged.
            ImageInfo imageInfo = adapter.getItem(position);
            imageInfo.setUrl(imgUrl);
            adapter.setRow(imageInfo, position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 把已上传照片的地址返回给上一页
     */
    private void savePhotos() {
        imageInfos = adapter.getData();
        String text = "";
        // Slots without a URL are skipped and the rest are joined with commas.
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i).getUrl() != null) {
                text += imageInfos.get(i).getUrl() + ",";
            }
        }
        if ("".equals(text)) {
            Utils.alert(this, "请上传图片");
        } else {
            // Drops the trailing comma, e.g. 'a,b,' becomes 'a,b'.
            text = text.substring(0, text.lastIndexOf(","));
            Intent intent = new Intent();
            intent.putExtra("fileUrl", text);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 解析intent
     */
    private void parseIntent() {
        intent = getIntent();
        if (intent != null) {
            // Upload folder defaults to PurchaseTransfer unless the caller passes one.
            folder = "PurchaseTransfer";
            if (intent.hasExtra("folder")) {
                folder = intent.getStringExtra("folder");
            }
            String[] fileName = null;
            // At least ten slots are shown, more when more URLs are passed: 12 URLs give 12 slots,
            // 3 URLs give 10 with the last seven empty.
            int minNum = 10;
            if (intent.hasExtra("fileUrl")) {
                fileUrl = intent.getStringExtra("fileUrl");
                fileName = fileUrl.split(",");
                if (fileName.length > minNum) {
                    minNum = fileName.length;
                }
            }
            for (int i = 0; i < minNum; i++) {
                if (fileName != null && i < fileName.length) {
                    imageInfos.add(new ImageInfo("照片" + (i + 1), false, fileName[i]));
                } else {
                    imageInfos.add(new ImageInfo("照片" + (i + 1), false, null));
                }
            }
        }
    }

    private boolean hasGetParams = false;

    private void autoRecommentCompanies(final float padding) {
        final ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener may run on every layout pass; the flag limits the width calculation
                // to the first one, when the grid already has its real width.
                if (!hasGetParams) {
                    hasGetParams = true;
                    float scale = getResources().getDisplayMetrics().density;
                    // Three columns share the width left after four paddings scaled by density,
                    // e.g. 1080 px wide, padding 10 and density 3 give (1080 - 120) / 3 = 320 px.
                    int width = Math.round((gridView.getWidth() - 2 * padding * 2 * scale)) / 3;
                    adapter.updateView(width);
                }
            }

        });

    }

    private void initLayout() {
        // The slot list must be filled before the adapter is built on it.
        parseIntent();

        adapter = new ImageAdapter(this, R.layout.item_image_info, imageInfos);
        adapter.setFolder(folder);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);

        autoRecommentCompanies(10f);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currImageInfo = adapter.getItem(position);
        this.position = position;
        clickImage(null, currImageInfo.getName(), true);
    }
}
