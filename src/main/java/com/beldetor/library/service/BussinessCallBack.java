package com.beldetor.library.service;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.lang.reflect.Type;

/**
 * 业务接口回调。
 * 所有接口回调都必须继承此类，
 * 其中接口回调中onSuccess事件中的resp.result类型，需跟实例化时泛型参数一致
 * 这样才能取到类型信息并正确进行解析，否则在运行时会出错，如，下列代码表示接口的返回结果是BussinessCallBack<String>类型
 * <p>
 *     BussinessCallBack<String> callBack = new BussinessCallBack<String>() {
		@Override
		public void onSuccess(ResponseInfo<String> resp) {
			System.out.println(resp.result);
		}
        
		@Override
		public void onBussinessException(int resultCode, String message) {
			System.out.println("Bussiness exception " + resultCode + ", 详细信息 " + message);
		}
	}; 
 * </p>
 */
public abstract class BussinessCallBack<T> extends RequestCallBack<T>{

	/**
	 * Transport failures are ignored by default. Subclasses override this to react to them.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}
	
	/**
	 * 请求结束后都会回调此接口
	 */
	public void onFinish() {
		// Logs the concrete subclass name, so anonymous callbacks show up as Outer$N.
		Log.d(BussinessCallBack.class.getSimpleName(), this.getClass().getName() + " onFinish()");
	}
	
	/**
	 * Called for failures the service reports, as opposed to transport errors.
	 */
	public abstract void onBussinessException(final int resultCode, final String message);
	
	/**
	 * 获取此回调实现类的泛型类型
	 */
	public Type getGenericType(){
		// This only carries a usable type argument when the callback is a subclass that fixes T,
		// for example new BussinessCallBack<String>(){}. Otherwise ClassUtils.castTo yields null.
		return getClass().getGenericSuperclass();
	};
	
}
