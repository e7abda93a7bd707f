/*
 * Shows a full-screen share menu and sends a car listing, a shop link, or a broker login link or
 * QR image to social platforms through the Umeng ShareAction API. onCreate loads the current
 * account, both services and a setting flag, then initViews wires the listeners and initData reads
 * the intent extras. initData also chooses which DetailedAction tiles appear, based on ShareType,
 * and fetches ShareSingleData from the server when none was passed. Tile taps reach onItemClick,
 * which switches on the tile's integer code and calls shareWeb, shareSmallShop or shareWeb2, or
 * builds a ShareAction directly, then reports the share through setShareCare. The multi-photo and
 * pretty-picture tiles instead build a text summary of carDetail and start other activities. The
 * fields shareSingleData, shareType and carDetail are shared by all these paths.
 */
package com.beldetor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.R;
import com.beldetor.activity.common.CommonNoTitleViewWebActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.marketingtool.CWBeautyShareActvity;
import com.beldetor.dto.car.ShareCareSingleRequest;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.service.dto.CWShareCareRequest;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.activity.BeautifulPictureDataSourceActivity;
import com.beldetor.library.view.picturebeautifulshare.activity.CWSelectVehicleImageActvity;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.AllSettingDataUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用分享页面
 */
public class CommonShareDialog extends Activity implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Action codes stored in each DetailedAction and matched by the switch in onItemClick. They
     * must stay distinct, because the switch cannot tell two tiles with the same code apart.
     */
    private final int WEI_XIN = 1;
    private final int MOMENTS = 2;
    private final int QQ = 3;
    private final int Qzone = 4;
    private final int MULTI_PHOTO = 5;
    private final int PRETTY_PICTURES = 6;
    private final int SHARE_MORE_CAR = 7;
    private final int PREVIEW = 8;
    /**
     * Always this activity. It is kept in a field so the anonymous callbacks and helpers can pass
     * it to toasts, images and ShareAction.
     */
    private Activity context;
    private Button btnCancel;
    private TextView tvRefresh;
    private ImageView ivEdit;
    private EditText etShareText;
    private SimpleDraweeView simpleDraweeView;
    /**
     * Comes either from the ShareSingleData intent extra or from the asynchronous getShareMeg
     * response. It stays null until one of them arrives, so each share handler checks it before
     * use.
     */
    private ShareSingleData shareSingleData;
    private String title;
    private String describe;
    private GridView gridViewBottom;
    private DetailedBottomAdapter adapter;
    private List<DetailedAction> actions = new ArrayList<DetailedAction>();
    private int carId;
    private CarDetail carDetail;
    private VehicleDetectionService vdService;
    private ArrayList<String> sharePhotos = new ArrayList<String>();
    private Account account;
    private View ll_title;
    private View rl_edit;
    /**
     * Selects both the tile set built in initData and the share branch taken in onItemClick and
     * shareWeb. The values compared in this class are "loginAddress", "SmallShop", "bangmai",
     * "single" and "list".
     */
    private String shareType;
    /**
     * Link shared by the SmallShop path only. It is read from the ShareUrl extra.
     */
    private String ShareUrl;
    /**
     * Read only while building the menu. The value "SmallShop" suppresses the four extra tool
     * tiles.
     */
    private String shareType2;
    private ToolsService toolsService;
    private String buyHelpAssessLoginUrl;
    private String brokerUserName;
    private String qrPath;
    /**
     * When true and shareType is "bangmai", initData adds only the WEI_XIN tile.
     */
    private boolean helpAssessShareOnlyWX = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_share);
        // Stretches the window to full width and height, whatever size the theme would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        context = this;
        // The account supplies the user id for getShareMeg and the group logo for the SmallShop,
        // multi-photo and pretty-picture paths, and each of these dereferences it.
        account = LoginService.getCurrUser(context);
        vdService = ServiceUtils.getService(context, VehicleDetectionService.class);
        toolsService = ServiceUtils.getService(context, ToolsService.class);
        AllSettingDataUtil allSettingDataUtil = new AllSettingDataUtil(context);
        // Read before initData runs, because initData uses it to decide the tile list.
        helpAssessShareOnlyWX = allSettingDataUtil.requiredDetermine2("HelpAssessShareOnlyWX");
        // Order matters: initData writes into etShareText, ll_title, rl_edit and gridViewBottom,
        // so the views must be looked up first.
        initViews();
        initData();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Opens the keyboard on the share text and hides the edit icon. Nothing in this class
        // makes the icon visible again.
        if (vId == R.id.ivEdit) {
            Utils.keyBoard(etShareText, "open");
            ivEdit.setVisibility(View.GONE);
        } else if (vId == R.id.tvRefresh) {
        } else if (vId == R.id.btnCancel || vId == R.id.ll_1) {
            // Both the cancel button and ll_1 close the screen without sharing.
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes actions directly. This works because the adapter was built on the
        // same list, so tile order equals list order.
        DetailedAction detailedAction = actions.get(position);
        // Actions whose payload is not an Integer are ignored entirely, including the keyboard
        // close at the end.
        if (detailedAction.getAction() instanceof Integer) {
            int action = (Integer) detailedAction.getAction();
            switch (action) {
                case PREVIEW:
                    // Preview opens the share URL in a web activity. It does nothing until
                    // shareSingleData has loaded.
                    if (shareSingleData != null) {
                        startActivity(new Intent(this, CommonNoTitleViewWebActivity.class).putExtra("url", shareSingleData.getShareUrl()));
                    }
                    break;
                case WEI_XIN:
                    // The login-address share prefers the web link. If no link was passed, it
                    // falls back to the QR image, but only if the path is set and the file exists;
                    // otherwise the tap does nothing. No callback is attached on either of these
                    // WEIXIN branches, so umShareListener never toasts or closes the screen for
                    // them.
                    if ("loginAddress".equals(shareType)) {
                        if (Utils.stringIsValid(buyHelpAssessLoginUrl)) {
                            UMWeb web = new UMWeb(buyHelpAssessLoginUrl);
                            web.setDescription("经纪人帮卖登录");
                            web.setTitle("经纪人登录地址");
                            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
                        } else {
                            if (Utils.stringIsValid(qrPath) && new File(qrPath).exists()) {
                                // The decoded bitmap serves as both the shared image and its
                                // thumbnail.
                                Bitmap bitmap = BitmapFactory.decodeFile(qrPath);
                                //设置二维码
                                UMImage image = new UMImage(this, bitmap);
                                image.setThumb(new UMImage(this, bitmap));
                                image.setTitle("经纪人专属二维码");
                                image.setDescription(brokerUserName + "的经纪人专属二维码");
                                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image).share();

                            }
                        }
                    } else if ("SmallShop".equals(shareType)) {
                        // SmallShop shares depend only on intent extras and the account, not on
                        // shareSingleData, and they are never reported through setShareCare.
                        shareSmallShop(SHARE_MEDIA.WEIXIN);
                    } else if (shareSingleData != null) {
                        // The share is reported with path code "wx" as soon as it is launched, not
                        // when umShareListener reports success, so cancelled shares are counted
                        // too.
                        shareWeb(SHARE_MEDIA.WEIXIN);
                        setShareCare(shareSingleData.getShareId(), "wx", shareType);
                    }
                    break;
                case MOMENTS:
                    if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (shareSingleData != null) {
                        shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                        // The WEIXIN_CIRCLE share is reported with path code "wxpyq".
                        setShareCare(shareSingleData.getShareId(), "wxpyq", shareType);
                    }
                    break;
                case QQ:

                    if ("loginAddress".equals(shareType)) {
                        if (Utils.stringIsValid(buyHelpAssessLoginUrl)) {
                            // For QQ, the login link is passed to shareWeb2 with the URL appended
                            // to the description text, after a newline.
                            shareWeb2(SHARE_MEDIA.QQ, buyHelpAssessLoginUrl, "经纪人帮卖登录", "经纪人登录地址\n" + buyHelpAssessLoginUrl);
                        } else {
                            if (Utils.stringIsValid(qrPath) && new File(qrPath).exists()) {
                                // Unlike the WEIXIN branch, this builds UMImage from the File
                                // rather than a decoded bitmap, sends the broker name as text and
                                // attaches umShareListener.
                                UMImage imagelocal = new UMImage(this, new File(qrPath));
                                imagelocal.setThumb(new UMImage(this, new File(qrPath)));
                                new ShareAction(context).withText(brokerUserName + "的经纪人专属二维码")
                                        .withMedia(imagelocal).setPlatform(SHARE_MEDIA.QQ)
                                        .setCallback(umShareListener).share();
                            }
                        }
                    } else if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.QQ);
                    } else if (shareSingleData != null) {
                        shareWeb(SHARE_MEDIA.QQ);
                        // The QQ share is reported with path code "qq".
                        setShareCare(shareSingleData.getShareId(), "qq", shareType);
                    }
                    break;
                case Qzone:
                    if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.QZONE);
                    } else if (shareSingleData != null) {
                        shareWeb(SHARE_MEDIA.QZONE);
                        // The QZONE share is reported with path code "qqkj".
                        setShareCare(shareSingleData.getShareId(), "qqkj", shareType);
                    }
                    break;
                case MULTI_PHOTO://多图分享
                    // Passes the field, which may be null. Both helpers check it along with
                    // carDetail.
                    sharePhotos(shareSingleData);
                    break;
                case PRETTY_PICTURES://美图分享
                    beautifulPictureShare(shareSingleData);
                    break;
                case SHARE_MORE_CAR://多车分享
                    // The multi-car share passes carId, which is 0 if no CarId extra was given,
                    // and puts an integer under the "ShareInfo" key. The multi-photo and
                    // pretty-picture paths put a ShareInfo object under that same key.
                    startActivity(new Intent(context, CWBeautyShareActvity.class)
                            .putExtra("ShareInfo", 3)
                            .putExtra("carId", carId));
                    break;
                default:
                    break;
            }
            // Runs after every integer action, whether or not a share was actually launched.
            Utils.keyBoard(etShareText, "close");
        }
    }

    /**
     * 分享的回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            // Only a successful share closes the screen. Error and cancel just show a toast, which
            // leaves the user free to pick another target.
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            CommonShareDialog.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to UMShareAPI, so share results from the platform
        // screens can reach the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must run before initData, which uses every view found here.
     */
    private void initViews() {
        gridViewBottom = findViewById(R.id.gridViewBottom);
        etShareText = findViewById(R.id.etShareText);
        btnCancel = findViewById(R.id.btnCancel);
        tvRefresh = findViewById(R.id.tvRefresh);
        ivEdit = findViewById(R.id.ivEdit);
        simpleDraweeView = findViewById(R.id.sdvPic);
        ll_title = findViewById(R.id.ll_title);
        rl_edit = findViewById(R.id.rl_edit);
        btnCancel.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        gridViewBottom.setOnItemClickListener(this);
        // The outer ll_1 view shares the click handler, and onClick treats a tap on it like
        // cancel.
        findViewById(R.id.ll_1).setOnClickListener(this);
    }

    private void initData() {
        // Clearing first keeps tiles from being duplicated if initData ever runs twice.
        actions.clear();
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only when present, so missing ones leave the defaults: carId
            // stays 0 and the other fields stay null.
            if (intent.hasExtra("CarId")) {
                carId = intent.getIntExtra("CarId", 0);
            }
            if (intent.hasExtra("CarDetail")) {
                carDetail = (CarDetail) intent.getSerializableExtra("CarDetail");
            }
            if (intent.hasExtra("ShareType")) {
                shareType = intent.getStringExtra("ShareType");
            }
            if (intent.hasExtra("describe")) {
                describe = intent.getStringExtra("describe");
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
                // The title is prefilled into the editable text. bindView later replaces it with
                // the server title once shareSingleData arrives.
                etShareText.setText(title);
            }
            if (intent.hasExtra("ShareUrl")) {
                ShareUrl = intent.getStringExtra("ShareUrl");
            }
            if (intent.hasExtra("shareType2")) {
                shareType2 = intent.getStringExtra("shareType2");
            }
            //帮卖评车分享
            if ("bangmai".equals(shareType)) {
                // Help-sell shares hide both the title area and the edit area.
                ll_title.setVisibility(View.GONE);
                rl_edit.setVisibility(View.GONE);
            }
            if (intent.hasExtra("ShareSingleData")) {
                shareSingleData = (ShareSingleData) intent.getSerializableExtra("ShareSingleData");
                if (shareSingleData != null) {
                    // Passed-in data is bound at once, so no server fetch is needed.
                    bindView();
                }
            }
            // Fetches only when no data was passed and the type is neither SmallShop nor
            // loginAddress, since both of those carry their own share data in extras.
            if (shareSingleData == null) {
                if (!"SmallShop".equals(shareType)) {
                    if (!"loginAddress".equals(shareType)) {
                        getShareMeg();
                    }
                }
            }
        }
        // Reads the intent again outside the null check above. Only a valid list is appended to
        // sharePhotos.
        ArrayList<String> listPhotos = (ArrayList<String>) intent.getSerializableExtra("sharePhotos");
        if (Utils.listIsValid(listPhotos)) {
            sharePhotos.addAll(listPhotos);
        }
        // Builds the tiles. For example, "bangmai" with the flag set gets only WEI_XIN, and the
        // tool tiles are skipped, giving 1 tile. "single" without shareType2 gets 4 platforms plus
        // 4 tools, giving 8 tiles. "loginAddress" gets only WEI_XIN and QQ.
        if ("loginAddress".equals(shareType)) {
            buyHelpAssessLoginUrl = intent.getStringExtra("buyHelpAssessLoginUrl");
            qrPath = intent.getStringExtra("QR_PATH");
            brokerUserName = intent.getStringExtra("brokerUserName");
            ll_title.setVisibility(View.GONE);
            rl_edit.setVisibility(View.GONE);
            actions.add(new DetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            actions.add(new DetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
        } else if ("SmallShop".equals(shareType)) {
            ll_title.setVisibility(View.GONE);
            // SmallShop shows the group logo as the preview image. It hides the title area but
            // keeps the edit area visible.
            FrescoUtils.setImg(context, simpleDraweeView, account.getGroupLogo(), 100, 100);
            actions.add(new DetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            actions.add(new DetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
            actions.add(new DetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
            actions.add(new DetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));
        } else {

            if ("bangmai".equals(shareType) && helpAssessShareOnlyWX) {
                actions.add(new DetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            } else {
                actions.add(new DetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
                actions.add(new DetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
                actions.add(new DetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
                actions.add(new DetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));
            }

            // The multi-photo, pretty-picture, multi-car and preview tiles are left out for "list"
            // and "bangmai" types and whenever shareType2 is "SmallShop".
            if ("list".equals(shareType) || "bangmai".equals(shareType) || "SmallShop".equals(shareType2)) {

			} else {
                actions.add(new DetailedAction("多图", MULTI_PHOTO, R.mipmap.btn_share_multiple_photo));
                actions.add(new DetailedAction("美图", PRETTY_PICTURES, R.mipmap.btn_share_beautiful));
                actions.add(new DetailedAction("分享多辆车", SHARE_MORE_CAR, R.mipmap.btn_share_multiple_car));
                actions.add(new DetailedAction("预览", PREVIEW, R.mipmap.btn_share_preview));
            }
        }

        // The adapter is given the same list object that onItemClick indexes, so the two stay in
        // step.
        adapter = new DetailedBottomAdapter(this, R.layout.popupwindow_bottom_item, actions);
        gridViewBottom.setAdapter(adapter);
    }

    private void bindView() {
        // Requires shareSingleData to be non-null. It overwrites whatever the user typed with the
        // server title.
        etShareText.setText(shareSingleData.getTitle());
        FrescoUtils.setImg(context, simpleDraweeView, shareSingleData.getImageUrl(), 100, 100);
    }

    private void getShareMeg() {
        // Asks the server for share data for carId and the current user. Until onSuccess arrives,
        // web-share taps do nothing, and a business error only shows its message.
        ShareCareSingleRequest singleRequest = new ShareCareSingleRequest();
        singleRequest.setCarId(carId);
        singleRequest.setUserId(account.getUserId());
        vdService.getShareCareSingle(singleRequest, new BussinessCallBack<ShareSingleData>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(context, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
                if (responseInfo.result != null) {
                    // A null result is ignored, which leaves the field null and the view unbound.
                    shareSingleData = responseInfo.result;
                    bindView();
                }
            }
        });
    }

    /**
     * 普通帮卖 评车 分享
     *
     * @param shareMedia
     */
    private void shareWeb(SHARE_MEDIA shareMedia) {
        // The title comes from the edited text, so user edits reach the share. The description
        // depends on the type: "single" uses getShareText, which needs carDetail; "bangmai" uses
        // the describe extra and resets the title to the server title, discarding any edits; every
        // other type uses the share URL itself.
        UMImage umImage = new UMImage(context, shareSingleData.getImageUrl());
        UMWeb umWeb = new UMWeb(shareSingleData.getShareUrl());
        umWeb.setThumb(umImage);
        umWeb.setTitle(etShareText.getText().toString());
        if ("single".equals(shareType)) {
            umWeb.setDescription(getShareText());
        } else if ("bangmai".equals(shareType)) {
            umWeb.setDescription(describe);
            if (shareSingleData != null) {
                umWeb.setTitle(shareSingleData.getTitle());
            }
        } else {
            umWeb.setDescription(shareSingleData.getShareUrl());
        }

        new ShareAction(context).setPlatform(shareMedia).withMedia(umWeb)
                .setCallback(umShareListener).share();
    }

    private void shareSmallShop(SHARE_MEDIA shareMedia) {
        // Uses the account's group logo as the thumbnail and ShareUrl as both link and
        // description. The title comes from the intent extra, not from the edited text.
        UMImage umImage = new UMImage(context, account.getGroupLogo());
        UMWeb umWeb = new UMWeb(ShareUrl);
        umWeb.setThumb(umImage);
        umWeb.setTitle(title);
        umWeb.setDescription(ShareUrl);
        new ShareAction(context).setPlatform(shareMedia).withMedia(umWeb)
                .setCallback(umShareListener).share();
    }

    /**
     * 分享二维码以及网页地址
     *
     * @param shareMedia
     * @param url
     * @param title
     * @param content
     */
    private void shareWeb2(SHARE_MEDIA shareMedia, String url, String title, String content) {
        // Only the url, title and content reach the shared web item. No thumbnail is set on it.
        UMImage umImage = new UMImage(context, R.drawable.capability_file_icon);
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(content);
        new ShareAction(context).setPlatform(shareMedia).withMedia(umWeb)
                .setCallback(umShareListener).share();
    }

    /**
     * 设置分享次数
     *
     * @param shareId
     * @param shareName
     */
    private void setShareCare(int shareId, String shareName, String shareType) {
        // Help-sell shares are reported by helpAssessId through shareBuyHelpAssessCallBack, and
        // the shareId argument is ignored. Every other type sends shareId, type and path code to
        // setShareCare. Errors only toast, and a positive result triggers nothing further.
        if ("bangmai".equals(shareType)) {
            shareBuyHelpAssessCallBack(shareSingleData.getHelpAssessId(), shareName);
        } else {
            CWShareCareRequest careRequest = new CWShareCareRequest();
            careRequest.setShareId(shareId);
            careRequest.setShareType(shareType);
            careRequest.setSharePath(shareName);
            toolsService.setShareCare(careRequest, new BussinessCallBack<Integer>() {

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(CommonShareDialog.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    if (responseInfo.result != null) {
                        if (responseInfo.result > 0) {
                        }
                    }
                }
            });
        }

    }

    /**
     * 帮卖分享统计
     *
     * @param shareId
     * @param shareName
     */
    private void shareBuyHelpAssessCallBack(int shareId, String shareName) {
        // Sends the help-assess id and path code (for example "wx") to the help-sell statistics
        // call. Only errors are surfaced, as a toast.
        CWShareCareRequest careRequest = new CWShareCareRequest();
        careRequest.setHelpAssessID(shareId);
        careRequest.setSharePath(shareName);
        toolsService.shareBuyHelpAssessCallBack(careRequest, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CommonShareDialog.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                if (responseInfo.result != null) {
                    if (responseInfo.result > 0) {
                    }
                }
            }
        });
    }

    /**
     * Grid adapter that renders one tile per DetailedAction.
     */
    public class DetailedBottomAdapter extends AbstractBaseAdapter<DetailedAction> {

        public DetailedBottomAdapter(Context context, int viewResourceId, List<DetailedAction> data) {
            super(context, viewResourceId, data);
        }

        @Override
        protected void fillInView(int position, View convertView, DetailedAction row) {
            // Fills a tile with the action's name and drawable resource.
            TextView tvBottom = convertView.findViewById(R.id.tvBottom);
            tvBottom.setText(row.getName());
            ImageView ivActionImage = convertView.findViewById(R.id.ivActionImage);
            ivActionImage.setImageResource(row.getDrawableId());
        }
    }

    /**
     * 分享多图
     *
     * @param shareSingleData
     */
    private void sharePhotos(ShareSingleData shareSingleData) {
        // Needs loaded share data with a valid URL and a carDetail. carDetail is set only from the
        // CarDetail extra, so without that extra this always shows the wait toast and returns.
        if (shareSingleData == null || !Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(context, "亲，还未查询到车辆详情，请稍后...");
            return;
        }

        // Image order is pic1, pic2, pic3, then picVariable split on "|", with blank pieces
        // skipped. For example, "a.jpg||b.jpg" adds a.jpg and then b.jpg.
        ArrayList<String> shareImageUrls = new ArrayList<String>();
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            shareImageUrls.add(Utils.toString(carDetail.getFldPic1()));
        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            shareImageUrls.add(Utils.toString(carDetail.getFldPic2()));
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            shareImageUrls.add(Utils.toString(carDetail.getFldPic3()));
        }
        if (Utils.stringIsValid(carDetail.getPicVariable())) {
            String[] pictures = carDetail.getPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i]))
                    shareImageUrls.add(Utils.toString(pictures[i]));
            }
        }

        // The summary holds model, plate date and mileage in ten-thousand km. A price line is
        // added only when the sales price is above 0. When the guide price is also above 0, that
        // line adds the guide price, purchase tax and saving; otherwise it shows just the sales
        // price. Contact, shop name and mobile URL come last.
        String shareText = "【车辆型号】" + Utils.toString(carDetail.getFldCarName())
                + "\n【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate())
                + "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM()))
                + "万公里" + "\n";
        if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
            if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
                shareText += "【车辆价格】"
                        + Utils.floatPrice(carDetail.getFldSalesPrice())
                        + "万元，官方指导价："
                        + Utils.floatPrice(carDetail.getCszdj()) + "万+"
                        + Utils.floatPrice(carDetail.getPurchaseTax())
                        + "万（购置税），省"
                        + Utils.floatPrice(carDetail.getSavePrice()) + "万"
                        + "\n";
            } else {
                shareText += "【车辆价格】"
                        + Utils.floatPrice(carDetail.getFldSalesPrice())
                        + "万元" + "\n";
            }
        }
        shareText += "【联系方式】" + Utils.toString(carDetail.getFldContactTel())
                + "\n【店铺名称】" + Utils.toString(carDetail.getGroupName())
                + "\n【车辆详情】" + Utils.toString(carDetail.getMobileCarUrl());

        // The same URL list and text go both into plain extras and into ShareInfo. The logo URL
        // appears once in the logo list and twice in the tag list.
        Intent intent = new Intent(context, CWSelectVehicleImageActvity.class);
        intent.putExtra("shareUrl", shareSingleData.getShareUrl());
        intent.putExtra("shareText", shareText);
        intent.putStringArrayListExtra("sharePhotos", shareImageUrls);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareImageUrls(shareImageUrls);
        ArrayList<String> listLogo = new ArrayList<>();
        listLogo.add(account.getGroupLogo());
        shareInfo.setLogoImageUrls(listLogo);
        ArrayList<String> listTag = new ArrayList<>();
        listTag.add(account.getGroupLogo());
        listTag.add(account.getGroupLogo());
        shareInfo.setTagImageUrls(listTag);
        shareInfo.setShareDetails(shareText);
        shareInfo.setCarName(shareSingleData.getTitle());
        shareInfo.setShareUrl(shareSingleData.getShareUrl());
        intent.putExtra("ShareInfo", shareInfo);
        startActivity(intent);
    }

    /**
     * 美图分享
     *
     * @param shareSingleData
     */
    private void beautifulPictureShare(ShareSingleData shareSingleData) {
        // Same guard as sharePhotos: it toasts and returns unless share data and carDetail are
        // both present.
        if (shareSingleData == null || !Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(context, "亲，还未查询到车辆详情，请稍后...");
            return;
        }

        ArrayList<String> carPhotos = new ArrayList<String>();
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ?
                    carDetail.getFldPic1() : ImageUtils.format(context, carDetail.getFldPic1())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ?
                    carDetail.getFldPic2() : ImageUtils.format(context, carDetail.getFldPic2())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ?
                    carDetail.getFldPic3() : ImageUtils.format(context, carDetail.getFldPic3())));
        }
        if (Utils.stringIsValid(carDetail.getPicVariable())) {
            String[] pictures = carDetail.getPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i]))
                    carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ?
                            pictures[i] : ImageUtils.format(context, pictures[i])));
            }
        }
        if (carPhotos.size() < 0) {
            Utils.toast(context, "亲，请先上传车辆图片!");
            return;
        }

        // Builds the same summary text as sharePhotos, with the same price-line rules.
        String carDetails = "【车辆型号】" + Utils.toString(carDetail.getFldCarName())
                + "\n【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate())
                + "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM()))
                + "万公里" + "\n";
        if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
            if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
                carDetails += "【车辆价格】"
                        + Utils.floatPrice(carDetail.getFldSalesPrice())
                        + "万元，官方指导价："
                        + Utils.floatPrice(carDetail.getCszdj()) + "万+"
                        + Utils.floatPrice(carDetail.getPurchaseTax())
                        + "万（购置税），省"
                        + Utils.floatPrice(carDetail.getSavePrice()) + "万"
                        + "\n";
            } else {
                carDetails += "【车辆价格】"
                        + Utils.floatPrice(carDetail.getFldSalesPrice())
                        + "万元" + "\n";
            }
        }
        carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel())
                + "\n【店铺名称】" + Utils.toString(carDetail.getGroupName())
                + "\n【车辆详情】" + Utils.toString(carDetail.getMobileCarUrl());

        // Most values are sent twice, once as extras and once inside ShareInfo. The carIntro extra
        // ends with the mileage unit, but the ShareInfo copy stops at the number. showMore and
        // showCustom are both false.
        Intent details = new Intent(context, BeautifulPictureDataSourceActivity.class);
        details.putExtra("carShareUrl", shareSingleData.getShareUrl());
        details.putExtra("carShareDetails", carDetails);
        details.putStringArrayListExtra("carPhotos", carPhotos);
        details.putExtra("carLogoUrl", account.getGroupLogo());
        details.putExtra("carName", Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
        details.putExtra("carPrice", Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
        details.putExtra("carIntro", IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌 | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(shareSingleData.getShareUrl());
        shareInfo.setCarIntro(IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌 | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())));
        shareInfo.setShareImageUrls(carPhotos);
        shareInfo.setShareDetails(carDetails);
        shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
        shareInfo.setCarPrice(Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
        ArrayList<String> listLogo = new ArrayList<>();
        listLogo.add(account.getGroupLogo());
        shareInfo.setLogoImageUrls(listLogo);
        ArrayList<String> listTag = new ArrayList<>();
        listTag.add(account.getGroupLogo());
        listTag.add(account.getGroupLogo());
        shareInfo.setTagImageUrls(listTag);
        details.putExtra("ShareInfo", shareInfo);
        details.putExtra("showMore", false);
        details.putExtra("showCustom", false);
        startActivity(details);
    }

    /**
     * Used only as the description for "single" web shares. It starts with a newline and needs
     * carDetail to be non-null.
     */
    private String getShareText() {
        return "\n【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) +
                "\n" + "【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" +
                "\n【销售价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元";
    }
}
