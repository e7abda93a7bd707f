/*
 * Lets the user edit the photo set of one assessment task in a drag-sortable grid and save it back
 * to the service. The task id from the launching Intent drives getPhotos, whose result (or an
 * empty set) initImageInfos turns into three fixed slots, any extra photos and a trailing "+" cell
 * before the adapter is built. Photos picked in the selector are merged into empty slots or
 * inserted before the "+" cell and uploaded by the adapter, while report writes each finished
 * upload back into the cell at the clicked position. Saving is refused while uploads are running,
 * and savePhotos maps the grid order onto pic1–pic3 plus a '|'-joined variable list.
 */
package com.beldetor.activity.buy.assess.newvb;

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
import com.beldetor.adapter.common.DynamicImageAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.assess.AssessPhoto;
import com.beldetor.dto.buy.assess.AssessPhotoUpdateRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.DynamicGridView;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.service.buy.AssessWorkService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆图片管理界面（编辑）
 */
public class AssessMultiPhotoActivity extends BasePhotoActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * 前三张固定照片的拍摄角度描述
     */
    public static final String[] ASSESS_PHOTOS_DESC = new String[]{"左前45度", "中控与方向盘", "里程表"};
    /**
     * Created in initLayout only after the photo data is ready, so click handlers and
     * setSelectedImageCount check it for null.
     */
    private DynamicImageAdapter adapter;
    /**
     * Stays 0 unless the Intent carries "id"; any value not above 0 blocks loading and closes the
     * screen.
     */
    private int taskId;
    private TextView tvImageCount;
    private TextView tvImagesUpload;
    private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
    /**
     * Grid cell last clicked; onItemClick sets it together with position, and report uses position
     * to know which cell an upload result belongs to.
     */
    private ImageInfo currImageInfo;
    private Intent intent = null;
    private DynamicGridView gridView;
    private int position;
    private AssessWorkService service;
    private boolean isEditing = false;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Decides whether new picks may fill empty fixed slots; the only call in this class passes
     * false, so empty slots are filled first.
     */
    private boolean toAddInLast;
    private boolean hasGetParams = false;//确保只获取一次参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_multi_photo);

        hasModel = false;
        gridView = (DynamicGridView) findViewById(R.id.gridView);
        service = ServiceUtils.getService(this, AssessWorkService.class);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        tvImageCount = (TextView) findViewById(R.id.tvImageCount);
        tvImagesUpload = (TextView) findViewById(R.id.tvImagesUpload);
        tvImagesUpload.setOnClickListener(this);
        parseIntent();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * 保存每张图片后处理
     */
    @Override
    protected void report(String imgUrl, String imagePath) {
        // A result without a valid URL is ignored, leaving the grid unchanged.
        if (Utils.stringIsValid(imgUrl)) {
            // The last cell and any cell named "+" are the add cell, so the new photo is inserted
            // at that index and the "+" cell moves one place right; any other cell is an existing
            // slot whose URL and local path are overwritten in place.
            if (position == adapter.getCount() - 1 || "+".equals(adapter.getItem(position).getName())) {
                ImageInfo imageInfo = new ImageInfo("", false, imgUrl);
                imageInfo.setSdPath(imagePath);
                adapter.add(position, imageInfo);
                adapter.notifyDataSetChanged();
            } else {
                ImageInfo imageInfo = adapter.getItem(position);
                imageInfo.setSdPath(imagePath);
                imageInfo.setUrl(imgUrl);
                adapter.setRow(position, imageInfo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 图片上传逻辑
     */
    private void savePhotos() {
        AssessPhotoUpdateRequest request = new AssessPhotoUpdateRequest();
        List<String> picVariableList = new ArrayList<>();
        StringBuffer picVariableBuffer = new StringBuffer();

        //新增标记，是否存在有效的图片,如果没有，则直接退出，不发生上传请求
        boolean hasValidPhotos = false;

        // Reads the adapter's list so that drag reordering and added photos are reflected in the
        // order sent.
        imageInfos = adapter.getItems();
        int length = imageInfos.size();
        //前三张是固定照片
        for (int i = 0; i < imageInfos.size() - 1; i++) {
            ImageInfo imageInfo = imageInfos.get(i);
            if (Utils.stringIsValid(imageInfo.getUrl())) {
                hasValidPhotos = true;
                if (i == 0) {
                    request.setPic1(imageInfo.getUrl());
                } else if (i == 1) {
                    request.setPic2(imageInfo.getUrl());
                } else if (i == 2) {
                    request.setPic3(imageInfo.getUrl());
                } else if (i < length - 2) {
                    picVariableList.add(imageInfo.getUrl());
                    picVariableBuffer.append(imageInfo.getUrl() + "|");
                } else if (i == length - 2) {
                    picVariableList.add(imageInfo.getUrl());
                    picVariableBuffer.append(imageInfo.getUrl());
                }
            }
        }

        // With no URL in any cell nothing is sent and the screen simply closes.
        if (!hasValidPhotos) {
            finish();
            return;
        } else {
            request.setPicVariable(picVariableBuffer.toString());
            request.setPicVariableList(picVariableList);
            request.setTaskId(taskId);
        }

        commitRequest(request);
    }

    /**
     * 提交图片保存请求
     */
    private void commitRequest(AssessPhotoUpdateRequest request) {
        progressDialog.show();
        service.saveAssessPhoto(request, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errCode, String errMessage) {
                Utils.alert(AssessMultiPhotoActivity.this, errMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // A result above 0 counts as saved; the two local broadcasts let other screens
                // refresh their assessment status before this one closes after the alert.
                if (responseInfo.result > 0) {
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
                    Utils.alert(AssessMultiPhotoActivity.this, "成功", new Utils.AlertCallback() {

                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                } else {
                    Utils.alert(AssessMultiPhotoActivity.this, "失败");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the dialog opened in commitRequest is always
                // closed.
                progressDialog.dismiss();
            }
        });
    }

    /***
     * 解析参数
     */
    private void parseIntent() {
        intent = getIntent();
        if (intent != null && intent.hasExtra("id")) {
            taskId = intent.getIntExtra("id", 0);
        }
        if (intent.hasExtra("isEditing")) {
            isEditing = intent.getBooleanExtra("isEditing", false);
        }

        // 有id则获取之前的图片
        if (taskId > 0) {
            getPhotos();
        } else {
            initImageInfos(null);
            Utils.alert(this, "id为空不能编辑，请返回...", new Utils.AlertCallback() {

                @Override
                public void afterAlert() {
                    finish();
                }
            });
        }

        // Passes this activity as the click listener of the header's right button, which onClick
        // handles as save or "finish editing".
        new ActivityHeaderHelper(this).initHeader("车辆图片", true,
                "保存", AssessMultiPhotoActivity.this);

    }

    /***
     * 根据网格宽度计算每张图片的宽度
     */
    private void autoRecommentCompanies(final float padding) {
        ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The global layout listener fires on every layout pass; the flag makes the cell
                // width be computed once, on the first pass where the grid has a width.
                if (!hasGetParams) {
                    hasGetParams = true;
                    float scale = getResources().getDisplayMetrics().density;
                    // Subtracts padding*2 on both sides in pixels and splits the rest into three
                    // columns. Example: width 1080, padding 10, density 2.0 gives 1080 − 80 = 1000
                    // and 1000 / 3 = 333 px per cell.
                    int cellWidth = Math.round(gridView.getWidth() - 2 * padding * 2 * scale) / 3;
                    adapter.updateView(cellWidth);
                }
            }
        });
    }

    /**
     * 初始化布局，给网格视图加上数据适配器,并设置点击事件
     */
    private void initLayout() {
        adapter = new DynamicImageAdapter(this, imageInfos, 3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        adapter.setImageDescs(ASSESS_PHOTOS_DESC);

        gridView.setOnEditModeChangeListener(new DynamicGridView.OnEditModeChangeListener() {
            @Override
            public void onEditModeChanged(boolean isEdit) {
                // While sorting, the adapter shows edit mode, the upload button is disabled and
                // the header button reads "完成" so a tap ends editing instead of saving.
                adapter.setInEditMode(isEdit);
                tvImagesUpload.setEnabled(!isEdit);
                if (isEdit) {
                    ((TextView) findViewById(R.id.tvTitleRight)).setText("完成");
                } else {
                    ((TextView) findViewById(R.id.tvTitleRight)).setText("保存");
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
                Log.d("DynamicGridView", String.format("drag item position changed from %d to %d",
                        oldPosition, newPosition));
            }
        });

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press starts drag-sort edit mode at the pressed cell and consumes the
                // event, so no item click follows.
                gridView.startEditMode(position);
                return true;
            }
        });

        autoRecommentCompanies(10);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currImageInfo = adapter.getItem(position);
        this.position = position;
        // The "+" cell and uploaded photos open the photo view; failed or not-yet-uploaded cells
        // retry their upload; a cell still uploading only shows a toast.
        if ("+".equals(currImageInfo.getName())) {
            clickImage(currImageInfo.getUrl(), currImageInfo.getName(), true);
        } else if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.FAIL || currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UN_UPLOAD) {
            adapter.uploadSinglePhoto(currImageInfo);
        } else if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADING) {
            Utils.toast(AssessMultiPhotoActivity.this, "亲，图片还在上传中,请稍候...");
        } else {
            clickImage(currImageInfo.getUrl(), currImageInfo.getName(), true);
        }
    }

    /*****
     * 获取之前的图片
     */
    private void getPhotos() {
        progressDialog.show();

        service.getAssessPhoto(new TaskIdRequest(taskId),
                new BussinessCallBack<AssessPhoto>() {

                    @Override
                    public void onBussinessException(int errCode, String errMessage) {
                        // A load error leaves nothing to edit, so the screen closes once the alert
                        // is dismissed.
                        Utils.alert(AssessMultiPhotoActivity.this, errMessage, new Utils.AlertCallback() {

                            @Override
                            public void afterAlert() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(ResponseInfo<AssessPhoto> responseInfo) {
                        if (responseInfo.result != null) {
                            initImageInfos(responseInfo.result);
                        } else {
                            Utils.alert(AssessMultiPhotoActivity.this, "请求数据为空，不能编辑", new Utils.AlertCallback() {

                                @Override
                                public void afterAlert() {
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * 初始化模型数据
     */
    private void initImageInfos(AssessPhoto assessPhoto) {

        if (assessPhoto != null) {
            imageInfos = new ArrayList<ImageInfo>();
            // The three fixed slots carry names from ValueConst and the true flag; extra photos
            // get an empty name and false, and a null variable list is treated as empty.
            imageInfos.add(new ImageInfo(ValueConst.ASSESS_PHOTO_NEW_NAMES[0], true, assessPhoto.getPic1()));
            imageInfos.add(new ImageInfo(ValueConst.ASSESS_PHOTO_NEW_NAMES[1], true, assessPhoto.getPic2()));
            imageInfos.add(new ImageInfo(ValueConst.ASSESS_PHOTO_NEW_NAMES[2], true, assessPhoto.getPic3()));

            List<String> picVariables = assessPhoto.getPicVariableList();
            if (picVariables == null) {
                picVariables = new ArrayList<String>();
            }
            for (String imgUrl : picVariables) {
                imageInfos.add(new ImageInfo("", false, imgUrl));
            }
        } else {
            imageInfos = new ArrayList<ImageInfo>();
            // With no server data only the first three names produce empty fixed slots; any
            // further names in the array are skipped.
            int i = 0;
            for (String imageName : ValueConst.ASSESS_PHOTO_NEW_NAMES) {
                if (i == 0) {
                    imageInfos.add(new ImageInfo(imageName, true, ""));
                } else if (i == 1) {
                    imageInfos.add(new ImageInfo(imageName, true, ""));
                } else if (i == 2) {
                    imageInfos.add(new ImageInfo(imageName, true, ""));
                }
                i++;
            }
        }
        // The "+" cell is always appended last, which savePhotos, report and onActivityResult rely
        // on when they treat the final index as the add cell.
        imageInfos.add(new ImageInfo("+", false, null));
        initLayout();
    }

    /**
     * 重写回退逻辑，当为编辑状态就退出编辑方式
     */
    @Override
    public void onBackPressed() {
        if (gridView.isEditMode()) {
            gridView.stopEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The upload button opens the selector unless uploads are running; the header button ends
        // edit mode first, and only outside edit mode and with no upload running does it save.
        if (v.getId() == R.id.tvImagesUpload) {
            if (adapter != null) {
                if (adapter.isUploadingOfImages()) {
                    Utils.toast(AssessMultiPhotoActivity.this, "亲，图片还在上传中,请稍候...");
                } else {
                    gotoSelectPhotos(false);
                }
            }
        } else if (v.getId() == R.id.tvTitleRight) {
            if (adapter != null) {
                if (adapter.isInEditMode()) {
                    gridView.stopEditMode();
                } else {
                    if (adapter.isUploadingOfImages()) {
                        Utils.toast(AssessMultiPhotoActivity.this, "亲，图片还在上传中,请稍候...");
                    } else {
                        savePhotos();
                    }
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
        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR) {
            if (resultCode == RESULT_OK) {
                // Cancelled selection, missing data or an adapter that is not built yet leaves the
                // grid unchanged.
                if (adapter == null || data == null || !data.hasExtra("imagePaths")) return;
                imagePaths = data.getStringArrayListExtra("imagePaths");
                if (imagePaths == null) imagePaths = new ArrayList<>();
                if (!Utils.listIsValid(imagePaths)) return;

                int currCount = adapter.getCount();
                //获取列表，和选择的图片做比较,有则直接上传，否则添加
                adapter.hasUploadedImagePaths = new ArrayList<>();
                for (int i = 0; i < currCount; i++) {
                    ImageInfo imageInfo = adapter.getItem(i);
                    if (imageInfo != null && Utils.stringIsValid(imageInfo.getSdPath())) {
                        adapter.hasUploadedImagePaths.add(imageInfo.getSdPath());
                    }
                }

                List<String> validPaths = new ArrayList<>();
                for (String imagePath : imagePaths) {
                    if (Utils.stringIsValid(imagePath) && !adapter.hasUploadedImagePaths.contains(imagePath)) {
                        validPaths.add(imagePath);
                    }
                }

                int validPathSize = validPaths.size();
                int currValidPosition = 0;
                if (validPathSize > 0) {
                    //先找出空位赋值
                    if (!toAddInLast) {
                        // Fills empty fixed slots in order, skipping the "+" cell: a slot
                        // qualifies when it is marked uploaded but has neither URL nor local path.
                        // Each filled slot gets the next new path and is marked not uploaded so
                        // that uploadAllPhotos picks it up.
                        for (int i = 0; i < currCount - 1; i++) {
                            ImageInfo imageInfo = adapter.getItem(i);
                            if (imageInfo != null && imageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADED
                                    && !Utils.stringIsValid(imageInfo.getUrl()) && !Utils.stringIsValid(imageInfo.getSdPath())) {
                                if (currValidPosition < validPathSize) {
                                    imageInfo.setSdPath(validPaths.get(currValidPosition));
                                    imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                                    currValidPosition++;
                                }
                            }
                        }
                    }

                    //将剩余的图片加入最后一行
                    if (currValidPosition < validPathSize) {
                        for (int i = currValidPosition; i < validPathSize; i++) {
                            ImageInfo imageInfo = new ImageInfo("", false, "");
                            imageInfo.setSdPath(validPaths.get(i));
                            imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                            adapter.add(currCount - 1, imageInfo);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // Starts uploading from index 0 after the grid shows the new cells; results
                    // come back through report.
                    adapter.uploadAllPhotos(0);
                }
            }
        }
    }

    /**
     * 已选中的图片数量只能由adapter修改，不能外部修改
     *
     * @param selectedImageCount
     */
    public void setSelectedImageCount(int selectedImageCount) {
        // Does nothing before the adapter is built; otherwise stores the count on the adapter and
        // shows it in the "已上传N张" label.
        if (adapter != null) {
            adapter.countOfUploadedImage = selectedImageCount;
            tvImageCount.setText("已上传" + adapter.countOfUploadedImage + "张");
        }
    }
}
