/*
 * Lists the user's shareable cars in a pull-to-refresh list and lets the user search, filter by
 * brand and region, tick cars, and pass them on to several share flows. onCreate builds the views,
 * reads the intent extras in initData, then starts the first loadData. Header pulls, footer pulls,
 * the search box and the filter commit button all go back through loadData, which reuses one
 * request object across calls and works out the next page number from the adapter's row count.
 * Checked state is stored on each list item; onItemCheckedChanged, selectAllCar and the bottom
 * buttons read it to count selections and to build the list sent to multi-image sharing, to the
 * special-car screen, or back to the caller as a result. Tapping a row fetches that car's share
 * data and opens the beautiful-picture or single-image screen, chosen by shareType.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.beldetor.library.view.picturebeautifulshare.activity.CWSelectVehicleImageActvity;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.adapter.CWMTBeautyShareAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTFldCarIDRequest;
import com.beldetor.markettool.dto.CWMTMarketingShareCareQuery;
import com.beldetor.markettool.dto.CWMTMarketingShareCareRequest;
import com.beldetor.markettool.dto.CWMTShareCareSingleRequest;
import com.beldetor.markettool.dto.CWMTVehicleQuery;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.beldetor.markettool.utils.CWMTDateUtil;
import com.beldetor.markettool.utils.CWMTShareUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 美图分享activity
 */
public class CWMTBeautyShareActvity extends CWMTCommonActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, CWMTBeautyShareAdapter.OnItemCheckedChangedListener {

    /**
     * Pull-to-refresh container around the list; the onFinish of every list request calls revert
     * on it to end the header or footer animation, and load-more also reverts it early when there
     * is nothing more to fetch.
     */
    private PullToRefreshView refreshView;
    /**
     * Owns the rows on screen; its getCount drives paging in loadData and its getData items carry
     * the checked flags that every selection method reads and writes.
     */
    private CWMTBeautyShareAdapter vehicleDataAdapter;
    /**
     * Optional incoming query from the "VehicleQuery" extra; loadData copies its filter fields
     * into vehicleQuery on the first call only, and its keyword seeds the search field.
     */
    private CWMTVehicleQuery vq;


    /**
     * Backing list handed to the adapter when it is built in initData; later rows reach the
     * adapter through addRows and clear.
     */
    private List<CWMTMarketingShareCare> list = new ArrayList<CWMTMarketingShareCare>();
    private CWMTVehicleService service;
    private Account account;

    /**
     * Total row count, filled only after a successful list load whose user tag is a
     * TotalCountData.
     */
    private String shareCount;// 列表总数

    private SelectHelper selectHelper;//筛选助手类
    private String csubId = "";
    private String cregionId = "";
    private int shareId = 0;
    /**
     * Current search text; the search click updates it, and refresh and load-more reuse it so
     * later pages keep the same filter.
     */
    private String keyword = "";

    private ImageView ivAdd;
    private SearchEditText etSeach;
    private LinearLayout layoutSort;
    private ListView lvCluesList;

    private CheckBox cbCheck;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvSelectCount;
    private LinearLayout layoutMultiple;
    private LinearLayout layoutSpecialCart;
    private LinearLayout layoutBottom;

    /**
     * Page size from the "PageSize" extra; it is used only for the first load in onCreate and only
     * when greater than zero, while later loads use ValueConst.PAGE_SIZE.
     */
    private int pageSizes;
    /**
     * Blocking dialog created once and reused by getCarDetail and getMarketingShareCare; each
     * checks isShowing before show or dismiss so it is never shown twice.
     */
    private ProgressDialog progressDialog;
    /**
     * Picking mode from the "isShowBottomBtn" extra: when true the confirm button is shown and the
     * share bar hidden, so the checked cars are returned to the caller instead of shared.
     */
    private boolean isShowBottomBtn = false;
    /**
     * Number of checked rows shown in the select-all and confirm labels; it is recounted in
     * onItemCheckedChanged and reset to zero on refresh, cancel and unselect-all.
     */
    private int checkedNum = 0;


    //定义分享方式
    private int shareType;

    /**
     * dynamic Box  是载入提示
     */
    private DynamicBox box;

    /**
     * Car id from the "carId" extra; when positive, the first query sends it as FirstCarID.
     */
    private int carId;


