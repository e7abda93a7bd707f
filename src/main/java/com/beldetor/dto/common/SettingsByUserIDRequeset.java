package com.beldetor.dto.common;

/**
 * 首页显示项（api/AppIndexDisplaySettings/GetSettingsByUserID）的请求体。应用内没有调用这个接口，
 * 也就不填任何字段；HomeService 的同名接口用的是 UserIdRequest。
 */
public class SettingsByUserIDRequeset {
}
