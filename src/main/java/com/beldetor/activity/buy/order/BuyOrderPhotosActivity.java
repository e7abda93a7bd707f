/*
 * Lets the user attach six document photos to a purchase order and returns their uploaded URLs to
 * the caller. onCreate runs parseIntent, which reads any earlier URLs and builds the header, and
 * then initLayout, which seeds one grid item per caption from those URLs. Photos picked in the
 * multi-photo selector come back through onActivityResult, which fills empty slots or inserts new
 * items and then asks the adapter to upload. report writes an upload result into the row recorded
 * by onItemClick. The header button saves, gathering URLs in grid order into a six-slot array that
 * is sent back as the activity result.
 */
package com.beldetor.activity.buy.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.common.DynamicImageAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.DynamicGridView;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyOrderPhotosActivity extends BasePhotoActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Six fixed captions whose order matches the six slots of ziliaoPhotos; initLayout marks only
     * the first two as necessary.
     */
    public static final String[] PHOTOS_DESCS = new String[]{"收车合同1", "收车合同2", "车辆登记证书", "车辆行驶证", "车主身份证", "车辆保单"};
    private DynamicGridView gridView;
    private TextView tvImageCount, tvImagesUpload;

    private DynamicImageAdapter adapter;
    private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();

    private ImageInfo currImageInfo;
    /**
     * Grid index of the last tapped item; report writes its result into this row, so it must be
     * set by onItemClick before that result arrives.
     */
    private int position;

    private Intent intent = null;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Read by onActivityResult; the only call in this class passes false, so empty fixed slots are
     * reused before new items are inserted.
     */
    private boolean toAddInLast;

    /**
     * Decides whether setImageDescs gets the full caption count or zero; nothing in this class
     * sets it to true.
     */
    private boolean isNecessaryOfZiliaoPhotos = false;
    /**
     * Six URL slots indexed like PHOTOS_DESCS; parseIntent may replace the array with the
     * caller's, and savePhotos rebuilds it before returning it.
     */
    private String[] ziliaoPhotos = new String[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_order_photos);

        hasModel = false;
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        // parseIntent has to run first because initLayout reads ziliaoPhotos[0] to [5] to seed the
        // grid items.
        parseIntent();
        initLayout();
    }

    @Override
    protected void report(String imgUrl, String imagePath) {
        // A result without a valid URL leaves the row unchanged, so an item whose upload failed
        // keeps its old path and URL.
        if (Utils.stringIsValid(imgUrl)) {
            ImageInfo imageInfo = adapter.getItem(this.position);
            imageInfo.setSdPath(imagePath);
            imageInfo.setUrl(imgUrl);

            adapter.setRow(this.position, imageInfo);
            adapter.notifyDataSetChanged();
        }
    }

    private void savePhotos() {
        // Reads the adapter's current order, so after a drag the URL at grid index i goes to slot
        // i; items at index 6 or above are not stored. The first necessary item without a URL,
        // unless named "+", shows a toast and returns with no result. Example: an empty second
        // contract item stops the save with a toast that names it.
        imageInfos = adapter.getItems();
        // A fresh array keeps deleted photos from carrying over their old URLs; slots with no URL
        // stay null.
        ziliaoPhotos = new String[6];
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = imageInfos.get(i);

            if (Utils.stringIsValid(imageInfo.getUrl())) {
                if (i == 0) {
                    ziliaoPhotos[0] = imageInfo.getUrl();
                } else if (i == 1) {
                    ziliaoPhotos[1] = imageInfo.getUrl();
                } else if (i == 2) {
                    ziliaoPhotos[2] = imageInfo.getUrl();
                } else if (i == 3) {
                    ziliaoPhotos[3] = imageInfo.getUrl();
                } else if (i == 4) {
                    ziliaoPhotos[4] = imageInfo.getUrl();
                } else if (i == 5) {
                    ziliaoPhotos[5] = imageInfo.getUrl();
                }
            } else {
                if (imageInfo.isNecessary() && !"+".equals(imageInfo.getName())) {
                    Utils.toast(BuyOrderPhotosActivity.this, Utils.stringIsValid(imageInfo.getName()) ? "亲，请上传" + imageInfo.getName() + "图片" : "亲，请上传必填图片");
                    return;
                }
            }
        }

        // The result is set and the activity finishes only after the user dismisses the alert,
        // using result code ZILIAO_PHOTOS and not RESULT_OK.
        Utils.alert(this, "成功", new Utils.AlertCallback() {
            @Override
            public void afterAlert() {
                setResult(ValueConst.ACTIVITY_CODES.ZILIAO_PHOTOS, new Intent().putExtra("ziliaoPhotos", ziliaoPhotos));
                finish();
            }
        });
    }

    private void parseIntent() {
        intent = getIntent();

        // Without the extra, the slots stay as six nulls; initLayout then passes each null through
        // IsNullString.isNull.
        if (intent.hasExtra("ziliaoPhotos")) {
            ziliaoPhotos = intent.getStringArrayExtra("ziliaoPhotos");
        }

        // The header's right button is wired to this activity's onClick, which handles it as
        // tvTitleRight for saving and leaving edit mode.
        new ActivityHeaderHelper(this).initHeader("资料图片", true, "保存", this);
    }

    /**
     * Makes sure the grid's images are sized once, on the first layout pass only.
     */
    private boolean hasGetParams = false;

    /**
     * Waits for a layout pass because the grid has no width before it. The listener stays
     * registered, but hasGetParams turns every later call into a no-op.
     */
    private void autoRecommentCompanies(final float padding) {
        ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasGetParams) {
                    hasGetParams = true;
                    float density = getResources().getDisplayMetrics().density;
                    // Width minus four padding widths in pixels, then split three ways; for
                    // example 1080 px wide, padding 10 and density 3 gives (1080 - 120) / 3 = 320.
                    int imageWidth = Math.round((gridView.getWidth() - (2 * padding) * 2 * density)) / 3;

                    adapter.updateView(imageWidth);
                }
            }
        });
    }


    private void initLayout() {
        gridView = (DynamicGridView) findViewById(R.id.gridView);
        tvImageCount = (TextView) findViewById(R.id.tvImageCount);
        tvImagesUpload = (TextView) findViewById(R.id.tvImagesUpload);
        tvImagesUpload.setOnClickListener(this);

        imageInfos = new ArrayList<ImageInfo>();
        // Each item gets its caption, a necessary flag (true for the first two only) and its saved
        // URL from the matching ziliaoPhotos slot.
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[0], true, IsNullString.isNull(ziliaoPhotos[0])));
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[1], true, IsNullString.isNull(ziliaoPhotos[1])));
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[2], false, IsNullString.isNull(ziliaoPhotos[2])));
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[3], false, IsNullString.isNull(ziliaoPhotos[3])));
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[4], false, IsNullString.isNull(ziliaoPhotos[4])));
        imageInfos.add(new ImageInfo(PHOTOS_DESCS[5], false, IsNullString.isNull(ziliaoPhotos[5])));

        adapter = new DynamicImageAdapter(this, imageInfos, 3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        /** 设置固定的说明文字 */
        adapter.setImageDescs(PHOTOS_DESCS, isNecessaryOfZiliaoPhotos ? PHOTOS_DESCS.length : 0);

        // While editing, the upload button is disabled and the header button text changes, so that
        // button's next tap stops edit mode and does not save.
        gridView.setOnEditModeChangeListener(new DynamicGridView.OnEditModeChangeListener() {

            @Override
            public void onEditModeChanged(boolean inEditMode) {
                adapter.setInEditMode(inEditMode);
                tvImagesUpload.setEnabled(!inEditMode);
                if(inEditMode) {
                	((TextView)findViewById(R.id.tvTitleRight)).setText("完成");
                } else {
                	((TextView)findViewById(R.id.tvTitleRight)).setText("保存");
                }
            }

        });

        gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
            @Override
            public void onDragStarted(int position) {
                Log.d("DynamicGridView", "drag started at position " + position);
            }

            @Override
            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                Log.d("DynamicGridView", String.format("drag item position changed from %d to %d", oldPosition, newPosition));
            }
        });

        // A long press starts drag editing at the pressed item; returning true consumes the event,
        // so onItemClick does not also fire.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                gridView.startEditMode(position);
                return true;
            }
        });
        
        autoRecommentCompanies(10);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Records the tapped item and index for report. A failed or not-yet-uploaded item is
        // uploaded again and an uploading one only gets a toast. Any other item opens the viewer
        // with a delete callback; slots emptied by a delete are marked UPLOADED, so they land here
        // too.
        currImageInfo = adapter.getItem(position);
        this.position = position;

        if ((currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.FAIL || currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UN_UPLOAD)) {
            adapter.uploadSinglePhoto(currImageInfo);
        } else if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADING) {
            Utils.toast(this, "亲，图片还在上传中,请稍候...");
        } else {
            clickImage(adapter.getItems(), position, "", new BasePhotoActivity.PhotoDeleteCallBack() {

                @Override
                public void delete(final int position) {
                	// The prompt counts from one, so deleting index 0 names picture 1.
                	Utils.fullAlert(BuyOrderPhotosActivity.this, "你确定删除第" + (position + 1) + "图片吗？", new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            ImageInfo imageInfo = adapter.getItem(position);
                            if (imageInfo != null) {
                                // A named item is a fixed slot: it is cleared and marked UPLOADED
                                // so it stays in the grid, and onActivityResult can refill it. An
                                // item with no name was added from the selector and is removed.
                                if (Utils.stringIsValid(imageInfo.getName())) {
                                    imageInfo.setSdPath(null);
                                    imageInfo.setUrl(null);
                                    imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UPLOADED);

                                    adapter.setRow(position, imageInfo);
                                } else {
                                    adapter.remove(adapter.getItem(position));
                                }
                            }
                        }

                        @Override
                        public void cancelAlert() {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While dragging, back only leaves edit mode; a second press closes the activity.
        if (gridView.isEditMode()) {
            gridView.stopEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvImagesUpload) {
            if (adapter != null) {
                // New photos cannot be picked while any upload is still running.
                if (adapter.isUploadingOfImages()) {
                    Utils.toast(BuyOrderPhotosActivity.this, "亲，图片还在上传中,请稍候...");
                } else {
                    gotoSelectPhotos(false);
                }
            }
        } else if (v.getId() == R.id.tvTitleRight) {
            if (adapter != null) {
                // Save is blocked while uploads run, since savePhotos only stores items that
                // already have a URL.
                if (adapter.isInEditMode()) {
                    gridView.stopEditMode();
                } else if (adapter.isUploadingOfImages()) {
                    Utils.toast(BuyOrderPhotosActivity.this, "亲，图片还在上传中,请稍候...");
                } else {
                    savePhotos();
                }
            }
        }
    }

    private void gotoSelectPhotos(boolean toAddInLast) {
        this.toAddInLast = toAddInLast;

        intent = new Intent(this, MultiPhotoSelectorActivity.class);
        startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK replies from the selector that carry an "imagePaths" list are handled;
        // anything else changes nothing.
        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR && resultCode == RESULT_OK) {
            if (adapter != null && data != null && data.hasExtra("imagePaths")) {
                int i = 0, currValidPosition = 0;
                imagePaths = data.getStringArrayListExtra("imagePaths");
                if (imagePaths == null) {
                    imagePaths = new ArrayList<String>();
                }

                if (Utils.listIsValid(imagePaths)) {
                    int count = adapter.getCount();
                    List<String> validPaths = new ArrayList<String>();
                    
                    // Rebuilds the adapter's list of local paths already in the grid so that
                    // picked duplicates can be dropped. Example: picking A and B when A is already
                    // shown leaves validPaths = [B].
                    adapter.hasUploadedImagePaths = new ArrayList<String>();
                    for (i = 0; i < count; i++) {
                        ImageInfo imageInfo = adapter.getItem(i);
                        if (imageInfo != null && Utils.stringIsValid(imageInfo.getSdPath())) {
                            adapter.hasUploadedImagePaths.add(imageInfo.getSdPath());
                        }
                    }
                    for (String imagePath : imagePaths) {
                        if (Utils.stringIsValid(imagePath) && !adapter.hasUploadedImagePaths.contains(imagePath)) {
                            validPaths.add(imagePath);
                        }
                    }

                    int validPathSize = validPaths.size();
                    if (validPathSize > 0) {
                        // Walks indices 0 to count - 2, skipping the last item, and gives each
                        // empty UPLOADED slot the next valid path in order, marked UN_UPLOAD.
                        if (!toAddInLast) {
                            //重用没有位图的格子
                            for (i = 0; i < count - 1; i++) {
                                ImageInfo imageInfo = adapter.getItem(i);
                                if (imageInfo != null && imageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADED && !Utils.stringIsValid(imageInfo.getUrl()) && !Utils.stringIsValid(imageInfo.getSdPath())) {
                                    if (currValidPosition < validPathSize) {
                                        imageInfo.setSdPath(validPaths.get(currValidPosition));
                                        imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                                        currValidPosition++;
                                    }
                                }
                            }
                        }

                        // Paths left over after reuse become new unnamed, optional items, inserted
                        // at index count - 1 as it was before any insertion.
                        if (currValidPosition < validPathSize) {
                            //要新增位图格子
                            for (i = currValidPosition; i < validPathSize; i++) {
                                ImageInfo imageInfo = new ImageInfo("", false, "");
                                imageInfo.setSdPath(validPaths.get(i));
                                imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                                adapter.add(count - 1, imageInfo);
                            }
                        }

                        adapter.notifyDataSetChanged();

                        // Uploads start only after the grid has been refreshed with the new paths.
                        adapter.uploadAllPhotos(0);
                    }
                }
            }
        }
    }

    /**
     * Called from outside this class to update the adapter's uploaded-image counter and its label;
     * it does nothing until initLayout has created the adapter.
     */
    public void setSelectedImageCount(int selectedImageCount) {
        if (adapter != null) {
            adapter.countOfUploadedImage = selectedImageCount;
            tvImageCount.setText("已上传" + adapter.countOfUploadedImage + "张");
        }
    }
}
