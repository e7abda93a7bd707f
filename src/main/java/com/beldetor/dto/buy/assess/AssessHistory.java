package com.beldetor.dto.buy.assess;

/**
 * 评估工单的一条操作历史。服务端返回的内容应用里不读取。
 */
public class AssessHistory {
}
