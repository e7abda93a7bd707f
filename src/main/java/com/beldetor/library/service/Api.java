/*
 * Runtime method annotation naming the endpoint path or full URL a service method calls, with the
 * HTTP method defaulting to POST.
 */
package com.beldetor.library.service;

import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface Api {

	public String value();
	
	public HttpRequest.HttpMethod method() default HttpRequest.HttpMethod.POST;
	
}
