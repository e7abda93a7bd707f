/*
 * Groups the options for one ownership filter. dataType names the group, and ascriptionList holds
 * its entries, each with a key, a title and an item type, all stored as strings.
 */
package com.beldetor.entity;

import java.util.List;

/**
 * 列表筛选的归属项：dataType 为归属类型，ascriptionList 为各选项
 */
public class AscriptionDatas {

    private String dataType;
    /**
     * Null until set, so iterating it without a null check throws a NullPointerException.
     */
    private List<Ascription> ascriptionList;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<Ascription> getAscriptionList() {
        return ascriptionList;
    }

    public void setAscriptionList(List<Ascription> ascriptionList) {
        this.ascriptionList = ascriptionList;
    }

    /**
     * 一个归属选项（内部类，由 AscriptionDatas 实例创建）
     */
    public class Ascription {
        /**
         * Each of the three fields is a String that starts null. itemType here is text, not the
         * int used in HomeToolDTO.
         */
        private String dataKey;
        private String titleName;
        private String itemType;

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }
    }
}
