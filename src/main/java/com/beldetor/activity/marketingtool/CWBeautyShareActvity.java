/*
 * Lists the marketing car inventory from MarketingToolService and lets the user share one car or
 * several, depending on the integer "ShareInfo" extra held in shareType. Startup runs initUI,
 * initData, the first loadData, then the filter panel; loadData builds one request object on its
 * first call and reuses it, so filters, keyword and page number persist between refreshes. A row
 * tap (types 1 and 2) fetches share data for that car through VehicleDetectionService and opens an
 * image-share screen. With types 3 and 4, checked rows are joined into an id list for a bulk
 * share.
 */
package com.beldetor.activity.marketingtool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.marketingtool.BeautyShareAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.ShareCareSingleRequest;
import com.beldetor.dto.marketingtool.MarketingShareCareQuery;
import com.beldetor.dto.marketingtool.MarketingShareCareRequest;
import com.beldetor.dto.newcar.VehicleQuery;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.entity.marketingtool.MarketingShareCare;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.picturebeautifulshare.activity.BeautifulPictureDataSourceActivity;
import com.beldetor.library.view.picturebeautifulshare.activity.CWSelectVehicleImageActvity;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.service.marketingtool.MarketingToolService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.SelectHelper.SelectorType;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.CommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/***
 * 车辆列表界面
 */
public class CWBeautyShareActvity extends BaseActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, BeautyShareAdapter.OnItemCheckedChangedListener {

    private SearchEditText etSeach;
    private LinearLayout layoutSort, llShareList;
    private ImageView ivAdd;
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    /**
     * Backing list handed to the adapter's constructor; rows are replaced or appended through the
     * adapter in loadData.
     */
    private List<MarketingShareCare> list = new ArrayList<MarketingShareCare>();
    private BeautyShareAdapter vehicleDataAdapter;

    /**
     * Optional filter set from the launching intent, copied into vehicleQuery only when the
     * request is first built.
     */
    private VehicleQuery vq;

    /**
     * Values 1 and 2 share a single tapped car; 3 and 4 enable multi-select with the Next button.
     * Any other value, or a missing extra, leaves the layout defaults and makes row taps do
     * nothing.
     */
    private int shareType; //分享情况，四是朋友圈

    /**
     * Created lazily by the first loadData call and reused afterwards, so the filter setters in
     * onClick edit the same query that later refreshes send.
     */
    private MarketingShareCareRequest vehicleQueryRequest;
    private MarketingShareCareQuery vehicleQuery;
    /**
     * Page size for the very first load only; zero or a missing extra falls back to
     * ValueConst.PAGE_SIZE, and every later load uses PAGE_SIZE.
     */
    private int pageSizes;

    private Account account;//当前用户
    private Button btnNext;  //下一步按钮

    private SelectHelper selectHelper;
    /**
     * When positive, sent as the query's first car id on the initial request.
     */
    private int carId;
    private String csubId = "", cregionId = "";
    private String shareCount;
    private TextView tvReginName;

    private MarketingToolService vehicleDetectionService;
    private VehicleDetectionService vdService;

    private DynamicBox box;

