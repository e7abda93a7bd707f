/*
 * Turns the car photos chosen on the previous screen into poster images by laying a rendered
 * template view over each photo, then saves, shares or forwards them. onCreate reads the share
 * info, photo URLs, share text and car list from the intent, and initData loads the template list
 * from the poster service and selects the first template. Selecting a template snapshots its view
 * and starts a sequential download chain that downloads, composites and appends one photo at a
 * time into sharePhotosInfos, which backs the grid. The buttons set the type field and start
 * saveImage, a second sequential chain that writes each composite to disk and then acts according
 * to type.
 */
package com.beldetor.markettool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.markettool.adapter.CWMTSelectPhotoAdapter;
import com.beldetor.markettool.adapter.CWMTTemplatedapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTMultiImg;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.BitmapUtils;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.beldetor.markettool.utils.SaveBitmapCallBack;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用模板界面
 */
public class CWMTAddTemplateActvity extends CWMTCommonActivity implements View.OnClickListener {
    /**
     * One of three template layouts. Its rendered snapshot is the overlay used for the CODE1
     * template; viewTemplate2 and viewTemplate3 serve CODE2 and CODE3.
     */
    private View viewTemplate1;
    private TextView tvCarNewPrice;

    private TextView tvCarSalePrice;
    private TextView tvCarBrandName;
    private TextView tvCarDetail;
    private TextView tvTitle;

