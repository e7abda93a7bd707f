/*
 * Callback that receives the position of a clicked item.
 */
package com.beldetor.library.view.convenientbanner.listener;

/**
 * 当用户点击Item时回调的接口
 */
public interface OnItemClickListener {

    void onItemClick(int position);

}
