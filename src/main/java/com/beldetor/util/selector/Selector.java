/*
 * Mutable model of one filter condition. It holds a label and a request key, a list of choices
 * built up with add, and the current choice. That choice is kept as an index, as a shown value, or
 * as a typed range when editing is allowed. The setters overwrite each field without checking it
 * against the others.
 */
package com.beldetor.util.selector;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件：名称、可选内容、选中项或输入的范围
 */
public class Selector {
    private String name;// 名称
    private boolean canEdited;// 是否可输入范围
    private String code;// 请求参数的键
    private SelectHelper.SelectorType type;
    /**
     * Raw list that stays null until add or setContents runs, so getContents may return null.
     */
    private List contents;// 可选内容
    private String value;// 选中或输入后显示的值
    private String unit;// 单位
    /**
     * Holds a minimum followed by a maximum; elements may be of any type.
     */
    private Object[] ranges;// 输入的范围(最小值，最大值)
    private int checkedPosition = -1;// 选中项，-1 表示未选

    public Selector(String name, boolean canEdited, String code) {
        this.name = name;
        this.canEdited = canEdited;
        this.code = code;
    }

    /**
     * 添加一个可选内容
     */
    public Selector add(Object content) {
        // The list is created on the first add; chained calls such as add(a).add(b) append in that
        // order.
        if (contents == null) {
            contents = new ArrayList();
        }
        contents.add(content);
        return this;
    }

    public String getName() {
        return name;
    }

    public boolean isCanEdited() {
        return canEdited;
    }

    public SelectHelper.SelectorType getType() {
        return type;
    }

    public void setType(SelectHelper.SelectorType type) {
        this.type = type;
    }

    public List getContents() {
        return contents;
    }

    public void setContents(List contents) {
        this.contents = contents;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Object[] getRanges() {
        return ranges;
    }

    public void setRanges(Object[] ranges) {
        this.ranges = ranges;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
