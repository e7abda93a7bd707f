/*
 * Screen for customising a marketing poster and turning it into a shareable image. onCreate sizes
 * the poster area from the screen, then re-fetches the poster passed in the intent by its id.
 * bindView lays out the template, text colours, car photo frame and QR slot by scaling design
 * coordinates to that area. For the HandCar type, tapping the photo opens a bottom sheet; its
 * camera, album or car-list choice returns through onActivityResult into the zoomable photo view.
 * Sharing asks the server for a share record, draws its link as a QR code, captures the poster
 * area to a file and opens the detail screen with that path stored in the share.
 */
package com.beldetor.markettool;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTPoster;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.help.ScreenCaptureHelp;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.BitmapUtils;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.WriterException;

import java.io.File;

/**
 * 海报编辑界面
 */
public class CWMTPosterEditActiivty extends CWMTCommonActivity implements View.OnClickListener {

    //公司名称
    private EditText etGroupName;
    //时间
    private EditText etTime;
    //电话
    private EditText etPhoto;
    //地址
    private EditText etAddress;
    //小程序码
    private ImageView ivQrCode;
    //扫码提示
    private TextView tvQrTip;
    //下方提示
    private TextView tvTips;
    //海报主要内容
    private LinearLayout llContent;
    //二维码
    private LinearLayout llQrContent;
    //海报图片
    private SimpleDraweeView iv;
    //截屏图片
    private RelativeLayout rlSharePic;
    /**
     * Zoomable view holding the car photo; bindView registers it as a click target only for the
     * HandCar type, so that is the only way the photo-source sheet appears.
     */
    private SubsamplingScaleImageView czvCarPhoto;
    /**
     * Frame around the car photo; bindView sizes and positions it from the poster's hand
     * coordinates.
     */
    private FrameLayout flCarPic;
    /**
     * Created lazily by whichever of toChoosePicture or toCamera runs first, then shared by both.
     */
    PermissionUtils permissionUtils;
    private ProgressDialog progressDialog;
    private int windowWidth = 0;
    private int windowHeight = 0;
    private Dialog bottomDialog;
    /**
     * Starts as the intent extra and is replaced by the server copy once getPosterById succeeds;
     * getShareDetail and the template buttons read it, so it can still hold the lighter intent
     * copy before that reply arrives.
     */
    private CWMTPoster poster;
    /**
     * Text shown in the company name field: the account's sub-name if valid, otherwise the app
     * name; stays null when no user is logged in.
     */
    private String groupName;
    private CWMTPosterService service;
    /**
     * Set by getShareDetail before asyncQRCode runs; the capture callback adds the screenshot path
     * to it and passes it to the detail screen.
     */
    private CWMTShareDetail share;
    /**
     * Pixel size of the poster area, computed in initView and used by bindView as the target for
     * scaling design coordinates.
     */
    private int rlHeight;
    private int rlWidth;
    //上传图片计算用常量定义
    private int backgroundHeight = 1333;
    private int backgroundWidth = 750;
    /**
     * Scaled car frame size from bindView; zero when the poster carries no hand width or height.
     */
    private int newCarHeight;
    private int newCarWidth;
    /**
     * Share type sent to the server for non-HandCar posters: 1 after the left template button
     * (also the default), 0 after the centre one.
     */
    private int shareType = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before init because bindView, reached from init's network reply, reads
        // the views and the rlWidth and rlHeight it sets.
        setContentView(R.layout.cw_mt_activity_poster_eidt);
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        service = ServiceUtils.getService(this, CWMTPosterService.class);
        initView();
        init();
    }

    private void init() {
        // Header with a share icon; this activity is passed as the click listener, so the header's
        // back and share buttons land in onClick.
        new CWMTActivityHeaderHelper(this).initHeaderPic("查看", true, true, true, R.mipmap.cw_mt_share, this, this);
        poster = (CWMTPoster) getIntent().getSerializableExtra("poster");
        // Without a poster extra nothing is loaded, bindView never runs and the screen keeps its
        // layout defaults.
        if (poster != null) {
            progressDialog.show();
            service.getPosterById(poster.getPosterId())
                    .compose(ResponseTransformer.handleResult())
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<CWMTPoster>(this) {

                        @Override
                        public void onSuccess(CWMTPoster result) {
                            progressDialog.dismiss();
                            // A null result only closes the progress dialog; the intent copy of
                            // the poster is kept and nothing is bound.
                            if (result != null) {
                                poster = result;
                                bindView();
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            super.onFailure(code, message);
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    private void bindView() {
        if (poster != null) {
            final Account account = LoginService.getCurrentUser(this);
            // With no logged-in user groupName is left unchanged, so the name field is filled from
            // whatever it already held.
            if (account != null) {
                if (Utils.stringIsValid(account.getSubName())) {
                    groupName = account.getSubName();
                } else {
                    groupName = getString(R.string.app_name);
                }
            }
            etGroupName.setText(Utils.toString(groupName));
            iv.setImageURI(poster.getTemImg());
            // HandCar posters show the photo frame and hide the bottom bar and the two template
            // buttons, so the share type is fixed later in getShareDetail.
            if (poster.getType() != null && "HandCar".equals(poster.getType().getTypeCode())) {
                flCarPic.setVisibility(View.VISIBLE);
                findViewById(R.id.llBottom).setVisibility(View.INVISIBLE);
                findViewById(R.id.ivLeftModle).setVisibility(View.GONE);
                findViewById(R.id.ivCenterModle).setVisibility(View.GONE);
            }
            // Only Invite posters show the editable time, phone and address block; every other
            // type keeps it invisible but still taking space.
            if (poster.getType() != null && "Invite".equals(poster.getType().getTypeCode())) {
                llContent.setVisibility(View.VISIBLE);
            } else {
                llContent.setVisibility(View.INVISIBLE);
            }
            // The same poster colour string is parsed for all four text fields; Color.parseColor
            // throws IllegalArgumentException on a string it cannot read.
            if (Utils.stringIsValid(poster.getFrontColor())) {
                etGroupName.setTextColor(Color.parseColor(poster.getFrontColor()));
                etTime.setTextColor(Color.parseColor(poster.getFrontColor()));
                etPhoto.setTextColor(Color.parseColor(poster.getFrontColor()));
                etAddress.setTextColor(Color.parseColor(poster.getFrontColor()));
            }
            float carWidth = 0;
            float carHeight= 0;
            float carToLeft= 0 ;
            float carToTop= 0 ;
            float mRate;
            float mHeightRate;
            // Missing hand values stay at 0 and produce a zero size or offset after scaling.
            if (poster.getHandWidth()!=null) {
                carWidth = poster.getHandWidth().intValue();
            }
            if (poster.getHandHeight()!=null){
                carHeight = poster.getHandHeight().intValue();
            }
            if (poster.getHandX()!=null) {
                carToLeft = poster.getHandX().intValue();
            }
            if (poster.getHandY()!=null) {
                carToTop = poster.getHandY().intValue();
            }
            // Width and height are scaled separately from the 750x1333 design size. For example,
            // rlWidth 893 and rlHeight 1590 give mRate 1.1907 and mHeightRate 1.1928, so a hand X
            // of 100 becomes a left margin of 119 px.
            mRate = rlWidth/ (float) backgroundWidth;
            mHeightRate = rlHeight/ (float) backgroundHeight;
            int newCarToLeft = Math.round(carToLeft * mRate);
            int newCarToTop = Math.round(carToTop * mHeightRate );
            newCarWidth = Math.round(carWidth * mRate);
            newCarHeight = Math.round(carHeight * mHeightRate);
            // When either scaled dimension is 0 the frame keeps the layout params from the XML
            // instead of getting a zero-sized box.
            if (newCarWidth != 0 && newCarHeight != 0) {
                FrameLayout.MarginLayoutParams mlp = new FrameLayout.LayoutParams(newCarWidth, newCarHeight);
                mlp.setMargins(newCarToLeft, newCarToTop, 0, 0);
                flCarPic.setLayoutParams(mlp);
            }
            if (poster.getType() != null && "HandCar".equals(poster.getType().getTypeCode())) {
                flCarPic.setVisibility(View.VISIBLE);
                czvCarPhoto.setOnClickListener(this);
                // Loads the poster's default hand image; a photo picked later through
                // onActivityResult replaces it.
                setCarImage(poster.getHandImg());
                float qrCodeLeft = 0;
                float qrCodeTop = 0;
                if (poster.getQrCodeX() != null) {
                    qrCodeLeft = poster.getQrCodeX().intValue();
                }
                if (poster.getQrCodeY() != null) {
                    qrCodeTop = poster.getQrCodeY().intValue();
                }
                int newQrCodeLeft = Math.round(qrCodeLeft * mRate);
                // Both QR margins are multiplied by mRate, the width ratio, unlike the car frame,
                // whose top offset uses mHeightRate.
                int newQrCodeToTop = Math.round(qrCodeTop * mRate);
                FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) llQrContent.getLayoutParams();
                margin.gravity = Gravity.TOP;
                margin.setMargins(newQrCodeLeft, newQrCodeToTop, 0, 0);
                llQrContent.setLayoutParams(margin);
                // Replaces the tip's params outright, dropping any margins it had in XML, and
                // centres it in its frame.
                FrameLayout.LayoutParams tvTipsLayoutParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                tvTips.setLayoutParams(tvTipsLayoutParam);
            }
        }
    }

    private void setCarImage(String imageUrl) {
        // Turns the stored path into a full URL, downloads it through Fresco to a local file and
        // shows that file in the zoomable view; a null file path leaves the current image
        // unchanged.
        final String url = CWMTFileUtil.getUrFullPath(this, imageUrl);
        FrescoUtils.downloadImage(this, url, new FrescoUtils.IDownloadResult(this) {
            @Override
            public void onResult(String filePath) {
               if (filePath!=null) {
                    czvCarPhoto.setImage(ImageSource.uri(filePath));
               }
            }
        });
    }

    //初始化View
    private void initView() {
        findViewById(R.id.ivLeftModle).setOnClickListener(this);
        findViewById(R.id.ivCenterModle).setOnClickListener(this);
        etGroupName = (EditText) findViewById(R.id.etGroupName);
        etTime = (EditText) findViewById(R.id.etTime);
        etPhoto = (EditText) findViewById(R.id.etPhoto);
        etAddress = (EditText) findViewById(R.id.etAddress);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        tvQrTip = (TextView) findViewById(R.id.tvQrTip);
        tvTips = (TextView) findViewById(R.id.tvTips);
        llContent = (LinearLayout) findViewById(R.id.llContent);
        llQrContent = (LinearLayout) findViewById(R.id.llQrContent);
        iv = (SimpleDraweeView) findViewById(R.id.iv);
        rlSharePic = (RelativeLayout) findViewById(R.id.rlSharePic);
        czvCarPhoto = (SubsamplingScaleImageView) findViewById(R.id.czvCarPhoto);
        flCarPic = (FrameLayout) findViewById(R.id.flCarPic);
        LinearLayout.LayoutParams lrlSharePicParams = (LinearLayout.LayoutParams)rlSharePic.getLayoutParams();
        // Height is the screen height minus 110dp for header and bottom bar; width follows the
        // 750:1334 ratio. For example, 1920 px high at density 3 gives 1590 px high and 893 px
        // wide.
        rlHeight = DisplayUtil.getScreenMetrics(this).y - DisplayUtil.dip2px(this,110);
        rlWidth = rlHeight * 750 / 1334;
        // On a screen too narrow for that width, the width is clamped to the screen and the height
        // is recomputed from the same ratio, so the area always fits the screen.
        if (rlWidth > DisplayUtil.getScreenMetrics(this).x) {
            rlWidth = DisplayUtil.getScreenMetrics(this).x;
            rlHeight = rlWidth * 1334 / 750;
        }
        lrlSharePicParams.height = rlHeight;
        lrlSharePicParams.width = rlWidth;
        lrlSharePicParams.gravity = Gravity.CENTER;
        rlSharePic.setLayoutParams(lrlSharePicParams);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(llQrContent.getLayoutParams());
        int dpTop = DisplayUtil.dip2px(this, 62);
        int dpLeft = DisplayUtil.dip2px(this, 10);
        int dpRight = DisplayUtil.dip2px(this, 10);
        margin.setMargins(0, 0, 0, dpTop);
    }

    //选择图片来源弹窗
    private void showDialog() {
        // A new Dialog is built on every call and the field points at the latest one; the sheet's
        // item handlers in onClick dismiss it through that field.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.cw_mt_dialog_select_photo, null);
        contentView.findViewById(R.id.tvPhotograph).setOnClickListener(this);
        contentView.findViewById(R.id.tvCarPic).setOnClickListener(this);
        contentView.findViewById(R.id.tvAlbumSelect).setOnClickListener(this);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(this);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Full screen width, pinned to the bottom, so the sheet spans the display edge to edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    @Override
    public void onClick(View v) {
        // No return follows, so the remaining id checks still run, but the back button's id
        // matches none of them.
        if (v.getId() == R.id.ivTitleBack) {
            finish();
        }
        if (v.getId() == R.id.czvCarPhoto) {
            showDialog();
        } else if (v.getId() == R.id.ivLeft || v.getId() == R.id.ivAdd) {
            getShareDetail();
        } else if (v.getId() == R.id.ivLeftModle) {
            shareType = 1;
            // Until a poster with a type has loaded, the content stays hidden.
            if (poster != null && poster.getType() != null && "Invite".equals(poster.getType().getTypeCode())) {
                llContent.setVisibility(View.VISIBLE);
            } else {
                llContent.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.ivCenterModle) {
            // GONE, unlike the INVISIBLE used elsewhere, so the text block also gives up its
            // layout space in this template.
            llContent.setVisibility(View.GONE);
            shareType = 0;
        }
        // These ids belong to the bottom sheet, so bottomDialog is already set whenever they are
        // clicked.
        if (v.getId() == R.id.tvPhotograph) {
            toCamera();
            bottomDialog.dismiss();
        } else if (v.getId() == R.id.tvAlbumSelect) {
            toChoosePicture();
            bottomDialog.dismiss();
        } else if (v.getId() == R.id.tvCarPic) {
            // Request code 610 is handled in onActivityResult by reading the chosen car's picture.
            startActivityForResult(new Intent(CWMTPosterEditActiivty.this, CWMTSelectCarListActivity.class), 610);
            bottomDialog.dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            bottomDialog.dismiss();
        }
    }

    private void asyncQRCode(String link) {
        // An invalid link leaves the screen untouched and opens nothing, while the progress dialog
        // is still closed by the caller.
        if (Utils.stringIsValid(link)) {
            //去掉编辑状态，并截屏
            tvQrTip.setVisibility(View.GONE);
            etGroupName.setBackgroundColor(0x00000000);
            etTime.setBackgroundColor(0x00000000);
            etPhoto.setBackgroundColor(0x00000000);
            etAddress.setBackgroundColor(0x00000000);
            tvTips.setVisibility(View.GONE);
            // Empty fields become INVISIBLE rather than GONE so the filled ones keep their
            // positions in the capture.
            if (Utils.stringIsNullOrEmpty(etGroupName.getText().toString())) {
                etGroupName.setVisibility(View.INVISIBLE);
            }
            if (Utils.stringIsNullOrEmpty(etTime.getText().toString())) {
                etTime.setVisibility(View.INVISIBLE);
            }
            if (Utils.stringIsNullOrEmpty(etPhoto.getText().toString())) {
                etPhoto.setVisibility(View.INVISIBLE);
            }
            if (Utils.stringIsNullOrEmpty(etAddress.getText().toString())) {
                etAddress.setVisibility(View.INVISIBLE);
            }
            try {
                // Encodes the share link at size 200 and scales it by 1.5 into the QR slot; if
                // encoding throws WriterException the slot keeps its default image.
                Bitmap bitmap = BitmapUtils.scaleBitmap(CWEncodingHandler.createQRCode(link, 200), 1.5f);
                ivQrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            ScreenCaptureHelp screenCaptureHelp = new ScreenCaptureHelp(CWMTPosterEditActiivty.this);
            // The callback receives the saved image path, adds it to share and opens the poster
            // detail screen with that share.
            screenCaptureHelp.viewCaptureHelp(rlSharePic, new ScreenCaptureHelp.ICallback() {
                @Override
                public void resultCallback(String filePath) {
                    share.setLocalPhotoPaht(filePath);

                    startActivity(new Intent(CWMTPosterEditActiivty.this, CWMTPosterDetailActiivty.class).putExtra("share", share));
                }
            });
            //重新设置编辑状态
            tvQrTip.setVisibility(View.VISIBLE);
            ivQrCode.setImageResource(R.mipmap.cw_mt_defualt_qr_code);
            etGroupName.setBackgroundResource(R.drawable.cw_mt_shape_dash_while);
            etTime.setBackgroundResource(R.drawable.cw_mt_shape_dash_while);
            etPhoto.setBackgroundResource(R.drawable.cw_mt_shape_dash_while);
            etAddress.setBackgroundResource(R.drawable.cw_mt_shape_dash_while);
            etGroupName.setVisibility(View.VISIBLE);
            etTime.setVisibility(View.VISIBLE);
            etPhoto.setVisibility(View.VISIBLE);
            etAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The car-list result is accepted whenever data is present, without checking resultCode;
        // the extra is used directly, so a missing marketingShareCare would throw.
        if (requestCode == 610 && data != null) {
            CWMTMarketingShareCare marketingShareCare = (CWMTMarketingShareCare) data.getSerializableExtra("marketingShareCare");
            setCarImage(marketingShareCare.getFldPic1());
            tvTips.setVisibility(View.GONE);
        } else if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("imagePaths");
                if (Utils.stringIsValid(imagePath) && new File(imagePath).exists()) {
                    tvTips.setVisibility(View.GONE);
                    czvCarPhoto.setImage(ImageSource.uri(imagePath));
                } else {
                    Utils.toast(this, "获取图片失败！");
                }
            } else {
                Utils.toast(this, "获取图片失败！");
            }
        } else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE) {
            Uri imgUri = (Uri) data.getParcelableExtra("imgUri");
            if (imgUri != null) {
                String imagePath = imgUri.getPath();
                if (Utils.stringIsValid(imagePath) && new File(imagePath).exists()) {
                    tvTips.setVisibility(View.GONE);
                    czvCarPhoto.setImage(ImageSource.uri(imagePath));
                } else {
                    Utils.toast(this, "获取图片失败！");
                }
            } else {
                Utils.toast(this, "获取图片失败！");
            }
        }
    }

    //选择照片
    private void toChoosePicture() {
        // Reads and writes external storage; cancel and denied do nothing, so the sheet just
        // closes with no picture.
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(this);
        }
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                Intent intent = new Intent(CWMTPosterEditActiivty.this, MultiPhotoSelectorActivity.class);
                // select_photo_key 2 is passed to the selector as is; the result comes back under
                // CHOOSE_PIC_REQUEST.
                intent.putExtra("select_photo_key", 2);
                CWMTPosterEditActiivty.this.startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void denied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //访问相机
    private void toCamera() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(this);
        }
        // Asks for camera and storage together; ImageUtils.selectPhoto runs only once all are
        // granted, and its result returns as REQUEST_TAKE_PHOTO.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                ImageUtils.selectPhoto(CWMTPosterEditActiivty.this);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void denied() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //创建分享
    private void getShareDetail() {
        // The check stops a second show when sharing is tapped while the dialog is already up.
        if ((progressDialog != null) && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        final CWMTShareRequest shareRequest = new CWMTShareRequest();
        Account account = LoginService.getCurrentUser(this);
        // With no poster the request goes out with no fields set. When a poster exists, a null
        // account throws here.
        if (poster != null) {
            shareRequest.setGroupId(account.getGroupID());
            shareRequest.setUserId(account.getUserId());
            shareRequest.setPersonMerchantId(Utils.toInteger(account.getBeldetorPersonMerchantID()));
            shareRequest.setTableId(Utils.toString(poster.getPosterId()));
            // HandCar posters always use share type 2; others use the template chosen with the
            // left or centre button.
            if (poster.getType() != null && "HandCar".equals(poster.getType().getTypeCode())) {
                shareRequest.setShareType(2);
            } else {
                shareRequest.setShareType(shareType);
            }
        }
        service.getShareUrl(shareRequest)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<CWMTShareDetail>(this) {
                    @Override
                    public void onSuccess(CWMTShareDetail cwmtShareDetail) {
                        // share is assigned before asyncQRCode because the capture callback writes
                        // the screenshot path into it.
                        share = cwmtShareDetail;
                        if (cwmtShareDetail != null) {
                            asyncQRCode(cwmtShareDetail.getLink());
                        }
                        // The progress dialog is closed on success and on failure, including when
                        // the reply is null.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

    }
}
