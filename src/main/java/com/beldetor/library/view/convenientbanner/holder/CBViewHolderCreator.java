/*
 * Factory interface with one method that produces a Holder instance.
 */
package com.beldetor.library.view.convenientbanner.holder;

/**
 * 用于生成Holder的对象
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
