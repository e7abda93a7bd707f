/*
 * Shows a two-column grid of posters for one type and group, fetched page by page from a poster
 * service, with pull-down refresh and pull-up loading of further pages. onCreateView reads the ids
 * from the arguments, obtains the service and calls initLayout, which wires the refresh view,
 * adapter and empty-state box and starts the first load. loadData works out the page from how many
 * items the adapter already holds. Each response, success or failure, ends in
 * notifyDataSetChanged, which settles the header or footer and the empty box. Tapping an item
 * either downloads its image and opens a detail screen, or opens an editor with the poster.
 */
package com.beldetor.markettool.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshViewFooter;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.markettool.CWMTPosterDetailActiivty;
import com.beldetor.markettool.CWMTPosterEditActiivty;
import com.beldetor.markettool.R;
import com.beldetor.markettool.adapter.CWMTPosterListAdapter;
import com.beldetor.markettool.entity.CWMTPoster;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.CWMTFileUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class CWMTPosterListFragment extends Fragment {

    /**
     * Both ids stay empty strings when there are no arguments; with a bundle that lacks a key,
     * Bundle.getString returns null, and that null is what reaches the service.
     */
    private String typeId = "";
    private String groupId = "";

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private CWMTPosterListAdapter adapter;

    private DynamicBox box;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_mt_poster_list_fragment, container, false);

        Bundle bundle = getArguments();
        if(bundle != null) {
            typeId = getArguments().getString("id");
            groupId = getArguments().getString("groupId");
        }

        // Must run before initLayout, because initLayout ends with the first loadData call, which
        // uses this service.
        this.service = ServiceUtils.getService(getContext(), CWMTPosterService.class);

        initLayout(view);

        return view;
    }

    private CWMTPosterService service;
    private void initLayout(View view) {
        xRefreshView =((XRefreshView)view.findViewById(R.id.xRefreshView));
        recyclerView = ((RecyclerView)view.findViewById(R.id.recyclerView));

        // The box's retry click runs a REFRESH load, which clears the adapter's items only once
        // that request succeeds.
        box = new DynamicBox(getActivity(), xRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(PullToRefreshView.FreshActionType.REFRESH);
            }
        });

        //初始化界面数据
        adapter = new CWMTPosterListAdapter(getActivity(), R.layout.cw_mt_item_poster_list, new ArrayList<CWMTPoster>());

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration's span count must match the layout manager's 2 columns, or the column
        // computed in getItemOffsets is wrong; the 10 dp gap is converted to whole pixels first.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpTpPx(10), true));


        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // The listener maps a pull-down to a REFRESH load and a pull-up to a LOAD_MORE load.
        xRefreshView.setXRefreshViewListener(xRefreshListener);

        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));

        recyclerView.setAdapter(adapter);

        // The first load uses NONE, so it requests page 1 without clearing anything; the adapter
        // starts with an empty list.
        loadData(PullToRefreshView.FreshActionType.NONE);

        //条目点击
        adapter.setOnItemClickLitener(new CWMTPosterListAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(CommonViewHolder view, final int positon) {
                //我的海报模板
                if(adapter.getItem(positon).getType() != null && "MyPoster".equals(adapter.getItem(positon).getType().getTypeCode())){
                    final ProgressDialog progressDialog = Utils.createProgressDialog(getActivity(), "加载中...");
                    progressDialog.show();
                    // The target file name ends with the current milliseconds plus ".jpg", so
                    // repeated taps write separate files instead of reusing one.
                    FrescoUtils.downloadImage(getActivity(), adapter.getItem(positon).getTemImg(), new FrescoUtils.IDownloadResult(getActivity(), CWMTFileUtil.getSaveDir(getActivity()) + System.currentTimeMillis() + ".jpg") {
                        @Override
                        public void onResult(final String filePath) {
                            // The dialog is dismissed before the path is checked, so it closes on
                            // both success and failure.
                            progressDialog.dismiss();
                            if(Utils.stringIsValid(filePath)) {
                                final CWMTShareHelp help = new CWMTShareHelp(getActivity());
                                // The share detail is fetched by the poster's id, and the
                                // downloaded local path is attached to it before the detail screen
                                // starts.
                                help.getShareDetail(adapter.getItem(positon).getPosterId(), 0, new CWMTShareHelp.ShareCallback() {
                                    @Override
                                    public void callback(CWMTShareDetail shareDetail) {
                                        shareDetail.setLocalPhotoPaht(filePath);
                                        startActivity(new Intent(getActivity(), CWMTPosterDetailActiivty.class).putExtra("share", shareDetail));
                                    }
                                });
                            }else{
                                Utils.toast(getActivity(), "图片加载失败！");
                            }
                        }
                    });
                }else {
                    // Every item that is not "MyPoster", including one whose type is null, opens
                    // the editor with the whole poster as an extra.
                    startActivity(new Intent(getActivity(), CWMTPosterEditActiivty.class).putExtra("poster", (Serializable) adapter.getItem(positon)));
                }
            }
        });


    }

    /**
     * pageIndex is shared with notifyDataSetChanged, where a value of 1 marks the first page or a
     * refresh. noMoreData holds isHasNextPage() from the last non-empty response, so true means
     * another page exists; it starts false and keeps its value after an empty response.
     */
    private int pageIndex = 1;
    private boolean noMoreData = false;
    private void loadData(final PullToRefreshView.FreshActionType action) {

        if(action == PullToRefreshView.FreshActionType.LOAD_MORE){
            // Integer division gives the next page: with 2*PAGE_SIZE items held this is 3, and
            // with PAGE_SIZE+3 items it is 2.
            pageIndex = adapter.getmDatas().size()/ValueConst.PAGE_SIZE + 1;
        }else{
            pageIndex = 1;
        }

        this.service.getPoster("normal", groupId, typeId, pageIndex, ValueConst.PAGE_SIZE)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTPoster>>(getContext()) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTPoster> cwmtPosterData) {
                        // Clearing happens only inside onSuccess, so a failed refresh keeps the
                        // old items; a NONE load never clears.
                        if(action == PullToRefreshView.FreshActionType.REFRESH){
                            adapter.getmDatas().clear();
                        }
                        // A null response or an empty list appends nothing and leaves noMoreData
                        // unchanged.
                        if(cwmtPosterData != null && Utils.listIsValid(cwmtPosterData.getData())) {
                            noMoreData = cwmtPosterData.isHasNextPage();
                            adapter.getmDatas().addAll(cwmtPosterData.getData());
                        }
                        notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        // The base observer's failure handling runs first, then the message is
                        // toasted, and the view state is settled the same way as on success.
                        super.onFailure(code, message);
                        Utils.toast(getContext(), message);
                        notifyDataSetChanged();
                    }
                });
    }

    private void notifyDataSetChanged() {
        // The calls below run 500 ms later, after the adapter and box updates at the end of this
        // method. On page 1, when another page exists (noMoreData true), setLoadComplete receives
        // false.
        if(pageIndex == 1){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    xRefreshView.stopRefresh();
                    xRefreshView.setLoadComplete(!noMoreData);
                }
            }, 500);
        }else{
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    // For a later page, when no next page was recorded, the footer is marked
                    // complete; otherwise the load-more state is only stopped.
                    if(!noMoreData){
                        xRefreshView.setLoadComplete(true);
                    }else{
                        xRefreshView.stopLoadMore();
                    }
                }
            }, 500);
        }

        // With no items the adapter is not notified and the empty box is shown instead; with
        // items the box gives the list its place back.
        if (Utils.listIsValid(adapter.getmDatas())) {
            adapter.notifyDataSetChanged();
        }
        box.show(adapter.getmDatas().size(), false, false);
    }

    /**
     * As a field initializer this listener exists from construction, before initLayout registers
     * it.
     */
    XRefreshView.SimpleXRefreshListener xRefreshListener = new XRefreshView.SimpleXRefreshListener() {

        @Override
        public void onRefresh(boolean isPullDown) {
            loadData(PullToRefreshView.FreshActionType.REFRESH);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
        }
    };

    /**
     * dip转为PX
     */
    public int dpTpPx(float dipValue) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // applyDimension scales by screen density, and adding 0.5 before the int cast rounds
        // positive values to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics) + 0.5f);
    }

    /**
     * 设置格子间的间距
     *
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Each column gives a share of the gap to its neighbours, so outer edges get the
                // full spacing. With spacing 28 and 2 columns, column 0 gets left 28 and right 14,
                // and column 1 gets left 14 and right 28, leaving a 28 px middle gap. With an odd
                // 27, integer division gives 13 and 14, which still add up to 27.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset, while every item gets a bottom one, so
                // each gap between rows is one spacing, not two.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing: with spacing 28, column 0 has left 0
                // and right 14, column 1 has left 14 and right 0, and only rows after the first
                // get a top offset.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


}
