package com.beldetor.entity.common;

/**
 * 数据字典：详细的类型
 * @see DataType
 */
public class DataDetailType {
}
