/*
 * Wraps another ServiceFactory's service in a JDK proxy that serves @Cacheable methods from a file
 * in the external cache directory and forwards other methods unchanged. On a cache hit the cached
 * text goes to the caller's callback, then the real service is called again only to rewrite the
 * file; on a miss the real reply is written to the file before the caller is notified. The
 * callback must be the last argument.
 */
package com.beldetor.library.service.impl;

import android.content.Context;
import android.util.Log;

import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.CacheKeyGenerator;
import com.beldetor.library.service.Cacheable;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public class CacheServiceFactory implements ServiceFactory {

	private static final String TAG = CacheServiceFactory.class.getSimpleName();
	private ServiceFactory target;

	public CacheServiceFactory(ServiceFactory target) {
		this.target = target;
	}

	@Override
	public <T> T createService(final Context ctx, final Class<T> clazz) {
		final T targetService = target.createService(ctx, clazz);
		InvocationHandler h = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args)
					throws Throwable {

				/**
				 * 读取缓存文件方式
				 * 
				 */
				final Cacheable cacheable = method.getAnnotation(Cacheable.class);
				if (cacheable == null) {
					return method.invoke(targetService, args);
				} else {
					// A fresh generator is created per call by reflection, so each generator class
					// needs an accessible no-argument constructor.
					final CacheKeyGenerator generator = cacheable.keyGenerator()
							.newInstance();
					String cacheName = cacheable.name();

					// An empty name falls back to the interface's simple name; with the default
					// generator, uploadFile(req, cb) on ToolsService maps to file
					// ToolsService_uploadFile_ plus req.toString().
					if (cacheName.equals("")) {
						cacheName = method.getDeclaringClass().getSimpleName();
					}

					String key = generator.generate(method, args);
					File cacheDir = ctx.getExternalCacheDir();
					cacheDir.mkdirs();

					final File cacheFile = new File(cacheDir, cacheName + "_"
							+ key);

					if (cacheFile.exists()) {
						Log.i(TAG, "使用缓存文件 " + cacheFile.getAbsolutePath());
						FileChannel fc = new FileInputStream(cacheFile)
								.getChannel();
						ByteBuffer buf = ByteBuffer.allocate(1024);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						WritableByteChannel outChannel = Channels
								.newChannel(baos);

						// Copies the file in 1024-byte chunks until read returns no more bytes (-1
						// at end of file); an empty file yields an empty string.
						int len = 0;
						do {
							buf.clear();
							len = fc.read(buf);
							buf.flip();
							outChannel.write(buf);
						} while (len > 0); // 结束的条件
						fc.close();

						String s = new String(baos.toByteArray());

						// The last argument is the callback; through ClassUtils it sets the type
						// the cached text is parsed into, and a failed parse delivers null.
						BussinessCallBack<?> targetCallback = (BussinessCallBack<?>) args[args.length - 1];
						Object targetResult = ClassUtils.castTo(s,
								targetCallback);
						ResponseInfo newResp = new ResponseInfo(null,
								targetResult, true);
						// 使用旧缓存事件通知
						try {
							// If the caller's onSuccess throws, the cache is treated as unusable
							// and forceCallService calls the real service, rewriting the file and
							// notifying the caller again.
							targetCallback.onSuccess(newResp);
						} catch (Exception e) {
							Log.i(TAG, "读取缓存文件错误[" + cacheFile.getAbsolutePath() + "]，重新调用接口 ");
							// 缓存无法使用则重新调用真实服务,并更新当前缓存内容
							forceCallService(method, targetService, cacheFile, args);
						} finally {
							// 替换回调方法以更新内容
							Object[] newArgs = new Object[args.length];
							// The finally block runs after both outcomes, so every cache hit also
							// triggers a real call; arguments are copied with the callback slot
							// replaced.
							System.arraycopy(args, 0, newArgs, 0, args.length - 1);
							// This replacement only overwrites the cache file; the caller's
							// callback does not receive the refreshed result, which is served on
							// the next hit.
							newArgs[newArgs.length - 1] = new BussinessCallBack<String>() {
								@Override
								public void onFailure(HttpException error,
										String msg) {
									super.onFailure(error, msg);
									System.out.println("Fail >>>>>> " + msg);
									error.printStackTrace();
								}

								@Override
								public void onSuccess(ResponseInfo<String> resp) {
									System.out.println(resp.result);
									try {
										FileChannel fc = new FileOutputStream(cacheFile).getChannel();
										fc.write(ByteBuffer.wrap(resp.result.getBytes("utf-8")));
										fc.close();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								@Override
								public void onBussinessException(int resultCode,
										String message) {
									
								}
							};
							method.invoke(targetService, newArgs);
						}
						// Results arrive through callbacks, so the proxy returns null for cached
						// methods.
						return null;
					} else {
						// 缓存文件不存在
						Log.i(TAG, "缓存文件 " + cacheFile.getAbsolutePath() + "不存在");
						forceCallService(method, targetService, cacheFile, args);
						return null;
					}

				}
			}

		};

		Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { clazz }, h);

		return (T) service;
	}

	/**
	 * 强制调用真实服务，结果写入缓存文件后再通知原回调
	 */
	private void forceCallService(Method method, Object targetService,
			final File cacheFile, Object[] args) throws IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		// 替换回调方法以更新缓存内容
		Object[] newArgs = new Object[args.length];
		// All arguments but the last are forwarded; the last slot gets a wrapper around the
		// caller's callback.
		System.arraycopy(args, 0, newArgs, 0, args.length - 1);
		
		final BussinessCallBack<?> targetCallback = (BussinessCallBack<?>) args[args.length - 1];
		newArgs[newArgs.length - 1] = new BussinessCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				super.onFailure(error, msg);
				System.out.println("Fail >>>>>> " + msg);
				error.printStackTrace();
				targetCallback.onFailure(error, msg);
			}

			@Override
			public void onBussinessException(int resultCode, String message) {
				targetCallback.onBussinessException(resultCode, message);
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(ResponseInfo<String> resp) {
				System.out.println(resp.result);
				try {
					// Opening a FileOutputStream truncates old content; a write error is only
					// printed and the caller is still notified.
					FileChannel fc = new FileOutputStream(cacheFile)
							.getChannel();
					fc.write(ByteBuffer.wrap(resp.result.getBytes("utf-8")));
					fc.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// The raw text is parsed into the caller's expected type before notifying it, as
				// on the cache-hit path.
				Object targetResult = ClassUtils.castTo(resp.result, targetCallback);
				ResponseInfo newResp = new ResponseInfo(null, targetResult, true);
				targetCallback.onSuccess(newResp);
			}
		};
		method.invoke(targetService, newArgs);
	}

}
