/*
 * Holds one sort option's type, its request code and its current direction. The direction starts
 * at the type's default, reset returns to that default, and toggle flips it. A type with a null
 * default keeps a null direction, so isAsc stays false for it.
 */
package com.beldetor.util.sorter;

/**
 * 排序项：类型、请求的排序编码与当前的升降序
 */
public class Sorter {
    public enum SortStatus {
        ASC, DESC
    }

    /**
     * 排序类型，defaultSort 为 null 的项不区分升降序
     */
    public enum SorterType {
        /**
         * The first value is the label shown in the sort bar, and the second is the starting
         * direction.
         */
        DEFAULT("默认排序", null),
        PRICE("价格", SortStatus.ASC),
        CAR_YEAR("车龄", SortStatus.ASC),
        LI_CHENG("里程", SortStatus.ASC),
        SELECT("筛选", null);

        private String name;
        private SortStatus defaultSort;

        SorterType(String name, SortStatus defaultSort) {
            this.name = name;
            this.defaultSort = defaultSort;
        }

        public String getName() {
            return name;
        }
    }

    private SorterType type;
    private String code;
    private SortStatus status;

    public Sorter(SorterType type, String code) {
        this.type = type;
        this.code = code;
        this.status = type.defaultSort;
    }

    public SorterType getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public SortStatus getDefaultSort() {
        return type.defaultSort;
    }

    public boolean isAsc() {
        return status == SortStatus.ASC;
    }

    /**
     * 回到默认的排序方向
     */
    public void reset() {
        status = type.defaultSort;
    }

    /**
     * 切换升降序
     */
    public void toggle() {
        // A null status, as for DEFAULT and SELECT, is never toggled.
        if (status != null) {
            status = status == SortStatus.ASC ? SortStatus.DESC : SortStatus.ASC;
        }
    }
}
