/*
 * An Android screen that lists vehicles for marketing shares in a pull-to-refresh list, with
 * keyword search, a filter panel and a share action on each row. onCreate reads the launching
 * Intent, wires the list and first asks loadData for a page. loadData builds the request and query
 * object on its first call, seeding it from the passed query, and later calls only change the page
 * number, keyword and page size. The filter panel's commit button writes selector values into that
 * same query and reloads from page one, so it relies on the first loadData having run. Tapping a
 * row fetches share data for that car, then assembles photos and share text and opens the
 * picture-share screen.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.constant.ValueConst;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.adapter.BeautyShareAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTMarketingShareCareQuery;
import com.beldetor.markettool.dto.CWMTMarketingShareCareRequest;
import com.beldetor.markettool.dto.CWMTShareCareSingleRequest;
import com.beldetor.markettool.dto.CWMTVehicleQuery;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.beldetor.markettool.utils.CWMTDateUtil;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click, pull-to-refresh, row-click and check-change listener, so every UI event
 * comes back into the methods below and shares the query state held in the fields.
 */
public class CWMTBeautyListActvity extends CWMTCommonActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, BeautyShareAdapter.OnItemCheckedChangedListener {

    private CWMTVehicleService vehicleDetectionService;

    private DynamicBox box;
    /**
     * Query passed in the "VehicleQuery" extra; it seeds the keyword in initData and the filter
     * fields of vehicleQuery on the first load, and may stay null.
     */
    private CWMTVehicleQuery vq;
    /**
     * Backing list handed to the adapter at construction; the adapter's clear and addRows calls
     * change the rows shown.
     */
    private List<CWMTMarketingShareCare> list = new ArrayList<CWMTMarketingShareCare>();
    private BeautyShareAdapter vehicleDataAdapter;

    /**
     * Page size from the "PageSize" extra, used only by the first load in onCreate and only when
     * above zero.
     */
    private int pageSizes;
    /**
     * Car id from the "carId" extra; when above zero the first load sets it as the query's first
     * car id, and 0 means none.
     */
    private int carId;
    /**
     * Current search text, reused by pull refresh, paging and filter commit so they all keep the
     * same search.
     */
    private String keyword = "";

