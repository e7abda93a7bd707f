/*
 * Condition callback: returns true when the content counts as scrolled to the bottom for
 * load-more.
 */
package com.beldetor.library.view.xrefreshrecylerview.listener;

/**
 * 上拉加载更多条件回调接口
 *
 */
public interface OnBottomLoadMoreTime {
    public boolean isBottom();

}
