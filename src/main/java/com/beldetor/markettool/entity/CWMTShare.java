package com.beldetor.markettool.entity;

/**
 * 分享记录（GET /v1/Share/{id}）；应用不读取其中的字段
 */
public class CWMTShare {
}