    private int shareId = 0;
    /**
     * Current search text, reused by pull-to-refresh, load-more and filter commits so the search
     * survives those reloads.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_share);

        // Views must be bound first, because initData changes the visibility of btnNext and
        // llShareList.
        initUI();

        // The account must be loaded before loadData, which reads its user id into the query.
        account = LoginService.getCurrentUser(this);
        vehicleDetectionService = ServiceUtils.getService(this, MarketingToolService.class);
        vdService = ServiceUtils.getService(this, VehicleDetectionService.class);

        initData();

        // The box must exist before the first loadData, which calls box.show; its click handler
        // retries by running a header refresh.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        etSeach.setText(keyword);
        // This first call builds the request and asks for page 1 regardless of the NONE action.
        loadData(FreshActionType.NONE, pageSizes > 0 ? pageSizes : ValueConst.PAGE_SIZE, keyword);

        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        // The activity is passed as the click listener, so the filter panel's commit button
        // arrives in onClick under R.id.btnCommit. The panel is built after the first load, so
        // vehicleQuery already exists when a commit runs.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper.add(SelectorType.KUCUN_SALE_TYPE).add(SelectorType.LIBRARY_AGE)
                .add(SelectorType.KUCUN_STATUS)
                .add(SelectorType.DINGJIA_STATUS)
                .add(SelectorType.CAR_CERTIFICATION)
                .add(SelectorType.ZHENGBEI)
                .add(SelectorType.YIKU)
                .add(SelectorType.CAIGOU_GUOHU)
                .add(SelectorType.XIAOSHOU_GUOHU)
                .add(SelectorType.KUCUN_FEIYONG_STATUS)
                .add(SelectorType.JIEAN)
                .add(SelectorType.BIDDING_STATUS)
                .add(SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);


    }

    /**
     * Creates the adapter over the shared list and reads the launch extras. All of this is skipped
     * when there is no intent, but setTitle still runs.
     */
    private void initData() {

        Intent intent = getIntent();

        if (intent != null) {

            vehicleDataAdapter = new BeautyShareAdapter(CWBeautyShareActvity.this, R.layout.item_beauty_share, list);
            // Rows start with selection hidden; only share types 3 and 4 turn it back on below.
            vehicleDataAdapter.setIsNotShow(true);

            if (intent.hasExtra("ShareInfo")) {
                shareType = intent.getIntExtra("ShareInfo", 0);


                switch (shareType) {
                    case 1:
                        btnNext.setVisibility(View.GONE);
                        llShareList.setVisibility(View.GONE);
                        break;
                    case 2:
                        llShareList.setVisibility(View.GONE);
                        btnNext.setVisibility(View.GONE);
                        break;
                    case 3:
                        btnNext.setVisibility(View.VISIBLE);
                        llShareList.setVisibility(View.VISIBLE);
                        vehicleDataAdapter.setIsNotShow(false);
                        // Caps how many cars can be checked for a multi-image share at 8; type 4
                        // uses 10000, which allows practically any number.
                        vehicleDataAdapter.setMaxSize(8);
                        break;
                    case 4:
                        llShareList.setVisibility(View.VISIBLE);
                        tvReginName.setText("选择部分车辆，分享至朋友圈");
                        btnNext.setVisibility(View.VISIBLE);
                        vehicleDataAdapter.setIsNotShow(false);
                        vehicleDataAdapter.setMaxSize(10000);
                        break;
                }
            }
            // The adapter is attached even when no share type was given, so the list still loads.
            lvCluesList.setAdapter(vehicleDataAdapter);

            if (intent.hasExtra("VehicleQuery")) {
                vq = (VehicleQuery) intent.getSerializableExtra("VehicleQuery");
            }
            if (intent.hasExtra("carId")) {
                carId = intent.getIntExtra("carId", 0);
            }

            if (intent.hasExtra("PageSize")) {
                pageSizes = intent.getIntExtra("PageSize", 0);
            }

        }

        // setTitle runs before selectHelper is created; its filter button reads selectHelper only
        // when clicked, which is after onCreate has finished.
        setTitle();
    }

