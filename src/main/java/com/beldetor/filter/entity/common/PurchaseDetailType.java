/*
 * Describes one purchase-detail category as an xUtils entity on table "purchase_detail_type",
 * extending EntityBase. Each entry has a key, a parent key that points at a higher category, a
 * category and display value, three tag levels, a sequence number, a remark and a maintainability
 * flag. The parent link is only the stored key text, and nothing here follows it. toString lists
 * every field, which helps when checking loaded rows.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 收购明细-类别
 */
@Table(name = "purchase_detail_type")
public class PurchaseDetailType extends EntityBase {


    /**
     * 数据key
     */
    @Column
    private String dataKey;


    /**
     * 上级类别
     */
    @Column
    private String parentKey;


    /**
     * 分类
     */
    @Column
    private String category;

    /**
     * 值
     */
    @Column
    private String dataValue;

    /**
     * 等级1
     */
    private String dataTag1;

    /**
     * 等级2
     */
    private String dataTag2;

    /**
     * 等级3
     */
    private String dataTag3;

    /**
     * 序号
     */
    private int sequenceNumber;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否可维护
     */
    @Column
    private int isMaintainable;

    /**
     * The no-argument constructor leaves every field null or 0 for later setters.
     */
    public PurchaseDetailType() {
    }

    /**
     * The arguments come in the order parentKey, dataKey, dataValue, which differs from the field
     * order, so swapping the first two puts the entry under the wrong parent. category and the
     * other fields stay null or 0.
     */
    public PurchaseDetailType(String parentKey, String dataKey, String dataValue) {
        this.parentKey = parentKey;
        this.dataKey = dataKey;
        this.dataValue = dataValue;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Keys are text, so "10" and "010" are distinct keys and string ordering puts "10" before "9".
     */
    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataTag1() {
        return dataTag1;
    }

    public void setDataTag1(String dataTag1) {
        this.dataTag1 = dataTag1;
    }

    public String getDataTag2() {
        return dataTag2;
    }

    public void setDataTag2(String dataTag2) {
        this.dataTag2 = dataTag2;
    }

    public String getDataTag3() {
        return dataTag3;
    }

    public void setDataTag3(String dataTag3) {
        this.dataTag3 = dataTag3;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    /**
     * isMaintainable is an int flag that defaults to 0 when never set; no value range is enforced.
     */
    public int getIsMaintainable() {
        return isMaintainable;
    }

    public void setIsMaintainable(int isMaintainable) {
        this.isMaintainable = isMaintainable;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * sequenceNumber also defaults to 0, so every entry left unset shares position 0 when ordered
     * by it.
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        return "PurchaseDetailType{" +
                "dataKey='" + dataKey + '\'' +
                ", parentKey='" + parentKey + '\'' +
                ", category='" + category + '\'' +
                ", dataValue='" + dataValue + '\'' +
                ", dataTag1='" + dataTag1 + '\'' +
                ", dataTag2='" + dataTag2 + '\'' +
                ", dataTag3='" + dataTag3 + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                ", remark='" + remark + '\'' +
                ", isMaintainable=" + isMaintainable +
                '}';
    }
}
