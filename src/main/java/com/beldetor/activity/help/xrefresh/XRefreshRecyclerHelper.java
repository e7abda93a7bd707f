/*
 * Wires an XRefreshView, a RecyclerView and a RecyclerViewCommonAdapter into a paged list. The
 * chained setters only record settings, and build() then applies them to the layout manager,
 * divider, refresh view and adapter, so build() must run after the setters. For each request,
 * onSuccess stores the PageRequest, works out noMoreData and fills the adapter, and onFinish stops
 * the right indicator 500 ms later from that stored state. setEmptyView must be called before
 * onSuccess, onBussinessException or onFinish, because all three use getEmptyBox() without a null
 * check.
 */
package com.beldetor.activity.help.xrefresh;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.dto.PageRequest;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshViewFooter;
import com.beldetor.library.view.xrefreshrecylerview.callback.IFooterCallBack;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * XRefreshView 与 RecyclerView 的帮助类，用于减少视图 java 代码中的代码量。
 */
public class XRefreshRecyclerHelper<T> {
    private Context mContext;
    private XRefreshView mXRefreshView;
    private View footView;
    private RecyclerView mRecyclerView;
    private RecyclerViewCommonAdapter mAdapter;
    private XRefreshView.SimpleXRefreshListener mXRefreshListener;

    /**
     * Action passed to onSuccess: REFRESH and NONE both clear the adapter before adding rows,
     * while LOAD_MORE appends to what is already shown.
     */
    public static final int REFRESH = 1;
    public static final int LOAD_MORE = 2;
    public static final int NONE = 3;

    @IntDef({REFRESH, LOAD_MORE, NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FreshActionType {

    }

    //是否可以上拉加载更多
    private boolean enablePullLoad = true;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private int dividerColor = Color.parseColor("#efeff4");
    /**
     * Treated as dp, because build passes it through DisplayUtil.dip2px before creating the
     * divider.
     */
    private int dividerHeight = 20;
    private int totalCount = 0;
    private DynamicBox emptyBox;
    /**
     * Passed to RecyclerViewDivider.setType in build; it stays 0 unless setType(int) changes it.
     */
    private int defualtType = 0;
    //是否加载所有内容
    private boolean noMoreData;

    /**
     * Set by onSuccess; while it is null, onFinish stops only the refresh indicator, at once.
     */
    private PageRequest mPageRequest;

    /**
     * Returns null until setEmptyView has run.
     */
    public DynamicBox getEmptyBox() {
        return emptyBox;
    }

    /**
     * onSuccess overwrites this value whenever the result's user tag is TotalCountData; otherwise
     * the value set here is the one onFinish reads.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * 构造函数
     */
    public XRefreshRecyclerHelper(@NonNull Context context, @NonNull XRefreshView xRefreshView,
                                  @NonNull RecyclerView recyclerView, @NonNull RecyclerViewCommonAdapter adapter) {
        this.mContext = context;
        this.mXRefreshView = xRefreshView;
        this.mRecyclerView = recyclerView;
        this.mAdapter = adapter;
    }

    /**
     * Takes no argument and replaces the default with R.color.little_gray, resolved right away
     * from the context's resources.
     */
    public XRefreshRecyclerHelper setDividerColor() {
        this.dividerColor = mContext.getResources().getColor(R.color.little_gray);
        return this;
    }

    public XRefreshRecyclerHelper setDivideHeight(int heightPX) {
        this.dividerHeight = heightPX;
        return this;
    }

    public XRefreshRecyclerHelper setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public XRefreshRecyclerHelper setOnRefreshListener(XRefreshView.SimpleXRefreshListener listener) {
        this.mXRefreshListener = listener;
        return this;
    }

    public XRefreshRecyclerHelper setLoadMoreView(IFooterCallBack loadMoreView) {
        // The footer is cast to View, so an IFooterCallBack that is not a View throws
        // ClassCastException here.
        this.footView = (View) loadMoreView;
        return this;
    }

    public XRefreshRecyclerHelper setEmptyView(View.OnClickListener initListViewListener) {
        emptyBox = new DynamicBox(mContext, mXRefreshView, initListViewListener);
        return this;
    }

    public XRefreshRecyclerHelper setPullLoadEnable(boolean pullLoadEnable) {
        this.enablePullLoad = pullLoadEnable;
        return this;
    }

    public XRefreshRecyclerHelper setType() {
        this.defualtType = 0;
        return this;
    }

    public XRefreshRecyclerHelper setType(int type) {
        this.defualtType = type;
        return this;
    }

    /**
     * Each call adds another divider decoration, so calling build twice stacks two dividers.
     */
    public XRefreshRecyclerHelper build() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewDivider dividerItemDecoration = new RecyclerViewDivider(
                mContext, 0, DisplayUtil.dip2px(mContext, dividerHeight), dividerColor);
        dividerItemDecoration.setType(defualtType); // 设置分割线
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mXRefreshView.setPinnedTime(1000);
        mXRefreshView.setMoveForHorizontal(true);
        mXRefreshView.setPullLoadEnable(enablePullLoad);
        mXRefreshView.setAutoLoadMore(false);
        mXRefreshView.enableReleaseToLoadMore(true);
        mXRefreshView.enableRecyclerViewPullUp(true);
        mXRefreshView.enablePullUpWhenLoadCompleted(true);



        if (mXRefreshListener != null) {
            mXRefreshView.setXRefreshViewListener(mXRefreshListener);
        }

        // Without setLoadMoreView, the adapter gets a new XRefreshViewFooter.
        if (footView != null) {
            mAdapter.setCustomLoadMoreView(footView);
        }else{
            mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(mContext));
        }

        if (mOnItemClickListener != null) {
            mAdapter.setOnItemClick(mOnItemClickListener);
        }

        // The adapter is attached last, after its footer and click listener are in place.
        mRecyclerView.setAdapter(mAdapter);

        return this;
    }

