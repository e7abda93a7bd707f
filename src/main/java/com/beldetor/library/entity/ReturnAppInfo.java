package com.beldetor.library.entity;

/**
 * 设备信息上报接口的应答；上报只管发送，应答内容不被读取
 */
public class ReturnAppInfo {
}
