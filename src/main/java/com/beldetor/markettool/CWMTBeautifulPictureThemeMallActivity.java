/*
 * Lists template groups fetched from the poster service and hands a chosen template back to the
 * activity that started it. onCreate wires the header, a pull-to-refresh layout and a vertical
 * list, then runs the first load. Each load rebuilds the adapter's rows and refreshes the screen
 * through the delayed handler message. Tapping a picture in a group stores that group's items in
 * listBeauty and opens the photo browser. When the browser returns OK, onActivityResult uses
 * listBeauty to turn the chosen index into a beauty id, returns it to the caller and finishes.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.tool.BeautifulPictureThemeMallItemDecoration;
import com.beldetor.markettool.adapter.CWMTBeautifulPictureThemeMallAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTBeautyData;
import com.beldetor.markettool.entity.CWMTBeautyDataBeautys;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTPosterService;

import java.util.ArrayList;
import java.util.List;

//模板商城
public class CWMTBeautifulPictureThemeMallActivity extends CWMTCommonActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate before the first load, so loadMallThemeList must not run earlier.
     */
    private CWMTPosterService posterService;

    private static final int REQUEST_TEMPLATES_BROWSE = 2010;
    private static final int REQUEST_DOWNLOADED_BROWSE = 2011;

    /**
     * The load types double as the handler's message codes, so the type passed to
     * loadMallThemeList picks the handler branch or the endRefresh path.
     */
    private static final int LOAD_TYPE_INIT = 2015;
    private static final int LOAD_TYPE_REFRESH = 2016;

    private SwipeRefreshLayout swipeRefresh = null;
    private RecyclerView recyclerView = null;


    /**
     * Set only in onRefresh and cleared by the refresh message or endRefresh, so at most one
     * refresh request runs at a time.
     */
    private boolean isRefreshing = false;

    private CWMTBeautifulPictureThemeMallAdapter themeMallAdapter = null;

    /**
     * Built without a Looper argument, so it posts to the thread that creates the activity, which
     * is the main thread, where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_TYPE_INIT://延迟加载
                    // An initial load was not started by a pull, so the spinner is left alone.
                    themeMallAdapter.notifyDataSetChanged();
                    break;
                case LOAD_TYPE_REFRESH://刷新
                    themeMallAdapter.notifyDataSetChanged();
                    swipeRefresh.setRefreshing(false);
                    isRefreshing = false;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_mt_activity_beautifulpicture_thememall);//设置内容布局

        posterService = ServiceUtils.getService(this, CWMTPosterService.class);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);

        //头部部分
        CWMTActivityHeaderHelper activityHeaderHelper = new CWMTActivityHeaderHelper(this);
        activityHeaderHelper.initHeader("模板商城", true);

        //下拉刷新控件
        swipeRefresh.setColorSchemeResources(R.color.medium_turquoise);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);

        //布局管理器.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new BeautifulPictureThemeMallItemDecoration(getResources().getDimensionPixelSize(R.dimen.beautifulpicture_thememall_itemdecoration)));

        //设置适配器
        themeMallAdapter = new CWMTBeautifulPictureThemeMallAdapter(this, new ArrayList<CWMTBeautyData>());
        recyclerView.setAdapter(themeMallAdapter);

        themeMallAdapter.setOnClickPhotoViewListener(new CWMTBeautifulPictureThemeMallAdapter.OnClickPhotoViewListener() {
            @Override
            public void onClick(int position, int typeId, String themeName, List<CWMTBeautyDataBeautys> list) {
                // Thumbnail URLs are joined with a trailing separator, e.g. thumbs "a" and "b"
                // give "a|b|"; the string stays empty when the list fails Utils.listIsValid.
                String templatesUrl="";
                if(Utils.listIsValid(list)){
                    // Kept so onActivityResult can map the browser's selected index back to an
                    // item; it changes only when the tapped list is valid, otherwise the previous
                    // group's list stays.
                    listBeauty = list;
                    for (int i = 0; i < list.size(); i++) {
                        CWMTBeautyDataBeautys beautyDataBeautys = list.get(i);
                        if (beautyDataBeautys != null) {
                            // Null items and invalid thumbnails are left out of the joined string
                            // but remain in listBeauty.
                            if (Utils.stringIsValid(beautyDataBeautys.getTemThumb())) {
                                templatesUrl += beautyDataBeautys.getTemThumb() + "|";
                            }
                        }

                    }
                }

                //跳转下一个页面
                Intent intent = new Intent(CWMTBeautifulPictureThemeMallActivity.this, CWMTBeautifulPicturePhotoBrowserActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("tag", "查看");
                // The tapped position tells the browser which image to open first.
                intent.putExtra("selectedIndex", position);
                intent.putExtra("imgUrls", templatesUrl);
                startActivityForResult(intent, REQUEST_TEMPLATES_BROWSE);
            }
        });

        // Uses the init type so a failed first load does not touch the refresh spinner.
        loadMallThemeList(LOAD_TYPE_INIT);//加载模板商店分组信息


    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns RESULT_OK with no data Intent, so the caller gets no extras on back.
     */
    private void back() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 加载模板商城列表
     */
    private void loadMallThemeList(final int loadType) {

        // The request passes through handleResult and then applySchedulers before the observer,
        // built with this activity, receives it.
        posterService.getBeautyType("normal")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTBeautyData>>(CWMTBeautifulPictureThemeMallActivity.this) {
                    @Override
                    public void onSuccess(final APIResponseList<CWMTBeautyData> responseList) {
                        if (responseList.getData() != null) {
                            // Rows are replaced rather than appended, so repeated refreshes do not
                            // duplicate groups; the adapter is told of the change only when the
                            // delayed message arrives.
                            themeMallAdapter.getData().clear();

                            //添加已下载项
                            CWMTBeautyData beautyData = new CWMTBeautyData();
                            // An empty entry always takes the first row, ahead of every server
                            // group.
                            themeMallAdapter.addRow(beautyData);

                            //添加模板商城列表
                            for (int i = 0; i < responseList.getData().size(); i++) {
                                CWMTBeautyData cwbtBeautyData = responseList.getData().get(i);
                                // Groups whose item list fails listIsValid are dropped; e.g. three
                                // groups with an empty second one yield the empty entry, group one
                                // and group three.
                                if (Utils.listIsValid(cwbtBeautyData.getBeautys())) {
                                    themeMallAdapter.addRow(responseList.getData().get(i));
                                }
                            }

                            // The adapter is refreshed only after a 200 ms delay via the handler;
                            // for a refresh load the handler also stops the spinner and clears
                            // isRefreshing, so the spinner stays until this message arrives. If
                            // the response data is null or the call fails, no message is sent and
                            // the refresh state is reset directly.
                            handler.sendEmptyMessageDelayed(loadType, 200);

                        } else {
                            // With null data the old rows stay on screen and only the refresh
                            // state is reset.
                            endRefresh(loadType);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The parent handling runs first, then the server message is shown as a
                        // toast.
                        super.onFailure(code, message);
                        Utils.toast(CWMTBeautifulPictureThemeMallActivity.this, message);
                        endRefresh(loadType);

                    }
                });

    }

    /**
     * Does nothing for an initial load, since no spinner was started.
     */
    private void endRefresh(int loadType) {
        if (loadType == LOAD_TYPE_REFRESH) {
            swipeRefresh.setRefreshing(false);
            isRefreshing = false;
        }
    }

    //刷新数据
    @Override
    public void onRefresh() {
        // A pull during a running refresh only hides the spinner, and no second request is sent.
        if (isRefreshing) {
            swipeRefresh.setRefreshing(false);
            return;
        }

        isRefreshing = true;

        loadMallThemeList(LOAD_TYPE_REFRESH);
    }

    /**
     * Package-private and null until the first tap on a valid group.
     */
    List<CWMTBeautyDataBeautys> listBeauty;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the template browser's result is handled; other request codes fall through.
        switch (requestCode) {
            case REQUEST_TEMPLATES_BROWSE:
                if(resultCode == RESULT_OK){
                    int typeId=0;
                    int selectedIndex=0;
                    // Defaults are returned when data is null, the index is not below the list
                    // size or the item has no beauty id; e.g. a list of 3 with selectedIndex 5
                    // gives selectedBeautyId -1.
                    int selectBeautyId=-1;
                    if(data!=null){
                        typeId= data.getIntExtra("typeId",0);
                        selectedIndex= data.getIntExtra("selectedIndex",0);
                        if (Utils.listIsValid(listBeauty)&&listBeauty.size()>selectedIndex&&listBeauty.get(selectedIndex).getBeautyId()!=null){
                            selectBeautyId = listBeauty.get(selectedIndex).getBeautyId();
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("selectedIndex", selectedIndex);
                    intent.putExtra("selectedBeautyId", selectBeautyId);
                    // The choice is passed back to the caller and this screen closes; a non-OK
                    // result leaves it open.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }
}