    /**
     * Example: a total of 45 with page size 10 gives 45 % 10 = 5 > 0, so 5 pages; page 5 sets
     * noMoreData and page 4 clears it. A total of 40 gives exactly 4 pages. A total of 0 gives 0
     * pages, so every page counts as the last. A page size of 0 throws ArithmeticException.
     */
    public void onSuccess(BussinessCallBack result, List<T> data, PageRequest pageRequest, @FreshActionType int action) {
        mPageRequest = pageRequest;

        if (result.getUserTag() != null
                && result.getUserTag() instanceof TotalCountData) {
            int totalCount = ((TotalCountData) result.getUserTag()).getTotalCount();
            int totalPage = 0;
            if (totalCount % mPageRequest.getPageSize() > 0) {
                totalPage = totalCount / mPageRequest.getPageSize() + 1;
            } else {
                totalPage = totalCount / mPageRequest.getPageSize();
            }

            noMoreData = (mPageRequest.getPageNo() >= totalPage);

        }

        if (action == NONE ||
                action == REFRESH) {
            mAdapter.clear();
        }

        // Empty or null data adds nothing, but the list is still notified, so a refresh with no
        // rows shows an empty list.
        if (Utils.listIsValid(data)) {
            mAdapter.addAllData(data);
        }

        mAdapter.notifyDataSetChanged();

        getEmptyBox().show(mAdapter.size(), false, false);

    }

    /**
     * Leaves the adapter, mPageRequest and noMoreData untouched; the empty box is shown with its
     * third flag set to true.
     */
    public void onBussinessException(String message) {
        Utils.toast(mContext, message);
        getEmptyBox().show(mAdapter.size(), false, true);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a Looper
     * thread. mPageRequest and noMoreData are read when the runnable runs, so an onSuccess in
     * between decides the branch. Page 1 stops the refresh and sets load-complete from noMoreData;
     * later pages either mark loading complete or just stop load-more.
     */
    public void onFinish() {
        getEmptyBox().show(mAdapter.size(), false, false);
        if (mPageRequest != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mPageRequest.getPageNo() == 1) {
                        mXRefreshView.stopRefresh();
                        mXRefreshView.setLoadComplete(noMoreData);
                    } else {
                        if (noMoreData) {
                            mXRefreshView.setLoadComplete(true);
                        } else {
                            mXRefreshView.stopLoadMore();
                        }

                    }
                }
            }, 500);
        } else {
            mXRefreshView.stopRefresh();
        }
    }
}
