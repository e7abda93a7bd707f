/*
 * Callbacks a footer view implements so the refresh view can show or hide it, read its height and
 * move it through the load-more states.
 */
package com.beldetor.library.view.xrefreshrecylerview.callback;

import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;

/**
 * 上拉加载更多辅助接口
 */
public interface IFooterCallBack {

	void callWhenNotAutoLoadMore(XRefreshView xRefreshView);

	void show(boolean show);


	void onStateReady();

	void onStateRefreshing();

	void onReleaseToLoadMore();

	void onStateFinish(boolean hideFooter);

	void onStateComplete();

	int getFooterHeight();

	boolean isShowing();
}
