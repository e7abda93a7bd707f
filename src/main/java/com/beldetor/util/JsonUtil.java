/*
 * Parses a JSON array string into a typed list using fastjson's JSON.parseArray.
 */
package com.beldetor.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON转换
 */
public class JsonUtil {
    /**
     * JSON数组转为对象列表
     */
    public static <T> List<T> convertJsonToList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
