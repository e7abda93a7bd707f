/*
 * Builds a cache key string from an invoked method and its arguments.
 */
package com.beldetor.library.service;

import java.lang.reflect.Method;

/**
 * 缓存key生成器
 *
 */
public interface CacheKeyGenerator {

	public String generate(Method m, Object[] params);
	
}
