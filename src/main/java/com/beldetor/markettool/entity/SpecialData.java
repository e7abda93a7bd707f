package com.beldetor.markettool.entity;

/**
 * 专题类型：与海报类型一样以 typeId、name 分页签
 */
public class SpecialData extends CWMTPosterType {
}