    /**
     * The steps run in a fixed order: initUI must run before initData, because initData sets the
     * adapter on the list and toggles the bottom views. account and service must be set, and box
     * built, before loadData, which reads the user id, calls the service and calls box.show.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_mt_activity_beauty_share);

        initUI();
        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, CWMTVehicleService.class);
        initData();

        // Clicking the box's retry view runs the same path as a header pull, which reloads page
        // one with the current keyword.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Shows the keyword taken from the incoming query before the first request, so the field
        // matches what is being searched.
        etSeach.setText(keyword);
        // The first call passes NONE. Because vehicleQueryRequest is still null, loadData builds
        // the query and sets page 1. For example, a PageSize extra of 20 fetches 20 rows here, but
        // later load-more page numbers are worked out from ValueConst.PAGE_SIZE.
        loadData(PullToRefreshView.FreshActionType.NONE, pageSizes > 0 ? pageSizes : ValueConst.PAGE_SIZE, keyword);
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        //顶部筛选
        selectHelper = new SelectHelper(this, layoutSort, this);
        // Adds two selectors, brand and user region/sub. When R.id.btnCommit is clicked, onClick
        // finds them by type and copies their values into vehicleQuery. The activity is passed to
        // SelectHelper as the click listener.
        selectHelper.add(SelectHelper.SelectorType.CAR_BRAND)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);
    }


    /**
     * Builds the adapter before any extra is read, with setIsNotShow(true) and this activity as
     * the checkbox listener. It then pulls query, car id, page size and picking mode from the
     * launching intent.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            vehicleDataAdapter = new CWMTBeautyShareAdapter(this, R.layout.cw_mt_item_beauty_share, list);
            vehicleDataAdapter.setIsNotShow(true);
            vehicleDataAdapter.setOnItemCheckedChangedListener(this);
            lvCluesList.setAdapter(vehicleDataAdapter);
            if (intent.hasExtra("VehicleQuery")) {
                vq = (CWMTVehicleQuery) intent.getSerializableExtra("VehicleQuery");
            }
            // The keyword is taken only when the query and its keyword are non-null; otherwise it
            // stays the empty string set at declaration.
            if (vq != null && vq.getKeyWord() != null) {
                keyword = Utils.toString(vq.getKeyWord());
            }
            if (intent.hasExtra("carId")) {
                carId = intent.getIntExtra("carId", 0);
            }
            if (intent.hasExtra("PageSize")) {
                pageSizes = intent.getIntExtra("PageSize", 0);
            }
            if (intent.hasExtra("isShowBottomBtn")) {
                isShowBottomBtn = intent.getBooleanExtra("isShowBottomBtn", false);
            }
        }
        // The two bottom controls are mutually exclusive: picking mode shows the confirm button
        // and hides the share bar, and normal mode does the reverse.
        tvConfirm.setVisibility(isShowBottomBtn ? View.VISIBLE : View.GONE);
        layoutBottom.setVisibility(isShowBottomBtn ? View.GONE : View.VISIBLE);

        setTitle();
    }


    /**
     * Looks up the views and registers this activity as the single listener for refresh pulls, row
     * taps and bottom clicks; onClick then tells the clicks apart by view id.
     */
    private void initUI() {
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        lvCluesList = (ListView) findViewById(R.id.lvCluesList);
        cbCheck = (CheckBox) findViewById(R.id.cbCheck);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvSelectCount = (TextView) findViewById(R.id.tvSelectCount);
        layoutMultiple = (LinearLayout) findViewById(R.id.layoutMultiple);
        layoutSpecialCart = (LinearLayout) findViewById(R.id.layoutSpecialCart);
        layoutBottom = (LinearLayout) findViewById(R.id.layoutBottom);


        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);
        layoutMultiple.setOnClickListener(this);
        layoutSpecialCart.setOnClickListener(this);
        cbCheck.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }


    /**
     * 设置标题
     */
    private void setTitle() {
        // Builds the search header with the hint text. A search click copies the field into
        // keyword and reloads from page one; the filter button toggles the selector popup.
        new ActivitySearchHeaderHelper(this).initHeader(
                true,
                true,
                "车牌/车型/评估师",
                new SearchEditText.OnSearchClickListener() {

                    @Override
                    public void onSearchClick(View view) {
                        keyword = etSeach.getText().toString();
                        loadData(PullToRefreshView.FreshActionType.REFRESH, keyword);
                    }
                },
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passes the opposite of the popup's current visibility, so one button
                        // both opens and closes it.
                        selectHelper.showOrDismiss(!selectHelper.window.isShowing());
                    }
                }
        );

    }


    //======CWMTBeautyShareAdapter.OnItemCheckedChangedListener
    @Override
    public void onItemCheckedChanged(int positon) {
        // Runs when a row's checkbox changes. It notifies the adapter, flips the item's own
        // isCheck flag, redraws, then recounts every row instead of adding or subtracting one, so
        // the count cannot drift from the flags.
        vehicleDataAdapter.setCheck(positon);
        vehicleDataAdapter.getData().get(positon).setIsCheck(!vehicleDataAdapter.getData().get(positon).getIsCheck());
        vehicleDataAdapter.notifyDataSetChanged();
        //选择车辆
        checkedNum = 0;
        for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
            if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                checkedNum += 1;
            }
        }
        //判断全选
        if (checkedNum > 0 && checkedNum == vehicleDataAdapter.getData().size()) {
            cbCheck.setChecked(true);
        } else {
            cbCheck.setChecked(false);
        }
        tvSelectCount.setText("全选(" + checkedNum + "/" + vehicleDataAdapter.getData().size() + ")");
        tvConfirm.setText("确定(" + checkedNum + ")");
    }


    @Override
    public void onClick(View view) {
        // Filter commit: copies each selector's value into vehicleQuery by selector type, closes
        // the popup, empties the list and reloads page one. vehicleQuery already exists because
        // onCreate's first loadData built it.
        if (view.getId() == R.id.btnCommit) {//搜索事件
            List<Selector> selectors = selectHelper.getSelectors();

            for (int index = 0; index < selectors.size(); index++) {
                switch (selectors.get(index).getType()) {
                    case CAR_BRAND:
                        vehicleQuery.setBrandName(selectHelper.computeNoEditedSelector(selectors.get(index)));
                        break;

                    case USER_REGION_SUB:
                        // The region selector value holds region and sub ids separated by a comma.
                        // For example, "12,34" gives region 12 and sub 34, while "12" gives region
                        // 12 and clears the sub id to "".
                        String[] str = selectHelper.computeNoEditedSelector(selectors.get(index)).toString().split(",");
                        vehicleQuery.setRegionID(Utils.isNull(str[0]));
                        if (str.length > 1) {
                            vehicleQuery.setSubID(Utils.isNull(str[1]));
                        } else {
                            vehicleQuery.setSubID("");
                        }
                        break;

                    default:
                        break;

                }
            }
            selectHelper.showOrDismiss(false);
            // Rows are cleared before the reload, so the loading box sees a count of zero while
            // the filtered page is fetched.
            vehicleDataAdapter.clear();
            loadData(PullToRefreshView.FreshActionType.REFRESH, keyword);
        } else if (view.getId() == R.id.layoutMultiple) {//分享-多图
            List<CWMTMarketingShareCare> careList = new ArrayList<>();
            for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
                if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                    careList.add(vehicleDataAdapter.getData().get(i));
                }
            }
            if (!Utils.listIsValid(careList)) {
                Utils.toast(this, "请选择车辆");
            } else if (careList.size() > 8) {
                Utils.toast(this, "多图最多支持8辆车");
            } else {
                // Since the empty case was already handled, this branch means exactly one car.
                if (careList.size() <= 1) {//单图请求
                    getCarDetail(careList);
                } else {
                    getMarketingShareCare(careList, null);
                }
            }
        } else if (view.getId() == R.id.layoutSpecialCart) {//分享-特惠座驾
            List<CWMTMarketingShareCare> careList = new ArrayList<>();
            for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
                if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                    careList.add(vehicleDataAdapter.getData().get(i));
                }
            }
            if (!Utils.listIsValid(careList)) {
                Utils.toast(this, "请选择车辆");
            } else {
                // The cast works because ArrayList is Serializable; each element must also
                // serialize for the extra to be written.
                startActivity(new Intent(this, CWMTSpecialCartActivity.class).putExtra("careList", (Serializable) careList));
            }
        } else if (view.getId() == R.id.cbCheck) {//全选
            // A CheckBox flips its own state before its click listener runs, so isChecked here is
            // already the new state the user asked for. Unticking also resets checkedNum.
            if (cbCheck.isChecked()) {
                selectAllCar(true);
            } else {
                selectAllCar(false);
                checkedNum = 0;
            }
        } else if (view.getId() == R.id.tvCancel) {//取消
            // Cancel clears every flag, the counter and the select-all box together, so labels and
            // data agree afterwards.
            checkedNum = 0;
            cbCheck.setChecked(false);
            selectAllCar(false);
        } else if (view.getId() == R.id.tvConfirm) {//确定
            List<CWMTMarketingShareCare> careList = new ArrayList<>();
            for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
                if (vehicleDataAdapter.getData().get(i).getIsCheck()) {
                    careList.add(vehicleDataAdapter.getData().get(i));
                }
            }
            if (!Utils.listIsValid(careList)) {
                Utils.toast(this, "请选择车辆");
            } else {
                Intent intent = new Intent();
                intent.putExtra("careList", (Serializable) careList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    //全选或取消全选车辆
    private void selectAllCar(boolean isCheck) {
        // Sets the same flag on every row, then writes the labels straight from the row count
        // instead of recounting. For example, 6 rows selected gives "(6/6)" and "(6)", and
        // deselecting gives "(0/6)" and "(0)".
        for (int i = 0; i < vehicleDataAdapter.getData().size(); i++) {
            vehicleDataAdapter.getData().get(i).setIsCheck(isCheck);
        }
        tvSelectCount.setText("全选(" + (isCheck ? vehicleDataAdapter.getData().size() : 0) + "/" + vehicleDataAdapter.getData().size() + ")");
        tvConfirm.setText("确定(" + (isCheck ? vehicleDataAdapter.getData().size() : 0) + ")");
        vehicleDataAdapter.notifyDataSetChanged();
    }

    /**
     * A footer pull asks for the next page with the current keyword; loadData decides whether a
     * next page exists.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE, keyword);

    }


    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH, keyword);

    }

    /**
     * What a row tap does depends on shareType. Values 1 and 2 fetch that car's share data first;
     * value 3 only changes the adapter's display flag; any other value does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (shareType) {
            //美图分享
            case 1:
                getShareMeg(vehicleDataAdapter.getItem(position));
                break;

            //单图分享
            case 2:
                getShareMeg(vehicleDataAdapter.getItem(position));
                break;

            //特惠座驾
            case 3:
                vehicleDataAdapter.setIsNotShow(false);
                break;

        }
    }


    /**
     * 获取车辆分享信息，再按分享方式跳转
     */
    private void getShareMeg(final CWMTMarketingShareCare carDetail) {
        // Requests share data for one car, keyed by its car id and the current user id. The
        // response is sent on by shareType as it stands when the reply arrives. Errors show the
        // server message as a toast; no progress dialog is shown on this path.
        CWMTShareCareSingleRequest singleRequest = new CWMTShareCareSingleRequest();
        singleRequest.setCarId(carDetail.getFldCarID());
        singleRequest.setUserId(account.getUserId());

        service.getShareCareSingle(singleRequest, new BussinessCallBack<CWMTShareSingleData>() {

            @Override
            public void onBussinessException(int errCode, String errMsg) {
                Utils.toast(CWMTBeautyShareActvity.this, errMsg);
            }


            @Override
            public void onSuccess(ResponseInfo<CWMTShareSingleData> re) {
                if (re.result != null) {
                    switch (shareType) {
                        //美图分享
                        case 1:
                            beautifulPictureShare(re.result, carDetail);
                            break;

                        //单图分享
                        case 2:
                            singleFigureShare(re.result, carDetail);
                            break;
                    }

                }
            }

        });
    }


    /**
     * 多图分享-单图请求 获取车辆详情信息
     */
    private void getCarDetail(final List<CWMTMarketingShareCare> careList) {
        // Single-car path of the multi-image share: uses only the first list item and chains two
        // requests, car detail and then share data. The dialog is shown once before the first
        // request and dismissed in the second request's onFinish.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(CWMTBeautyShareActvity.this, "加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // The request constructor takes an int, so the item's car id is converted here. The same
        // number is reused as the share request's car id below.
        final int carId = Utils.toNumeric(careList.get(0).getFldCarID());
        CWMTFldCarIDRequest toolCarQueryDetailRequest = new CWMTFldCarIDRequest(carId);
        service.getCarDetail(toolCarQueryDetailRequest, new BussinessCallBack<CWMTCarDetail>() {
            @Override
            public void onBussinessException(int errCode, String errMsg) {
                // If the detail request fails, the dialog is closed, and the alert's callback
                // finishes the activity once the user dismisses it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Utils.alert(CWMTBeautyShareActvity.this, "没有获取到车辆明细信息", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });

            }

            @Override
            public void onSuccess(ResponseInfo<CWMTCarDetail> re) {
                // Only a non-null CWMTCarDetail result goes on to the share-data request; anything
                // else shows the same alert and ends the screen.
                if (re.result != null && re.result instanceof CWMTCarDetail) {

                    //得到车辆分享信息

                    CWMTCarDetail carDetail = re.result;

                    CWMTShareCareSingleRequest singleRequest = new CWMTShareCareSingleRequest();
                    singleRequest.setCarId(carId);
                    singleRequest.setUserId(account.getUserId());

                    final CWMTCarDetail finalCarDetail = carDetail;
                    service.getShareCareSingle(singleRequest, new BussinessCallBack<CWMTShareSingleData>() {

                        @Override
                        public void onBussinessException(int errCode, String errMsg) {
                            Utils.toast(CWMTBeautyShareActvity.this, errMsg);
                        }


                        @Override
                        public void onSuccess(ResponseInfo<CWMTShareSingleData> re) {
                            if (re.result != null) {
                                // Share data and the full car detail go to
                                // CWMTShareUtils.sharePhotos; a null share result shows nothing.
                                CWMTShareUtils.sharePhotos(CWMTBeautyShareActvity.this, re.result, finalCarDetail);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                } else {
                    Utils.alert(CWMTBeautyShareActvity.this, "没有获取到车辆明细信息", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                }
            }


            @Override
            public void onFinish() {
                // This onFinish leaves the dialog alone, so it stays visible while the second
                // request is running.
                super.onFinish();

            }

        });
    }


    /**
     * 多图分享跳转到选择车图（多图）
     */
    private void getMarketingShareCare(final List<CWMTMarketingShareCare> carList, final List<CustomBeautifulPicture> customBeautifulPictures) {
        //选择车辆
        final StringBuffer stringBuffer = new StringBuffer();
        // Joins the car ids with commas and adds none after the last one. For example, ids 101,
        // 102 and 103 give "101,102,103", and a single car gives just its id.
        for (int i = 0; i < carList.size(); i++) {
            if (carList.size() == i + 1) {
                stringBuffer.append(carList.get(i).getFldCarID());
            } else {
                stringBuffer.append(carList.get(i).getFldCarID() + ",");
            }
        }
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(CWMTBeautyShareActvity.this, "加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        CWMTShareCareSingleRequest singleRequest = new CWMTShareCareSingleRequest();
        singleRequest.setShareCarIdString(stringBuffer.toString());
        service.getMarketingShareCare(singleRequest, new BussinessCallBack<CWMTShareSingleData>() {

            @Override
            public void onBussinessException(int errCode, String errMsg) {
                Utils.toast(CWMTBeautyShareActvity.this, errMsg);
            }


            @Override
            public void onSuccess(ResponseInfo<CWMTShareSingleData> re) {
                if (re.result != null) {

                    //获取二维码图片
                    CWMTMarketingShareCare codeImageInfo = new CWMTMarketingShareCare();
                    // Builds a barcode image URL from the share URL. Uri.encode escapes characters
                    // such as ? and &, so the whole share link stays one query value.
                    codeImageInfo.setFldPic1("http://b.bshare.cn/barCode?site=weixin&url=" + Uri.encode(re.result.getShareUrl()));

                    // Adds the barcode entry to the caller's list in place, so the list sent to
                    // the next screen ends with it. For example, 3 checked cars become 4 entries.
                    carList.add(codeImageInfo);

                    ArrayList<String> carPhotos = new ArrayList<>();
                    // With custom pictures, their paths are used and the barcode image is added
                    // last. Otherwise each entry's fldPic1 is used, and the added barcode entry
                    // already sits last, so the barcode comes last either way.
                    if (Utils.listIsValid(customBeautifulPictures)) {
                        for (CustomBeautifulPicture item : customBeautifulPictures) {
                            carPhotos.add(Utils.toString(item.getImagePath()));
                        }
                        carPhotos.add(codeImageInfo.getFldPic1());
                    } else {
                        for (int i = 0; i < carList.size(); i++) {
                            carPhotos.add(carList.get(i).getFldPic1());
                        }
                    }

                    Intent intent = new Intent(CWMTBeautyShareActvity.this, CWMTSelectPhotosActivity.class);
                    intent.putExtra("carList", (Serializable) carList);

                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareId(re.result.getShareId());
                    shareInfo.setGroupName(re.result.getGroupName());
                    shareInfo.setShareUrl(re.result.getShareUrl());
                    shareInfo.setShareImageUrls(carPhotos);
                    shareInfo.setShareDetails(re.result.getTitle());
                    // Marks this share as a car list for the receiving screen; the single-car
                    // flows do not set a share type.
                    shareInfo.setShareType("list_car");
                    intent.putExtra("ShareInfo", shareInfo);

                    startActivity(intent);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is closed here whatever the outcome, after success or error handling.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        });
    }


    /**
     * 跳转到分享单图界面
     *
     * @param singInfo
     * @param carDetail
     */
    private void singleFigureShare(CWMTShareSingleData singInfo, CWMTMarketingShareCare carDetail) {
        if (Utils.stringIsValid(singInfo.getShareUrl()) && carDetail != null) {
            //车辆图片列表
            ArrayList<String> carPhotos = new ArrayList<>();
            if (Utils.stringIsValid(carDetail.getFldPic1()))
                carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ? carDetail.getFldPic1() : ImageUtils.format(this, carDetail.getFldPic1())));
            if (Utils.stringIsValid(carDetail.getFldPic2()))
                carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ? carDetail.getFldPic2() : ImageUtils.format(this, carDetail.getFldPic2())));
            if (Utils.stringIsValid(carDetail.getFldPic3()))
                carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ? carDetail.getFldPic3() : ImageUtils.format(this, carDetail.getFldPic3())));
            if (Utils.stringIsValid(carDetail.getFldPicVariable())) {
                // split takes a regex, so the pipe is escaped. Trailing empty pieces are dropped
                // by split, and inner empty pieces are skipped by the check below; for example,
                // "a.jpg||b.jpg|" gives two photos.
                String[] pictures = carDetail.getFldPicVariable().split("\\|");
                for (int i = 0; i < pictures.length; i++) {
                    if (Utils.stringIsValid(pictures[i]))
                        carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ? pictures[i] : ImageUtils.format(this, pictures[i])));
                }
            }
            if (carPhotos.size() < 0) {
                Utils.toast(this, "亲，请先上传车辆图片!");
                return;
            }

            //分享内容   格式：【车辆型号】【上牌时间】【行驶里程】【车辆价格】【联系方式】【店铺名称】【车辆详情】
            String carDetails = "";
            carDetails += "【车辆型号】" + Utils.toString(carDetail.getFldCarName());
            carDetails += "\n【上牌时间】" + Utils.dateSplit(carDetail.getFldPlateFirstDate());
            carDetails += "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" + "\n";
            if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0.0f) {
                if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0.0f) {
                    carDetails += "【车辆价格】" + Utils.floatPrice2(carDetail.getFldSalesPrice()) + "万元" + "，官方指导价：" + Utils.floatPrice2(carDetail.getCszdj()) + "万+" + Utils.floatPrice2(carDetail.getPurchaseTax()) + "万（购置税），省" + Utils.floatPrice2(carDetail.getSavePrice()) + "万" + "\n";
                } else {
                    carDetails += "【车辆价格】" + Utils.floatPrice2(carDetail.getFldSalesPrice()) + "万元" + "\n";
                }
            }
            carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel()) + "\n";
            carDetails += "【店铺名称】" + Utils.toString(carDetail.getGroupName()) + "\n";
            carDetails += "【车辆详情】" + Utils.toString(singInfo.getShareUrl());

            Intent intent = new Intent(this, CWSelectVehicleImageActvity.class);

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(singInfo.getShareUrl());
            shareInfo.setShareImageUrls(carPhotos);
            shareInfo.setShareDetails(carDetails);
            // The tag image list holds the group logo five times; the logo list below holds it
            // once.
            ArrayList<String> tags = new ArrayList<>();
            tags.add(account.getGroupLogo());
            tags.add(account.getGroupLogo());
            tags.add(account.getGroupLogo());
            tags.add(account.getGroupLogo());
            tags.add(account.getGroupLogo());
            shareInfo.setTagImageUrls(tags);

            ArrayList<String> logo = new ArrayList<>();
            logo.add(account.getGroupLogo());
            shareInfo.setLogoImageUrls(logo);
            // The car name is brand and series joined by one space; Utils.toString is applied to
            // each part before the join.
            shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
            shareInfo.setCarPrice(Utils.floatPrice2(carDetail.getFldSalesPrice()) + "万");
            shareInfo.setCarIntro(Utils.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌" + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");
            intent.putExtra("ShareInfo", shareInfo);

            startActivity(intent);

        } else {
            Utils.toast(this, "亲，还未查询到车辆详情，请稍后...");
            return;
        }
    }


    /**
     * 跳转到美图分享
     *
     * @param singInfo
     * @param carDetail
     */
    private void beautifulPictureShare(CWMTShareSingleData singInfo, CWMTMarketingShareCare carDetail) {
        // Builds the same photo list and share text as singleFigureShare, except that the plate
        // date uses CWMTDateUtil with FORMAT_MD2 and prices use floatPrice. The result goes to
        // CWMTBeautifulPictureDataSourceActivity both as separate extras and inside a ShareInfo.
        if (Utils.stringIsValid(singInfo.getShareUrl()) && carDetail != null) {
            //车辆图片列表
            ArrayList<String> carPhotos = new ArrayList<>();
            if (Utils.stringIsValid(carDetail.getFldPic1()))
                carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ? carDetail.getFldPic1() : ImageUtils.format(this, carDetail.getFldPic1())));
            if (Utils.stringIsValid(carDetail.getFldPic2()))
                carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ? carDetail.getFldPic2() : ImageUtils.format(this, carDetail.getFldPic2())));
            if (Utils.stringIsValid(carDetail.getFldPic3()))
                carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ? carDetail.getFldPic3() : ImageUtils.format(this, carDetail.getFldPic3())));
            if (Utils.stringIsValid(carDetail.getFldPicVariable())) {
                String[] pictures = carDetail.getFldPicVariable().split("\\|");
                for (int i = 0; i < pictures.length; i++) {
                    if (Utils.stringIsValid(pictures[i]))
                        carPhotos.add(Utils.toString(pictures[i].startsWith("http://") ? pictures[i] : ImageUtils.format(this, pictures[i])));
                }
            }
            if (carPhotos.size() < 0) {
                Utils.toast(this, "亲，请先上传车辆图片!");
                return;
            }

            //分享内容   格式：【车辆型号】【上牌时间】【行驶里程】【车辆价格】【联系方式】【店铺名称】【车辆详情】
            String carDetails = "";
            carDetails += "【车辆型号】" + Utils.toString(carDetail.getFldCarName());//车辆型号
            carDetails += "\n【上牌时间】" + CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2);

            carDetails += "\n【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" + "\n";
            if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0.0f) {
                if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0.0f) {
                    carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元" + "，官方指导价：" + Utils.floatPrice(carDetail.getCszdj()) + "万+" + Utils.floatPrice(carDetail.getPurchaseTax()) + "万（购置税），省" + Utils.floatPrice(carDetail.getSavePrice()) + "万" + "\n";
                } else {
                    carDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元" + "\n";
                }
            }
            carDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel()) + "\n";
            carDetails += "【店铺名称】" + Utils.toString(carDetail.getGroupName()) + "\n";
            carDetails += "【车辆详情】" + Utils.toString(singInfo.getShareUrl());

            Intent intent = new Intent(this, CWMTBeautifulPictureDataSourceActivity.class);

            // The pairing of extras is kept as written: the extra named personMerchantId carries
            // account.getGroupID(), and the one named groupId carries the parsed person-merchant
            // id. Receivers read them under these keys.
            intent.putExtra("personMerchantId", account.getGroupID());
            // getBeldetorPersonMerchantID must hold numeric text here, because Integer.parseInt
            // throws on anything else, including null.
            intent.putExtra("groupId", Integer.parseInt(account.getBeldetorPersonMerchantID()));
            //用户ID
            intent.putExtra("userId", account.getUserId());

            // The ShareInfo is created here but only filled after the extras are added; it has no
            // tag images, unlike the single-image flow.
            ShareInfo shareInfo = new ShareInfo();
            //带分享标识的车辆短链接
            intent.putExtra("carShareUrl", singInfo.getShareUrl());
            //分享语
            intent.putExtra("carShareDetails", carDetails);
            //车辆图集
            intent.putStringArrayListExtra("carPhotos", carPhotos);
            //签名水印
            intent.putExtra("carLogoUrl", account.getGroupLogo());
            //车名
            intent.putExtra("carName", Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
            //车价格
            intent.putExtra("carPrice", Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
            //车描述
            intent.putExtra("carIntro", CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "上牌" + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");


            // Holds the same URL, photos, text, logo, name, price and intro as the separate extras
            // above, so the receiver can read either form.
            shareInfo.setShareUrl(singInfo.getShareUrl());
            shareInfo.setShareImageUrls(carPhotos);
            shareInfo.setShareDetails(carDetails);
            ArrayList<String> logo = new ArrayList<>();
            logo.add(account.getGroupLogo());
            shareInfo.setLogoImageUrls(logo);
            shareInfo.setCarName(Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2()));
            shareInfo.setCarPrice(Utils.floatPrice(carDetail.getFldSalesPrice()) + "万");
            shareInfo.setCarIntro(CWMTDateUtil.format(carDetail.getFldPlateFirstDate(), CWMTDateUtil.FORMAT_MD2) + "上牌" + " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里");

            //美图分享参数
            intent.putExtra("ShareInfo", shareInfo);

            startActivity(intent);

        } else {
            Utils.toast(this, "亲，还未查询到车辆详情，请稍后...");
            return;
        }
    }


    /**
     * Created by the first loadData call and reused afterwards, so filters set by the commit
     * button and page numbers carry over between loads.
     */
    private CWMTMarketingShareCareQuery vehicleQuery;
    private CWMTMarketingShareCareRequest vehicleQueryRequest;

    /**
     * Uses the default page size and an empty keyword, which clears any search text on this
     * request.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE, "");
    }


    /**
     * Uses the default page size and the given keyword.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, final String searchName) {
        loadData(action, ValueConst.PAGE_SIZE, searchName);
    }

    /**
     * 初始化数据
     *
     * @param action     动作
     * @param pageSize   每页条目数
     * @param searchName 关键字
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, final int pageSize, final String searchName) {

        // The first call builds the query whatever the action: the current user id, every filter
        // from the incoming query when present, the optional first car id, and page 1.
        if (vehicleQueryRequest == null) {
            vehicleQueryRequest = new CWMTMarketingShareCareRequest();
            vehicleQuery = new CWMTMarketingShareCareQuery();
            vehicleQuery.setCurrentUserID(account.getUserId());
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
                // The order name is turned into a string, and a null becomes "".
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
            if (carId > 0) {
                vehicleQuery.setFirstCarID(carId);
            }
            vehicleQueryRequest.setPageNo(1);
        } else {

            // If the row count is not a multiple of PAGE_SIZE, the last page was short, so nothing
            // more is fetched. With PAGE_SIZE 10, 25 rows shows "no more" and stops, while 20 rows
            // asks for page 3. An empty list gives remainder 0 and asks for page 1.
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                int num = vehicleDataAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(this, "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                } else {
                    vehicleQueryRequest.setPageNo((vehicleDataAdapter.getCount() / ValueConst.PAGE_SIZE) + 1);
                }
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                // A refresh goes back to page 1. NONE on a later call keeps whatever page number
                // the request last held.
                vehicleQueryRequest.setPageNo(1);
            }

        }

        // The keyword is set on every call; it starts as the incoming query's keyword.
        vehicleQuery.setKeyWord(searchName);
        vehicleQueryRequest.setQuery(vehicleQuery);
        // The size is written on every call, so an explicit size lasts only for that request.
        vehicleQueryRequest.setPageSize(pageSize);

        // Shows the box in its loading state before the request. Success calls show with false,
        // false and failure with false, true, both using the count at that moment.
        box.show(vehicleDataAdapter.getCount(), true, false);

        service.getMarketingShareCareList(vehicleQueryRequest, new BussinessCallBack<List<CWMTMarketingShareCare>>() {

            @Override
            public void onSuccess(ResponseInfo<List<CWMTMarketingShareCare>> re) {
                if (re.result != null) {

                    // The total count is read from the user tag only when it is a TotalCountData.
                    if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
                        shareCount = Utils.toString(((TotalCountData) getUserTag()).getTotalCount());
                    }

                    // Load-more appends the page; refresh and NONE replace all rows, which also
                    // drops the checked flags held by the old items.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        vehicleDataAdapter.addRows(re.result);
                    } else {
                        vehicleDataAdapter.clear();
                        vehicleDataAdapter.addRows(re.result);
                    }
                    //刷新
                    if (PullToRefreshView.FreshActionType.REFRESH == action) {
                        checkedNum = 0;
                    }
                    tvSelectCount.setText("全选(" + checkedNum + "/" + vehicleDataAdapter.getData().size() + ")");
                    vehicleDataAdapter.notifyDataSetChanged();
                }
                box.show(vehicleDataAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errCode, String errMsg) {
                box.show(vehicleDataAdapter.getCount(), false, true);
                Utils.toast(CWMTBeautyShareActvity.this, errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Always stops the pull animation after the request ends, whether it succeeded or
                // failed.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    /**
     * 刷新全部
     */
    public void refreshAll() {
        // Public hook that reloads page one with the current keyword, but only once the adapter
        // exists.
        if (this.vehicleDataAdapter != null && this.vehicleDataAdapter.getCount() >= 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, keyword);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
