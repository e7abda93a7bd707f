package com.beldetor.markettool.entity;

/**
 * 标记主题已使用（PUT /v1/BeautyType/{id}/Used）返回的记录；应用只看请求是否成功，不读取其中的字段
 */
public class CWMTBeautyTypeInfo {
}
