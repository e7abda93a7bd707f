/*
 * Builds a service by stacking factories: ApiServiceFactory creates the underlying implementation
 * and CacheServiceFactory wraps it in a proxy that adds file caching for @Cacheable methods.
 */
package com.beldetor.library.service;

import android.content.Context;

import com.beldetor.library.service.impl.ApiServiceFactory;
import com.beldetor.library.service.impl.CacheServiceFactory;
import com.beldetor.library.service.impl.ServiceFactory;

public class ServiceUtils {
	
	private static final String TAG = ServiceUtils.class.getSimpleName();
	
	/**
	 * 获取服务实例，接口调用外包一层缓存代理
	 */
	public static <T> T getService(Context ctx, Class<T> clazz){
		ServiceFactory factory = new ApiServiceFactory();
		
		factory = new CacheServiceFactory(factory);
		
		return factory.createService(ctx, clazz);
	}
	
}