    private void initUI() {
        ivAdd = findViewById(R.id.ivAdd);
        etSeach = findViewById(R.id.etSeach);
        layoutSort = findViewById(R.id.layoutSort);
        llShareList = findViewById(R.id.llShareList);
        lvCluesList = findViewById(R.id.lvCluesList);
        tvReginName = findViewById(R.id.tvReginName);
        btnNext = findViewById(R.id.btnNext);
        refreshView = findViewById(R.id.refreshView);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);
        llShareList.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    /**
     * Builds the search header. The search action stores the typed text in keyword and reloads
     * from page 1. The second button toggles the filter window against its current showing state.
     */
    private void setTitle() {
        ActivitySearchHeaderHelper header = new ActivitySearchHeaderHelper(this);
        header.initHeader(true, true, "车牌/车型/评估师", new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                keyword = etSeach.getText().toString();
                loadData(FreshActionType.REFRESH, keyword);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHelper.showOrDismiss(!selectHelper.window.isShowing());
            }
        });
    }

    /**
     * Marks the row as checked through the adapter and redraws the list, so the checkbox reflects
     * the state that btnNext later reads from getIsCheck.
     */
    @Override
    public void onItemCheckedChanged(int position) {
        vehicleDataAdapter.setCheck(position);
        vehicleDataAdapter.notifyDataSetChanged();
    }

    /**
     * Handles three ids. btnCommit copies every selector of the filter panel into vehicleQuery and
     * reloads. btnNext collects the checked cars and requests the bulk share data.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCommit) {

            // Every selector is written on each commit, so a selector left untouched overwrites
            // any value copied earlier from vq.
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case KUCUN_SALE_TYPE:
                        vehicleQuery.setSalesType(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case LIBRARY_AGE:
                        // Both bounds are cleared first, so removing an age range resets them. The
                        // end is set only when the start is valid; for ranges {"3",""} the query
                        // gets start "3" and end "".
                        vehicleQuery.setStockAgeStart("");
                        vehicleQuery.setStockAgeEnd("");

                        if (selectors.get(i).getRanges() != null && selectors.get(i).getRanges().length > 0
                                && Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[0]))) {
                            vehicleQuery.setStockAgeStart(Utils.toString(selectors.get(i).getRanges()[0]));
                            if (selectors.get(i).getRanges().length > 1
                                    && Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[1]))) {
                                vehicleQuery.setStockAgeEnd(Utils.toString(selectors.get(i).getRanges()[1]));
                            }
                        }
                        break;
                    case KUCUN_STATUS: //库存状态
                        vehicleQuery.setCommonStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case YIKU:
                        vehicleQuery.setMoveCarStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case DINGJIA_STATUS:
                        vehicleQuery.setPriceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case ZHENGBEI:
                        vehicleQuery.setMaintenanceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case CAIGOU_GUOHU:
                        vehicleQuery.setPurchaseTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case XIAOSHOU_GUOHU:
                        vehicleQuery.setSalesTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case KUCUN_FEIYONG_STATUS: //库存费用
                        vehicleQuery.setCostPaidStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case JIEAN:
                        vehicleQuery.setStockStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case BIDDING_STATUS:
                        vehicleQuery.setAuctionSellStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case CAR_CERTIFICATION: //是否合法化
                        vehicleQuery.setIsLegalize(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;

                    case USER_REGION_SUB: {
                        // The region selector yields "region,sub". For example "5,9" sets region 5
                        // and sub 9, while a lone "5" sets region 5 and clears the sub id.
                        String[] str = (selectHelper.computeNoEditedSelector(selectors.get(i)).toString()).split(",");
                        vehicleQuery.setRegionID(IsNullString.isNull(str[0]));
                        if (str.length > 1) {
                            vehicleQuery.setSubID(IsNullString.isNull(str[1]));
                        } else {
                            vehicleQuery.setSubID("");
                        }
                    }
                    break;
                }
            }

            selectHelper.showOrDismiss(false);
            // Emptying the adapter before the reload makes the box see a count of zero while the
            // filtered page 1 loads.
            vehicleDataAdapter.clear();
            loadData(FreshActionType.REFRESH, keyword);

        } else if (v.getId() == R.id.llShareList) {
            // tapping the share list header does nothing
        } else if (v.getId() == R.id.btnNext) {
            // Builds a comma-led list of the checked car ids. Checked cars 12 and 34 give
            // ",12,34", and the substring below drops the first comma to give "12,34".
            String carIds = "";
            for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
                if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                    carIds += "," + vehicleDataAdapter.getData().get(i).getFldCarID();
                }
            }
            // No checked row leaves the string empty, so the user is told to pick a car and no
            // request is sent.
            if (Utils.stringIsNullOrEmpty(carIds)) {
                Utils.toast(CWBeautyShareActvity.this, "请选择需要分享的车！");
            } else {
                carIds = carIds.substring(1, carIds.length());

                getMarketingShareCare(carIds);
            }
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(FreshActionType.LOAD_MORE, keyword);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(FreshActionType.REFRESH, keyword);
    }

    /**
     * Types 1 and 2 fetch share data for the tapped car. Type 3 only re-shows the share list and
     * selection controls. Type 4 and any other value ignore the tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (shareType) {
            case 1:
                getShareMeg(vehicleDataAdapter.getItem(position));
                break;
            case 2:
                getShareMeg(vehicleDataAdapter.getItem(position));
                break;
            case 3:
                llShareList.setVisibility(View.VISIBLE);
                vehicleDataAdapter.setIsNotShow(false);
                break;
        }
    }


    /**
     * Requests the share link for one car under the current user. On success it dispatches on
     * shareType: 1 goes to beautifulPictureShare and 2 to singleFigureShare. A null result does
     * nothing, and a business error is shown as a toast.
     */
    private void getShareMeg(final MarketingShareCare carDetail) {
        ShareCareSingleRequest singleRequest = new ShareCareSingleRequest();
        singleRequest.setCarId(carDetail.getFldCarID());
        singleRequest.setUserId(account.getUserId());

        vdService.getShareCareSingle(singleRequest, new BussinessCallBack<ShareSingleData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWBeautyShareActvity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
                if (responseInfo.result != null) {

                    switch (shareType) {
                        case 1:
                            beautifulPictureShare(responseInfo.result, carDetail);
                            break;
                        case 2:
                            singleFigureShare(responseInfo.result, carDetail);
                            break;

                        default:
                            break;
                    }

                }
            }
        });
    }

    /**
     * Sends the comma-separated car ids and gets one combined share record. The share is rejected
     * with an alert unless the URL, title and image URL are all non-empty.
     */
    private void getMarketingShareCare(String carIds) {
        ShareCareSingleRequest singleRequest = new ShareCareSingleRequest();
        singleRequest.setShareCarIdString(carIds);

        vdService.getMarketingShareCare(singleRequest, new BussinessCallBack<ShareSingleData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWBeautyShareActvity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
                if (responseInfo != null && responseInfo.result != null) {

                    if (Utils.stringIsNullOrEmpty(responseInfo.result.getShareUrl()) || Utils.stringIsNullOrEmpty(responseInfo.result.getTitle())
                            || Utils.stringIsNullOrEmpty(responseInfo.result.getImageUrl())) {
                        Utils.alert(CWBeautyShareActvity.this, "分享信息获取失败！");
                    } else {

                        switch (shareType) {
                            case 3:
                                // Collects only the first picture of each checked car, formatted
                                // through ImageUtils, in list order.
                                ArrayList<String> carPhotos = new ArrayList<>();
                                for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
                                    if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                                        carPhotos.add(ImageUtils.format(CWBeautyShareActvity.this, vehicleDataAdapter.getData().get(i).getFldPic1()));
                                    }
                                }

                                ShareInfo shareInfo = new ShareInfo();
                                shareInfo.setShareUrl(responseInfo.result.getShareUrl());
                                shareInfo.setShareImageUrls(carPhotos);
                                shareInfo.setShareDetails(responseInfo.result.getTitle());
                                // The group logo is repeated five times as the tag images, and
                                // once as the single logo image.
                                ArrayList<String> tags = new ArrayList<String>();
                                tags.add(account.getGroupLogo());
                                tags.add(account.getGroupLogo());
                                tags.add(account.getGroupLogo());
                                tags.add(account.getGroupLogo());
                                tags.add(account.getGroupLogo());
                                shareInfo.setTagImageUrls(tags);
                                ArrayList<String> logos = new ArrayList<String>();
                                logos.add(account.getGroupLogo());
                                shareInfo.setLogoImageUrls(logos);
                                shareInfo.setShareType("list");

                                Intent intent = new Intent(CWBeautyShareActvity.this, CWSelectVehicleImageActvity.class);
                                intent.putExtra("ShareInfo", shareInfo);
                                startActivity(intent);
                                break;
                            // The Moments share hands the raw share data to CommonShareDialog with
                            // type "list". A slide-in animation from the bottom replaces the
                            // default transition.
                            case 4:
                                //分享朋友圈
                                startActivity(new Intent(CWBeautyShareActvity.this, CommonShareDialog.class)
                                        .putExtra("ShareSingleData", responseInfo.result).putExtra("ShareType", "list"));
                                CWBeautyShareActvity.this.overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);

                                break;
                        }

                    }


                }
            }
        });
    }


    /**
     * Builds a text-and-photo share for one car and opens CWSelectVehicleImageActvity. It stops
     * with a toast when the share URL is invalid, the car is null, or no photo can be gathered.
     */
    private void singleFigureShare(ShareSingleData shareSingleData, MarketingShareCare carDetail) {
        if (!Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(this, "亲，还未查询到车辆详情，请稍后...");
            return;
        }

        //车辆图片
        ArrayList<String> carPhotos = new ArrayList<>();
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ? carDetail.getFldPic1() : ImageUtils.format(this, carDetail.getFldPic1())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ? carDetail.getFldPic2() : ImageUtils.format(this, carDetail.getFldPic2())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ? carDetail.getFldPic3() : ImageUtils.format(this, carDetail.getFldPic3())));
        }
        // Empty pieces from the split, for example from "a||b", are skipped by the validity check.
        if (Utils.stringIsValid(carDetail.getFldPicVariable())) {
            // "image1|image2|image3|...|imageN"
            String[] pictures = carDetail.getFldPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i])) {
                    carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ? pictures[i] : ImageUtils.format(this, pictures[i])));
                }
            }
        }
        // Reached when all picture fields are empty; a share without a photo is refused.
        if (carPhotos.isEmpty()) {
            Utils.toast(this, "亲，请先上传车辆图片!");
            return;
        }

        //分享详情
        String carDetails = "【车辆型号】" + Utils.toString(carDetail.getFldCarName())
                + "\n【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate())
                + "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里\n";
        // The price line appears only when the sales price is positive. It includes the guide
        // price, purchase tax and saving only when the guide price is also positive; otherwise it
        // shows the sales price alone.
        if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
            if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
                carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元，官方指导价："
                        + Utils.floatPrice(carDetail.getCszdj()) + "万+" + Utils.floatPrice(carDetail.getPurchaseTax())
                        + "万（购置税），省" + Utils.floatPrice(carDetail.getSavePrice()) + "万\n";
            } else {
                carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元\n";
            }
        }
        // The detail text always ends with the contact phone, the group name and the share URL.
        carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel())
                + "\n【店铺名称】" + Utils.toString(carDetail.getGroupName())
                + "\n【车辆详情】" + Utils.toString(shareSingleData.getShareUrl());


        Intent intent = new Intent(this, CWSelectVehicleImageActvity.class);

        ShareInfo shareInfo = new ShareInfo();

        shareInfo.setShareUrl(shareSingleData.getShareUrl());
        shareInfo.setShareImageUrls(carPhotos);
        shareInfo.setShareDetails(carDetails);
        ArrayList<String> tags = new ArrayList<String>();
        tags.add(account.getGroupLogo());
        tags.add(account.getGroupLogo());
        tags.add(account.getGroupLogo());
        tags.add(account.getGroupLogo());
        tags.add(account.getGroupLogo());
        shareInfo.setTagImageUrls(tags);
        ArrayList<String> logos = new ArrayList<String>();
        logos.add(account.getGroupLogo());
        shareInfo.setLogoImageUrls(logos);
        // Card fields: brand and series joined by a space, price in units of ten thousand, and
        // "plate date + mileage" as the intro line.
        shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
        shareInfo.setCarPrice(Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
        shareInfo.setCarIntro(IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌"
                + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");

        intent.putExtra("ShareInfo", shareInfo);
        startActivity(intent);

    }


    /**
     * Same photo gathering, checks and detail text as singleFigureShare, but it opens
     * BeautifulPictureDataSourceActivity. The fields are passed both as separate extras and inside
     * a ShareInfo, and this ShareInfo sets no tag images.
     */
    private void beautifulPictureShare(ShareSingleData shareSingleData, MarketingShareCare carDetail) {
        if (!Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(this, "亲，还未查询到车辆详情，请稍后...");
            return;
        }

        //车辆图片
        ArrayList<String> carPhotos = new ArrayList<>();
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ? carDetail.getFldPic1() : ImageUtils.format(this, carDetail.getFldPic1())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ? carDetail.getFldPic2() : ImageUtils.format(this, carDetail.getFldPic2())));
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ? carDetail.getFldPic3() : ImageUtils.format(this, carDetail.getFldPic3())));
        }
        if (Utils.stringIsValid(carDetail.getFldPicVariable())) {
            // "image1|image2|image3|...|imageN"
            String[] pictures = carDetail.getFldPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i])) {
                    carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ? pictures[i] : ImageUtils.format(this, pictures[i])));
                }
            }
        }
        if (carPhotos.isEmpty()) {
            Utils.toast(this, "亲，请先上传车辆图片!");
            return;
        }

        //分享详情
        String carDetails = "【车辆型号】" + Utils.toString(carDetail.getFldCarName())
                + "\n【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate())
                + "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里\n";
        if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
            if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
                carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元，官方指导价："
                        + Utils.floatPrice(carDetail.getCszdj()) + "万+" + Utils.floatPrice(carDetail.getPurchaseTax())
                        + "万（购置税），省" + Utils.floatPrice(carDetail.getSavePrice()) + "万\n";
            } else {
                carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元\n";
            }
        }
        carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel())
                + "\n【店铺名称】" + Utils.toString(carDetail.getGroupName())
                + "\n【车辆详情】" + Utils.toString(shareSingleData.getShareUrl());


        Intent intent = new Intent(this, BeautifulPictureDataSourceActivity.class);
        ShareInfo shareInfo = new ShareInfo();
        intent.putExtra("carShareUrl", shareSingleData.getShareUrl());
        intent.putExtra("carShareDetails", carDetails);
        intent.putStringArrayListExtra("carPhotos", carPhotos);
        intent.putExtra("carLogoUrl", account.getGroupLogo());
        intent.putExtra("carName", Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
        intent.putExtra("carPrice", Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
        intent.putExtra("carIntro", IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌"
                + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");


        shareInfo.setShareUrl(shareSingleData.getShareUrl());
        shareInfo.setShareImageUrls(carPhotos);
        shareInfo.setShareDetails(carDetails);
        ArrayList<String> logos = new ArrayList<String>();
        logos.add(account.getGroupLogo());
        shareInfo.setLogoImageUrls(logos);
        shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
        shareInfo.setCarPrice(Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
        shareInfo.setCarIntro(IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌"
                + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");

        intent.putExtra("ShareInfo", shareInfo);


        // Both flags are passed as false to the opened screen.
        intent.putExtra("showMore", false);
        intent.putExtra("showCustom", false);

        startActivity(intent);
    }


    /**
     * Convenience overloads that use the standard page size; the first one also clears the
     * keyword.
     */
    protected void loadData(FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE, "");
    }

    protected void loadData(FreshActionType action, String searchName) {
        loadData(action, ValueConst.PAGE_SIZE, searchName);
    }

    /**
     * Loads one page of cars into the adapter. The first call builds the request. Later calls set
     * the page number by action: REFRESH asks for page 1, LOAD_MORE asks for the next page, and
     * NONE keeps the current page number.
     */
    protected void loadData(final FreshActionType action, int pageSize, String searchName) {

        if (vehicleQueryRequest == null) {
            vehicleQueryRequest = new MarketingShareCareRequest();
            vehicleQuery = new MarketingShareCareQuery();
            vehicleQuery.setCurrentUserID(account.getUserId());

            // Copies the incoming filter set. The keyword copied here is overwritten below by
            // searchName.
            if (vq != null) {

                vehicleQuery.setSubID(vq.getSubID());
                vehicleQuery.setRegionID(vq.getRegionID());

                vehicleQuery.setAuctionSellStatus(vq.getAuctionSellStatus());
                vehicleQuery.setCommonStatus(vq.getCommonStatus());
                vehicleQuery.setCostPaidStatus(vq.getCostPaidStatus());
                vehicleQuery.setIsLegalize(vq.getIsLegalize());
                vehicleQuery.setKeyWord(vq.getKeyWord());
                vehicleQuery.setMaintenanceStatus(vq.getMaintenanceStatus());
                vehicleQuery.setMoveCarStatus(vq.getMoveCarStatus());
                // A null order name becomes an empty string; otherwise it is converted to a
                // string.
                vehicleQuery.setOrderName(vq.getOrderName() != null ? "" + vq.getOrderName() : "");
                vehicleQuery.setOrderStyle(vq.getOrderStyle());

                vehicleQuery.setPriceStatus(vq.getPriceStatus());
                vehicleQuery.setPublicStatus(vq.getPublicStatus());
                vehicleQuery.setPurchaseTransferStatus(vq.getPurchaseTransferStatus());
                vehicleQuery.setPurchaseType(vq.getPurchaseType());
                vehicleQuery.setPublish2WEB(vq.getPublish2WEB());

                vehicleQuery.setIsLegalize(vq.getIsLegalize());
                vehicleQuery.setMaintenanceStatus(vq.getMaintenanceStatus());
                vehicleQuery.setSalesTransferStatus(vq.getSalesTransferStatus());
                vehicleQuery.setSalesType(vq.getSalesType());
                vehicleQuery.setStockAgeStart(vq.getStockAgeStart());
                vehicleQuery.setStockAgeEnd(vq.getStockAgeEnd());

                vehicleQuery.setStockStatus(vq.getStockStatus());
                vehicleQuery.setCommonStatus(vq.getCommonStatus());

            }


            // Zero, the default when the extra is missing, sends no first car id.
            if (carId > 0) {
                vehicleQuery.setFirstCarID(carId);
            }

            vehicleQueryRequest.setPageNo(1);
        } else if (action == FreshActionType.LOAD_MORE) {
            // A row count that is not a multiple of PAGE_SIZE means the last page came back short,
            // so no more pages are requested. With a page size of 20, 40 rows ask for page 3 and
            // 45 rows stop here. An empty list asks for page 1.
            int num = vehicleDataAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(this, "没有更多......");
                refreshView.revert(FreshActionType.NONE);
                return;
            } else {
                vehicleQueryRequest.setPageNo(vehicleDataAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == FreshActionType.REFRESH) {
            vehicleQueryRequest.setPageNo(1);
        }

        // Keyword, query and page size are reapplied on every call, so the shared request always
        // carries the latest search.
        vehicleQuery.setKeyWord(searchName);
        vehicleQueryRequest.setQuery(vehicleQuery);
        vehicleQueryRequest.setPageSize(pageSize);

        // Second flag true while the request is running; it is shown false again after a result,
        // and the third flag is true only on the error path.
        box.show(vehicleDataAdapter.getCount(), true, false);

        vehicleDetectionService.getMarketingShareCareList(vehicleQueryRequest,
                new BussinessCallBack<List<MarketingShareCare>>() {
                    @Override
                    public void onSuccess(ResponseInfo<List<MarketingShareCare>> responseInfo) {
                        // Totals come from the callback's user tag when it is TotalCountData; a
                        // null result leaves the rows unchanged.
                        if (responseInfo.result != null) {
                            if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
                                shareCount = Utils.toString(((TotalCountData) getUserTag()).getTotalCount());
                            }
                            // Load-more appends rows; every other action replaces the list with
                            // the returned page.
                            if (action == FreshActionType.LOAD_MORE)
                                vehicleDataAdapter.addRows(responseInfo.result);
                            else {
                                vehicleDataAdapter.clear();
                                vehicleDataAdapter.addRows(responseInfo.result);
                            }

                            vehicleDataAdapter.notifyDataSetChanged();
                        }
                        box.show(vehicleDataAdapter.getCount(), false, false);
                    }

                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        box.show(vehicleDataAdapter.getCount(), false, true);
                        Utils.toast(CWBeautyShareActvity.this, errorMessage);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the pull indicator is always
                        // reset.
                        refreshView.revert(FreshActionType.NONE);
                    }
                });
    }

    /**
     * Reloads page 1 with the current keyword whenever the adapter exists.
     */
    public void refreshAll() {
        if (vehicleDataAdapter != null && vehicleDataAdapter.getCount() >= 0)
            loadData(FreshActionType.REFRESH, keyword);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
