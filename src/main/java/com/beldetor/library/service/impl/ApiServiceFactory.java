package com.beldetor.library.service.impl;

import android.content.Context;

import com.beldetor.library.network.Networks;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ParameterName;
import com.beldetor.library.service.PathVariable;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the real implementation of a service interface: every method annotated with Api is sent
 * to the server through Networks.send. The methods have the form
 * {@code void name([request,] BussinessCallBack<T> callBack)}; the request object is the JSON body
 * and the callback, always last, receives the result.
 */
public class ApiServiceFactory implements ServiceFactory {

	@SuppressWarnings("unchecked")
	@Override
	public <T> T createService(final Context ctx, final Class<T> clazz) {
		InvocationHandler h = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				// equals, hashCode and toString are answered here, so proxies can sit in
				// collections or logs without sending anything.
				if (method.getDeclaringClass() == Object.class) {
					return invokeObjectMethod(proxy, method, args, clazz);
				}
				Api api = method.getAnnotation(Api.class);
				if (api == null) {
					throw new UnsupportedOperationException(clazz.getName() + "." + method.getName()
							+ " has no @Api annotation");
				}
				// The callback's type argument is only read by Networks' inner callback, so any
				// BussinessCallBack is passed on as it is.
				BussinessCallBack callback = (BussinessCallBack) args[args.length - 1];

				String uri = api.value();
				Map<String, Object> named = new LinkedHashMap<String, Object>();
				// The first argument is the body only when another argument comes before the
				// callback.
				Object body = args.length > 1 ? args[0] : "";
				Annotation[][] paramAnnotations = method.getParameterAnnotations();
				// The callback is last, so the loop stops before it. For example,
				// @Api("user/{id}") with @PathVariable("id") "7" gives uri "user/7" and an empty
				// body.
				for (int i = 0; i < args.length - 1; i++) {
					for (Annotation annotation : paramAnnotations[i]) {
						if (annotation instanceof PathVariable) {
							// String.valueOf puts the text "null" into the path for a null
							// argument.
							uri = uri.replace("{" + ((PathVariable) annotation).value() + "}",
									String.valueOf(args[i]));
							// A path variable in first place is not also sent as the body.
							if (i == 0) {
								body = "";
							}
						} else if (annotation instanceof ParameterName) {
							named.put(((ParameterName) annotation).value(), args[i]);
						}
					}
				}

				Object entity;
				// Any @ParameterName argument makes the body a map in declaration order, and an
				// unannotated first argument is then dropped.
				if (!named.isEmpty()) {
					entity = named;
				} else {
					// with no request argument there is no body: Networks.send reads that as ""
					entity = body;
				}
				Networks.send(ctx, api.method(), uri, entity, callback);
				// The service methods return void; results reach the caller only through the
				// callback.
				return null;
			}
		};
		return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, h);
	}

	private static Object invokeObjectMethod(Object proxy, Method method, Object[] args, Class<?> clazz) {
		String name = method.getName();
		if ("equals".equals(name)) {
			// Identity comparison, so two proxies of the same interface are never equal.
			return proxy == args[0];
		} else if ("hashCode".equals(name)) {
			return System.identityHashCode(proxy);
		}
		return clazz.getName() + "@ApiService";
	}

}