    /**
     * Created together with vehicleQuery inside the first loadData call; null until then, and that
     * null is how loadData tells its first call apart.
     */
    private CWMTMarketingShareCareRequest vehicleQueryRequest;
    private CWMTMarketingShareCareQuery vehicleQuery;
    private ImageView ivAdd;
    private Account account;
    private LinearLayout layoutSort;
    private SearchEditText etSeach;
    private ProgressDialog progressDialog;
    private SelectHelper selectHelper;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cwmt_activity_beauty_list);
        // Shown and dismissed around the single share-data request in getShareInfo.
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        // Views must be found before initData sets the adapter on the list and before the
        // DynamicBox wraps refreshView.
        initUI();
        // Needed by loadData for the current user id and by the share code for merchant and logo
        // values.
        account = LoginService.getCurrentUser(this);
        vehicleDetectionService = ServiceUtils.getService(this, CWMTVehicleService.class);
        // Must run before loadData, since it sets vq, carId, pageSizes and keyword that the first
        // load reads.
        initData();
        // Created after initData but before the first loadData, which calls box.show; its click
        // handler retries through the same path as a pull-down refresh.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderRefresh(refreshView);
            }
        });
        etSeach.setText(keyword);
        // First load with action NONE; because vehicleQueryRequest is still null it takes the
        // setup branch and asks for page 1, for example with pageSizes 0 it falls back to
        // ValueConst.PAGE_SIZE.
        loadData(FreshActionType.NONE, pageSizes > 0 ? pageSizes : ValueConst.PAGE_SIZE, keyword);
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        // Passing this as listener routes the panel's commit button to onClick, which then reads
        // the chosen selectors.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper.add(SelectHelper.SelectorType.KUCUN_SALE_TYPE)//销售类型
                .add(SelectHelper.SelectorType.LIBRARY_AGE)//库龄
                .add(SelectHelper.SelectorType.KUCUN_STATUS)//库存状态
                .add(SelectHelper.SelectorType.DINGJIA_STATUS)//定价状态
                .add(SelectHelper.SelectorType.CAR_CERTIFICATION)//车辆认证状态
                .add(SelectHelper.SelectorType.ZHENGBEI)//整备状态
                .add(SelectHelper.SelectorType.YIKU)//移库状态
                .add(SelectHelper.SelectorType.CAIGOU_GUOHU)//采购过户
                .add(SelectHelper.SelectorType.XIAOSHOU_GUOHU)//销售过户
                .add(SelectHelper.SelectorType.KUCUN_FEIYONG_STATUS)//库存费用
                .add(SelectHelper.SelectorType.JIEAN)//结案状态
                .add(SelectHelper.SelectorType.BIDDING_STATUS)//竞价状态
                .add(SelectHelper.SelectorType.USER_REGION_SUB);//地区
        // The order of the add calls above is the order of the selector types registered before
        // the panel is built here.
        selectHelper.init(layoutSort);
    }


    /**
     * Reads the Intent extras and sets up the adapter; extras that are absent leave their fields
     * at their defaults (null, 0 and "").
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The adapter is built and attached only inside the non-null Intent branch.
            vehicleDataAdapter = new BeautyShareAdapter(this, R.layout.cw_mt_item_beauty_list, list);
            vehicleDataAdapter.setIsNotShow(true);
            lvCluesList.setAdapter(vehicleDataAdapter);//设置适配器
            if (intent.hasExtra("VehicleQuery"))
                vq = (CWMTVehicleQuery) intent.getSerializableExtra("VehicleQuery");
            // A keyword carried by the passed query becomes the initial search text, which
            // onCreate puts into the search box.
            if (vq != null && vq.getKeyWord() != null)
                keyword = Utils.toString(vq.getKeyWord());
            if (intent.hasExtra("carId")) {
                carId = intent.getIntExtra("carId", 0);
            }
            if (intent.hasExtra("PageSize")) {
                pageSizes = intent.getIntExtra("PageSize", 0);
            }
        }
        // Runs whether or not an Intent was present.
        setTitle();
    }

    private ListView lvCluesList;
    private PullToRefreshView refreshView;


    private void initUI() {
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        lvCluesList = (ListView) findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        // The same activity handles pull-down, pull-up and row taps.
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
    }

    /**
     * 设置标题，存在筛选功能时各个页面自定义
     */
    private void setTitle() {
        // The search callback copies the box text into keyword and reloads from page 1; the second
        // callback toggles the filter popup based on whether its window is currently showing.
        new ActivitySearchHeaderHelper(this).initHeader(true, true, "品牌车系/VIN/编号/车牌", new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                keyword = etSeach.getText().toString();
                loadData(FreshActionType.REFRESH, keyword);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选
                selectHelper.showOrDismiss(!selectHelper.window.isShowing());
            }
        });
    }

    @Override
    public void onItemCheckedChanged(int position) {
        // Marks the checked row in the adapter and redraws the list so the change appears.
        vehicleDataAdapter.setCheck(position);
        vehicleDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the filter panel's commit button is handled; each selector type writes its value
        // into one field of vehicleQuery, and types without a case are ignored.
        if (v.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case KUCUN_SALE_TYPE://销售类型
                        vehicleQuery.setSalesType(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case LIBRARY_AGE://库龄
                        // Both ends are cleared first so a range removed in the panel does not
                        // keep the last value sent.
                        vehicleQuery.setStockAgeStart("");
                        vehicleQuery.setStockAgeEnd("");
                        // The end of the range is only read when a valid start exists, so ranges
                        // {"", "30"} leave both ends empty while {"10", "30"} set 10 and 30.
                        if (selectors.get(i).getRanges() != null &&
                                selectors.get(i).getRanges().length > 0 &&
                                Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[0]))) {//起始库龄
                            vehicleQuery.setStockAgeStart(Utils.toString(selectors.get(i).getRanges()[0]));
                            if (selectors.get(i).getRanges().length > 1 &&
                                    Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[1])))//截止库龄
                                vehicleQuery.setStockAgeEnd(Utils.toString(selectors.get(i).getRanges()[1]));
                        }
                        break;
                    case KUCUN_STATUS://库存状态
                        vehicleQuery.setCommonStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case YIKU:
                        vehicleQuery.setMoveCarStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case DINGJIA_STATUS://定价状态
                        vehicleQuery.setPriceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case ZHENGBEI://整备状态
                        vehicleQuery.setMaintenanceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case CAIGOU_GUOHU://采购过户
                        vehicleQuery.setPurchaseTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case XIAOSHOU_GUOHU://销售过户
                        vehicleQuery.setSalesTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case KUCUN_FEIYONG_STATUS://库存费用
                        vehicleQuery.setCostPaidStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case JIEAN://结案状态
                        vehicleQuery.setStockStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case BIDDING_STATUS://竞标状态
                        vehicleQuery.setAuctionSellStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case CAR_CERTIFICATION://车辆认证状态
                        vehicleQuery.setIsLegalize(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case USER_REGION_SUB://地区
                        // The region selector value is "region,sub"; for "12,34" region becomes 12
                        // and sub 34, and for "12" sub is set to "".
                        String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                        vehicleQuery.setRegionID(Utils.isNull(str[0]));
                        if (str.length > 1) {
                            vehicleQuery.setSubID(Utils.isNull(str[1]));
                        } else {
                            vehicleQuery.setSubID("");
                        }
                        break;
                }
            }
            // The panel is closed and the rows are cleared before reloading, so the box sees a
            // count of 0 while page 1 loads.
            selectHelper.showOrDismiss(false);
            vehicleDataAdapter.clear();
            loadData(FreshActionType.REFRESH, keyword);
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Pull-up asks for the next page; loadData decides whether one can exist.
        loadData(FreshActionType.LOAD_MORE, keyword);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down reloads page 1 with the current keyword.
        loadData(FreshActionType.REFRESH, keyword);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's car is passed to the share flow, which first needs server share data.
        getShareInfo(vehicleDataAdapter.getItem(position));
    }

    /**
     * 获取分享信息
     */
    private void getShareInfo(final CWMTMarketingShareCare carDetail) {
        // The dialog stays up until onFinish dismisses it, after either the success or the error
        // callback.
        progressDialog.show();
        CWMTShareCareSingleRequest singleRequest = new CWMTShareCareSingleRequest();
        // The request holds only the car id and the current user's id.
        singleRequest.setCarId(carDetail.getFldCarID());
        singleRequest.setUserId(account.getUserId());
        vehicleDetectionService.getShareCareSingle(singleRequest, new BussinessCallBack<CWMTShareSingleData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWMTBeautyListActvity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CWMTShareSingleData> responseInfo) {
                // A success with no result does nothing beyond closing the dialog.
                if (responseInfo.result != null) {
                    beautifulPictureShare(responseInfo.result, carDetail);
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
     * 美图分享
     */
    private void beautifulPictureShare(CWMTShareSingleData shareSingleData, final CWMTMarketingShareCare carDetail) {
        // Sharing needs both a valid share URL from the server and the row's car; otherwise a
        // waiting message is shown.
        if (Utils.stringIsValid(shareSingleData.getShareUrl()) && carDetail != null) {
            //准备图片
            ArrayList<String> carPhotos = new ArrayList<>();
            if (Utils.stringIsValid(carDetail.getFldPic1())) {
                carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ?
                        carDetail.getFldPic1() :
                        ImageUtils.format(this, carDetail.getFldPic1())));
            }
            if (Utils.stringIsValid(carDetail.getFldPic2())) {
                carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ?
                        carDetail.getFldPic2() :
                        ImageUtils.format(this, carDetail.getFldPic2())));
            }
            if (Utils.stringIsValid(carDetail.getFldPic3())) {
                carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ?
                        carDetail.getFldPic3() :
                        ImageUtils.format(this, carDetail.getFldPic3())));
            }
            if (Utils.stringIsValid(carDetail.getFldPicVariable())) {
                // Extra pictures are one string split on the pipe character, escaped because split
                // takes a regex; "a.jpg||b.jpg" yields two photos since the empty piece is
                // skipped.
                String[] pictures = carDetail.getFldPicVariable().split("\\|");
                for (int i = 0; i < pictures.length; i++) {
                    if (Utils.stringIsValid(pictures[i])) {
                        carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ? pictures[i] : ImageUtils.format(this, pictures[i])));
                    }
                }
            }

            // Without at least one photo the share screen is not opened.
            if (carPhotos.size()<=0){
                Utils.toast(this,"亲，请先上传车辆图片!");
                return;
            }

            //准备文案
            String carDetails = "";
            // Share text is built line by line: model, first plate date, mileage in ten-thousand
            // km, optional price, phone, shop name and detail link.
            carDetails += "【车辆型号】" + Utils.toString(carDetail.getFldCarName()) + "\n";
            carDetails += "【上牌时间】" + CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "\n";
            carDetails += "【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" + "\n";
            // The price line appears only when the sales price is above zero; the guide price,
            // purchase tax and saving are added only when cszdj is also above zero.
            if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
                if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
                    carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元，" +
                            "官方指导价：" + Utils.floatPrice(carDetail.getCszdj()) + "万+" + Utils.floatPrice(carDetail.getPurchaseTax()) + "万（购置税）" +
                            "，省" + Utils.floatPrice(carDetail.getSavePrice()) + "万" + "\n";
                } else {
                    carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元" + "\n";
                }
            }
            carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel()) + "\n";
            carDetails += "【店铺名称】" + Utils.toString(carDetail.getGroupName()) + "\n";
            carDetails += "【车辆详情】" + Utils.toString(shareSingleData.getShareUrl()) + "";

            Intent intent = new Intent(this, CWMTBeautifulPictureDataSourceActivity.class);

            intent.putExtra("personMerchantId", account.getGroupID());
            // Integer.parseInt throws NumberFormatException unless the merchant id string holds a
            // decimal integer.
            intent.putExtra("groupId", Integer.parseInt(account.getBeldetorPersonMerchantID()));//商户id
            intent.putExtra("userId", account.getUserId());//操作人ID

            // The same values go both into separate Intent extras and into this ShareInfo, which
            // is also put on the Intent.
            ShareInfo shareInfo = new ShareInfo();

            intent.putExtra("carShareUrl", shareSingleData.getShareUrl());//车辆详情链接
            intent.putExtra("carShareDetails", carDetails);//车辆详情
            intent.putStringArrayListExtra("carPhotos", carPhotos);//车辆展示图
            intent.putExtra("carLogoUrl", account.getGroupLogo());//商家logo
            intent.putExtra("carName", Utils.toString(carDetail.getFldBrandName2()) + " " +
                    Utils.toString(carDetail.getFldSeriesName2()));//车辆名称
            intent.putExtra("carPrice", Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");//车辆价格
            intent.putExtra("carIntro", CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "上牌" +
                    " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");//车辆介绍

            shareInfo.setShareUrl(shareSingleData.getShareUrl());//车辆详情链接
            shareInfo.setShareImageUrls(carPhotos);//车辆展示图
            shareInfo.setShareDetails(carDetails);//车辆详情
            // The logo list always has exactly one entry, the account's group logo.
            ArrayList<String> logos = new ArrayList<>();
            logos.add(account.getGroupLogo());
            shareInfo.setLogoImageUrls(logos);//商家logo
            shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " +
                    Utils.toString(carDetail.getFldSeriesName2()));//车辆名称
            shareInfo.setCarPrice(Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");//车辆价格
            shareInfo.setCarIntro(CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "上牌" +
                    " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");//车辆介绍

            intent.putExtra("ShareInfo", shareInfo);
            startActivity(intent);
        } else {
            Utils.toast(this, "亲，还未查询到车辆详情，请稍后...");
        }
    }

    /**
     * 加载车源数据
     */
    protected void loadData(FreshActionType action) {
        // Overload that searches with an empty keyword and the default page size.
        loadData(action, ValueConst.PAGE_SIZE, "");
    }

    /**
     * 加载车源数据
     */
    protected void loadData(FreshActionType action, String searchName) {
        // Overload that keeps the caller's search text and uses the default page size.
        loadData(action, ValueConst.PAGE_SIZE, searchName);
    }

    /**
     * 加载车源数据
     */
    protected void loadData(final FreshActionType action, int pageSize, String searchName) {
        // First call only: builds the query from the current user and, when present, every filter
        // carried by vq, and asks for page 1 whatever the action.
        if (vehicleQueryRequest == null) {
            vehicleQueryRequest = new CWMTMarketingShareCareRequest();
            vehicleQuery = new CWMTMarketingShareCareQuery();
            vehicleQuery.setCurrentUserID(account.getUserId());
            if (vq != null) {
                vehicleQuery.setSubID(vq.getSubID());
                vehicleQuery.setRegionID(vq.getRegionID());//地区ID
                vehicleQuery.setAuctionSellStatus(vq.getAuctionSellStatus());//竞价状态
                vehicleQuery.setCommonStatus(vq.getCommonStatus());//库存状态
                vehicleQuery.setCostPaidStatus(vq.getCostPaidStatus());//费用状态
                vehicleQuery.setIsLegalize(vq.getIsLegalize());//认证状态
                vehicleQuery.setKeyWord(vq.getKeyWord());//关键字
                vehicleQuery.setMaintenanceStatus(vq.getMaintenanceStatus());//整备状态
                vehicleQuery.setMoveCarStatus(vq.getMoveCarStatus());//移库状态
                // The sort field is turned into a string, and a null sort field becomes "".
                vehicleQuery.setOrderName(vq.getOrderName() != null ? vq.getOrderName() + "" : "");//排序字段
                vehicleQuery.setOrderStyle(vq.getOrderStyle());//排序方式
                vehicleQuery.setPriceStatus(vq.getPriceStatus());//定价状态
                vehicleQuery.setPublicStatus(vq.getPublicStatus());//上架状态
                vehicleQuery.setPurchaseTransferStatus(vq.getPurchaseTransferStatus());//采购过户状态
                vehicleQuery.setPurchaseType(vq.getPurchaseType());
                vehicleQuery.setPublish2WEB(vq.getPublish2WEB());
                vehicleQuery.setIsLegalize(vq.getIsLegalize());//车辆认证状态
                vehicleQuery.setMaintenanceStatus(vq.getMaintenanceStatus());//整备状态
                vehicleQuery.setSalesTransferStatus(vq.getSalesTransferStatus());//销售过户状态
                vehicleQuery.setSalesType(vq.getSalesType());//销售类型
                vehicleQuery.setStockAgeStart(vq.getStockAgeStart());//起始库龄
                vehicleQuery.setStockAgeEnd(vq.getStockAgeEnd());//库龄
                vehicleQuery.setStockStatus(vq.getStockStatus());//结案状态
                vehicleQuery.setCommonStatus(vq.getCommonStatus());//库存状态
            }

            // Only a positive carId is sent, so the default 0 adds no first-car filter.
            if (carId > 0)
                vehicleQuery.setFirstCarID(carId);
            vehicleQueryRequest.setPageNo(1);
        } else if (action == FreshActionType.LOAD_MORE) {
            // A partial last page means nothing more exists; with PAGE_SIZE 20, 45 rows give
            // remainder 5 and stop, while 40 rows request page 40/20+1 = 3.
            int num = vehicleDataAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(this, "没有更多......");
                // The footer is reset here because no request is sent and onFinish will not run.
                refreshView.revert(FreshActionType.NONE);
                return;
            } else
                vehicleQueryRequest.setPageNo(vehicleDataAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
        } else if (action == FreshActionType.REFRESH) {
            vehicleQueryRequest.setPageNo(1);
        }
        // The keyword is written on every call, replacing any keyword seeded from vq.
        vehicleQuery.setKeyWord(searchName);
        vehicleQueryRequest.setQuery(vehicleQuery);
        // Later calls with action NONE keep the previous page number and change only keyword and
        // size.
        vehicleQueryRequest.setPageSize(pageSize);

        // The box is given the current row count before the request; the same call runs with other
        // flags on success and on error.
        box.show(vehicleDataAdapter.getCount(), true, false);

        vehicleDetectionService.getMarketingShareCareList(vehicleQueryRequest, new BussinessCallBack<List<CWMTMarketingShareCare>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CWMTMarketingShareCare>> arg0) {

                // A null result leaves the current rows untouched; the box is still updated below.
                if (arg0.result != null) {
                    if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
                    }

                    // Load-more appends the page; refresh and the first load replace all rows.
                    if (action == FreshActionType.LOAD_MORE) {
                        vehicleDataAdapter.addRows(arg0.result);
                    } else {
                        vehicleDataAdapter.clear();
                        vehicleDataAdapter.addRows(arg0.result);
                    }

                    vehicleDataAdapter.notifyDataSetChanged();

                }
                box.show(vehicleDataAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the rows stay as they were and the server message is shown.
                box.show(vehicleDataAdapter.getCount(), false, true);
                Utils.toast(CWMTBeautyListActvity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull animation after every request, whether it succeeded or failed.
                refreshView.revert(FreshActionType.NONE);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshAll() {
        // A row count is never negative, so only the null check decides whether page 1 reloads.
        if (vehicleDataAdapter != null && vehicleDataAdapter.getCount() >= 0) {
            loadData(FreshActionType.REFRESH, keyword);
        }
    }

    @Override
    protected void onRestart() {
        // Only delegates to the superclass; returning to this screen does not reload the list.
        super.onRestart();
    }
}
