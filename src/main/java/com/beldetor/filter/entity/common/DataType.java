/*
 * xUtils entity for the data_type table, where each row is a dictionary entry with a key, a parent
 * key, a category, a value, three tag strings, an optional sequence number, a remark and an int
 * maintainable flag. The nested DataTypeCategory enum maps each category constant to the code
 * string kept in the category column. Request objects such as PurchaseDetailTypeRequest read that
 * code through getName.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 描述：数据字典
 */
@Table(name = "data_type")
public class DataType extends EntityBase {
    @Column
    private String dataKey;
    @Column
    private String parentKey;
    @Column
    private String category;
    @Column
    private String dataValue;
    @Column
    private String dataTag1;
    @Column
    private String dataTag2;
    @Column
    private String dataTag3;
    /**
     * A boxed Integer, so an entry may have no sequence number at all, unlike the primitive
     * isMaintainable, which defaults to 0.
     */
    @Column
    private Integer sequenceNumber;
    @Column
    private String remark;
    @Column
    private int isMaintainable; //是否可维护

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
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

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsMaintainable() {
        return isMaintainable;
    }

    public void setIsMaintainable(int isMaintainable) {
        this.isMaintainable = isMaintainable;
    }

    @Override
    public String toString() {
        // Prints sequenceNumber and isMaintainable without quotes and every string field in single
        // quotes.
        return "DataType{" +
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

    /**
     * 数据字典类别
     */
    public enum DataTypeCategory {
        /**
         * Each constant stores a code string; for most it equals the constant's own name, but
         * FYSR, FYZC, SKLX and SALES_CLASS store different strings, so comparisons against the
         * category column must use getName(), not name().
         */
        CGLY("CGLY"), //进货来源
        ZZFW("ZZFW"), //增值服务
        XSFS("XSFS"), //销售方式
        WLLY("WLLY"), //物流预约
        FYSR("0801"), //费用收入
        FYZC("07"), //费用支出
        SKLX("09"), //收款类型
        ZTZT("ZTZT"), //自提状态
        KCLX("KCLX"), //库存类型
        BZZT("BZZT"), //保障状态
        GULX("GULX"),
        CZBG("CZBG"), //车主变更
        XSLY("XSLY"), //看车来源
        FQCP("FQCP"),//分期产品
        SALES_CLASS("SalesClass"),
        CLCJZT("CLCJZT");//车辆采集状态

        /**
         * Set once by the constructor; there is no setter.
         */
        private String name;

        private DataTypeCategory(String name) {
            this.name = name;
        }

        /**
         * Returns the stored code, not the constant name: FYZC.getName() gives "07", while
         * FYZC.name() gives "FYZC".
         */
        public String getName() {
            return name;
        }
    }
}
