/*
 * Edits the photos and sale details of one car, fetched by the "carId" intent extra, before the
 * car is published. Once the server returns the car's retail model, its pic1–pic3 and
 * pipe-separated picVariable URLs become a grid of named photo slots followed by a trailing "+"
 * slot. Picking, uploading, reordering and deleting photos all change the adapter's items. On
 * submit, those items are written back into the same model together with the form values and
 * description, and the model is sent to the server. A successful save opens Patch5Activity, and
 * this screen finishes when that returns RESULT_OK.
 */
package com.beldetor.activity.patch;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.adapter.common.DynamicImageAdapter;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.entity.vehiclesync.BrightSpotConfiguration;
import com.beldetor.entity.vehiclesync.CarPublishRetailModel;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.DynamicGridView;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.service.vehiclesync.VehicleSyncService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑照片页面
 */
public class Patch3Activity extends BasePhotoActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Slot captions, parallel by index to ASSESS_PHOTOS_DEFAULT_IAMGE (18 entries each). Indexes
     * 0–2 map to pic1–pic3, and the rest map in order to the picVariable entries. Index 13,
     * "生产铭牌", is forced required and is the source of originalCertificate.
     */
    public static final String[] ASSESS_PHOTOS_DESC = new String[]{
            "左前45度", "中控与方向盘", "仪表盘(发动中)",
            "驾驶位左侧（含左B柱）", "左前门内侧", "后排位左侧",
            "左侧车身", "后备箱整体", "后备箱底板",
            "右后45度", "右侧车身", "后排位右侧",
            "副驾驶位右侧（含右B柱）", "生产铭牌", "发动机整体",
            "发动机机舱右侧", "发动机机舱左侧", "轮毂"};
    public static final int[] ASSESS_PHOTOS_DEFAULT_IAMGE = new int[]{
            R.mipmap.bg_car_1_left_45_degrees, R.mipmap.bg_car_2_center_control, R.mipmap.bg_car_3_dashboard,
            R.mipmap.bg_car_4_driving_left_side, R.mipmap.bg_car_5_inside_left_front_door, R.mipmap.bg_car_6_after_qualifying_left_side,
            R.mipmap.bg_car_7_on_the_left_side_of_the_body, R.mipmap.bg_car_8_trunk_as_whole, R.mipmap.bg_car_9_trunk_base_plate,
            R.mipmap.bg_car_10_right_rear_45_degrees, R.mipmap.bg_car_11_right_side_of_the_body, R.mipmap.bg_car_12_after_qualifying_right_side,
            R.mipmap.bg_car_13_the_co_pilot, R.mipmap.bg_car_14_nameplate_production, R.mipmap.bg_car_15_whole_engine,
            R.mipmap.bg_car_16_engine_right_side, R.mipmap.bg_car_17_engine_left_side, R.mipmap.bg_car_18_wheel_hub};

    /**
     * Read from the intent with a default of 0; used for every request made by this screen.
     */
    private int carId;
    /**
     * Slots whose index within their group is below this value are built as required; the others
     * are optional.
     */
    private int carPicNumRule;
    /**
     * Index of the last tapped grid cell; report() uses it to know which slot an uploaded URL
     * belongs to.
     */
    private int position;
    /**
     * Built by initCarPhotoData and replaced with the adapter's live list at submit, so drag
     * reordering is reflected in what is saved.
     */
    private List<ImageInfo> imageInfos_ = new ArrayList<>();
    private DynamicImageAdapter dynamicImageAdapter;
    private TextView tvImagesUpload;
    private TextView tvImageCount;
    private DynamicGridView gridView;
    private ImageInfo currImageInfo;
    private TextView etDes;
    private InputTypeHelper inputTypeHelper;
    private VehicleSyncService vehicleSyncService;
    private CarPublishRetailModel carPublishRetailModel;
    /**
     * Stored before the photo picker opens and read in onActivityResult to decide whether picked
     * photos first fill blank slots.
     */
    private boolean toAddInLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_sync_car_picture);

        ActivityHeaderHelper ahh = new ActivityHeaderHelper(this);
        // The right-hand header button ("提交") is routed to onClick with the id tvTitleRight.
        ahh.initHeader("编辑照片", true, "提交", this);

        carId = getIntent().getIntExtra("carId", 0);
        vehicleSyncService = ServiceUtils.getService(this, VehicleSyncService.class);
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        initView();
        // When drag editing ends by any path, the upload button text and the adapter flag are
        // restored, undoing what the long-click handler set.
        gridView.setOnEditModeChangeListener(new DynamicGridView.OnEditModeChangeListener() {
            @Override
            public void onEditModeChanged(boolean editMode) {
                if(!editMode) tvImagesUpload.setText("一键上传");
                if(!editMode) dynamicImageAdapter.setInEditMode(false);
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Dragging starts only when the grid holds more than two items and the pressed
                // item is not the "+" slot. The event is consumed either way.
                if(dynamicImageAdapter.getItems().size() > 2 && !"+".equals(dynamicImageAdapter.getItems().get(position).getName())){
                    if (!dynamicImageAdapter.isInEditMode()) {
                        tvImagesUpload.setText("取消图片编辑");
                        dynamicImageAdapter.setInEditMode(true);
                    }
                    gridView.startEditMode(position);
                }
                return true;
            }
        });
        // Runs after initView because the callbacks need gridView, tvImageCount and etDes to
        // exist.
        getCarPublishRetailModelGetByID();
    }

    /**
     * 根据选择的carid获取车辆信息
     */
    private void getCarPublishRetailModelGetByID() {
        progressDialog.show();
        vehicleSyncService.getCarPublishRetailModelGetByID(new CarModelRequest(carId), new BussinessCallBack<CarPublishRetailModel>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(Patch3Activity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CarPublishRetailModel> responseInfo) {
                // A null result leaves the grid without an adapter; the null checks in onClick and
                // onActivityResult then make upload and submit do nothing.
                if (responseInfo.result != null) {
                    carPublishRetailModel = responseInfo.result;
                    initCarPhotoData(carPublishRetailModel);
                    // Layout-based sizing can only run once the adapter exists, which is why it
                    // follows initCarPhotoData. The 10 is a padding in dp.
                    autoRecommentCompanies(10);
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
     * 获取自动生成描述
     */
    private void getBrightSpotConfiguration() {
        if (carPublishRetailModel == null) return;
        progressDialog.show();
        // Without a loaded model no request is made and no dialog is shown. This path depends
        // on the model having been loaded first.
        if (carPublishRetailModel != null)
            vehicleSyncService.getBrightSpotConfiguration(new CarModelRequest(carId, carPublishRetailModel.getModelID()),
                    new BussinessCallBack<String>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(Patch3Activity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            if (responseInfo.result != null) {
                                // The result arrives as a JSON string and is parsed with fastjson;
                                // its data field replaces whatever text is in etDes.
                                BrightSpotConfiguration brightSpotConfiguration =
                                        JSON.parseObject(responseInfo.result, BrightSpotConfiguration.class);
                                if (brightSpotConfiguration != null) {
                                    etDes.setText(brightSpotConfiguration.getData());
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            progressDialog.dismiss();
                        }
                    });
    }

    @Override
    protected void report(String imgUrl, String imagePath) {
        //获取到图片地址后回调，修改界面显示
        if (Utils.stringIsValid(imgUrl)) {
            // Inserts a new slot when the tapped cell is the last cell or the "+" slot. This puts
            // the photo at the "+" position and pushes "+" one place later. Otherwise the existing
            // slot keeps its caption and only its URL and local path change.
            if (position == dynamicImageAdapter.getCount() - 1
                    || "+".equals(dynamicImageAdapter.getItem(position).getName())) {
                ImageInfo imageInfo = new ImageInfo("", false, imgUrl);
                imageInfo.setSdPath(imagePath);
                dynamicImageAdapter.add(position, imageInfo);
                dynamicImageAdapter.notifyDataSetChanged();
            } else {
                ImageInfo imageInfo = dynamicImageAdapter.getItem(position);
                imageInfo.setSdPath(imagePath);
                imageInfo.setUrl(imgUrl);
                dynamicImageAdapter.setRow(position, imageInfo);
                dynamicImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTitleRight) {
            //提交
            if (isEditMode()) {
                // The first tap while dragging only ends drag editing (isEditMode returns false).
                // A later tap validates the photos, requires a description, and only then saves.
                if (getCarPublishRetailModel()) {
                    if (Utils.stringIsNullOrEmpty(etDes.getText().toString())) {
                        Utils.toast(this, "请输入卖点描述！");
                        return;
                    }
                    // The form helper receives the model before the description is set, so the
                    // description from etDes is what the model carries.
                    inputTypeHelper.getInputResult(carPublishRetailModel);
                    carPublishRetailModel.setCarDescription(etDes.getText().toString());
                    updateCarPublishRetailModel();
                }
            }
        } else if (v.getId() == R.id.tvImagesUpload) {
            if (dynamicImageAdapter == null) return;
            //一键上传
            if (isEditMode()) {
                // New photos can't be picked while any upload is still running.
                if (dynamicImageAdapter.isUploadingOfImages()) {
                    Utils.toast(this, "亲，图片还在上传中,请稍候...");
                } else {
                    gotoSelectPhotos(false);
                }
            }
        } else if (v.getId() == R.id.tvAutomaticGenerationDescription) {
            //自动生成描述
            isEditMode();
            // The isEditMode() result is ignored here; a running drag is ended, and generation
            // proceeds either way.
            getBrightSpotConfiguration();
        }
    }

    /**
     * 更新车辆信息、照片信息
     */
    private void updateCarPublishRetailModel() {
        progressDialog.show();
        vehicleSyncService.updateCarPublishRetailModel(carPublishRetailModel, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(Patch3Activity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // Any non-negative integer result counts as a successful save.
                if (responseInfo.result != null && responseInfo.result >= 0) {
                    Utils.toast(Patch3Activity.this, "保存成功");
                    // Request code 1008 is matched in onActivityResult, which finishes this screen
                    // when the next step returns RESULT_OK. originalCertificate was set during the
                    // photo check that ran before this save.
                    startActivityForResult(new Intent(Patch3Activity.this, Patch5Activity.class)
                                    .putExtra("originalCertificate", originalCertificate)
                                    .putExtra("CarPublishRetailModel", carPublishRetailModel)
                                    .putExtra("carId", carId),
                            1008);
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
     * 跳转到多图操作
     *
     * @param toAddInLast 是否是在最后添加
     */
    private void gotoSelectPhotos(boolean toAddInLast) {
        // Kept in a field because the picker's result comes back asynchronously in
        // onActivityResult.
        this.toAddInLast = toAddInLast;
        Intent intent = new Intent(this, MultiPhotoSelectorActivity.class);
        startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
    }

    /**
     * 初始化控件
     */
    protected void initView() {
        hasModel = false;
        gridView = ((DynamicGridView) findViewById(R.id.gridView));
        // Replaces the dialog created in onCreate, so the shared progressDialog is this
        // non-cancelable one.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        tvImagesUpload = (TextView) findViewById(R.id.tvImagesUpload);
        tvImageCount = (TextView) findViewById(R.id.tvImageCount);
        etDes = (TextView) findViewById(R.id.etDes);
        findViewById(R.id.tvAutomaticGenerationDescription).setOnClickListener(this);
        tvImagesUpload.setOnClickListener(this);

        inputTypeHelper = new InputTypeHelper(Patch3Activity.this);
        inputTypeHelper.setShowToastLog(false);
        // The form is built from the EditPicture.json asset into layoutForm.
        inputTypeHelper.initView("form/EditPicture.json",
                ((LinearLayout) findViewById(R.id.layoutForm)), new InputTypeHelper.ViewLoadComplete() {
                    @Override
                    public void complete() {
                        // Seeds the form from a fresh model with fixed default codes. This is
                        // separate from the model fetched from the server, which is only written
                        // to on submit.
                        CarPublishRetailModel carPublishRetailModel = new CarPublishRetailModel();
                        carPublishRetailModel.setNature(1);
                        carPublishRetailModel.setMaintenance_4s(2);
                        carPublishRetailModel.setMcolor(2);
                        carPublishRetailModel.setPurchasetax(2);
                        carPublishRetailModel.setDirvinglicense(1);
                        carPublishRetailModel.setIs_quick(2);
                        carPublishRetailModel.setCarbill(1);
                        inputTypeHelper.setValue(carPublishRetailModel);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        currImageInfo = dynamicImageAdapter.getItem(position);
        this.position = position;
        //选择图片
        if ("+".equals(currImageInfo.getName())) {
            // The "+" slot opens the photo chooser; the resulting URL comes back through report()
            // using the stored position.
            clickImage(currImageInfo.getUrl(), currImageInfo.getName(), true);
        } else {
            //上传失败或未上传，重新上传该图片
            if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.FAIL
                    || currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UN_UPLOAD) {
                // Tapping a slot whose upload failed or never ran retries just that one photo.
                dynamicImageAdapter.uploadSinglePhoto(currImageInfo);
            }//上传中
            else if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADING) {
                Utils.toast(Patch3Activity.this, "亲，图片还在上传中,请稍候...");
            } else {
                //查看或者删除图片
                this.clickImage(dynamicImageAdapter.getItems(), position, "", new PhotoDeleteCallBack() {
                    @Override
                    public void delete(final int position) {
                        // The dialog numbers images from 1, so position 0 is shown as the first
                        // image.
                        Utils.fullAlert(Patch3Activity.this, "你确定删除第" + (position + 1) + "图片吗？", new Utils.AlertFullCallback() {
                            @Override
                            public void okAlert() {
                                ImageInfo elem = dynamicImageAdapter.getItem(position);
                                if (elem != null) {
                                    // A slot with a caption is kept and cleared instead. With no
                                    // URL, no local path and status UPLOADED, it becomes the blank
                                    // state that onActivityResult fills with newly picked photos.
                                    if (Utils.stringIsValid(elem.getName())) {
                                        elem.setSdPath(null);
                                        elem.setUrl(null);
                                        elem.setUploadStatus(ImageInfo.ImageUploadStatus.UPLOADED);
                                        dynamicImageAdapter.setRow(position, elem);
                                    } else {
                                        // Uncaptioned extra slots, added from the picker or
                                        // report(), are removed from the list outright.
                                        dynamicImageAdapter.remove(dynamicImageAdapter.getItem(position));
                                    }
                                }
                                dynamicImageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void cancelAlert() {
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * One-shot guard for the layout listener, so image sizes are computed only once.
     */
    private boolean hasGetParams = false;

    /**
     * 布局完成后按控件宽度刷新图片尺寸
     */
    private void autoRecommentCompanies(final float padding) {
        ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered; after the first pass the flag turns later layout
                // passes into no-ops.
                if (!hasGetParams) {
                    hasGetParams = true;
                    final float density = getResources().getDisplayMetrics().density;
                    // Takes two padding widths per side off the grid width and splits the rest
                    // into three columns. Example: width 1080 px, padding 10, density 3 gives 1080
                    // − 120 = 960, so each image is 320 px.
                    int imageWidth = Math.round(gridView.getWidth() - padding * 2 * 2 * density) / 3;
                    dynamicImageAdapter.updateView(imageWidth);
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 初始化车辆照片数据
     */
    private void initCarPhotoData(CarPublishRetailModel squerImage) {
        if (squerImage != null) {
            // Every load starts from a new list; slots 0–2 always come from pic1–pic3 and are
            // always required.
            imageInfos_ = new ArrayList<>();
            imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[0], true, squerImage.getPic1()));
            imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[1], true, squerImage.getPic2()));
            imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[2], true, squerImage.getPic3()));

            // picVariable holds the remaining URLs joined by "|", in the same order that
            // getCarPublishRetailModel writes them.
            String pics = squerImage.getPicVariable();
            if (Utils.stringIsValid(pics)) {
                String[] duplicats = pics.split("\\|");
                if (duplicats != null) {
                    // The count shown is the number of split entries plus the three fixed
                    // pictures, taken before any padding.
                    tvImageCount.setText(String.valueOf(duplicats.length + 3));
                    // Pads with null entries so every caption from index 3 on still gets a slot.
                    // Example: 5 URLs plus 10 padding entries give 15 entries, one for each
                    // caption from index 3 to 17.
                    if (duplicats.length < ASSESS_PHOTOS_DESC.length - 3) {
                        String[] duplicatsTemp = new String[ASSESS_PHOTOS_DESC.length - 3 - duplicats.length];
                        duplicats = concat(duplicats, duplicatsTemp);
                    }
                    for (int i = 0; i < duplicats.length; i++) {
                        String img = duplicats[i];
                        // Entries beyond the 15 captioned slots get an empty caption, which makes
                        // them deletable extra slots.
                        String name = i < ASSESS_PHOTOS_DESC.length - 3 ? ASSESS_PHOTOS_DESC[i + 3] : "";
                        // Empty entries and the literal text "null" both become slots with an
                        // empty URL.
                        if (!Utils.stringIsNullOrEmpty(img) && !"null".equals(img)) {
                            if (i < carPicNumRule) {
                                imageInfos_.add(new ImageInfo(name, true, img));
                            } else {
                                imageInfos_.add(new ImageInfo(name, false, img));
                            }
                        } else {
                            if (i < carPicNumRule) {
                                imageInfos_.add(new ImageInfo(name, true, ""));
                            } else {
                                imageInfos_.add(new ImageInfo(name, false, ""));
                            }
                        }
                    }
                }
            } else {
                // With no picVariable, all 15 captioned slots are created empty.
                for (int i = 0; i < ASSESS_PHOTOS_DESC.length - 3; i++) {
                    if (i < carPicNumRule) {
                        imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[i + 3], true, ""));
                    } else {
                        imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[i + 3], false, ""));
                    }
                }
            }
        } else {
            imageInfos_ = new ArrayList<>();
            // Without a model, all 18 captions become empty slots.
            for (int i = 0; i < ASSESS_PHOTOS_DESC.length; i++) {
                if (i < carPicNumRule) {
                    imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[i], true, ""));
                } else {
                    imageInfos_.add(new ImageInfo(ASSESS_PHOTOS_DESC[i], false, ""));
                }
            }
        }
        // The "+" slot must stay last; the upload, picker and submit code all treat the last item
        // as "+".
        imageInfos_.add(new ImageInfo("+", false, null));
        // Index 13 is the nameplate slot in every branch above, since at least 18 captioned slots
        // precede "+".
        imageInfos_.get(13).setIsNecessary(true);
        dynamicImageAdapter = new DynamicImageAdapter(this, imageInfos_, 3);
        // Captions and placeholder images are handed to the adapter as the two parallel 18-entry
        // arrays.
        dynamicImageAdapter.setImageDescs(ASSESS_PHOTOS_DESC);
        dynamicImageAdapter.setImageDefaultImage(ASSESS_PHOTOS_DEFAULT_IAMGE);
        gridView.setAdapter(dynamicImageAdapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * 拼接数组
     */
    private String[] concat(String[] a, String[] b) {
        // Returns a new array holding a's elements followed by b's; neither input is changed.
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR && resultCode == RESULT_OK) {
            // Ignores the picker result if no grid was built or no paths were returned.
            if (dynamicImageAdapter == null || data == null || !data.hasExtra("imagePaths"))
                return;
            imagePaths = data.getStringArrayListExtra("imagePaths");
            if (imagePaths == null) {
                imagePaths = new ArrayList<>();
            }
            if (Utils.listIsValid(imagePaths)) {
                int count = dynamicImageAdapter.getCount();

                List<String> validPaths = new ArrayList<>();
                // Blank or invalid paths are dropped so that only usable files take up slots.
                for (String imagePath : imagePaths) {
                    if (Utils.stringIsValid(imagePath)) {
                        validPaths.add(imagePath);
                    }
                }
                int validPathSize = validPaths.size();

                if (validPathSize > 0) {
                    int currValidPosition = 0;

                    //如果不是在最后添加，拿未上传的空白图填充，如果不够，再在最后添加
                    if (!toAddInLast) {
                        // Scans every slot except the trailing "+" and fills blank ones in grid
                        // order. Example: two blank slots and three picked photos fill both slots,
                        // and the third photo is inserted before "+".
                        for (int i = 0; i < count - 1; i++) {
                            ImageInfo imageInfo = dynamicImageAdapter.getItem(i);
                            if (imageInfo != null) {
                                //空白位置，填入选择的图片
                                if (imageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADED
                                        && !Utils.stringIsValid(imageInfo.getUrl()) && !Utils.stringIsValid(imageInfo.getSdPath())) {
                                    if (currValidPosition < validPathSize) {
                                        imageInfo.setSdPath(validPaths.get(currValidPosition));
                                        imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                                        currValidPosition++;
                                    }
                                }
                            }
                        }
                    }

                    //如果是在最后添加，或者还有额外的图片未添加，把这些图片添加到最后一个+前
                    if (currValidPosition < validPathSize) {
                        for (int i = currValidPosition; i < validPathSize; i++) {
                            ImageInfo imageInfo = new ImageInfo("", false, "");
                            imageInfo.setSdPath(validPaths.get(i));
                            imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                            // count is taken before the loop, so every insert goes to the same
                            // index, the one "+" had when the loop began.
                            dynamicImageAdapter.add(count - 1, imageInfo);
                        }
                    }

                    dynamicImageAdapter.notifyDataSetChanged();
                    //上传图片
                    dynamicImageAdapter.uploadAllPhotos(0);
                }
            }
        }else if (requestCode == 1008 && resultCode == RESULT_OK) {
            // The next step finished successfully, so this screen closes too.
            finish();
        }
    }

    /**
     * URL of the nameplate photo, filled while building picVariable and passed on to
     * Patch5Activity.
     */
    String originalCertificate;

    /**
     * 获取图片信息
     */
    public boolean getCarPublishRetailModel() {
        // Copies the grid's photos into carPublishRetailModel before checking them, so the model
        // is changed even when false is returned.
        boolean result = false;
        List<String> picVariableList = new ArrayList<>();
        StringBuffer picVariableBuffer = new StringBuffer();
        if (dynamicImageAdapter != null) {
            imageInfos_ = dynamicImageAdapter.getItems();
            int size = imageInfos_.size();
            StringBuffer stringBuffer = new StringBuffer();
            // The last item is the "+" slot and is never written.
            for (int i = 0; i < imageInfos_.size() - 1; i++) {
                 ImageInfo imageInfo = imageInfos_.get(i);
                    // Every captioned slot is written even when it is empty, which keeps
                    // picVariable positions stable. An extra slot beyond index 17 is written only
                    // when it has a URL.
                    if (i < ASSESS_PHOTOS_DEFAULT_IAMGE.length 
                            || Utils.stringIsValid(imageInfo.getUrl())) {
                        // Empty fixed pictures add their caption to the list of missing photos
                        // shown in the toast.
                        if (i == 0) {
                            carPublishRetailModel.setPic1(imageInfo.getUrl());
                            if (Utils.stringIsNullOrEmpty(carPublishRetailModel.getPic1())) {
                                stringBuffer.append(imageInfo.getName() + ",");
                            }
                        } else if (i == 1) {
                            carPublishRetailModel.setPic2(imageInfo.getUrl());
                            if (Utils.stringIsNullOrEmpty(carPublishRetailModel.getPic2())) {
                                stringBuffer.append(imageInfo.getName() + ",");
                            }
                        } else if (i == 2) {
                            carPublishRetailModel.setPic3(imageInfo.getUrl());
                            if (Utils.stringIsNullOrEmpty(carPublishRetailModel.getPic3())) {
                                stringBuffer.append(imageInfo.getName() + ",");
                            }
                        } else {
                            // Every entry before the last real slot ends with "|", and the last
                            // one doesn't. Example: 19 items (18 slots plus "+") give entries for
                            // indexes 3–17, joined by 14 pipes.
                            if (i < size - 2) {
                                picVariableList.add(imageInfo.getUrl());
                                picVariableBuffer.append(Utils.toString(imageInfo.getUrl()) + "|");
                                // The nameplate slot is matched by its caption, so dragging it
                                // elsewhere keeps the check working.
                                if ("生产铭牌".equals(imageInfo.getName())) {
                                    if (Utils.stringIsNullOrEmpty(imageInfo.getUrl())) {
                                        stringBuffer.append(imageInfo.getName() + ",");
                                    } else {
                                        originalCertificate = imageInfo.getUrl();
                                    }
                                }
                            } else if (i == size - 2) {
                                picVariableList.add(imageInfo.getUrl());
                                picVariableBuffer.append(Utils.toString(imageInfo.getUrl()));
                            }
                        }
                    }
                // Rewritten on every pass; only the value from the final pass remains.
                carPublishRetailModel.setPicVariable(picVariableBuffer.toString());


            }

            // Any missing required photo blocks the save, and its caption is listed in the toast.
            if (stringBuffer.length() > 0) {
                Utils.toast(Patch3Activity.this, stringBuffer.toString() + "图片请上传！");
                return result;
            } else {
                if (dynamicImageAdapter != null) {
                    // Drag editing is ended here rather than blocking the save. The
                    // upload-in-progress check runs only when drag editing was not active.
                    if (dynamicImageAdapter.isInEditMode()) {
                        gridView.stopEditMode();
                    } else {
                        if (dynamicImageAdapter.isUploadingOfImages()) {
                            Utils.toast(Patch3Activity.this, "亲，图片还在上传中,请稍候...");
                            return result;
                        }
                    }
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * 处于拖拽编辑状态时退出编辑并返回false，否则返回true
     */
    public boolean isEditMode() {
        if (gridView != null && gridView.isEditMode()) {
            gridView.stopEditMode();
            return false;
        }
        return true;
    }

    /**
     * 设置提示
     */
    public void setSelectedImageCount(int selectedImageCount) {
        // Stores the uploaded count on the adapter and shows it as "已上传N张", replacing the total
        // set by initCarPhotoData.
        if (dynamicImageAdapter != null) {
            dynamicImageAdapter.countOfUploadedImage = selectedImageCount;
            tvImageCount.setText("已上传" + dynamicImageAdapter.countOfUploadedImage + "张");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while dragging only ends drag editing and consumes the key; otherwise normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isEditMode())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
