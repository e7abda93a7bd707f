// Stand-in for BRVAH 2.x MultiItemEntity (the 2.x build is not served): an item that names its
// view type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
