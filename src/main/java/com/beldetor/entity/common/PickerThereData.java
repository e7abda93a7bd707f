package com.beldetor.entity.common;

/**
 * 选择器第三级选项，以名称显示
 */
public class PickerThereData extends PickerOneData {
}
