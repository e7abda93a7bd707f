/*
 * Wires an XRefreshView, a RecyclerView and a RecyclerViewCommonAdapter into a paged list with
 * pull-to-refresh, pull-up load-more and an empty/error box. The setters only store options and
 * return this, and build() must come after them, because only build applies the layout manager,
 * divider, refresh settings, footer, click listener and adapter. For each page request, the caller
 * passes the result to onSuccess or onBussinessException and then calls onFinish. onFinish uses
 * the page request and noMoreData from onSuccess to end the refresh or load-more state.
 * setEmptyView must be called before these, since each of them calls getEmptyBox().show directly.
 */
package com.beldetor.library.helper.xrefresh;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.library.R;
import com.beldetor.library.entity.PageRequest;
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

public class XRefreshRecyclerHelper<T> {


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, LOAD_MORE, REFRESH})
    public @interface FreshActionType {

    }

    /**
     * Action codes for onSuccess: REFRESH and NONE replace the rows, while LOAD_MORE appends to
     * them.
     */
    public static final int NONE = 0x3;
    public static final int LOAD_MORE = 0x2;
    public static final int REFRESH = 0x1;
    private Context mContext;
    private XRefreshView mXRefreshView;
    private RecyclerView mRecyclerView;
    private RecyclerViewCommonAdapter mAdapter;
    /**
     * The divider height is passed through DisplayUtil.dip2px in build, so the value is used as
     * dp, with a default of 20.
     */
    private int dividerColor = Color.parseColor("#efeff4");
    private int dividerHeight = 20;
    private View footView;
    private DynamicBox emptyBox;
    private XRefreshView.SimpleXRefreshListener mXRefreshListener;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private PageRequest mPageRequest;
    private int totalCount = 0;

    /**
     * Set by onSuccess from the total count, or by setNoMoreData; onFinish reads it to mark
     * loading as complete.
     */
    private boolean noMoreData;
    private int defualtType = 0;
    private boolean enablePullLoad = true;


    public XRefreshRecyclerHelper(@NonNull Context context, @NonNull XRefreshView xRefreshView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerViewCommonAdapter adapter) {
        mContext = context;
        mXRefreshView = xRefreshView;
        mRecyclerView = recyclerView;
        mAdapter = adapter;


    }

    public DynamicBox getEmptyBox() {
        return emptyBox;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Takes no argument and replaces the default colour with the little_gray colour resource.
     */
    public XRefreshRecyclerHelper setDividerColor() {
        dividerColor = mContext.getResources().getColor(R.color.little_gray);
        return this;
    }

    public XRefreshRecyclerHelper setDivideHeight(int heightPX) {
        dividerHeight = heightPX;
        return this;
    }


    public XRefreshRecyclerHelper setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public XRefreshRecyclerHelper setOnRefreshListener(XRefreshView.SimpleXRefreshListener listener) {
        mXRefreshListener = listener;
        return this;
    }

    public XRefreshRecyclerHelper setLoadMoreView(IFooterCallBack loadMoreView) {
        // The footer must be a View as well as an IFooterCallBack, or this cast throws
        // ClassCastException.
        footView = (View) loadMoreView;

        return this;
    }

    public XRefreshRecyclerHelper setEmptyView(View.OnClickListener initListViewListener) {
        emptyBox = new DynamicBox(mContext, mXRefreshView, initListViewListener);
        return this;
    }

    public XRefreshRecyclerHelper build() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, 0, DisplayUtil.dip2px(mContext, dividerHeight), dividerColor));

        mXRefreshView.setPinnedTime(1000);
        mXRefreshView.setMoveForHorizontal(true);
        // enablePullLoad is read only here, so calling setPullLoadEnable after build has no
        // effect.
        mXRefreshView.setPullLoadEnable(enablePullLoad);
        // With auto load-more off and release-to-load on, more rows load only after a pull-up
        // gesture past the end.
        mXRefreshView.setAutoLoadMore(false);    //禁止自动上拉
        mXRefreshView.enableReleaseToLoadMore(true);
        mXRefreshView.enableRecyclerViewPullUp(true);
        mXRefreshView.enablePullUpWhenLoadCompleted(true);

        if (mXRefreshListener != null) {
            mXRefreshView.setXRefreshViewListener(mXRefreshListener);
        }
        // When no custom footer was set, a default XRefreshViewFooter is used.
        if (footView != null) {
            mAdapter.setCustomLoadMoreView(footView);
        } else {
            mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(mContext));
        }


        if (mOnItemClickListener != null) {
            //attach RecyclerView Item Click Listener
            mAdapter.setOnItemClick(mOnItemClickListener);
        }


        //setAdapter
        mRecyclerView.setAdapter(mAdapter);
        return this;
    }

    public void onSuccess(BussinessCallBack result, List<T> list, PageRequest pageRequest, @FreshActionType int action) {
        this.mPageRequest = pageRequest;
        if (result.getUserTag() != null &&
                result.getUserTag() instanceof TotalCountData) {
            TotalCountData totalCountData = (TotalCountData) result.getUserTag();
            int totalCount = totalCountData.getTotalCount();

            int pageCount = 0;
            // Page count is the total divided by the page size, rounded up: a total of 45 with
            // size 20 leaves 5, so 2 + 1 = 3 pages, while a total of 40 gives 2. A page size of 0
            // throws ArithmeticException.
            if (totalCount % mPageRequest.getPageSize() > 0) {

                pageCount = totalCount / mPageRequest.getPageSize() + 1;
            } else {
                pageCount = totalCount / mPageRequest.getPageSize();
            }


            // Page numbers count from 1: with 3 pages, pageNo 3 sets noMoreData true and pageNo 2
            // sets it false. If the tag is not a TotalCountData, noMoreData keeps its previous
            // value.
            if (mPageRequest.getPageNo() >= pageCount)
                this.noMoreData = true;
            else {
                this.noMoreData = false;
            }

        }
        // Clearing first keeps a refresh from stacking the new first page on top of the old rows.
        if (action == NONE || action == REFRESH) {
            mAdapter.clear();
        }
        if (Utils.listIsValid(list)) {
            mAdapter.addAllData(list);
        }
        mAdapter.notifyDataSetChanged();
        // The row count lets the box show itself for an empty list; the last flag is false here
        // and true on business errors.
        getEmptyBox().show(mAdapter.size(), false, false);
    }

    public void onBussinessException(String bussinessMsg) {
        Utils.toast(mContext, bussinessMsg);
        // Rows already loaded stay visible behind the toast.
        getEmptyBox().show(mAdapter.size(), false, true);
    }

    public void onFinish() {
        getEmptyBox().show(mAdapter.size(), false, false);
        // Before the first successful result there is no page number, so only the pull-down
        // refresh is stopped here.
        if (mPageRequest == null) {
            mXRefreshView.stopRefresh();
            return;
        }
        // new Handler() binds to the calling thread's looper, so onFinish must be called on a
        // thread that has one, such as the main thread. The state change waits 500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // mPageRequest is read when the Runnable runs, not when it is posted. Page 1 stops
                // the header and sets the footer complete only if noMoreData; later pages end
                // load-more or, when none remain, mark the load complete.
                if (mPageRequest.getPageNo() == 1) {
                    mXRefreshView.stopRefresh();
                    mXRefreshView.setLoadComplete(noMoreData);

                } else {
                    if (noMoreData == true) {
                        mXRefreshView.setLoadComplete(true);
                    } else {
                        mXRefreshView.stopLoadMore();
                    }
                }
                //调用完成的刷新的接口，才能获得再次刷新或者上拉的功能
            }
        }, 500);
    }

    public XRefreshRecyclerHelper setPullLoadEnable(boolean enablePullLoad) {
        this.enablePullLoad = enablePullLoad;
        return this;
    }

    public XRefreshRecyclerHelper setType(int type) {
        this.defualtType = type;
        return this;
    }

    public XRefreshRecyclerHelper setType() {
        this.defualtType = 0;
        return this;
    }

}
