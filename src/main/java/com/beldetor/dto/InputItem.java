/*
 * Describes one field of an evaluation input dialog: its kind (type), label, option lists and
 * entered value. The constructors with no type argument leave type null, and getHint uses that
 * null to choose between an input prompt and a select prompt. inputType, maxTextLength, hint and
 * value start with non-null defaults, so readers get 1, 100, the default hint and an empty value
 * when nothing is set.
 */
package com.beldetor.dto;

import com.beldetor.constant.EnumConst;

/**
 * 评估弹框
 */
public class InputItem {
    /**
     * 评估选项类型
     */
    private EnumConst.InputActionType type;
    /**
     * 提示信息
     */
    private String name;
    /**
     * 评估项子选项（值）
     */
    private String[] items;
    /**
     * 评估项子选项的子选项
     */
    private String[][] followItems ;
    /**
     * 输入类型(0-字母 1-文字 2-数字)  保留字段
     */
    private int inputType = 1;
    /**
     * 输入最大长度  保留字段
     */
    private int maxTextLength = 100;
    /**
     * 提示信息
     */
    private String hint = "";
    /**
     * 输入的内容  或选项对应的序号
     */
    private String value = "";
    /**
     * 是否是必填项
     */
    private boolean isNecessary;


    public InputItem() {}

    /**
     * Builds a free-input item with type forced to null. maxTextLength is replaced only by a
     * positive value: passing 50 stores 50, while 0 or -5 keeps the default 100. inputType is
     * stored as given, without a range check.
     */
    public InputItem(String name, boolean isNecessary, int inputType, int maxTextLength) {
        this.name = name;
        this.isNecessary = isNecessary;
        this.type = null;
        this.inputType = inputType;
        if(maxTextLength>0)
            this.maxTextLength = maxTextLength;
    }


    /**
     * Leaves items, followItems and the defaults untouched. An item built here has a type but no
     * options until setItems is called.
     */
    public InputItem(String name, boolean isNecessary, EnumConst.InputActionType type) {
        this.name = name;
        this.isNecessary = isNecessary;
        this.type = type;
    }

    /**
     * The items array is stored by reference, so later changes to the caller's array show through
     * getItems.
     */
    public InputItem(String name, boolean isNecessary, EnumConst.InputActionType type, String[] items) {
        this.name = name;
        this.isNecessary = isNecessary;
        this.type = type;
        this.items = items;
    }

    public String getHint() {
        // An empty hint falls back to a default. It is "请输入" when type is null and "请选择"
        // otherwise. For example, an item built with the four-argument int constructor and no
        // setHint returns "请输入". A null hint is not equal to "" and is returned as null.
        return "".equals(this.hint) ? (this.type == null ? "请输入" : "请选择") : this.hint  ;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }


    public boolean isNecessary() {
        return isNecessary;
    }

    public void setIsNecessary(boolean isNecessary) {
        this.isNecessary = isNecessary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EnumConst.InputActionType getType() {
        return type;
    }

    public void setType(EnumConst.InputActionType type) {
        this.type = type;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public String[][] getFollowItems() {
        return followItems;
    }

    public void setFollowItems(String[][] followItems) {
        this.followItems = followItems;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    public void setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
