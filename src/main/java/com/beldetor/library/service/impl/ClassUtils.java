/*
 * Turns raw reply text into the type argument a callback declared on BussinessCallBack, returning
 * the text itself for String and parsing anything else with fastjson.
 */
package com.beldetor.library.service.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.service.BussinessCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {
	public static Object castTo(String s, BussinessCallBack<?> callback){
		Type type = callback.getGenericType();
		Object result = null;
		// The superclass must be parameterized, e.g. new BussinessCallBack<Integer>(){};
		// otherwise, or if parsing fails, null is returned.
		if(type instanceof ParameterizedType){
			ParameterizedType pType = (ParameterizedType) type;
			Type[] actualTypes = pType.getActualTypeArguments();
			if(actualTypes.length > 0){
				Type type0 = actualTypes[0];
				Log.d("Networks InnerCallback", "泛型类型 " + type0.toString());
				if(type0 != String.class){
					try {
						result = JSON.parseObject(s, type0);
					} catch (Exception e) {
						Log.d("Networks InnerCallback", "转型失败: 原始内容 " + s + "， 目标类型 " + type0);
					}
				} else {
					result = s;
				}
			}
		}
		
		return result;
	}
}
