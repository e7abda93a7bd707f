package com.beldetor.library.view.xrefreshrecylerview;

/**
 * Refresh states shared by the header and the footer; each view only moves through the states that
 * apply to it.
 */
public enum XRefreshViewState {

	/**
	 * headerView is ready to refresh
	 */
	STATE_READY,
	/**
	 * refresh headerview
	 */
	STATE_REFRESHING,
	/**
	 * headerview return normal,it's before refreshing or loadmore finish
	 */
	STATE_NORMAL,
	/**
	 * auto refresh or loadmore
	 */
	STATE_LOADING,
	/**
	 * footerView refresh complete
	 */
	STATE_COMPLETE,
	/**
	 * loadmore complete and finish finsh
	 */
	STATE_FINISHED,
	/**
	 * when the loadmore view then enough footerview height release to loadmore
	 */
	STATE_RELEASE_TO_LOADMORE;
}
