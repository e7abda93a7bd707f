/*
 * Keys on the method name, plus "_" and the first argument's toString unless there is exactly one
 * argument.
 */
package com.beldetor.library.service;

import java.lang.reflect.Method;

public class DefaultCacheKeyGenerator implements CacheKeyGenerator{

	@Override
	public String generate(Method m, Object[] params) {
		if(params.length == 1){
			return m.getName();
		}
		
		return m.getName() + "_" + params[0].toString();
	}

}
