/*
 * Runtime, inherited method annotation that makes the caching proxy serve a method's result from a
 * file; name prefixes the file name (empty means the interface's simple name), keyGenerator
 * supplies the rest.
 */
package com.beldetor.library.service;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cacheable {

	/**
	 * 缓存名称，作为缓存的key
	 */
	String name() default "";

	/**
	 * 缓存有效时间，单位秒
	 */
	int expireInSeconds() default 3600;

	/**
	 * 缓存key生成器，默认是 DefaultCacheKeyGenerator
	 */
	Class<? extends CacheKeyGenerator> keyGenerator() default DefaultCacheKeyGenerator.class;
}
