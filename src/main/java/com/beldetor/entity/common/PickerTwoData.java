package com.beldetor.entity.common;

/**
 * 选择器第二级选项，以名称显示
 */
public class PickerTwoData extends PickerOneData {
}
