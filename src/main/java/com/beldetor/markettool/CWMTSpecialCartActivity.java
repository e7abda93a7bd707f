/*
 * Shows a themed list of cars passed in by the launching Intent and turns that selection into a
 * shareable page. onCreate binds the views, loads the subsidiary info (its address fills tvAddress
 * and later the page data) and installs a header whose action button runs getShareDetail.
 * getShareDetail converts `list` into per-car display rows, serialises them with cover and contact
 * fields to JSON, asks the poster service for a share link, then opens CWMTCommonShareDialog with
 * the request, the cars and the link. The cover and car pickers report back through
 * onActivityResult, which updates imageUrl, specialId and the adapter. One progress dialog is
 * shown before each network call and dismissed in its callbacks.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.markettool.adapter.CWMTSpecialCartAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.dto.CWMTSubsidiaryRequest;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.entity.CWMTSpecialPageData;
import com.beldetor.markettool.entity.CWMTSpecialPageDataCarList;
import com.beldetor.markettool.entity.CWMTSubsidiaryInfo;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.activity.help.xrefresh.RecyclerViewDivider;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.beldetor.markettool.view.CWMTCommonShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CWMTSpecialCartActivity extends CWMTCommonActivity implements View.OnClickListener {

    /**
     * Request codes for the two picker screens; they must differ so onActivityResult can tell the
     * car result from the cover result.
     */
    private final int SELECTSHARECAR =1001;
    private final int SELECTTHEMATICAP =1002;
    private TextView tvRegion,tvAddress,tvName,tvCarNumber,tvSmallShop,tvThematicap,tvSelectCar;
    private LinearLayout layoutPhone,layoutChangeStyle;
    private SimpleDraweeView sdvImage;
    private XRefreshView xRefreshView ;
    private RecyclerView recyclerView;
    private CheckBox cbCheck;

    private ProgressDialog progressDialog;
    private Account account;
    private CWMTVehicleService service;
    /**
     * Stays null until getSubsidiaryInfo succeeds; getShareDetail then falls back to an empty
     * address and the app name as group name.
     */
    private CWMTSubsidiaryInfo cwmtSubsidiaryInfo;

    /**
     * Cars shown and shared; starts empty and is replaced by the "careList" Intent extra when
     * present.
     */
    private List<CWMTMarketingShareCare> list=new ArrayList<>();
    private CWMTSpecialCartAdapter adapter;

    /**
     * Cover chosen in the picker, made absolute in onActivityResult; null until a cover is picked.
     */
    private String imageUrl;
    /**
     * Id of the chosen theme, sent as the request's tableId; null if no cover was picked.
     */
    private String specialId;

    private PermissionUtils permissionUtils;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_special_cart);

        // Created once and not cancelable by the user, then reused by both network calls.
        if(progressDialog == null){
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        account = LoginService.getCurrentUser(this);
        // Callback-style service from the library ServiceUtils; getShareDetail instead takes an
        // Rx-style service from the network ServiceUtils.
        service = com.beldetor.library.service.ServiceUtils.getService(this, CWMTVehicleService.class);
        if(permissionUtils==null){
            permissionUtils = new PermissionUtils(this);
        }

        Intent intent=getIntent();
        // Unchecked cast of the serialized extra; without the extra the list stays empty and the
        // count text reads 0 cars.
        if(intent!=null&&intent.hasExtra("careList")){
            list= (List<CWMTMarketingShareCare>) intent.getSerializableExtra("careList");
        }

        // Order matters: bindView builds the adapter from `list`, so the extra must be read first,
        // and getSubsidiaryInfo writes tvAddress, so views must be bound before it.
        bindView();
        getSubsidiaryInfo();
        title();
    }

    private void title(){
        new CWMTActivityHeaderHelper(this).initHeader("专题推车", true, "去分享", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareDetail();
            }
        });
    }

    /**
     * Builds a share request from the current cars, cover and account, fetches the share link, and
     * on success opens the share dialog screen.
     */
    private void getShareDetail(){
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }

        CWMTPosterService posterService = com.beldetor.common.base.network.ServiceUtils.getService(this, CWMTPosterService.class);
        CWMTShareRequest request=new CWMTShareRequest();
        request.setGroupId(Utils.toNumeric(account.getGroupID()));
        request.setUserId(Utils.toString(account.getUserId()));
        request.setPersonMerchantId(Utils.toNumeric(account.getBeldetorPersonMerchantID()));

        // carList and dataCarLists are filled in the same index order, one entry per car; 3 cars
        // give an id array of length 3 and 3 display rows.
        String[] carList=new String[list.size()];
        List<CWMTSpecialPageDataCarList> dataCarLists=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            CWMTSpecialPageDataCarList cwmtSpecialPageDataCarList=new CWMTSpecialPageDataCarList();
            carList[i]=Utils.toString(list.get(i).getFldCarID());
            cwmtSpecialPageDataCarList.setCarID(list.get(i).getFldCarID());
            cwmtSpecialPageDataCarList.setCarImg(CWMTFileUtil.getUrFullPath(this,list.get(i).getFldPic1()));
            // Mileage and price are stored as display strings: the formatted number plus a unit
            // suffix (万公里 for mileage, 万 for price).
            cwmtSpecialPageDataCarList.setCarMileage(Utils.floatPrice(list.get(i).getFldKM())+"万公里");
            cwmtSpecialPageDataCarList.setCarName(list.get(i).getFldCarName());
            cwmtSpecialPageDataCarList.setCarPlateDate(Utils.dateToString("yyyy年MM月",list.get(i).getFldPlateFirstDate()));
            cwmtSpecialPageDataCarList.setCarLocation(list.get(i).getCarCity());
            cwmtSpecialPageDataCarList.setCarPrice(Utils.floatPrice2(list.get(i).getFldSalesPrice())+"万");
            dataCarLists.add(cwmtSpecialPageDataCarList);
        }

        request.setLinkCarIds(carList);
        request.setTableId(specialId);
        request.setShareType(5);
        request.setLinkType(3);

        CWMTSpecialPageData pageData=new CWMTSpecialPageData();
        // The second check tests the value after conversion; with no cover picked, specialImg
        // becomes "" while the request's imageUrl keeps the unconverted value.
        if(Utils.stringIsValid(imageUrl)){
            imageUrl= CWMTFileUtil.getUrFullPath(this,imageUrl);
        }
        if(Utils.stringIsValid(imageUrl)){
            pageData.setSpecialImg(imageUrl);
        }else {
            pageData.setSpecialImg("");
        }
        request.setImageUrl(imageUrl);
        pageData.setContactsMobile(account.getPhoneNumber());
        if(cwmtSubsidiaryInfo!=null){
            pageData.setGroupAddress(Utils.toString(cwmtSubsidiaryInfo.getFldSubCarAddress()));
            pageData.setGroupName(Utils.toString(cwmtSubsidiaryInfo.getGroupName()));
        }else {
            pageData.setGroupAddress("");
            pageData.setGroupName(getResources().getString(R.string.app_name));
        }
        pageData.setGroupLink(account.getMobileUrl());
        pageData.setContactsName(account.getUserName());
        pageData.setContactsMobile(account.getPhoneNumber());
        pageData.setCarList(dataCarLists);
        // Page data travels as a JSON string inside the request, built from the fields set above.
        request.setPageData(JSON.toJSONString(pageData));

        // handleResult unwraps the server response before applySchedulers sets the threads;
        // BaseObserver then routes to onSuccess or onFailure.
        posterService.getShareUrl(request)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<CWMTShareDetail>(this) {
                    @Override
                    public void onSuccess(CWMTShareDetail detail) {

                        CWMTShareSingleData shareSingleData =new CWMTShareSingleData();
                        // A null detail still opens the share screen, only with an empty share
                        // data object.
                        if(detail!=null){
                            shareSingleData.setShareId(detail.getShareId());
                            shareSingleData.setImageUrl(Utils.toString(detail.getLinkIcon()));
                            shareSingleData.setTitle(Utils.toString(detail.getTitle()));
                            shareSingleData.setShareUrl(detail.getLink());
                        }
                        // The share screen is started as an activity; `list` is cast to
                        // Serializable to fit the extra.
                        startActivity(new Intent(CWMTSpecialCartActivity.this,CWMTCommonShareDialog.class)
                                .putExtra("CWMTShareRequest",request)
                                .putExtra("CWMTMarketingShareCare",(Serializable)list)
                                .putExtra("ShareSingleData",shareSingleData)
                                .putExtra("ShareType","specialList")
                        );
                        // The slide transition must be set right after startActivity to apply to
                        // that launch.
                        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // The base observer handles the error first; this override only adds
                        // dismissing the dialog.
                        super.onFailure(code, error);
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads the account's subsidiary by its sub id and stores it for later share page data.
     */
    private void getSubsidiaryInfo(){
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        CWMTSubsidiaryRequest cwmtSubsidiaryRequest = new CWMTSubsidiaryRequest(Utils.toString(account.getSubId()));
        service.getSubsidiaryInfoByIdAndGroupID(cwmtSubsidiaryRequest,new BussinessCallBack<CWMTSubsidiaryInfo>(){

            @Override
            public void onBussinessException(int resultCode, String resultMessage) {
                // Only a toast; tvAddress and cwmtSubsidiaryInfo stay unchanged.
                Utils.toast(CWMTSpecialCartActivity.this, resultMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CWMTSubsidiaryInfo> responseInfo) {
                if (responseInfo.result != null) {
                    cwmtSubsidiaryInfo=responseInfo.result;
                    tvAddress.setText(Utils.toString(responseInfo.result.getFldSubCarAddress()));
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
    }

    /**
     * Looks up views, fills region and name lines from the account, wires click handlers and sets
     * up the car list.
     */
    private void bindView(){
        tvRegion= (TextView) findViewById(R.id.tvRegion);
        cbCheck= (CheckBox) findViewById(R.id.cbCheck);
        tvAddress= (TextView) findViewById(R.id.tvAddress);
        tvName= (TextView) findViewById(R.id.tvName);
        tvCarNumber= (TextView) findViewById(R.id.tvCarNumber);
        tvSmallShop= (TextView) findViewById(R.id.tvSmallShop);
        tvThematicap= (TextView) findViewById(R.id.tvThematicap);
        tvSelectCar= (TextView) findViewById(R.id.tvSelectCar);
        sdvImage= (SimpleDraweeView) findViewById(R.id.sdvImage);
        layoutPhone= (LinearLayout) findViewById(R.id.layoutPhone);
        layoutChangeStyle= (LinearLayout) findViewById(R.id.layoutChangeStyle);

        tvRegion.setText(Utils.toString(account.getSubName()));
        // Name and phone share one line, separated by four spaces.
        tvName.setText(Utils.toString(account.getUserName())+"    "+Utils.toString(account.getPhoneNumber()));

        layoutPhone.setOnClickListener(this);
        tvSmallShop.setOnClickListener(this);
        tvThematicap.setOnClickListener(this);
        tvSelectCar.setOnClickListener(this);
        cbCheck.setOnClickListener(this);

        sdvImage.setImageResource(R.mipmap.icon_special_banner);

        xRefreshView= (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        adapter=new CWMTSpecialCartAdapter(this,R.layout.item_cwmt_special_cart,list);
        // Starts in display mode 1; cbCheck toggles it between 0 and 1.
        adapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider 20dp tall in little_gray between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(this,20),getResources().getColor(R.color.little_gray)));
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(false);
        // Pull-up loading, auto load-more and RecyclerView pull-up are all off; the listener's
        // callbacks are empty.
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.setXRefreshViewListener(xRefreshListener);
        recyclerView.setAdapter(adapter);

        // Count text from the initial list; with 4 cars it reads 为您精选4辆好车.
        tvCarNumber.setText("为您精选"+list.size()+"辆好车");
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.layoutPhone){//热线电话
            // Does nothing when the account has no phone number.
            if(Utils.stringIsValid(account.getPhoneNumber())){
                permissionUtils.callPhone("tel:"+account.getPhoneNumber());
            }
        }else if(view.getId()==R.id.tvSmallShop){
            String mobileUrl=account==null?null:account.getMobileUrl();
            //前往同商小店
            if(Utils.stringIsValid(mobileUrl)){
                // Opens the shop page through an implicit action made from the package name plus
                // ".common.SmallShopX5WebActivity", passing the account's mobile url.
                Intent intent = new Intent(DeviceUtils.getPackageName(this) + ".common.SmallShopX5WebActivity");
                intent.putExtra("url", mobileUrl);
                startActivity(intent);
            }
        }else if(view.getId()==R.id.tvThematicap){//修改专题封面
            Intent intent =new Intent(this,CWMTThematicMapActivity.class);
            startActivityForResult(intent,SELECTTHEMATICAP);
        }else if(view.getId()==R.id.tvSelectCar){//编辑车辆
            Intent intent =new Intent(this,CWMTBeautyShareActvity.class).putExtra("isShowBottomBtn",true);
            startActivityForResult(intent,SELECTSHARECAR);
        }else if(view.getId()==R.id.cbCheck){
            // Flips the adapter mode 0↔1 and redraws every row.
            adapter.setType(adapter.getType()== 0?1:0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Car picker result: replaces the adapter's contents with the returned cars and refreshes
        // the count text from the new size.
        if(requestCode==SELECTSHARECAR&&resultCode==RESULT_OK){
            if(data!=null){
                List<CWMTMarketingShareCare> careList= (List<CWMTMarketingShareCare>) data.getSerializableExtra("careList");
                adapter.clear();
                adapter.addAllData(careList);
                adapter.notifyDataSetChanged();
                tvCarNumber.setText("为您精选"+careList.size()+"辆好车");
            }
        }else if(requestCode==SELECTTHEMATICAP&&resultCode==RESULT_OK){
            // Cover picker result: stores the image and theme id for the next share request.
            imageUrl=data.getStringExtra("imageUrl");
            specialId=data.getStringExtra("specialId");
            // Relative paths get the image_mobile_path prefix, e.g. "a.jpg" becomes prefix +
            // "a.jpg"; values starting with http (any case, which also covers https) are kept.
            if(!imageUrl.toLowerCase().startsWith("http")){
                imageUrl=getResources().getString(R.string.image_mobile_path)+imageUrl;
            }
            String imageName=data.getStringExtra("imageName");
            sdvImage.setImageURI(imageUrl);
        }
    }

    /**
     * Required by the refresh view; both refresh and load-more callbacks are no-ops.
     */
    XRefreshView.SimpleXRefreshListener xRefreshListener =new XRefreshView.SimpleXRefreshListener(){
        @Override
        public void onRefresh(boolean isPullDown) {
        }
        @Override
        public void onLoadMore(boolean isSilence) {
        }
    };
}
