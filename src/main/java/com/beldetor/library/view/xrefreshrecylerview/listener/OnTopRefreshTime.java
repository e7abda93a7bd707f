/*
 * Condition callback: returns true when the content counts as scrolled to the top for
 * pull-to-refresh.
 */
package com.beldetor.library.view.xrefreshrecylerview.listener;

/**
 * 下拉刷新条件回调接口
 */
public interface OnTopRefreshTime {
    public boolean isTop();
    
}
