/*
 * Full-screen Activity that offers a grid of share targets and sends a car listing, a shop page, a
 * special list or a broker login address through the Umeng share library, chosen by the
 * "ShareType" extra. onCreate loads the current account and the two services and wires the views.
 * initData then reads the intent extras and picks which CWMTDetailedAction entries go into the
 * grid. When no CWMTShareSingleData was passed and the type needs one, getShareMeg fetches it from
 * the server. onItemClick dispatches on the tapped entry's integer code to shareWeb,
 * shareSmallShop, shareWeb2 or another Activity, and for most car shares then reports the share
 * path through setShareCare; umShareListener reports the outcome and onActivityResult forwards
 * results to UMShareAPI.
 */
package com.beldetor.markettool.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.service.dto.CWShareCareRequest;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.CWMTBeautyShareActvity;
import com.beldetor.markettool.CWMTSelectPhotosActivity;
import com.beldetor.markettool.CWMTSpecialLongFigureActivity;
import com.beldetor.markettool.R;
import com.beldetor.markettool.dto.CWMTShareCareSingleRequest;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTDetailedAction;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.beldetor.markettool.utils.CWMTShareUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用友盟分享
 */
public class CWMTCommonShareDialog extends Activity implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Logged-in user, read once in onCreate; its group logo is the fallback thumbnail and its user
     * id goes into the single-share request.
     */
    private Account account;
    private CWMTVehicleService vdService;
    private ToolsService toolsService;

    /**
     * Taken from the "CWMTShareRequest" extra and handed on unchanged to the long-figure screen;
     * it stays null when the extra is absent.
     */
    private CWMTShareRequest cwmtShareRequest;

    private Button btnCancel;
    private GridView gridViewBottom;
    private EditText etShareText;
    private TextView tvRefresh;
    private ImageView ivEdit;
    private SimpleDraweeView simpleDraweeView;
    /**
     * Title and edit rows, both hidden for the "bangmai" and "loginAddress" share types.
     */
    private View ll_title,rl_edit;

    /**
     * This Activity itself, assigned in onCreate before any view or service code runs.
     */
    private Activity context;
    private CWMTCarDetail carDetail;
    /**
     * Defaults to 0 when the "CarId" extra is missing; it is sent by getShareMeg and by the
     * multi-car action.
     */
    private int carId;
    /**
     * shareType drives both the grid contents and each action's handling; ShareUrl and title feed
     * only shareSmallShop, describe is the "bangmai" description, and shareType2 is only tested
     * for "SmallShop" to hide the multi-photo group.
     */
    private String shareType, shareType2, ShareUrl,title,describe;
    /**
     * Either passed in as an extra or filled later by getShareMeg; it supplies the share id, url,
     * title and image, and while it is null onItemClick refuses the first five actions for types
     * that need it.
     */
    private CWMTShareSingleData shareSingleData;

    /**
     * These three fields are read only for the "loginAddress" type, where a valid URL takes
     * priority over the QR image at qrPath.
     */
    private String buyHelpAssessLoginUrl;//地址页登录分享地址
    private String brokerUserName;//经纪人工号（名字）
    private String qrPath;//经纪人二维码路径

    //分享方式
    private final int WEI_XIN = 1;
    /**
     * Each code is one more than the previous, so WEI_XIN is 1, MOMENTS 2, QQ 3, Qzone 4,
     * MULTI_PHOTO 5, PRETTY_PICTURES 6, SHARE_MORE_CAR 7, PREVIEW 8 and LONG_FIGURE 9; the "<=
     * MULTI_PHOTO" guard in onItemClick depends on this order.
     */
    private final int MOMENTS = WEI_XIN+1;
    private final int QQ = MOMENTS+1;
    private final int Qzone =  QQ+1;
    private final int MULTI_PHOTO = Qzone+1;
    private final int PRETTY_PICTURES = MULTI_PHOTO+1;
    private final int SHARE_MORE_CAR = PRETTY_PICTURES+1;
    private final int PREVIEW = SHARE_MORE_CAR+1;
    private final int LONG_FIGURE = PREVIEW+1;

    private DetailedBottomAdapter adapter;
    /**
     * Backs the adapter directly, so a grid position is also an index into this list, which is
     * what actions.get(position) in onItemClick relies on.
     */
    private List<CWMTDetailedAction> actions = new ArrayList<>();

    //车的图片集合
    ArrayList<String> sharePhotos = new ArrayList<>();
    /**
     * When true and the type is "bangmai", initData puts only the WEIXIN entry in the grid.
     */
    private boolean helpAssessShareOnlyWX = false;//是否经纪人帮卖分享时只让分享微信
    /**
     * When true, the multi-photo group shrinks to the single "多图" entry instead of four entries.
     */
    private boolean singleShareOnlyDT = false;//单品分享时，只让分享多图

    /**
     * Starts as an empty list and is replaced by the extra when present; it is forwarded to the
     * long-figure screen.
     */
    private List<CWMTMarketingShareCare> shareCareList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_dialog_common_share);
        // Stretches the window to full width and height so the layout covers the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // context and account must be set before initData, which reads the account's logo for
        // "SmallShop" and its user id in getShareMeg.
        context = CWMTCommonShareDialog.this;
        account = LoginService.getCurrUser(context);
        vdService = ServiceUtils.getService(context, CWMTVehicleService.class);
        toolsService = ServiceUtils.getService(context, ToolsService.class);

        // Views are looked up first because initData writes into etShareText and toggles ll_title
        // and rl_edit.
        initViews();
        initData();
    }

    @Override
    public void onClick(View v) {

        int vId = v.getId();
        // Tapping the pencil opens the keyboard on the share text and hides the pencil; ll_1 and
        // btnCancel both close the screen.
        if (vId == R.id.ivEdit) {
            Utils.KeyBoard(etShareText, "open");
            ivEdit.setVisibility(View.GONE);
        } else if (vId == R.id.tvRefresh) {
        } else if (vId == R.id.btnCancel || vId == R.id.ll_1) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position maps straight to an entry because the adapter shows this same list.
        CWMTDetailedAction detailedAction = actions.get(position);

        // Only integer action codes are handled, so any other action object is ignored, including
        // the keyboard close at the end.
        if (detailedAction.getAction() instanceof Integer) {
            // Example: shareType "single" with shareSingleData still null and QQ (3) tapped gives
            // 3 <= 5, so the toast shows and nothing is shared; tapping SHARE_MORE_CAR (7) still
            // goes ahead. "SmallShop" and "loginAddress" are exempt because they do not read
            // shareSingleData.
            if (shareSingleData == null && (int) detailedAction.getAction() <= MULTI_PHOTO
                    && !"SmallShop".equals(shareType) && !"loginAddress".equals(shareType)) {
                Utils.toast(context, "亲，还未查询到车辆详情，请稍后...");
                return;
            }
            switch ((int) detailedAction.getAction()) {
                case WEI_XIN:
                    // The login URL wins; otherwise the QR file is shared only if it exists on
                    // disk, and if neither holds nothing happens and no share count is sent.
                    // Neither share here sets a callback, so umShareListener is not told the
                    // outcome.
                    if ("loginAddress".equals(shareType)) {//经纪人登录地址
                        if (Utils.stringIsValid(buyHelpAssessLoginUrl)) {
                            UMWeb web = new UMWeb(buyHelpAssessLoginUrl);
                            web.setDescription("经纪人帮卖登录");
                            web.setTitle("经纪人登录地址");
                            new ShareAction(CWMTCommonShareDialog.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .share();
                        } else if (Utils.stringIsValid(qrPath) && new File(qrPath).exists()) {
                            // The decoded bitmap serves as both the image and its thumbnail.
                            Bitmap qrBitmap = BitmapFactory.decodeFile(qrPath);
                            UMImage image = new UMImage(CWMTCommonShareDialog.this, qrBitmap);//图片
                            image.setThumb(new UMImage(CWMTCommonShareDialog.this, qrBitmap));
                            image.setTitle("经纪人专属二维码");
                            image.setDescription(brokerUserName + "的经纪人专属二维码");
                            new ShareAction(CWMTCommonShareDialog.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .share();
                        }
                        break;
                    } else if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.WEIXIN);
                        break;
                    } else if ("specialList".equals(shareType)) {
                        shareWeb(SHARE_MEDIA.WEIXIN);
                        if (shareSingleData != null) {
                            new CWMTShareHelp(CWMTCommonShareDialog.this).patchShareInfo(shareSingleData.getShareId(), 0);
                        }
                        break;
                    }
                    // Every other type shares the car web page and then reports the path "wx". The
                    // count request is sent right after the share is launched, whether or not the
                    // user finishes it.
                    shareWeb(SHARE_MEDIA.WEIXIN);
                    setShareCare(shareSingleData.getShareId(), "wx", shareType);

                    break;
                case MOMENTS:
                    // Same branching as WEI_XIN but for WEIXIN_CIRCLE, with path "wxpyq" and index
                    // 1.
                    if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    } else if ("specialList".equals(shareType)) {
                        shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                        if (shareSingleData != null) {
                            new CWMTShareHelp(CWMTCommonShareDialog.this).patchShareInfo(shareSingleData.getShareId(), 1);
                        }
                        break;
                    }
                    shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                    setShareCare(shareSingleData.getShareId(), "wxpyq", shareType);

                    break;
                case QQ:
                    // The login URL goes out through shareWeb2 with the URL repeated in the
                    // description; the QR variant reads the local file for both image and
                    // thumbnail and, unlike the WEIXIN branch, sets umShareListener.
                    if ("loginAddress".equals(shareType)) {//经纪人登录地址
                        if (Utils.stringIsValid(buyHelpAssessLoginUrl)) {
                            shareWeb2(SHARE_MEDIA.QQ, buyHelpAssessLoginUrl, "经纪人帮卖登录", "经纪人登录地址\n" + buyHelpAssessLoginUrl);
                        } else if (Utils.stringIsValid(qrPath) && new File(qrPath).exists()) {
                            UMImage imagelocal = new UMImage(CWMTCommonShareDialog.this, new File(qrPath));//本地文件
                            imagelocal.setThumb(new UMImage(CWMTCommonShareDialog.this, new File(qrPath)));
                            new ShareAction(context)
                                    .withText(brokerUserName + "的经纪人专属二维码")
                                    .withMedia(imagelocal)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                        break;
                    } else if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.QQ);
                        break;
                    } else if ("specialList".equals(shareType)) {
                        shareWeb(SHARE_MEDIA.QQ);
                        if (shareSingleData != null) {
                            new CWMTShareHelp(CWMTCommonShareDialog.this).patchShareInfo(shareSingleData.getShareId(), 2);
                        }
                        break;
                    }
                    // Default car share to QQ, counted with path "qq".
                    shareWeb(SHARE_MEDIA.QQ);
                    setShareCare(shareSingleData.getShareId(), "qq", shareType);
                    break;
                case Qzone:
                    // The "loginAddress" grid has no Qzone entry, so this case only needs the
                    // shop, special-list and default paths; the default path is counted with
                    // "qqkj".
                    if ("SmallShop".equals(shareType)) {
                        shareSmallShop(SHARE_MEDIA.QZONE);
                        break;
                    } else if ("specialList".equals(shareType)) {
                        shareWeb(SHARE_MEDIA.QZONE);
                        if (shareSingleData != null) {
                            new CWMTShareHelp(CWMTCommonShareDialog.this).patchShareInfo(shareSingleData.getShareId(), 3);
                        }
                        break;
                    }
                    shareWeb(SHARE_MEDIA.QZONE);
                    setShareCare(shareSingleData.getShareId(), "qqkj", shareType);
                    break;
                case MULTI_PHOTO:
                    //多图
                    CWMTShareUtils.sharePhotos(CWMTCommonShareDialog.this, shareSingleData,carDetail);

                    break;
                case PRETTY_PICTURES:
                    //美图

                    break;
                case SHARE_MORE_CAR:
                    //分享多辆车
                    startActivity(new Intent(context, CWMTBeautyShareActvity.class)
                            .putExtra("ShareInfo", 3)
                            .putExtra("carId", carId));
                    break;
                case PREVIEW://预览
                    break;
                case LONG_FIGURE://生成长图

                    // Hands the material request, the share id when known, and the material list
                    // to the long-figure screen.
                    Intent intent = new Intent(context, CWMTSpecialLongFigureActivity.class);
                    intent.putExtra("CWMTShareRequest", cwmtShareRequest);
                    if (shareSingleData != null) {
                        intent.putExtra("shareId", shareSingleData.getShareId());
                    }
                    intent.putExtra("CWMTMarketingShareCare", (Serializable) shareCareList);
                    startActivity(intent);

                    break;
            }
            //关闭键盘
            Utils.KeyBoard(etShareText, "close");
        }
    }

    /**
     * 友盟
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The share library needs the result to finish its platform round trip; any exception
            // it throws is printed and swallowed so the screen keeps running.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void initViews() {
        gridViewBottom = (GridView) findViewById(R.id.gridViewBottom);
        etShareText = (EditText) findViewById(R.id.etShareText);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        tvRefresh = (TextView) findViewById(R.id.tvRefresh);
        ivEdit = (ImageView) findViewById(R.id.ivEdit);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.sdvPic);
        ll_title = findViewById(R.id.ll_title);
        rl_edit = findViewById(R.id.rl_edit);

        btnCancel.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        // The grid items are the share targets; their clicks go to onItemClick.
        gridViewBottom.setOnItemClickListener(this);

        findViewById(R.id.ll_1).setOnClickListener(this);
    }

    private void initData() {
        //分享方式 默认是单品
        actions.clear();

        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is copied only when present, so absent ones leave the field at its
            // default.
            if (intent.hasExtra("CarId")) {
                carId = intent.getIntExtra("CarId", 0);
            }
            if (intent.hasExtra("CarDetail")) {
                carDetail = (CWMTCarDetail) intent.getSerializableExtra("CarDetail");
            }
            if (intent.hasExtra("ShareType")) {
                shareType = intent.getStringExtra("ShareType");
            }
            if (intent.hasExtra("describe")) {
                describe = intent.getStringExtra("describe");
            }
            // The title fills the edit box, but bindView later overwrites it whenever share data
            // is bound.
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
                etShareText.setText(title);
            }
            if (intent.hasExtra("ShareUrl")) {
                ShareUrl = intent.getStringExtra("ShareUrl");
            }
            if (intent.hasExtra("shareType2")) {
                shareType2 = intent.getStringExtra("shareType2");
            }
            if (intent.hasExtra("singleShareOnlyDT")) {//单品分享是否只有多图分享
                singleShareOnlyDT = intent.getBooleanExtra("singleShareOnlyDT", false);
            }
            if (intent.hasExtra("CWMTShareRequest")) {//物料请求参数，用于物料合成长图
                cwmtShareRequest = (CWMTShareRequest) intent.getSerializableExtra("CWMTShareRequest");
            }
            if (intent.hasExtra("CWMTMarketingShareCare")) {//物料参数，用于物料合成长图
                // Unchecked cast of the serialized extra; it replaces the empty default list.
                shareCareList = (List<CWMTMarketingShareCare>) intent.getSerializableExtra("CWMTMarketingShareCare");
            }
            // "bangmai" shares hide the title row and the editable text.
            if ("bangmai".equals(shareType)) {
                ll_title.setVisibility(View.GONE);
                rl_edit.setVisibility(View.GONE);
            }

            if (intent.hasExtra("ShareSingleData")) {
                // Share data passed by the caller is bound at once, so no server fetch is needed.
                shareSingleData = (CWMTShareSingleData) intent.getSerializableExtra("ShareSingleData");
                if (shareSingleData != null) {//单品分享
                    bindView();
                }
            }

            // The fetch happens only when data is missing and the type needs it; "SmallShop" and
            // "loginAddress" never do.
            if (shareSingleData == null && !"SmallShop".equals(shareType) && !"loginAddress".equals(shareType)) {
                getShareMeg();
            }
        }
        // Photos from the extra are appended to the existing list, and an invalid list is skipped.
        ArrayList<String> listPhotos = (ArrayList<String>) intent.getSerializableExtra("sharePhotos");
        if (Utils.listIsValid(listPhotos)) {
            sharePhotos.addAll(listPhotos);
        }

        if ("loginAddress".equals(shareType)) {//经纪人登录地址
            // The login-address screen hides both rows and offers only WEIXIN and QQ, matching the
            // branches onItemClick has for this type.
            buyHelpAssessLoginUrl = intent.getStringExtra("buyHelpAssessLoginUrl");
            qrPath = intent.getStringExtra("QR_PATH");
            brokerUserName = intent.getStringExtra("brokerUserName");
            ll_title.setVisibility(View.GONE);
            rl_edit.setVisibility(View.GONE);
            actions.add(new CWMTDetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            actions.add(new CWMTDetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
        } else if ("SmallShop".equals(shareType)) {//主页店铺分享
            ll_title.setVisibility(View.GONE);
            // The shop share shows the account's group logo as the preview image at 100x100.
            FrescoUtils.setImg(context, simpleDraweeView, account.getGroupLogo(), 100, 100);
            actions.add(new CWMTDetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            actions.add(new CWMTDetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
            actions.add(new CWMTDetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
            actions.add(new CWMTDetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));
        } else if ("specialList".equals(shareType)) {
            // Special lists get the four social targets plus the long-figure entry.
            actions.add(new CWMTDetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            actions.add(new CWMTDetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
            actions.add(new CWMTDetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
            actions.add(new CWMTDetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));
            actions.add(new CWMTDetailedAction("生成长图", LONG_FIGURE, R.mipmap.icon_long_figure));
        } else {
            // Example: shareType "single", shareType2 null and singleShareOnlyDT false give four
            // social entries plus four multi-photo entries, eight in all; "list" gives only the
            // four social entries; "bangmai" with helpAssessShareOnlyWX true gives one.
            if ("bangmai".equals(shareType) && helpAssessShareOnlyWX) {
                actions.add(new CWMTDetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
            } else {
                actions.add(new CWMTDetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
                actions.add(new CWMTDetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
                actions.add(new CWMTDetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
                actions.add(new CWMTDetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));
            }

            if (!("list".equals(shareType) || "bangmai".equals(shareType) || "SmallShop".equals(shareType2))) {
                if (singleShareOnlyDT) {
                    actions.add(new CWMTDetailedAction("多图", MULTI_PHOTO, R.mipmap.icon_multiple));
                } else {
                    actions.add(new CWMTDetailedAction("多图", MULTI_PHOTO, R.mipmap.icon_multiple));
                    actions.add(new CWMTDetailedAction("美图", PRETTY_PICTURES, R.mipmap.btn_share_beautiful));
                    actions.add(new CWMTDetailedAction("分享多辆车", SHARE_MORE_CAR, R.mipmap.btn_share_multiple_car));
                    actions.add(new CWMTDetailedAction("预览", PREVIEW, R.mipmap.btn_share_preview));
                }
            }
        }

        // The adapter holds the same list object, so grid positions line up with onItemClick's
        // lookups.
        adapter = new DetailedBottomAdapter(context,
                R.layout.popupwindow_bottom_item, actions);
        gridViewBottom.setAdapter(adapter);
    }

    /**
     * Grid adapter that shows each action's name and icon in the popupwindow_bottom_item layout.
     */
    public class DetailedBottomAdapter extends AbstractBaseAdapter<CWMTDetailedAction> {

        public DetailedBottomAdapter(Context context, int viewResourceId, List<CWMTDetailedAction> data) {
            super(context, viewResourceId, data);
        }

        @Override
        protected void fillInView(int position, View convertView, CWMTDetailedAction row) {
            TextView tvBottom = (TextView) convertView.findViewById(R.id.tvBottom);
            tvBottom.setText(row.getName());
            ImageView ivActionImage = (ImageView) convertView.findViewById(R.id.ivActionImage);
            ivActionImage.setImageResource(row.getDrawableId());
        }
    }

    /**
     * Puts the share title into the edit box and loads the share image at 100x100; shareSingleData
     * must be non-null here.
     */
    private void bindView() {
        etShareText.setText(shareSingleData.getTitle());
        FrescoUtils.setImg(context, simpleDraweeView, shareSingleData.getImageUrl(), 100, 100);
    }

    /**
     * Requests share data for carId and the current user. A non-null result is stored and bound,
     * which also lifts the guard in onItemClick; a null result leaves the guard in place, and a
     * business error only shows the server's message.
     */
    private void getShareMeg() {
        CWMTShareCareSingleRequest singleRequest = new CWMTShareCareSingleRequest();
        singleRequest.setCarId(carId);
        singleRequest.setUserId(account.getUserId());

        vdService.getShareCareSingle(singleRequest, new BussinessCallBack<CWMTShareSingleData>() {

            @Override
            public void onBussinessException(int errorCode, String message) {
                Utils.toast(context, message);
            }

            @Override
            public void onSuccess(ResponseInfo<CWMTShareSingleData> responseInfo) {
                if (responseInfo.result != null) {
                    shareSingleData = responseInfo.result;
                    bindView();
                }
            }
        });
    }

    /**
     * 分享车源网页链接
     *
     * @param shareMedia
     */
    private void shareWeb(SHARE_MEDIA shareMedia) {
        // The thumbnail comes from the share image URL, or from the account's group logo when that
        // URL is not valid.
        UMImage umImage;
        if (Utils.stringIsValid(shareSingleData.getImageUrl())) {
            umImage = new UMImage(context, shareSingleData.getImageUrl());
        } else {
            umImage = new UMImage(context, account.getGroupLogo());
        }

        UMWeb umWeb = new UMWeb(shareSingleData.getShareUrl());
        umWeb.setThumb(umImage);
        // The title comes from the edit box, so user edits reach the shared card, except for
        // "bangmai", where it is replaced by the server title below.
        umWeb.setTitle(etShareText.getText().toString());
        // The description depends on the type: "single" uses the plate-date, mileage and price
        // text from getShareText, "bangmai" uses the describe extra, and every other type repeats
        // the share URL.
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

        new ShareAction(context).setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();

    }

    /**
     * 分享小店
     *
     * @param shareMedia
     */
    private void shareSmallShop(SHARE_MEDIA shareMedia) {
        // Builds the shop card from the ShareUrl and title extras, with the group logo as
        // thumbnail and the URL itself as description.
        UMImage umImage = new UMImage(context, account.getGroupLogo());

        UMWeb umWeb = new UMWeb(ShareUrl);
        umWeb.setThumb(umImage);
        umWeb.setTitle(title);
        umWeb.setDescription(ShareUrl);

        new ShareAction(context).setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Takes url, title and description as arguments, so it needs neither shareSingleData nor the
     * intent extras.
     */
    private void shareWeb2(SHARE_MEDIA shareMedia, String url, String title, String description) {
        UMImage umImage = new UMImage(context, R.drawable.capability_file_icon);

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(description);

        new ShareAction(context).setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享次数统计
     *
     * @param shareId
     * @param shareName
     * @param shareType
     */
    private void setShareCare(int shareId, String shareName, String shareType) {
        // "bangmai" shares are counted by the help-assess endpoint using the help-assess id
        // instead of shareId. Otherwise "singleList" is sent as "single" and other types
        // unchanged; for example "singleList" with QQ sends type "single" and path "qq". A
        // successful reply needs no further handling.
        if ("bangmai".equals(shareType)) {
            shareBuyHelpAssessCallBack(shareSingleData.getHelpAssessId(), shareName);
        } else {
            CWShareCareRequest careRequest = new CWShareCareRequest();
            careRequest.setShareId(shareId);
            if ("singleList".equals(shareType)) {
                careRequest.setShareType("single");
            } else {
                careRequest.setShareType(shareType);
            }
            careRequest.setSharePath(shareName);

            toolsService.setShareCare(careRequest, new BussinessCallBack<Integer>() {

                @Override
                public void onBussinessException(int errorCode, String message) {
                    Utils.toast(CWMTCommonShareDialog.this, message);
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
     * 帮卖分享次数统计
     *
     * @param shareId
     * @param shareName
     */
    private void shareBuyHelpAssessCallBack(int shareId, String shareName) {
        // The parameter named shareId carries the help-assess id, set through setHelpAssessID;
        // only business errors reach the user as a toast.
        CWShareCareRequest careRequest = new CWShareCareRequest();
        careRequest.setHelpAssessID(shareId);
        careRequest.setSharePath(shareName);

        toolsService.shareBuyHelpAssessCallBack(careRequest, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errorCode, String message) {
                Utils.toast(CWMTCommonShareDialog.this, message);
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


    private void sharePhotos(CWMTShareSingleData shareSingleData) {
        // Stops with a toast when the share URL is not valid or carDetail is missing.
        if (!Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(context, "亲，还未查询到车辆详情，请稍后...");
            return;
        }

        List<CustomBeautifulPicture> customBeautifulPictures = new ArrayList<>();
        ArrayList<String> sharePhotosInfos = new ArrayList<>();//需要分享的图片的url
        // Collects fldPic1 to fldPic3, then the pipe-separated picVariable, skipping blanks, and
        // keeps both lists in the same order; for "a.jpg||b.jpg" the split gives three parts and
        // the empty middle one is skipped.
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic1(), true, ""));
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic1()));//需要分享的图片的url

        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic2(), true, ""));
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic2()));//需要分享的图片的url
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic3()));
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic3(), true, ""));
        }
        if (Utils.stringIsValid(carDetail.getPicVariable())) {
            String[] pictures = carDetail.getPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i])) {
                    sharePhotosInfos.add(Utils.toString(pictures[i]));//需要分享的图片的url
                    customBeautifulPictures.add(new CustomBeautifulPicture(Utils.toString(pictures[i]), true, ""));
                }
            }
        }
        // The photo picker gets the share URL and the URL list directly, plus a ShareInfo for
        // building the beauty picture.
        Intent intent = new Intent(CWMTCommonShareDialog.this, CWMTSelectPhotosActivity.class);//多图分享跳转链接
        intent.putExtra("shareUrl", shareSingleData.getShareUrl());
        intent.putStringArrayListExtra("sharePhotos", sharePhotosInfos);


        // Copies the car's brand, prices, city, series, model, plate date, mileage, ND and sub id,
        // plus the share data's id, title and URL.
        ShareInfo shareInfo = new ShareInfo();
        //传递参数给生成美图界面
        shareInfo.setShareId(shareSingleData.getShareId());
        shareInfo.setBrandName(carDetail.getFldBrandName2());
        shareInfo.setGuidancePrice(carDetail.getRaiseCarPrices());
        shareInfo.setSalesPrice(carDetail.getFldReservedPrice());
        shareInfo.setCityName(carDetail.getCityName());
        shareInfo.setSeriesName(carDetail.getFldSeriesName2());

        shareInfo.setModelName(carDetail.getFldModelName2());
        shareInfo.setPlateFirstDate(carDetail.getFldPlateFirstDate());
        shareInfo.setKm(carDetail.getFldKM());
        shareInfo.setNd(Utils.toString(carDetail.getFld_ND()));
        shareInfo.setSubId(carDetail.getSubID());

        shareInfo.setShareImageUrls(sharePhotosInfos);
        shareInfo.setCarName(shareSingleData.getTitle());
        shareInfo.setShareUrl(shareSingleData.getShareUrl());

        intent.putExtra("ShareInfo", shareInfo);
        startActivity(intent);
    }

    //截取日期
    public static String dateSplit(String str) {
        if (str != null) {
            String[] strings = str.split(" ");
            str = strings[0].replace("-", "/");
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Three lines, each starting with a newline, for plate date, mileage in 万公里 and sale price in
     * 万元; carDetail must be non-null, and this is only called for the "single" type.
     */
    private String getShareText() {
        return "\n【上牌时间】" + Utils.dateSplit(carDetail.getFldPlateFirstDate()) +
                "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" +
                "\n【销售价格】" + Utils.floatPrice2(carDetail.getFldSalesPrice()) + "万元";
    }
    /**
     * Attached only to shares that call setCallback. A finished share shows a toast and closes the
     * screen; an error shows a toast and logs the throwable's message when there is one; a cancel
     * shows a toast and leaves the screen open.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

            finish();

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

}