    private RecyclerView rvTag;
    private CWMTTemplatedapter templatedapter;
    private EditText etContent;
    private GridView gridView;
    private CWMTSelectPhotoAdapter shareVehiclePhotosAdapter;
    /**
     * Composite photos in download order. This list is handed to the grid adapter, so the grid and
     * saveImage both read it. It is cleared whenever a download chain starts at position 0.
     */
    private List<SharePhotosInfo> sharePhotosInfos = new ArrayList<>();
    /**
     * Photo URLs from the "sharePhotos" extra. In "list_car" mode, index i also selects entry i of
     * selectCarList, so that list must be at least as long as this one.
     */
    private List<String> selecedImageList;
    private ProgressDialog progressDialog;
    private ShareInfo shareInfo;
    private String shareText;
    /**
     * Retries already made for the URL currently downloading. It is reset to 0 each time the chain
     * moves to a new position.
     */
    private int repetitionDownloadCount = 0;
    private Dialog bottomDialog;
    private RadioGroup rg;
    private List<CWMTMarketingShareCare> selectCarList;
    private View viewTemplate2;
    private View viewTemplate3;
    private CWMTPosterService service;
    /**
     * Cached snapshot of a template view. It is taken once in selectTemplate, and retaken for each
     * photo in "list_car" mode after the text fields are rebound to that car.
     */
    private Bitmap code1Bitmap;
    private Bitmap code2Bitmap;
    private Bitmap code3Bitmap;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The service is created before initData runs, because getMultiImg uses it immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_add_template);
        service = ServiceUtils.getService(this, CWMTPosterService.class);

        if (getIntent().hasExtra("ShareInfo")) {
            shareInfo = (ShareInfo) getIntent().getSerializableExtra("ShareInfo");
            selecedImageList = getIntent().getStringArrayListExtra("sharePhotos");
            shareText = getIntent().getStringExtra("shareText");
            selectCarList = (List<CWMTMarketingShareCare>) getIntent().getSerializableExtra("selectCarList");
            // Views and data are set up only when a non-null ShareInfo was passed. Otherwise the
            // layout is shown without bound fields, adapters or listeners.
            if (shareInfo != null) {
                initView();
                initData();

            }
        }
    }

    /**
     * The item's type code is upper-cased before comparison, so "code2" matches CODE2. Position 0
     * always takes the CODE1 branch. Example: the item at position 1 with code "Code3" snapshots
     * viewTemplate3 and downloads with "CODE3". When there are no photo URLs, no chain starts and
     * the grid keeps its old contents.
     */
    private void selectTemplate(int position) {
        if ("CODE1".equals(Utils.toString(templatedapter.getItem(position).getTypeCode()).toUpperCase()) || position == 0) {
            code1Bitmap = BitmapUtils.createBitmapFromView(viewTemplate1);
            if (Utils.listIsValid(selecedImageList))
                downloadFile(0, "CODE1");
        } else if ("CODE2".equals(Utils.toString(templatedapter.getItem(position).getTypeCode()).toUpperCase())) {
            code2Bitmap = BitmapUtils.createBitmapFromView(viewTemplate2);
            if (Utils.listIsValid(selecedImageList))
                downloadFile(0, "CODE2");
        } else if ("CODE3".equals(Utils.toString(templatedapter.getItem(position).getTypeCode()).toUpperCase())) {
            code3Bitmap = BitmapUtils.createBitmapFromView(viewTemplate3);
            if (Utils.listIsValid(selecedImageList))
                downloadFile(0, "CODE3");
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // The dialog is created first because getMultiImg and the download chain show it.
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        // The share dialog must exist before any click handler runs, because tvCopy reads
        // etContent from it.
        initDialog();
        findViewById(R.id.tvSave).setOnClickListener(this);

        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        viewTemplate1 = findViewById(R.id.rl1);
        viewTemplate2 = findViewById(R.id.rl2);
        viewTemplate3 = findViewById(R.id.rl3);

        gridView = (GridView) findViewById(R.id.gridView);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvCarNewPrice = (TextView) findViewById(R.id.tvCarNewPrice);
        tvCarSalePrice = (TextView) findViewById(R.id.tvCarSalePrice);
        tvCarNewPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvCarBrandName = (TextView) findViewById(R.id.tvCarBrandName);
        tvCarDetail = (TextView) findViewById(R.id.tvCarDetail);
        // Prices are formatted by floatPrice2 and suffixed with 万, the ten-thousand unit. In
        // "list_car" mode these baseline values are overwritten per car during download.
        tvCarNewPrice.setText(Utils.floatPrice2(shareInfo.getGuidancePrice()) + "万");
        tvCarSalePrice.setText(Utils.floatPrice2(shareInfo.getSalesPrice()) + "万");
        tvCarBrandName.setText(Utils.toString(shareInfo.getBrandName()) + " " + shareInfo.getSeriesName());
        // Two lines: brand, series and model on the first; first-registration date, mileage in
        // ten-thousand kilometres and emission standard on the second.
        tvCarDetail.setText(Utils.toString(shareInfo.getBrandName()) + " " + Utils.toString(shareInfo.getSeriesName()) + " " + Utils.toString(shareInfo.getModelName()) + "\n" +
                Utils.formatSeriousDateString2(shareInfo.getPlateFirstDate()) + "上牌" + Utils.floatPrice(shareInfo.getKm()) + "万公里 " + Utils.toString(shareInfo.getEmissionName()));
        rvTag = (RecyclerView) findViewById(R.id.rvTag);

        findViewById(R.id.tvShare).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        tvTitle.setText("使用模板");
        // The adapter is given the sharePhotosInfos list itself, so appending to that list and
        // calling notifyDataSetChanged is how the grid updates.
        shareVehiclePhotosAdapter = new CWMTSelectPhotoAdapter(this, sharePhotosInfos, 1);
        gridView.setAdapter(shareVehiclePhotosAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(linearLayoutManager);
        // The template list starts empty and is filled asynchronously by getMultiImg.
        templatedapter = new CWMTTemplatedapter(this, new ArrayList<CWMTMultiImg>());
        rvTag.setAdapter(templatedapter);
        getMultiImg();

        templatedapter.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked item is marked and redrawn before the grid is rebuilt for the new
                // template.
                templatedapter.setSelectPosiont(i);
                templatedapter.notifyDataSetChanged();

                selectTemplate(i);

            }
        });

    }

    /**
     * 获取面模板列表
     */
    private void getMultiImg() {
        // On success the dialog stays up. The download chain started by selectTemplate(0) reuses
        // it and dismisses it when the chain ends. Only the failure path dismisses it here.
        progressDialog.show();
        service.getMultiImg("normal", 0).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance()
                .applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTMultiImg>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTMultiImg> responseList) {
                        if (responseList != null) {
                            if (Utils.listIsValid(responseList.getData())) {
                                templatedapter.addAllData(responseList.getData());
                                // Selection is queued on the view's message queue rather than run
                                // inline. This way the template views are snapshotted on a later
                                // UI-thread pass, not in the same step that adds the data.
                                viewTemplate1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectTemplate(0);
                                    }
                                });

                            }
                        }
                    }


                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // tvSave sets type 2 and tvShare sets type 3. tvNotCopy and tvCopy, which live in the
        // bottom dialog, set type 1. saveImage reads type only in its final callback, so the last
        // click before the chain finishes decides the outcome.
        if (view.getId() == R.id.tvSave) {
            type = 2;
            if (shareVehiclePhotosAdapter != null && shareVehiclePhotosAdapter.getData().size() > 0) {
                saveImage(0);
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        } else if (view.getId() == R.id.tvShare) {
            type = 3;
            if (shareVehiclePhotosAdapter != null && shareVehiclePhotosAdapter.getData().size() > 0) {
                saveImage(0);
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        } else if (view.getId() == R.id.ivTitleBack) {
            finish();
        } else if (view.getId() == R.id.ivClose) {
            bottomDialog.dismiss();
        } else if (view.getId() == R.id.tvNotCopy) {

            if (shareVehiclePhotosAdapter.getCount() > 0) {
                type = 1;
                saveImage(0);
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }

        } else if (view.getId() == R.id.tvCopy) {
            // The edited text is copied to the clipboard only when it is non-empty. The same
            // save-then-share chain runs either way.
            if (shareVehiclePhotosAdapter.getCount() > 0) {
                type = 1;
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String text = etContent.getText().toString();
                if (Utils.stringIsValid(text)) {
                    ClipData myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                    Utils.toast(this, "车辆信息已复制到剪切板！");
                }
                saveImage(0);

            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        }
    }

    /**
     * Absolute paths of the files saved by the current saveImage chain, in position order. The
     * list is cleared when the chain starts at position 0.
     */
    private List<String> listPath = new ArrayList<>();

    /**
     * Writes the composite at the given index under the file name equal to that index, then
     * recurses to index + 1 from the callback. Only the callback for the last index ends the
     * chain. Example with three photos: files "0", "1" and "2" are written in order, and after "2"
     * with type 3, next receives three paths. An IO failure skips that path but continues the
     * chain.
     */
    private void saveImage(final int position) {
        Bitmap bitmap = shareVehiclePhotosAdapter.getData().get(position).getBitmap();

        if (position == 0) {
            progressDialog.show();
            listPath.clear();
        }
        if (bitmap != null) {
            BitmapUtils.saveBitmapToDir(this, CWMTFileUtil.getSaveDir(this), String.valueOf(position), bitmap, true, new SaveBitmapCallBack() {
                @Override
                public void onSuccess(File file) {
                    listPath.add(file.getAbsolutePath());
                    if (position == (shareVehiclePhotosAdapter.getData().size() - 1)) {
                        progressDialog.dismiss();
                        if (type == 1) {
                            sharePhotos(listPath);
                        } else if (type == 2) {
                            Utils.toast(CWMTAddTemplateActvity.this, "保存成功！");
                        } else if (type == 3) {
                            // In "list_car" mode, the last saved path is dropped before
                            // forwarding. Example: four saved paths, three passed to next.
                            if ("list_car".equals(shareInfo.getShareType())) {
                                if (Utils.listIsValid(listPath))
                                    listPath.remove(listPath.size() - 1);
                                next(listPath);
                            } else
                                next(listPath);
                        }
                    } else {
                        saveImage(position + 1);
                    }
                }

                @Override
                public void onCreateDirFailed() {
                }

                @Override
                public void onIOFailed(IOException e) {
                    if (position == (shareVehiclePhotosAdapter.getData().size() - 1)) {
                        progressDialog.dismiss();
                        if (type == 1) {
                            sharePhotos(listPath);
                        } else if (type == 2) {
                            Utils.toast(CWMTAddTemplateActvity.this, "保存成功！");
                        } else if (type == 3) {
                            next(listPath);
                        }
                    } else {
                        saveImage(position + 1);
                    }
                }
            });
        }
    }

    /**
     * Each non-empty path becomes a content Uri through FileProviderUtils. The Uris are sent as
     * EXTRA_STREAM in an ACTION_SEND_MULTIPLE image intent aimed at a fixed explicit component and
     * wrapped in a chooser, with request code 611.
     */
    private void sharePhotos(List<String> files) {
        if (files != null && files.size() > 0) {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();

            for (int i = 0; i < files.size(); i++) {
                if (Utils.stringIsValid(files.get(i)))
                    imageUris.add(FileProviderUtils.getUriForFile(this, new File(files.get(i))));
            }

            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");

            // This local shadows the field. The description is the car name plus share details
            // when a car name exists, and is empty otherwise.
            String shareText = "";
            if (Utils.stringIsValid(shareInfo.getCarName()))
                shareText = shareInfo.getCarName() + "\n" + shareInfo.getShareDetails();

            intent.putExtra("Kdescription", shareText);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            startActivityForResult(Intent.createChooser(intent, "分享图片"), 611);

        } else {
            Utils.toast(this, "您还没有选择分享的图片！");
        }
    }

    /**
     * Forwards the saved paths to CWMTMultiplePictureActivity with type 701. The car list is added
     * only in "list_car" mode, and the share text only when non-null.
     */
    private void next(List<String> files) {
        if (files != null && files.size() > 0) {
            Intent intent = new Intent(this, CWMTMultiplePictureActivity.class);
            intent.putStringArrayListExtra("sharePhotos", (ArrayList<String>) files);
            intent.putExtra("type", 701);
            // These setters change this activity's own shareInfo, so the cleared logo and tag URL
            // lists persist if the user comes back.
            shareInfo.setLogoImageUrls(null);
            shareInfo.setTagImageUrls(null);

            intent.putExtra("ShareInfo", shareInfo);
            if ("list_car".equals(shareInfo.getShareType()))
                intent.putExtra("selectCarList", (Serializable) selectCarList);
            if (shareText != null)
                intent.putExtra("shareText", shareText.toString());
            startActivity(intent);
        } else {
            Utils.toast(CWMTAddTemplateActvity.this, "您还没有选择分享的图片！");
        }
    }

    private int type;// 1：分享 2:保存 3:下一步

    /**
     * Builds the bottom share dialog. etContent starts with shareText. Checking rbStandart
     * restores shareText, and checking rbCustom clears the field for user input.
     */
    private void initDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.cw_mt_dialog_share_content, null);
        contentView.findViewById(R.id.ivClose).setOnClickListener(this);
        contentView.findViewById(R.id.tvNotCopy).setOnClickListener(this);
        contentView.findViewById(R.id.tvCopy).setOnClickListener(this);

        etContent = (EditText) contentView.findViewById(R.id.etContent);
        etContent.setText(Utils.toString(shareText));
        rg = (RadioGroup) contentView.findViewById(R.id.rg);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbStandart) {//标准文案
                    etContent.setText(Utils.toString(shareText));
                } else if (i == R.id.rbCustom) {//自定义文案
                    etContent.setText("");
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // The view was inflated with a null parent, so its layout params are read only after
        // setContentView has attached it. The width is then forced to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Starts or resumes the download chain. It scans forward from position to the first non-empty
     * URL, starts that download and returns; the chain continues from the download callback. When
     * no URL remains, it refreshes the grid and dismisses the dialog. Example: URLs ["a", "", "b"]
     * download index 0, skip 1, download 2, then finish at 3.
     */
    private void downloadFile(final int position, final String code) {
        repetitionDownloadCount = 0;
        if (position == 0) {
            sharePhotosInfos.clear();
            if (progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
        }
        for (int i = position; i < selecedImageList.size(); i++) {
            if (Utils.stringIsValid(selecedImageList.get(i))) {
                downloadFile(selecedImageList.get(i), i, code);

                return;
            }
        }
        shareVehiclePhotosAdapter.notifyDataSetChanged();
        progressDialog.dismiss();
    }

    /**
     * In "list_car" mode, the template text is first rebound to the car at the same index. The
     * snapshot taken in the callback then shows that car. Each code updates only the fields its
     * template shows: prices for CODE1, brand and series for CODE2, and full details for CODE3.
     */
    private void downloadFile(final String imageUrl, final int currentPosition, final String code) {
        if ("list_car".equals(shareInfo.getShareType())) {
            CWMTMarketingShareCare marketingShareCare = selectCarList.get(currentPosition);
            switch (code) {
                case "CODE1":
                    //万元
                    tvCarNewPrice.setText(Utils.floatPrice2(marketingShareCare.getRaiseCarPrices()) + "万");
                    tvCarSalePrice.setText(Utils.floatPrice2(marketingShareCare.getFldReservedPrice()) + "万");
                    break;
                case "CODE2":
                    tvCarBrandName.setText(Utils.toString(marketingShareCare.getFldBrandName2()) + " " + marketingShareCare.getFldSeriesName2());
                    break;
                case "CODE3":
                    tvCarDetail.setText(Utils.toString(marketingShareCare.getFldBrandName2()) + " " + Utils.toString(marketingShareCare.getFldSeriesName2()) + " " + Utils.toString(marketingShareCare.getFldModelName2()) + "\n" +
                            Utils.formatSeriousDateString2(marketingShareCare.getFldPlateFirstDate()) + "上牌" + Utils.floatPrice(marketingShareCare.getFldKM()) + "万公里 " + Utils.toString(marketingShareCare.getFldEmissionStdName()));
                    break;
            }
        }

        // The stored URL is expanded by getUrFullPath before download. The original URL is kept on
        // the SharePhotosInfo.
        FrescoUtils.downloadImage(this, CWMTFileUtil.getUrFullPath(this, imageUrl), new FrescoUtils.ICacheResult() {
            @Override
            public void onResult(Bitmap bitmapImage) {
                if (bitmapImage != null) {
                    SharePhotosInfo sharePhotosInfo = new SharePhotosInfo();

                    sharePhotosInfo.setPhotoUrl(imageUrl);
                    switch (code) {
                        case "CODE1":
                            // URLs containing this fixed barcode prefix keep the downloaded bitmap
                            // as is, with no template overlay.
                            if (imageUrl.contains("http://b.bshare.cn/barCode?site=weixin&url="))
                                sharePhotosInfo.setBitmap(bitmapImage);
                            else {
                                if ("list_car".equals(shareInfo.getShareType()))
                                    code1Bitmap = BitmapUtils.createBitmapFromView(viewTemplate1);

                                // Combines the template snapshot with the downloaded photo through
                                // createWaterMaskBitmap.
                                sharePhotosInfo.setBitmap(BitmapUtils.createWaterMaskBitmap(code1Bitmap, bitmapImage, 720));
                            }
                            break;
                        case "CODE2":
                            if (imageUrl.contains("http://b.bshare.cn/barCode?site=weixin&url="))
                                sharePhotosInfo.setBitmap(bitmapImage);
                            else {
                                if ("list_car".equals(shareInfo.getShareType()))
                                    code2Bitmap = BitmapUtils.createBitmapFromView(viewTemplate2);
                                sharePhotosInfo.setBitmap(BitmapUtils.createWaterMaskBitmap(code2Bitmap, bitmapImage, 720));
                            }
                            break;
                        case "CODE3":
                            if (imageUrl.contains("http://b.bshare.cn/barCode?site=weixin&url="))
                                sharePhotosInfo.setBitmap(bitmapImage);
                            else {
                                if ("list_car".equals(shareInfo.getShareType()))
                                    code3Bitmap = BitmapUtils.createBitmapFromView(viewTemplate3);

                                sharePhotosInfo.setBitmap(BitmapUtils.createWaterMaskBitmap(code3Bitmap, bitmapImage, 720));

                            }
                            break;
                    }
                    // The entry is appended before recursing, so grid order follows URL order.
                    sharePhotosInfos.add(sharePhotosInfo);
                    downloadFile(currentPosition + 1, code);
                } else {
                    // A null bitmap retries the same URL up to three times, four attempts in all.
                    // After that the URL is skipped without adding an entry, so the grid can end
                    // up with fewer items than URLs.
                    if (repetitionDownloadCount < 3) {
                        repetitionDownloadCount = repetitionDownloadCount + 1;
                        downloadFile(imageUrl, currentPosition, code);
                    } else
                        downloadFile(currentPosition + 1, code);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (code1Bitmap != null)
            code1Bitmap.recycle();
        if (shareVehiclePhotosAdapter == null)
            return;
        for (int i = 0; i < shareVehiclePhotosAdapter.getData().size(); i++) {
            Bitmap bitmap = shareVehiclePhotosAdapter.getData().get(i).getBitmap();
            if (bitmap != null)
                bitmap.recycle();
        }
    }
}
