/*
 * Lets a user fill a fixed set of 18 labelled car photo slots, add extra photos, reorder them by
 * dragging, and save the uploaded URLs for one car. onCreate calls parseIntent. For an existing
 * car id it loads the saved pictures through getPhotos; otherwise it creates empty slots. Either
 * path ends in initImageInfos, which builds the item list with a trailing "+" item and then binds
 * the grid in initLayout. Picked photos come back in onActivityResult, are placed into empty slots
 * or before "+", and are uploaded by the adapter. The title button calls savePhotos, which packs
 * the URLs into a request that commitRequest sends.
 */
package com.beldetor.activity.car.form;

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
import com.beldetor.dto.car.PicCarIdRequest;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.entity.car.CarPicInfo;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragsortgridview.DynamicGridView;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoActivity extends BasePhotoActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Slot labels in save order: indexes 0 to 2 map to pic1 to pic3, and indexes 3 to 17 map, in
     * order, to the segments of picVariable. The array length sets defPicNum.
     */
    public final static String[] PHOTOS_NAMES = new String[]{"左前45度", "中控与方向盘", "里程表", "驾驶位左侧(含左B柱)", "左前门内侧", "后排座左侧", "左侧机身",
                                                             "后备箱整体", "后备箱底板", "右后45度", "右侧车身", "后排座右侧", "副驾驶右侧(含右B柱)", "出厂铭牌",
                                                             "发动机整体", "发动机机舱右侧", "发动机机舱左侧", "轮毂"};

    /**
     * Holds 18 drawable ids, one for each entry of PHOTOS_NAMES in the same order. initLayout
     * passes the array to the adapter as the slot placeholders.
     */
    public final static int[] ASSESS_PHOTOS_DEFAULT_IAMGE = new int[]{R.mipmap.bg_car_1_left_45_degrees, R.mipmap.bg_car_2_center_control,
            R.mipmap.bg_car_3_dashboard, R.mipmap.bg_car_4_driving_left_side, R.mipmap.bg_car_5_inside_left_front_door,
            R.mipmap.bg_car_6_after_qualifying_left_side, R.mipmap.bg_car_7_on_the_left_side_of_the_body, R.mipmap.bg_car_8_trunk_as_whole,
            R.mipmap.bg_car_9_trunk_base_plate, R.mipmap.bg_car_10_right_rear_45_degrees, R.mipmap.bg_car_11_right_side_of_the_body,
            R.mipmap.bg_car_12_after_qualifying_right_side, R.mipmap.bg_car_13_the_co_pilot, R.mipmap.bg_car_14_nameplate_production,
            R.mipmap.bg_car_15_whole_engine, R.mipmap.bg_car_16_engine_right_side, R.mipmap.bg_car_17_engine_left_side,
            R.mipmap.bg_car_18_wheel_hub};

    private CarService service;
    /**
     * position is the grid index of the last clicked item. onItemClick sets it, and report reads
     * it later to decide whether to insert or replace.
     */
    private int carId, position;
    private List<ImageInfo> imageInfos = new ArrayList<>();
    private DynamicImageAdapter adapter;
    private DynamicGridView gridView;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private TextView tvImageCount;
    private TextView tvImagesUpload;
    private Intent intent = null;
    /**
     * toAddInLast is set by gotoSelectPhotos and read when the selector result arrives. isEditing
     * comes from the intent and decides whether a successful save returns a result.
     */
    private boolean toAddInLast, isEditing = false;
    /**
     * Number of fixed slots, 18. It controls how many picVariable segments are parsed as named
     * slots and how much padding savePhotos adds.
     */
    private int defPicNum = PHOTOS_NAMES.length;
    /**
     * Used only when creating slots for a new car: every slot whose index is below this value gets
     * true as the second ImageInfo argument. With 18, all default slots do.
     */
    private int defNecessaryPicNum = 18;
    private ImageInfo currImageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_photo);
        super.hasModel = false;

        tvImageCount = (TextView) findViewById(R.id.tvImageCount);
        tvImagesUpload = (TextView) findViewById(R.id.tvImagesUpload);
        gridView = (DynamicGridView) findViewById(R.id.gridView);

        tvImagesUpload.setOnClickListener(this);

        service = ServiceUtils.getService(CarPhotoActivity.this, CarService.class);
        // The dialog must exist before parseIntent runs, because getPhotos shows it at once.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        // Must come after the views and the service are set up, since it can call getPhotos or
        // initImageInfos, which use them.
        parseIntent();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    protected void report(String imgUrl, String imagePath) {
        if (Utils.stringIsValid(imgUrl)) {
            // Inserts when the clicked item is the last one or is the "+" item; otherwise updates
            // the item in place. Example: with 19 items (18 slots plus "+"), clicking index 18
            // inserts a new unnamed item at 18 and pushes "+" to 19.
            if (position == adapter.getCount() - 1 || "+".equals(adapter.getItem(position).getName())) {// 增
                ImageInfo imageInfo = new ImageInfo("", false, imgUrl);
                imageInfo.setSdPath(imagePath);
                adapter.add(position, imageInfo);
                adapter.notifyDataSetChanged();
            } else {// 改
                ImageInfo imageInfo = adapter.getItem(position);
                imageInfo.setSdPath(imagePath);
                imageInfo.setUrl(imgUrl);
                adapter.setRow(position, imageInfo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 保存图片
     */
    private void savePhotos() {
        // Splits the grid into pic1 to pic3 plus one pipe-separated picVariable, and refuses to
        // save while any fixed slot lacks a URL.
        PicCarIdRequest request = new PicCarIdRequest();
        String picVariable = "";
        // Reads the adapter's live list, so the order left by drag reordering is the order that
        // gets saved. The trailing "+" item is part of this list.
        imageInfos = adapter.getItems();

        StringBuffer emptyImageUrls = new StringBuffer();
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = imageInfos.get(i);
            if (i == 0) {
                request.setPic1(imageInfo.getUrl());
                if (Utils.stringIsNullOrEmpty(imageInfos.get(i).getUrl())) {
                    emptyImageUrls.append("，" + imageInfos.get(i).getName());
                }
            } else if (i == 1) {
                request.setPic2(imageInfo.getUrl());
                if (Utils.stringIsNullOrEmpty(imageInfos.get(i).getUrl())) {
                    emptyImageUrls.append("，" + imageInfos.get(i).getName());
                }
            } else if (i == 2) {
                request.setPic3(imageInfo.getUrl());
                if (Utils.stringIsNullOrEmpty(imageInfos.get(i).getUrl())) {
                    emptyImageUrls.append("，" + imageInfos.get(i).getName());
                }
            } else {
                // Fixed slots 3 to 17 are written even when empty so that each keeps its segment
                // position; an empty one adds its name to the missing list. Items past the fixed
                // slots are written only if their URL passes stringIsFormat.
                if (i < defPicNum) {
                    picVariable += Utils.toString(imageInfo.getUrl()) + "|";
                    if (Utils.stringIsNullOrEmpty(imageInfos.get(i).getUrl())) {
                        emptyImageUrls.append("，" + imageInfos.get(i).getName());
                    }
                } else {
                    if (Utils.stringIsFormat(imageInfo.getUrl()))
                        picVariable += Utils.toString(imageInfo.getUrl()) + "|";
                }
            }
        }

        // Any missing fixed slot blocks the save. The toast lists every missing name, each
        // preceded by a full-width comma.
        if (Utils.stringIsValid(emptyImageUrls.toString())) {
            Utils.toast(CarPhotoActivity.this, "请上传" + emptyImageUrls.toString() + "图片");
        } else {
            // Pads with one "|" for each item the list is short of defPicNum, so that a short list
            // still yields the expected number of segments.
            int zeroNumOfStr = 0;
            //补齐不足defPicNum位的PicVariable
            if (imageInfos.size() < defPicNum) {
                zeroNumOfStr = defPicNum - imageInfos.size();
            }
            for (int i = 0; i < zeroNumOfStr; i++) {
                picVariable += "|";
            }
            // Drops the final separator so that the segment count matches the URLs written.
            // Example: fifteen slot URLs plus two extras give "u4|...|u18|x1|x2|", which is saved
            // as 17 segments.
            if (picVariable.endsWith("|")) {
                picVariable = picVariable.substring(0, picVariable.length() - 1);
            }
            request.setCarId(carId);
            request.setPicVariable(picVariable);

            commitRequest(request);
        }
    }

    /**
     * Shows the dialog and sends the request; onFinish dismisses the dialog on every outcome. A
     * result of zero or less counts as failure, and the message wording depends on whether carId
     * is above zero.
     */
    private void commitRequest(final PicCarIdRequest request) {
        progressDialog.show();

        service.updatePicByCarId(request, new BussinessCallBack<Integer>() {

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                if (responseInfo.result <= 0) {
                    Utils.alert(CarPhotoActivity.this, request.getCarId() > 0 ? "修改失败" : "新增失败!");
                } else {
                    // The refresh broadcast goes out before the alert, so other screens update
                    // even while the alert is still showing.
                    sendRefreshReceiver();
                    Utils.alert(CarPhotoActivity.this, request.getCarId() > 0 ? "修改成功" : "新增成功!", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            // A result is set only in edit mode; the caller then receives
                            // hasEdited under the TO_CAR_PHOTO code before the activity finishes.
                            if (isEditing)
                                CarPhotoActivity.this.setResult(ValueConst.ACTIVITY_CODES.TO_CAR_PHOTO, new Intent().putExtra("hasEdited", true));
                            CarPhotoActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CarPhotoActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }

        });
    }

    /**
     * Reads the car id and the edit flag, defaulting to 0 and false. An id above 0 loads the saved
     * photos; otherwise blank slots are built. Both branches use the same header, whose right
     * button sends clicks to onClick.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                carId = getIntent().getIntExtra("id", 0);
            }

            if (intent.hasExtra("isEditing")) {
                isEditing = intent.getBooleanExtra("isEditing", false);
            }
        }

        if (carId > 0) {
            new ActivityHeaderHelper(this).initHeader("车辆图片", true, "保存", this);
            getPhotos();

        } else {
            new ActivityHeaderHelper(this).initHeader("车辆图片", true, "保存", this);
            initImageInfos(null);
        }
    }

    /**
     * Guards autoRecommentCompanies so the column width is computed only once. The global layout
     * listener is never removed and fires on every layout pass.
     */
    private boolean hasGetParams = false;

    /**
     * Sets the adapter's item width once the grid has been measured: the grid width minus four
     * times the dp padding in pixels, divided across 3 columns. Example: width 1080, padding 10,
     * density 3 gives 1080 - 120 = 960, so each item is 320.
     */
    private void autoRecommentCompanies(final float padding) {
        final ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasGetParams) {
                    hasGetParams = true;
                    float scale = CarPhotoActivity.this.getResources().getDisplayMetrics().density;//屏幕密度
                    int width = Math.round(gridView.getWidth() - padding * 2 * 2 * scale) / 3;

                    adapter.updateView(width);
                }
            }
        });
    }

    private void initLayout() {
        // The adapter wraps the list that initImageInfos has just built, which is why this method
        // runs only after that list exists.
        adapter = new DynamicImageAdapter(this, imageInfos, 3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        adapter.setImageDescs(PHOTOS_NAMES, 3);
        adapter.setImageDefaultImage(ASSESS_PHOTOS_DEFAULT_IAMGE);

        // While the grid is in drag edit mode, uploading is disabled and the title button shows a
        // finish label. onClick then uses that button to leave edit mode instead of saving.
        gridView.setOnEditModeChangeListener(new DynamicGridView.OnEditModeChangeListener() {
            @Override
            public void onEditModeChanged(boolean inEditMode) {
                adapter.setInEditMode(inEditMode);
                tvImagesUpload.setEnabled(!inEditMode);
                if (inEditMode) {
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
                Log.d("DynamicGridView", String.format("drag item position changed from %d to %d", oldPosition, newPosition));
            }
        });

        // A long press starts drag mode at the pressed item. Returning true consumes the event so
        // no item click follows.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                gridView.startEditMode(position);
                return true;
            }
        });

        // The padding is given in dp; autoRecommentCompanies scales it by the screen density.
        autoRecommentCompanies(10f);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currImageInfo = adapter.getItem(position);
        this.position = position;

        if ("+".equals(currImageInfo.getName())) {// 单击的是“+”
            clickImage(currImageInfo.getUrl(), currImageInfo.getName(), true);

        } else {// 单击的不是“+”，需要判断该图片的上传状态
            if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.FAIL || currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UN_UPLOAD) {// 上传失败或未上传，重传
                adapter.uploadSinglePhoto(currImageInfo);

            } else if (currImageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADING) {// 上传中，提示用户不要操作
                Utils.toast(this, "亲，图片还在上传中,请稍候...");

            } else {// 上传成功
                clickImage(adapter.getItems(), position, "", new PhotoDeleteCallBack() {
                    @Override
                    public void delete(final int position) {
                        // The item is looked up again by position when the user confirms. A named
                        // fixed slot is cleared rather than removed, so the slot count and order
                        // stay intact. It is cleared to status UPLOADED with no URL and no path,
                        // the exact state onActivityResult treats as an empty slot to refill. An
                        // unnamed extra is removed.
                        Utils.fullAlert(CarPhotoActivity.this, "你确定删除第" + (position + 1) + "图片吗？", new Utils.AlertFullCallback() {

                            @Override
                            public void okAlert() {
                                ImageInfo imageInfo = adapter.getItem(position);
                                if (imageInfo != null) {
                                    if (Utils.stringIsValid(imageInfo.getName())) {
                                        imageInfo.setSdPath(null);
                                        imageInfo.setUrl(null);
                                        imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UPLOADED);
                                        adapter.setRow(position, imageInfo);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.remove(adapter.getItem(position));
                                        adapter.notifyDataSetChanged();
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
    }

    /**
     * The flag is stored in a field because the selector's result arrives later, in
     * onActivityResult. Only false is passed here, so picks fill empty slots first.
     */
    private void gotoSelectPhotos(boolean toAddInLast) {
        this.toAddInLast = toAddInLast;

        intent = new Intent(this, MultiPhotoSelectorActivity.class);
        startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
    }

    /**
     * 获取图片
     */
    private void getPhotos() {
        // Fetches the car's saved pictures. A null result or a business error shows an alert and
        // then finishes the activity. In those cases initLayout never runs and adapter stays null,
        // which is why onClick checks for null.
        progressDialog.show();

        service.getEditPicByCarId(new CarIdRequest(carId), new BussinessCallBack<CarPicInfo>() {

            @Override
            public void onSuccess(ResponseInfo<CarPicInfo> responseInfo) {
                if (responseInfo.result != null) {
                    initImageInfos(responseInfo.result);
                } else {
                    Utils.alert(CarPhotoActivity.this, "请求数据为空，不能编辑", new Utils.AlertCallback() {

                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CarPhotoActivity.this, errorMessage, new Utils.AlertCallback() {

                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 加载图片
     *
     * @param car
     */
    private void initImageInfos(CarPicInfo car) {
        // Rebuilds the list from the server data. Fixed slots get the data's pic1 to pic3 and then
        // one segment each from picVariable.
        if (car != null) {
            imageInfos = new ArrayList<>();
            imageInfos.add(new ImageInfo(PHOTOS_NAMES[0], true, car.getPic1()));
            imageInfos.add(new ImageInfo(PHOTOS_NAMES[1], true, car.getPic2()));
            imageInfos.add(new ImageInfo(PHOTOS_NAMES[2], true, car.getPic3()));

            int necessaryPicNum = defPicNum;
            // Splitting with limit -1 keeps empty segments, including trailing ones, so an empty
            // slot keeps its position. Example: "a||c" gives ["a", "", "c"].
            String[] picVariables = Utils.toString(car.getPicVariable()).split("\\|", -1);
            int forCount = 0;
            // At least 15 segments are visited so that all fixed slots exist; segments missing
            // from the data become empty slots. Example: 17 segments give 15 slots and up to 2
            // extras.
            if (picVariables.length < necessaryPicNum - 3) {
                forCount = necessaryPicNum - 3;
            } else {
                forCount = picVariables.length;
            }

            for (int i = 0; i < forCount; i++) {
                if (i < necessaryPicNum - 3) {
                    imageInfos.add(new ImageInfo(PHOTOS_NAMES[i + 3], true, i < picVariables.length ? Utils.toString(picVariables[i]) : ""));
                } else {
                    // Segments after the fixed slots become unnamed extra items, but only if
                    // stringIsFormat accepts them and they are not blank.
                    if (Utils.stringIsFormat(picVariables[i]) && Utils.toString(picVariables[i]).trim().length() > 0)
                        imageInfos.add(new ImageInfo("", false, Utils.toString(picVariables[i])));
                }
            }

        } else {// 没有数据，则是新增状态，添加默认的空图片位
            imageInfos = new ArrayList<>();

            for (int i = 0; i < defPicNum; i++) {
                imageInfos.add(new ImageInfo(Utils.toString(PHOTOS_NAMES[i]), i < defNecessaryPicNum, ""));
            }
        }

        // The "+" item is always added last. report and onActivityResult rely on it being at index
        // count - 1.
        imageInfos.add(new ImageInfo("+", false, null));
        initLayout();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves drag edit mode; only outside edit mode does it close the screen.
        if (gridView.isEditMode()) {
            gridView.stopEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvImagesUpload) {
            // adapter is null until the photos have loaded, so clicks before then do nothing.
            if (adapter == null) return;
            if (adapter.isUploadingOfImages()) {
                Utils.toast(this, "亲，图片还在上传中,请稍候...");
            } else {
                gotoSelectPhotos(false);
            }
        } else if (v.getId() == R.id.tvTitleRight) {
            if (adapter == null) return;
            if (adapter.isInEditMode()) {
                gridView.stopEditMode();
            } else {
                if (adapter.isUploadingOfImages()) {
                    Utils.toast(this, "亲，图片还在上传中,请稍候...");
                } else {
                    savePhotos();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful selector result that carries imagePaths, and only once the
        // grid exists.
        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR && resultCode == RESULT_OK && adapter != null && data != null && data.hasExtra("imagePaths")) {
            imagePaths = data.getStringArrayListExtra("imagePaths");
            if (imagePaths == null) imagePaths = new ArrayList<>();

            if (Utils.listIsValid(imagePaths)) {
                int count = adapter.getCount();
                // Rebuilds the list of local paths already in the grid so that re-picked files are
                // skipped.
                adapter.hasUploadedImagePaths = new ArrayList<>();
                //获取已上传的图片的sdPath
                for (int i = 0; i < count; i++) {
                    ImageInfo imageInfo = adapter.getItem(i);
                    if (imageInfo != null && Utils.stringIsValid(imageInfo.getSdPath()))
                        adapter.hasUploadedImagePaths.add(imageInfo.getSdPath());
                }

                //排除已上传过的图片
                List<String> validPaths = new ArrayList<>();
                for (String imagePath : imagePaths) {
                    if (Utils.stringIsValid(imagePath) && !adapter.hasUploadedImagePaths.contains(imagePath)) {
                        validPaths.add(imagePath);
                    }
                }

                int validPathSize = validPaths.size();
                if (validPathSize <= 0) return;

                int currValidPosition = 0;//标识当前已经到第几张图片了

                // Fills empty fixed or cleared slots in order, where empty means status UPLOADED
                // with no URL and no path. The bound count - 1 skips the "+" item. Example: 3
                // picks and 2 empty slots fill both slots, and the third pick goes before "+".
                if (!toAddInLast) {
                    //先把选中的图片填入还没有图片的位置
                    for (int i = 0; i < count - 1; i++) {
                        ImageInfo imageInfo = adapter.getItem(i);
                        if (imageInfo != null && imageInfo.getUploadStatus() == ImageInfo.ImageUploadStatus.UPLOADED && !Utils.stringIsValid(imageInfo.getUrl())
                                && !Utils.stringIsValid(imageInfo.getSdPath())) {
                            if (currValidPosition < validPathSize) {
                                imageInfo.setSdPath(validPaths.get(currValidPosition));
                                imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                                currValidPosition++;//这里+1
                            }
                        }
                    }
                }

                //剩下的图片添加到“+”之前，跳过已经处理过的图片
                if (currValidPosition < validPathSize) {
                    // Starts at currValidPosition so that paths already placed into slots are not
                    // added again.
                    for (int i = currValidPosition; i < validPathSize; i++) {
                        ImageInfo imageInfo = new ImageInfo("", false, "");
                        String imagePath = validPaths.get(i);
                        imageInfo.setSdPath(imagePath);
                        imageInfo.setUploadStatus(ImageInfo.ImageUploadStatus.UN_UPLOAD);
                        // count was read before any insert, so every new item goes to the same
                        // index. Later paths therefore end up ahead of earlier ones, while "+"
                        // stays last.
                        adapter.add(count - 1, imageInfo);
                    }
                }

                // The list change is published before uploading starts from index 0. The new items
                // were marked UN_UPLOAD above.
                adapter.notifyDataSetChanged();
                adapter.uploadAllPhotos(0);
            }
        }
    }

    /**
     * Stores the count on the adapter and shows it in the count label. Does nothing until the
     * adapter exists.
     */
    public void setSelectedImageCount(int selectedImageCount) {
        if (adapter != null) {
            adapter.countOfUploadedImage = selectedImageCount;
            tvImageCount.setText("已上传" + adapter.countOfUploadedImage + "张");
        }
    }

}
