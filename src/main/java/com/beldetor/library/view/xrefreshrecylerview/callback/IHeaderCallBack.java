/*
 * Callbacks a header view implements to follow the pull-to-refresh states, track drag progress and
 * offsets, and report its height.
 */
package com.beldetor.library.view.xrefreshrecylerview.callback;

/**
 * 下拉刷新辅助接口
 */
public interface IHeaderCallBack {

	void onStateNormal();

	void onStateReady();

	void onStateRefreshing();

	void onStateFinish(boolean hide);

	void show();
	
	void hide();

	void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

	void setRefreshTime(long currentTime);
	
	int getHeaderHeight();
}
