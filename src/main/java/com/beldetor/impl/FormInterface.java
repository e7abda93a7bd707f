/*
 * Declares the steps a form screen implements: building its layout, initializing, loading data,
 * filling views, and checking and committing a request.
 */
package com.beldetor.impl;

public interface FormInterface {




    /*
    * 加载初始界面
    * */
    void initLayout();


    /*
        页面初始化
          */
    void init();

    /*
          加载数据
          */
    void loadData();

    /**
     * 将获取到的数据填入到界面中
     */
    void updateViewByData();


    void checkRequest();

    void commitRequest();
}
