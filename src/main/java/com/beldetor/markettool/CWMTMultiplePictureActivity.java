/*
 * Builds a shareable poster of car photos, a QR code and either a group name or car details, then
 * saves it as an image and shares it to WeChat, Moments, QQ or Qzone. initData reads the launching
 * intent into shareInfo, shareText and sharePhotosInfos; initView finds the views; bindView needs
 * both to fill the grid, the QR code and the text; initDialog builds the share sheet, so onCreate
 * keeps that order. Pressing the title's right button renders the layout under R.id.ll into a file
 * whose path is kept in sharePath. The share sheet's buttons send that file with the sheet's text
 * through the Umeng ShareAction, and a successful share reports the platform code through
 * CWMTShareHelp.
 */
package com.beldetor.markettool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollGridView;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.beldetor.markettool.adapter.CWMTMultiplePictureAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTMultiImg;
import com.beldetor.markettool.entity.CWMTSharePhotosInfo;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.BitmapUtils;
import com.beldetor.markettool.utils.CWMTDateUtil;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.beldetor.markettool.utils.SaveBitmapCallBack;
import com.google.zxing.WriterException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CWMTMultiplePictureActivity extends CWMTCommonActivity implements View.OnClickListener {

    /**
     * Set only from the "ShareInfo" extra; its share type picks the list or single-car layout in
     * bindView and the "list" or "single" report after a share.
     */
    private ShareInfo shareInfo;
    /**
     * Backs the grid adapter; initData fills it before bindView hands the same list to the
     * adapter.
     */
    private List<CWMTSharePhotosInfo> sharePhotosInfos = new ArrayList<>();
    private NoScrollGridView gridView;
    private CWMTMultiplePictureAdapter multiplePictureAdapter;
    private TextView tvCarName;
    private TextView tvCarDetailInfo;
    private TextView tvAppName;
    private TextView tvCarSalePrice;

    private RelativeLayout rlCarInfo;

    /**
     * Read from the "type" extra, 0 when absent, and only passed on to the adapter.
     */
    private int type;
    private List<String> selecedImageList;
    private String shareText;

    private ImageView ivQrCode;
    private CWMTPosterService service;
    private ProgressDialog progressDialog;

    /**
     * initData, initView, bindView, then initDialog: bindView needs both the views and the intent
     * data, and initDialog needs shareText for the text field.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cwmt_activity_multiple_picture);

        initData();
        initView();
        bindView();
        initDialog();
    }

    private void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中！");
        service = ServiceUtils.getService(this, CWMTPosterService.class);

        Intent intent = getIntent();
        if (intent != null)
            if (intent.hasExtra("ShareInfo")) {
                // These extras are read only when the intent carries "ShareInfo"; otherwise every
                // field keeps its default.
                type = getIntent().getIntExtra("type", 0);
                shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
                selecedImageList = getIntent().getStringArrayListExtra("sharePhotos");
                shareText = getIntent().getStringExtra("shareText");

                if (shareInfo != null) {
                    // Clearing first makes the grid hold only this intent's photos.
                    sharePhotosInfos.clear();
                    // Each non-empty URL becomes a network photo tagged with the first logo and
                    // tag URL, if any; e.g. three URLs where one is empty and one has the barcode
                    // prefix leave one grid entry.
                    for (int i = 0; i < selecedImageList.size(); i++) {
                        if(Utils.stringIsValid(selecedImageList.get(i))){
                            CWMTSharePhotosInfo sharePhotosInfo = new CWMTSharePhotosInfo(false, selecedImageList.get(i), CWMTSharePhotosInfo.NETWORK);
                            if (Utils.listIsValid(shareInfo.getLogoImageUrls()))
                                sharePhotosInfo.setLogoImageUrl(shareInfo.getLogoImageUrls().get(0));

                            if (Utils.listIsValid(shareInfo.getTagImageUrls()))
                                sharePhotosInfo.setTagImageUrl(shareInfo.getTagImageUrls().get(0));

                            // Entries starting with this fixed barcode prefix are built but never
                            // added, so they never appear in the grid.
                            if(!selecedImageList.get(i).startsWith("http://b.bshare.cn/barCode?site=weixin&url="))
                                sharePhotosInfos.add(sharePhotosInfo);
                        }
                    }

                }
            }
    }

    private void bindView() {
        // The adapter gets the same list object, so any later change to sharePhotosInfos is what
        // the grid shows.
        multiplePictureAdapter = new CWMTMultiplePictureAdapter(this, sharePhotosInfos, type);
        gridView.setAdapter(multiplePictureAdapter);

        Bitmap qrcode = null;
        try {
            // 200 is passed to the encoder as the code's size; on WriterException qrcode stays
            // null and the image view keeps its layout default.
            qrcode = CWEncodingHandler.createQRCode(shareInfo.getShareUrl(), 200);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (qrcode != null) {
            ivQrCode.setImageBitmap(qrcode);
        }

        // A "list_car" share shows only the group name; any other type shows the car title,
        // details and price.
        if ("list_car".equals(shareInfo.getShareType())) {
            tvAppName.setText(Utils.toString(shareInfo.getGroupName()));
            tvAppName.setVisibility(View.VISIBLE);
            rlCarInfo.setVisibility(View.GONE);
        } else {
            tvCarName.setText(Utils.toString(shareInfo.getBrandName()) + Utils.toString(shareInfo.getSeriesName()) + Utils.toString(shareInfo.getModelName()));
            // Joins the first plate date in FORMAT_MD2, the mileage with the 万公里 unit and the
            // city, each separated by "  |  ".
            tvCarDetailInfo.setText(CWMTDateUtil.format(shareInfo.getPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "  |  " + Utils.floatPrice(shareInfo.getKm()) + "万公里  |  " + Utils.toString(shareInfo.getCityName()));
            tvCarSalePrice.setText(Utils.floatPrice2(shareInfo.getSalesPrice()) + "万");
            tvAppName.setVisibility(View.GONE);
            rlCarInfo.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        tvCarName = findViewById(R.id.tvCarName);
        tvCarDetailInfo = findViewById(R.id.tvCarDetailInfo);
        tvCarSalePrice = findViewById(R.id.tvCarSalePrice);
        tvAppName = findViewById(R.id.tvAppName);
        gridView = findViewById(R.id.gridView);
        ivQrCode = findViewById(R.id.ivQrCode);
        rlCarInfo = findViewById(R.id.rlCarInfo);

        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.tvTitleRight).setOnClickListener(this);
    }

    /**
     * Shows the progress dialog, requests ("normal", 1) from the poster service and dismisses the
     * dialog on success or failure; the response list is not read.
     */
    private void getMultiImg() {
        progressDialog.show();
        service.getMultiImg("normal", 1)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTMultiImg>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTMultiImg> responseList) {

                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The super call lets BaseObserver do its own failure handling before the
                        // dialog is closed.
                        super.onFailure(code, message);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * One listener serves the title bar views and the share sheet views, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTitleBack) {
            finish();
        } else if (v.getId() == R.id.tvTitleRight) {
            progressDialog.show();
            // The bitmap is whatever the R.id.ll view tree shows at click time; the file name is
            // the current millisecond time plus "a".
            final Bitmap cachebmp = BitmapUtils.createBitmapFromView(findViewById(R.id.ll));
            BitmapUtils.saveBitmapToDir(this, CWMTFileUtil.getSaveDir(this), System.currentTimeMillis() + "a", cachebmp, false, new SaveBitmapCallBack() {

                @Override
                public void onSuccess(File file) {
                    // sharePath is set only here, and the share sheet opens only on a successful
                    // save.
                    sharePath = file.getAbsolutePath();
                    progressDialog.dismiss();
                    bottomDialog.show();
                }

                @Override
                public void onIOFailed(IOException e) {
                    // On a failed write or a failed directory creation only the progress dialog
                    // closes, so no sheet appears.
                    progressDialog.dismiss();
                }

                @Override
                public void onCreateDirFailed() {
                    progressDialog.dismiss();
                }
            });
        } else if (v.getId() == R.id.ivClose) {
            bottomDialog.dismiss();
        } else if (v.getId() == R.id.tvWeixin) {
            // The four platform buttons differ only in the SHARE_MEDIA value passed with the same
            // saved file.
            share(SHARE_MEDIA.WEIXIN, sharePath);
        } else if (v.getId() == R.id.tvMoments) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE, sharePath);
        } else if (v.getId() == R.id.tvQq) {
            share(SHARE_MEDIA.QQ, sharePath);
        } else if (v.getId() == R.id.tvQzone) {
            share(SHARE_MEDIA.QZONE, sharePath);
        }
    }

    /**
     * Built once in initDialog and reused each time a poster is saved.
     */
    private Dialog bottomDialog;

    private RadioGroup rg;
    private EditText etContent;

    /**
     * Builds the share sheet once: close and four platform buttons, a text field and a radio group
     * choosing standard or custom text.
     */
    private void initDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.cw_mt_dialog_share, null);
        contentView.findViewById(R.id.ivClose).setOnClickListener(this);
        contentView.findViewById(R.id.tvWeixin).setOnClickListener(this);
        contentView.findViewById(R.id.tvMoments).setOnClickListener(this);
        contentView.findViewById(R.id.tvQq).setOnClickListener(this);
        contentView.findViewById(R.id.tvQzone).setOnClickListener(this);
        etContent = contentView.findViewById(R.id.etContent);
        // The text field starts with the standard share text, and choosing the custom option
        // clears it. The share reads this field and sends its text with the image.
        etContent.setText(Utils.isNull(shareText));
        rg = contentView.findViewById(R.id.rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbStandart) {
                    // Switching back to the standard option restores shareText and discards
                    // anything typed.
                    etContent.setText(Utils.isNull(shareText));
                } else if (checkedId == R.id.rbCustom) {
                    etContent.setText("");
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // Read after setContentView, which attaches the view and gives it layout params; inflating
        // with a null parent gives it none.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretching to the screen width and pinning the window to the bottom makes the sheet span
        // the screen's bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Absolute path of the last saved poster; share buttons reuse it until the next save replaces
     * it.
     */
    private String sharePath;


    /**
     * Does nothing if the file is gone; the text is taken from the field when the button is
     * pressed, so edits made in the sheet are sent.
     */
    private void share(SHARE_MEDIA platform, String sharePath) {
        if (new File(sharePath).exists()) {
            UMImage image = new UMImage(this, new File(sharePath));
            new ShareAction(this).setPlatform(platform)
                    .withMedia(image)
                    .withText(etContent.getText().toString())
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // Maps the platform to the report code, e.g. WEIXIN_CIRCLE to "wxpyq";
                            // any other platform leaves it empty.
                            String shareType = "";
                            if (platform == SHARE_MEDIA.QZONE)
                                shareType = "qqkj";
                            else if (platform == SHARE_MEDIA.QQ)
                                shareType = "qq";
                            else if (platform == SHARE_MEDIA.WEIXIN)
                                shareType = "wx";
                            else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE)
                                shareType = "wxpyq";

                            // Only a successful result reports the share; start, error and cancel
                            // do nothing.
                            if (shareInfo != null) {
                                if ("list_car".equals(shareInfo.getShareType())) {
                                    new CWMTShareHelp(CWMTMultiplePictureActivity.this)
                                            .setShareCare(shareInfo.getShareId(), shareType, "list");
                                } else {
                                    new CWMTShareHelp(CWMTMultiplePictureActivity.this)
                                            .setShareCare(shareInfo.getShareId(), shareType, "single");
                                }
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
        }
    }

    /**
     * Forwards the result to UMShareAPI so the SDK can finish shares that returned from another
     * app; any exception it throws is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
