/*
 * Runnable base for scrolling work, with a public flag that marks load-more as stopped.
 */
package com.beldetor.library.view.xrefreshrecylerview;

/**
 * 为了提取自定义控件ListView，ScrollView里面都有的个滚动的功能
 */
public abstract class ScrollRunner implements Runnable{
	public boolean isStopLoadMore = false;
}
