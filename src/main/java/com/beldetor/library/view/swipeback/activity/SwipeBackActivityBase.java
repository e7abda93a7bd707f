package com.beldetor.library.view.swipeback.activity;

import com.beldetor.library.view.swipeback.tool.SwipeBackLayout;

/**
 * SwipeBackActivityBase defines the public interface that should be
 * used by Activity using the 
 * SwipeBackActivity as base class.
 */
public interface SwipeBackActivityBase {
	/**
	 * @return the SwipeBackLayout in your layout.
	 */
	public abstract SwipeBackLayout getSwipeBackLayout();

	/**
	 * Enables or disables swiping back.
	 *
	 * @param enable set true to enable SwipeBack
	 */
	public abstract void setSwipeBackEnable(boolean enable);

	/**
	 * Scroll out contentView and finish the activity
	 */
	public abstract void scrollToFinishActivity();

}
