/*
 * Builds a shareable car poster from a server-supplied template. It reads the car photo, texts and
 * share link from the launching intent, fills a theme strip with a local "推荐" entry plus the
 * user's used themes, and fetches each theme's templates. Picking a template downloads its
 * background and runs initTemplateBox, which scales the template's design coordinates to the
 * screen and places the texts, logo and car photo inside llBox. Save and preview draw llBox into a
 * bitmap, write it to DCIM/beldetor and open the share screen. Theme-mall results rebuild the
 * theme list through getUsedBeauty and reselect a template by its beauty id.
 */
package com.beldetor.markettool;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplate;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTemplatesImage;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeText;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.tool.SpaceItemDecoration;
import com.beldetor.library.view.picturebeautifulshare.tool.ThemeHelper;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.beldetor.markettool.adapter.CWMTBeautifulPictureTemplatesAdapter;
import com.beldetor.markettool.adapter.CWMTBeautifulPictureThemeAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTBeauty;
import com.beldetor.markettool.entity.CWMTBeautyType;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 精美图编辑
 */
public class CWMTBeautifulPictureActivity extends CWMTCommonActivity implements
        View.OnClickListener {

    /**
     * Request code for the theme mall; onActivityResult matches it to read back typeId,
     * selectedIndex and selectedBeautyId.
     */
    private static final int REQUEST_THEMEMALL_BROWSE = 2016;

    /**
     * Shared by both network requests: each shows it only if it is not already showing and
     * dismisses it only if it is, so chained requests reuse one dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Null when no user is logged in; groupId, personMerchantId and userId then keep their
     * defaults (0, null, null) and are still sent to getUsedBeauty.
     */
    private Account account;
    private int groupId;
    private String personMerchantId;
    private String userId;

    /**
     * Retrofit-style service built in onCreate; both getUsedBeauty and getRecommendBeauty go
     * through it, so it must exist before either runs.
     */
    private CWMTPosterService service;

    /**
     * Preview views: llBox is the whole area drawn into the saved bitmap, and flShareContent
     * inside it is resized to the scaled template background.
     */
    private LinearLayout llBox = null;
    private FrameLayout flShareContent = null;
    private SubsamplingScaleImageView czvCarPhoto = null;
    private LinearLayout llBackground = null;
    private TextView tvCarBrand = null;
    private TextView tvCarPrice = null;
    private TextView tvCarIntro = null;
    private ImageView ivCarLogo = null;
    private RelativeLayout rlAd = null;
    private ImageView ivQrCode = null;

    /**
     * Editing controls: the horizontal template strip, the theme mall link, the ad text field and
     * the horizontal theme strip.
     */
    private RecyclerView rvTemplateList = null;
    private TextView tvMore = null;
    private EditText etAd = null;
    private RecyclerView rvThemeList = null;

    private int imgHeight = 0, imgWidth = 0;
    /**
     * Car photo cropped to the scaled car box by the image-load callback in initTemplateBox.
     */
    private Bitmap srcCarBitmap = null;
    private Bitmap srcCarBitmap2 = null;
    private boolean hasEff = false;

    private CWMTBeautifulPictureTemplatesAdapter imageAdapter = null;
    private CWMTBeautifulPictureThemeAdapter textAdapter = null;

    /**
     * The list handed to textAdapter at construction; getUsedBeauty clears and refills it in
     * place, so the adapter is told of changes with notifyDataSetChanged instead of being given a
     * new list.
     */
    private List<CWMTBeautyType> themes = new ArrayList<CWMTBeautyType>();

    private String imagePath;

    private String beautifulPictureUrl = null; // 车辆图
    /**
     * Extras copied from the launching intent and forwarded unchanged to the share screen on save
     * or preview; carShareUrl also feeds the QR code.
     */
    private String carShareUrl = null;
    private String carShareDetails = null;
    private String carLogoUrl = null;
    private String carName = null;
    private String carPrice = null;
    private String carIntro = null;
    /**
     * Passed on to the custom editor as "sharePhotos"; asyncQRCode writes the share URL into it
     * when both exist.
     */
    private ShareInfo shareInfo;
    private int windowWidth = 0;
    private int windowHeight = 0;

    /**
     * Created in onCreate.
     */
    private ThemeHelper themeHelper = null;
    /**
     * Loads the logo and the car photo; its image store also maps the photo URL to a local path
     * for imagePath.
     */
    private AsyncImageLoader imageLoader = null;
    /**
     * Scaled car box size; fields rather than locals because the asynchronous photo callback in
     * initTemplateBox reads them after layout, and they keep the last template's values until a
     * later layout reassigns them.
     */
    private int newCarWidth, newCarHeight;

    /**
     * Index tried in the template strip after a theme's templates load; overwritten only when a
     * template with selectedBeautyId is found, so with no match the previous value (0 at start) is
     * used.
     */
    private int selectedIndex = 0;
    /**
     * Beauty id chosen in the theme mall; getRecommendBeauty searches the fetched templates for it
     * to restore that selection.
     */
    private int selectedBeautyId;
    /**
     * Template last chosen by selectTemplate; its beauty id goes to the share screen as "tabId".
     */
    private CWMTBeauty currentBeauty;

    /**
     * Reads the extras, binds views, sets up both strips and starts the first load; the steps are
     * ordered so each one finds what it needs already set.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_beautifulpicture);

        // Created before any request so getUsedBeauty and getRecommendBeauty can show it.
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, CWMTPosterService.class);

        // Each extra is read only if present, so a missing one leaves its field null;
        // beautifulPictureUrl is also passed through CWMTFileUtil.getUrFullPath before use.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("beautifulPictureUrl")) {
                beautifulPictureUrl = intent.getStringExtra("beautifulPictureUrl");
                beautifulPictureUrl = CWMTFileUtil.getUrFullPath(this, beautifulPictureUrl);
            }
            if (intent.hasExtra("ShareInfo")) {
                shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
            }
            if (intent.hasExtra("carShareUrl"))
                carShareUrl = intent.getStringExtra("carShareUrl");
            if (intent.hasExtra("carShareDetails"))
                carShareDetails = intent.getStringExtra("carShareDetails");
            if (intent.hasExtra("carLogoUrl"))
                carLogoUrl = intent.getStringExtra("carLogoUrl");
            if (intent.hasExtra("carName"))
                carName = intent.getStringExtra("carName");
            if (intent.hasExtra("carPrice"))
                carPrice = intent.getStringExtra("carPrice");
            if (intent.hasExtra("carIntro"))
                carIntro = intent.getStringExtra("carIntro");

            // personMerchantId is assigned twice; the String.valueOf form is the one that is kept.
            if (account != null) {
                groupId = account.getGroupID();
                personMerchantId = account.getBeldetorPersonMerchantID();

                personMerchantId = String.valueOf(account.getBeldetorPersonMerchantID());
                userId = account.getUserId();
            }
        }

        // 精美图拼接区域
        llBox = (LinearLayout) findViewById(R.id.llBox);
        // These views are laid out and filled by initTemplateBox, and llBox is what save and
        // preview draw.
        flShareContent = (FrameLayout) findViewById(R.id.flShareContent);
        czvCarPhoto = (SubsamplingScaleImageView) findViewById(R.id.czvCarPhoto);
        llBackground = (LinearLayout) findViewById(R.id.llBackground);
        tvCarBrand = (TextView) findViewById(R.id.tvCarBrand);
        tvCarPrice = (TextView) findViewById(R.id.tvCarPrice);
        tvCarIntro = (TextView) findViewById(R.id.tvCarIntro);
        ivCarLogo = (ImageView) findViewById(R.id.ivCarLogo);
        rlAd = (RelativeLayout) findViewById(R.id.rlAd);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);

        rvTemplateList = (RecyclerView) findViewById(R.id.rvTemplateList);
        tvMore = (TextView) findViewById(R.id.tvMore);
        etAd = (EditText) findViewById(R.id.etAd);
        rvThemeList = (RecyclerView) findViewById(R.id.rvThemeList);
        // asyncQRCode comes after this, because it needs carShareUrl and shareInfo from the intent
        // and ivQrCode already bound.
        themeHelper = new ThemeHelper(this);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(this);

        // 生成二维码
        asyncQRCode();

        // 加载模板图片
        LinearLayoutManager llTemplateManager = new LinearLayoutManager(this);
        // Template strip starts with an empty list; selectTheme fills it after a theme's templates
        // arrive, and tapping an item goes straight to selectTemplate.
        llTemplateManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvTemplateList.setLayoutManager(llTemplateManager);
        // The spacing argument is 10 here and 50 for the theme strip below.
        rvTemplateList.addItemDecoration(new SpaceItemDecoration(10));
        imageAdapter = new CWMTBeautifulPictureTemplatesAdapter(this,
                new ArrayList<CWMTBeauty>());
        rvTemplateList.setAdapter(imageAdapter);
        imageAdapter
                .setOnRecyclerViewListener(new CWMTBeautifulPictureTemplatesAdapter.OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        selectTemplate(position);
                    }
                });
        // 主题导航
        LinearLayoutManager llThemeManager = new LinearLayoutManager(this);
        // Theme strip shares the themes list; tapping a theme fetches its templates fresh each
        // time instead of reusing ones already stored.
        llThemeManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvThemeList.setLayoutManager(llThemeManager);
        rvThemeList.addItemDecoration(new SpaceItemDecoration(50));
        textAdapter = new CWMTBeautifulPictureThemeAdapter(this, themes);
        rvThemeList.setAdapter(textAdapter);
        textAdapter
                .setOnRecyclerViewListener(new CWMTBeautifulPictureThemeAdapter.OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View v, int position) {

                        // The theme's typeId is sent as text. The first theme is the local "推荐"
                        // entry with typeId 0, so selecting it sends null and not "0".
                        int typeId = textAdapter.getDatas().get(position).getTypeId();
                        getRecommendBeauty(typeId == 0 ? null : String.valueOf(typeId), position);
                    }
                });

        // Screen size is measured once here; initTemplateBox derives the preview height from
        // windowHeight.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        windowWidth = metric.widthPixels;
        windowHeight = metric.heightPixels;

        // Listeners go on last, and getUsedBeauty(0) runs after this, once service, both adapters
        // and all views exist, because its callbacks touch all of them.
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.ivChoose).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.ivEffect).setOnClickListener(this);
        findViewById(R.id.tvMore).setOnClickListener(this);
        findViewById(R.id.tvCustom).setOnClickListener(this);

        // 获取使用过的精美图分类
        getUsedBeauty(0);

    }

    /**
     * 获取精美图主题对应得模板
     *
     * @param typeId 0 推荐 其他 不能使用推荐的typeId
     */
    private void getRecommendBeauty(String typeId, final int position) {
        // Fetches the templates of the theme at position and, on success, stores them on that
        // theme, shows them in the template strip and selects one; a null typeId is used for the
        // local "推荐" entry.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        // Only typeId varies between calls; the other arguments are fixed, so at most 100
        // templates come back per theme in one call.
        service.getBeauty(
                "normal", typeId, null,
                100, null, null, null)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTBeauty>>(this) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onSuccess(APIResponseList<CWMTBeauty> cwmtPosterData) {
                        // Empty data or a position past the end of themes leaves the current
                        // strips unchanged, but the dialog is still dismissed below.
                        if (cwmtPosterData != null && Utils.listIsValid(cwmtPosterData.getData())) {
                            if (themes.size() > position) {
                                // Stored on the theme object itself, which is what selectTheme
                                // reads next; the order must be set then select.
                                textAdapter.getDatas().get(position).setBeautys((ArrayList<CWMTBeauty>) cwmtPosterData.getData());
                                textAdapter.notifyDataSetChanged();
                                selectTheme(position);

                                // Example: with selectedBeautyId 57 and templates with ids 12, 57
                                // and 80, selectedIndex becomes 1 and that template is selected;
                                // with no id 57 the prior selectedIndex is kept.
                                for (int i = 0; i < cwmtPosterData.getData().size(); i++) {
                                    if (selectedBeautyId == cwmtPosterData.getData().get(i).getBeautyId()) {
                                        selectedIndex = i;
                                    }
                                }
                                selectTemplate(selectedIndex);
                            }
                        }

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base observer handles the failure report; the dialog is closed here
                        // as well so it does not stay up.
                        super.onFailure(code, message);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 获取用过的精美图主题列表
     */
    private void getUsedBeauty(final int typeId) {
        // Rebuilds the theme strip from scratch, then loads templates for the theme whose typeId
        // matches the argument, or for the first theme if none matches.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        // The local "推荐" entry (typeId 0) always sits at index 0, ahead of the server themes, so
        // typeId 0 resolves to position 0.
        themes.clear();
        CWMTBeautyType beautyType = new CWMTBeautyType();
        beautyType.setTypeId(0);
        beautyType.setName("推荐");
        themes.add(beautyType);
        textAdapter.notifyDataSetChanged();

        // Requests up to 1000 used themes for the current group, merchant and user.
        service.getUsedBeauty(groupId, personMerchantId, userId, 1000, null, null, null, null)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<List<CWMTBeautyType>>(this) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onSuccess(List<CWMTBeautyType> beautyTypes) {
                        // Stays 0 when the list is empty or no theme matches, so the "推荐" entry is
                        // loaded in those cases.
                        int position = 0;
                        if (Utils.listIsValid(beautyTypes)) {
                            themes.addAll(beautyTypes);

                            // The first match wins; since index 0 has typeId 0, a request for
                            // typeId 0 always stops there.
                            for (int i = 0; i < themes.size(); i++) {
                                if (themes.get(i).getTypeId() == typeId) {
                                    position = i;
                                    break;
                                }
                            }
                            textAdapter.notifyDataSetChanged();
                        }

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Chained second request: the dialog is dismissed just before and shown
                        // again by getRecommendBeauty.
                        getRecommendBeauty(typeId == 0 ? null : Utils.toString(typeId), position);
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Falls back to the "推荐" entry; the dialog opened above stays up and is
                        // dismissed when this second request ends.
                        getRecommendBeauty(null, 0);
                    }
                });

    }

    /**
     * 选择主题
     *
     * @param position
     */
    private void selectTheme(int position) {
        // Out-of-range positions are ignored; the theme's beauties must already have been set by
        // getRecommendBeauty, which is the only caller.
        if (Utils.listIsValid(themes) && position < themes.size() && position >= 0) {
            textAdapter.setChecked(position);
            // The adapter's own list is cleared and refilled so the strip shows only this theme's
            // templates.
            imageAdapter.getData().clear();
            imageAdapter.getData().addAll(themes.get(position).getBeautys());
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择模板
     *
     * @param position
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void selectTemplate(int position) {
        // Out-of-range positions are ignored; a valid one marks the item and starts the background
        // download, and the preview only changes once that download succeeds.
        if (Utils.listIsValid(imageAdapter.getData()) && position < imageAdapter.getData().size() && position >= 0) {
            hasEff = false;

            currentBeauty = imageAdapter.getData().get(position);
            // Null when the template's JSON fails to parse; the item is still marked as checked,
            // but the preview keeps its previous layout.
            final BeautifulPictureTemplate template = getTemplate(currentBeauty);

            imageAdapter.setChecked(position);

            if (template != null && Utils.stringIsValid(template.getBackgroundImgPath())) {
                // The download callback swaps the remote background address for the local file
                // path before initTemplateBox, which decodes the background from a local file.
                FrescoUtils.downloadImage(this, template.getBackgroundImgPath(), new FrescoUtils.IDownloadResult(this) {
                    @Override
                    public void onResult(String filePath) {
                        if (Utils.stringIsValid(filePath)) {
                            template.setBackgroundImgPath(filePath);
                            initTemplateBox(template);
                        } else {
                            Utils.toast(CWMTBeautifulPictureActivity.this, "获取背景图片失败!");
                        }
                    }
                });
            }
        }
    }

    /**
     * 初始化精美图子项
     *
     * @param template
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initTemplateBox(BeautifulPictureTemplate template) {
        // Lays out the preview to match the template's design coordinates. All offsets and sizes
        // come as strings in the template's own units and are scaled to the space left on screen.
        // Any missing element or unparsable value ends in the "模板数据配置不正确" alert, which then closes
        // the activity. A template from empty data has no image or text lists and is skipped.
        if (template != null && template.getImageList() != null && template.getTextList() != null) {
            // Stays null if the file is missing or decoding throws, in which case llBackground
            // gets a drawable with no bitmap.
            Bitmap bmBackground = null;
            try {
                File templateFile = new File(template.getBackgroundImgPath());
                if (templateFile != null && templateFile.exists()) {
                    bmBackground = BitmapFactory.decodeFile(template.getBackgroundImgPath());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            List<BeautifulPictureTemplatesImage> entityImages = template
                    .getImageList();
            List<BeautifulPictureThemeText> entityTexts = template
                    .getTextList();

            BeautifulPictureTemplatesImage entityImageLogo = null;
            BeautifulPictureTemplatesImage entityImageCar = null;
            BeautifulPictureTemplatesImage entityImageBackground = null;
            // viewType matching is case-insensitive; unknown types are skipped, and a later entry
            // of the same type replaces an earlier one.
            for (int i = 0; i < entityImages.size(); i++) {
                switch (entityImages.get(i).getViewType().toLowerCase()) {
                    case "caricon":
                        entityImageCar = entityImages.get(i);
                        break;
                    case "background":
                        entityImageBackground = entityImages.get(i);
                        break;
                    case "logoicon":
                        entityImageLogo = entityImages.get(i);
                        break;
                }
            }

            // The text entries take their text from the intent values (carName, carPrice,
            // carIntro); those are what getText returns further down and what the views show.
            BeautifulPictureThemeText entityTextBrand = null;
            BeautifulPictureThemeText entityTextPrice = null;
            BeautifulPictureThemeText entityTextFirsetPlateDate = null;
            for (int i = 0; i < entityTexts.size(); i++) {
                switch (entityTexts.get(i).getViewType().toLowerCase()) {
                    case "brand":
                        entityTextBrand = entityTexts.get(i);
                        if (entityTextBrand != null)
                            entityTextBrand.setText(carName);
                        break;
                    case "price":
                        entityTextPrice = entityTexts.get(i);
                        if (entityTextPrice != null)
                            entityTextPrice.setText(carPrice);
                        break;
                    case "firstplatedate":
                        entityTextFirsetPlateDate = entityTexts.get(i);
                        if (entityTextFirsetPlateDate != null)
                            entityTextFirsetPlateDate.setText(carIntro);
                        break;
                }
            }
            // Background, brand, price and first-plate-date entries are required: a missing one
            // makes the parse below throw and reach the alert. Logo and car entries are optional
            // and default to zero.
            try {
                // 测量主要色块的大小，用来推测当前网站返回的系列图片的长宽比
                float backgroundWidth = Float.parseFloat(entityImageBackground.getWidth());
                float backgroundHeight = Float.parseFloat(entityImageBackground.getHeight());

                float backgroundToLeft = Float.parseFloat(entityImageBackground
                        .getOffsetToLeft());
                float backgroundToTop = Float.parseFloat(entityImageBackground
                        .getOffsetToTop());

                // logo
                float logoToLeft = 0.0f, logoToTop = 0.0f;

                if (entityImageLogo != null) {
                    logoToLeft = Float.parseFloat(entityImageLogo.getOffsetToLeft());
                    logoToTop = Float.parseFloat(entityImageLogo.getOffsetToTop());
                }

                // car
                float carWidth = 0.0f, carHeight = 0.0f;
                float carToLeft = 0.0f, carToTop = 0.0f;
                if (entityImageCar != null) {
                    carWidth = Float.parseFloat(entityImageCar.getWidth());
                    carHeight = Float.parseFloat(entityImageCar.getHeight());
                    carToLeft = Float.parseFloat(entityImageCar.getOffsetToLeft());
                    carToTop = Float.parseFloat(entityImageCar.getOffsetToTop());
                }

                // brand
                float brandWidth = Float.parseFloat(entityTextBrand.getWidth());
                float brandHeight = Float.parseFloat(entityTextBrand.getHeight());
                float brandToLeft = Float.parseFloat(entityTextBrand
                        .getOffsetToLeft());
                float brandToTop = Float.parseFloat(entityTextBrand
                        .getOffsetToTop());
                float brandFontSize = Float.parseFloat(entityTextBrand
                        .getTextSize());
                String brandTextColor = entityTextBrand.getTextColor();
                String brandText = entityTextBrand.getText();

                // price
                float priceWidth = Float.parseFloat(entityTextPrice.getWidth());
                float priceHeight = Float.parseFloat(entityTextPrice.getHeight());
                float priceToLeft = Float.parseFloat(entityTextPrice
                        .getOffsetToLeft());
                float priceToTop = Float.parseFloat(entityTextPrice
                        .getOffsetToTop());
                float priceFontSize = Float.parseFloat(entityTextPrice
                        .getTextSize());
                String priceTextColor = entityTextPrice.getTextColor();
                String priceText = entityTextPrice.getText();

                // firstPlateDate
                float introWidth = Float.parseFloat(entityTextFirsetPlateDate
                        .getWidth());
                float introHeight = Float
                        .parseFloat(entityTextFirsetPlateDate.getHeight());
                float introToLeft = Float.parseFloat(entityTextFirsetPlateDate
                        .getOffsetToLeft());
                float introToTop = Float.parseFloat(entityTextFirsetPlateDate
                        .getOffsetToTop());
                float introFontSize = Float.parseFloat(entityTextFirsetPlateDate
                        .getTextSize());
                String introTextColor = entityTextFirsetPlateDate.getTextColor();
                String introText = entityTextFirsetPlateDate.getText();

                // Template aspect ratio (height over width), used to derive the preview width from
                // the height that fits on screen.
                float newBackgroundRate = backgroundHeight / backgroundWidth;
                int statusBarHeight = getResources().getDimensionPixelSize(
                        getResources().getIdentifier("status_bar_height", "dimen", "android"));
                // Available height is the window height minus the status bar and the dp amounts
                // subtracted here, plus 20 dp, each dp value converted to pixels by
                // DisplayUtil.dip2px.
                int newBackgroundHeight = windowHeight
                        - DisplayUtil.dip2px(this, 40)
                        - DisplayUtil.dip2px(this, 100)
                        - DisplayUtil.dip2px(this, 100) - statusBarHeight
                        - DisplayUtil.dip2px(this, 50)
                        + DisplayUtil.dip2px(this, 20);
                // Example: a 600 by 800 template gives a rate of 1.3333; with 1200 px of height
                // this is round(1200 / 1.3333) = 900 px wide.
                int newBackgroundWidth = Math.round((float) newBackgroundHeight / newBackgroundRate);

                // Scale factors from template units to pixels; in the example both are 1.5
                // (900/600 and 1200/800), so they stay equal, apart from rounding, whenever the
                // width is derived from the ratio.
                float newBackgroundWidthRate = (float) newBackgroundWidth / backgroundWidth;
                float newBackgroundHeightRate = (float) newBackgroundHeight / backgroundHeight;

                // --------
                int newBrandToLeft = Math.round(brandToLeft
                        * newBackgroundWidthRate);
                int newBrandToTop = Math.round(brandToTop
                        * newBackgroundHeightRate);
                // Font sizes follow the width factor and are applied in pixels further down, so
                // text grows and shrinks with the preview width.
                int newBrandFontSize = Math.round(brandFontSize
                        * newBackgroundWidthRate);

                int newPriceToLeft = Math
                        .round(priceToLeft * newBackgroundWidthRate);
                int newPriceToTop = Math.round(priceToTop
                        * newBackgroundHeightRate);
                int newPriceFontSize = Math.round(priceFontSize
                        * newBackgroundWidthRate);

                int newIntroToLeft = Math.round(introToLeft
                        * newBackgroundWidthRate);
                int newIntroToTop = Math.round(introToTop
                        * newBackgroundHeightRate);
                int newIntroFontSize = Math.round(introFontSize
                        * newBackgroundWidthRate);

                int newLogoToLeft = Math.round(logoToLeft
                        * newBackgroundWidthRate);
                int newLogoToTop = Math.round(logoToTop
                        * newBackgroundHeightRate);

                int newCarToLeft = Math.round(carToLeft
                        * newBackgroundWidthRate);
                int newCarToTop = Math.round(carToTop
                        * newBackgroundHeightRate);
                // With no car entry both are 0, which later makes the photo callback show the full
                // bitmap and skip the crop.
                newCarWidth = Math.round(carWidth * newBackgroundWidthRate);
                newCarHeight = Math.round(carHeight
                        * newBackgroundHeightRate);
                float newCarRate = carWidth / carHeight;

                int TUNING_X = Math
                        .round((30 + carWidth) * newBackgroundWidthRate);
                int TUNING_Y = Math
                        .round((30 / newCarRate + carHeight) * newBackgroundHeightRate);

                // The background's own offsets are applied as margins without scaling, unlike
                // every other offset here.
                ViewGroup.MarginLayoutParams lmlp = new LinearLayout.LayoutParams(
                        newBackgroundWidth, newBackgroundHeight);
                lmlp.setMargins(Math.round(backgroundToLeft),
                        Math.round(backgroundToTop), 0, 0);
                flShareContent.setLayoutParams(lmlp);


                // 背景色块
                llBackground.setBackground(new BitmapDrawable(bmBackground));

                // brand
                FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mlp.setMargins(newBrandToLeft, newBrandToTop, 0, 0);
                tvCarBrand.setLayoutParams(mlp);
                tvCarBrand.setText(brandText);
                // Color.parseColor throws IllegalArgumentException on a malformed color string,
                // which also lands in the alert below.
                tvCarBrand.setTextColor(Color.parseColor(brandTextColor));
                tvCarBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, newBrandFontSize);

                // price
                FrameLayout.LayoutParams mlp1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mlp1.setMargins(newPriceToLeft, newPriceToTop, 0, 0);
                tvCarPrice.setLayoutParams(mlp1);
                if ("0万".equals(priceText)) {
                    tvCarPrice.setText("--万"); // 价格为0，且单位为“万”，则显示为“--万”
                } else {
                    tvCarPrice.setText(priceText);
                }
                tvCarPrice.setTextColor(Color.parseColor(priceTextColor));
                tvCarPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, newPriceFontSize);

                // firstPlateDate
                FrameLayout.LayoutParams mlp2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mlp2.setMargins(newIntroToLeft, newIntroToTop, 0, 0);
                tvCarIntro.setLayoutParams(mlp2);
                tvCarIntro.setText(introText);
                tvCarIntro.setTextColor(Color.parseColor(introTextColor));
                tvCarIntro.setTextSize(TypedValue.COMPLEX_UNIT_PX, newIntroFontSize);

                // logo
                if (logoToTop > 0) {
                    ViewGroup.MarginLayoutParams mlp3 = (ViewGroup.MarginLayoutParams) ivCarLogo.getLayoutParams();
                    mlp3.setMargins(newLogoToLeft, newLogoToTop, 0, 0);
                    ivCarLogo.setLayoutParams(mlp3);
                    // The tag holds the requested URL; the callback shows the image only if the
                    // tag still matches, so a slow load from an earlier template cannot overwrite
                    // a newer one, and anything else hides the logo.
                    ivCarLogo.setTag(carLogoUrl);
                    imageLoader.loadDrawable(carLogoUrl, new AsyncImageLoader.ImageCallback() {
                        @Override
                        public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                            if (ivCarLogo.getTag() != null && imageDrawable != null
                                    && ivCarLogo.getTag().equals(imageUrl)) {
                                ivCarLogo.setImageDrawable(imageDrawable);
                                ivCarLogo.setVisibility(View.VISIBLE);
                            } else {
                                ivCarLogo.setVisibility(View.GONE);
                            }
                        }
                    }, null);
                }

                // 车辆
                FrameLayout.LayoutParams mlp3 = new FrameLayout.LayoutParams(newCarWidth, newCarHeight);
                mlp3.setMargins(newCarToLeft, newCarToTop, 0, 0);
                czvCarPhoto.setLayoutParams(mlp3);

                // The ad strip below the picture is given the preview's width so both line up in
                // the saved image.
                rlAd.setLayoutParams(new LinearLayout.LayoutParams(newBackgroundWidth, LinearLayout.LayoutParams.WRAP_CONTENT));


            } catch (Exception e) {
                e.printStackTrace();
                // The callback finishes the activity once the user dismisses the alert.
                Utils.alert(this, "模板数据配置不正确！", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            // Runs even after the alert, and uses newCarWidth and newCarHeight as they stand; the
            // tag check below makes only the latest requested URL land in the view.
            czvCarPhoto.setTag(beautifulPictureUrl);
            imageLoader.loadDrawable(beautifulPictureUrl, new AsyncImageLoader.ImageCallback() {
                @Override
                public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                    if (czvCarPhoto.getTag() != null && imageDrawable != null
                            && czvCarPhoto.getTag().equals(imageUrl)) {
                        // Local path of the cached photo, looked up in the loader's store.
                        imagePath = imageLoader.getImageStore().urlToPath(imageUrl);
                        Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
                        if (bitmap != null) {
                            if (newCarWidth > 0 && newCarHeight > 0) {
                                try {
                                    // extractThumbnail scales and centre-crops the photo to
                                    // exactly the scaled car box, so the photo fills the box
                                    // without distortion.
                                    srcCarBitmap = ThumbnailUtils
                                            .extractThumbnail(
                                                    bitmap,
                                                    newCarWidth,
                                                    newCarHeight);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                imgWidth = srcCarBitmap.getWidth();
                                imgHeight = srcCarBitmap.getHeight();

                                srcCarBitmap2 = srcCarBitmap;
                                czvCarPhoto.setImage(ImageSource.bitmap(srcCarBitmap));
                            } else {
                                // With no car box size, the photo is shown as loaded, uncropped.
                                czvCarPhoto.setImage(ImageSource.bitmap(bitmap));
                            }
                        } else {
                            // A drawable without a bitmap closes the editor.
                            finish();
                        }
                    }
                }
            }, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the confirmation in exit instead of closing at once.
        exit();
    }

    /**
     * Asks for confirmation; on OK it sets
     * CWMTBeautifulPictureDataSourceActivity.requestResponseCode as the result and finishes, while
     * cancel leaves the editor open.
     */
    private void exit() {
        Utils.fullAlert(this, "退出提醒", "亲！您确定退车图片编辑吗？",
                new Utils.AlertFullCallback() {
                    @Override
                    public void okAlert() {
                        setResult(CWMTBeautifulPictureDataSourceActivity.requestResponseCode);
                        finish();
                    }

                    @Override
                    public void cancelAlert() {

                    }
                }
        );

    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. The choose button finishes without the confirmation or a result
        // code, unlike cancel.
        if (v.getId() == R.id.tvCancel) {
            exit(); // 取消
        } else if (v.getId() == R.id.ivChoose) {
            finish();// 返回重新选择
        } else if (v.getId() == R.id.tvSave) { // -----保存当前编辑图片
            // A background of 0 is transparent, so the field's own background is not drawn into
            // the picture; an empty ad gets four spaces in white and the keyboard is closed with
            // "close" before the capture.
            etAd.setBackgroundColor(0);
            if (Utils.stringIsNullOrEmpty(etAd.getText().toString())) {
                etAd.setText("    ");
                etAd.setTextColor(Color.WHITE);
                Utils.KeyBoard(etAd, "close");
            }

            // llBox is drawn as it is now on screen into an ARGB_8888 bitmap, so the saved picture
            // is exactly the preview including the ad strip.
            Bitmap bitmap = Bitmap.createBitmap(llBox.getWidth(),llBox.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            llBox.draw(canvas);
            String resultFilePath=saveImageToGallery(bitmap);

            // A null path means the file could not be written, and the share screen is then not
            // opened.
            if (Utils.stringIsValid(resultFilePath)) {
                Intent intent = new Intent(this, CWMTBeautifulPictureShareActivity.class);
                intent.putExtra("beautifulPicturePath", resultFilePath);
                intent.putExtra("carShareUrl", carShareUrl);
                intent.putExtra("carShareDetails", carShareDetails);
                intent.putExtra("carLogoUrl", carLogoUrl);
                intent.putExtra("carName", carName);
                intent.putExtra("carPrice", carPrice);
                intent.putExtra("carIntro", carIntro);
                if (currentBeauty != null) {
                    intent.putExtra("tabId", currentBeauty.getBeautyId());
                }
                startActivity(intent);
            }
        } else if (v.getId() == R.id.ivEffect) { // ----预览
            // Same capture as save; the difference is the "preview" flag and request code 1054,
            // whose result is read in onActivityResult.
            etAd.setBackgroundColor(0);
            if (Utils.stringIsNullOrEmpty(etAd.getText().toString())) {
                etAd.setText("    ");
                etAd.setTextColor(Color.WHITE);
                Utils.KeyBoard(etAd, "close");
            }

            Bitmap bitmap = Bitmap.createBitmap(llBox.getWidth(), llBox.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            llBox.draw(canvas);
            String resultFilePath=saveImageToGallery(bitmap);

            if (Utils.stringIsValid(resultFilePath)) {
                Intent intent = new Intent(this, CWMTBeautifulPictureShareActivity.class);
                intent.putExtra("beautifulPicturePath", resultFilePath);
                intent.putExtra("carShareUrl", carShareUrl);
                intent.putExtra("carShareDetails", carShareDetails);
                intent.putExtra("carLogoUrl", carLogoUrl);
                intent.putExtra("carName", carName);
                intent.putExtra("carPrice", carPrice);
                intent.putExtra("carIntro", carIntro);
                intent.putExtra("preview", true);
                if (currentBeauty != null) {
                    intent.putExtra("tabId", currentBeauty.getBeautyId());
                }
                startActivityForResult(intent, 1054);
            }
        } else if (v.getId() == R.id.tvMore) {
            // Returns typeId, selectedIndex and selectedBeautyId when RESULT_OK, handled under
            // REQUEST_THEMEMALL_BROWSE.
            Intent intent = new Intent(this, CWMTBeautifulPictureThemeMallActivity.class);
            startActivityForResult(intent, REQUEST_THEMEMALL_BROWSE);
        } else if (v.getId() == R.id.tvCustom) {
            // finish() follows at once, so the custom editor replaces this screen.
            Intent intent = new Intent(this, CWMTCustomBeautifulPictureActivity.class);
            intent.putExtra("sharePhotos", shareInfo);
            intent.putExtra("currentPicture", beautifulPictureUrl);
            startActivityForResult(intent, 9);
            finish();
        }
    }

    /**
     * Turns a beauty's temData JSON into a template and attaches its image and thumbnail paths.
     * Blank temData gives a template with only those paths; a parse error returns null.
     */
    private BeautifulPictureTemplate getTemplate(CWMTBeauty targetTemplatePath) {
        String templatePath = targetTemplatePath.getTemImg();
        String contractionPath = targetTemplatePath.getTemThumb();
        String result = targetTemplatePath.getTemData();

        BeautifulPictureTemplate entity = null;
        if (result == null || "".equals(result.trim())) {
            entity = new BeautifulPictureTemplate();
            entity.setBackgroundImgPath(templatePath);
            entity.setContractionPath(contractionPath);
        } else {
            try {
                // Newlines are stripped before fastjson parses the text.
                result = result.replace("\n", "");
                entity = JSON.parseObject(result, BeautifulPictureTemplate.class);
                entity.setBackgroundImgPath(templatePath);
                entity.setContractionPath(contractionPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * 保存效果图
     *
     * @param bitmap
     * @param path
     */
    private void saveBitmap(Bitmap bitmap, String path) {
        // Writes the bitmap as PNG, replacing any file already at path. A failed write or compress
        // deletes the file, which is how saveImageToGallery detects failure.
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fOut = null;
        try {
            f.createNewFile();
            fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 has no effect; a false return is turned
            // into an IOException to reach the cleanup.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                throw new IOException("compress failed");
            }
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Saves into DCIM/beldetor with a millisecond-timestamp name. Null is returned if writing
     * failed, so callers only check that it is non-empty.
     */
    public String saveImageToGallery(Bitmap bitmap) {
        // The directory is created on first use; mkdirs failing is not checked here, and the write
        // below then fails and the method returns null.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "beldetor");// "beldetor"是图片文件的目录名称
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond would share a file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);// 定义文件
        saveBitmap(bitmap,file.getAbsolutePath());
        if (!file.exists()) {
            return null;
        }
        try {
            // 通过ContentResolver获得的Url而保存图片，保存图片会在本地图片目录下自动创建
            MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 发送消息更新文件资源库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
        sendBroadcast(intent);
        // 获取保存图片的路径
        return file.getAbsolutePath();}

    /**
     * Encodes carShareUrl as a QR image, with 200 as the size argument, and puts it into the ad
     * strip; with no URL the view is left unchanged and an encoding error is only logged.
     */
    private void asyncQRCode() {
        if (Utils.stringIsValid(carShareUrl)) {
            try {
                Bitmap bitmap = CWEncodingHandler.createQRCode(carShareUrl, 200);
                ivQrCode.setImageBitmap(bitmap);
                // Records the share URL on shareInfo, which is later passed to the custom editor.
                if (shareInfo != null) {
                    shareInfo.setShareUrlImagePath(carShareUrl);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two results are handled: the theme mall's choice, which rebuilds the themes and reselects,
     * and the preview screen's "finish" flag, which closes this editor too.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_THEMEMALL_BROWSE && resultCode == RESULT_OK) {
            // Without data typeId stays 0, so the "推荐" entry is loaded; selectedIndex and
            // selectedBeautyId are read before getUsedBeauty so getRecommendBeauty can restore the
            // chosen template.
            int typeId = 0;
            if (data != null) {
                typeId = data.getIntExtra("typeId", 0);
                selectedIndex = data.getIntExtra("selectedIndex", 0);
                selectedBeautyId = data.getIntExtra("selectedBeautyId", 0);
            }

            getUsedBeauty(typeId);
        } else if (requestCode == 1054
                && data != null && data.getBooleanExtra("finish", false)) {
            finish();
        }
    }

}
