package com.beldetor.entity.vehiclesync;

/**
 * 平台验证码（api/PublishPlatformInfo/GetVerifyCode）。应用里不读取其中的字段。
 */
public class VerifyCode {
}
