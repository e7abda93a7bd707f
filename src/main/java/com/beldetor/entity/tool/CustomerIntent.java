package com.beldetor.entity.tool;

import android.content.Context;
import android.content.Intent;

import com.beldetor.util.AppCustomerUtils;

/**
 * 自定义intent类
 * 目标类由 AppCustomerUtils.check 决定
 */
public class CustomerIntent extends Intent {


	/**
	 * Create an intent for the given component class.
	 *
	 * @param packageContext  A Context of the application package implementing
	 *                        this class.
	 * @param cls             The component class that is to be used for the intent.
	 */
	public CustomerIntent(Context packageContext, Class<?> cls){
		// The target class is whatever AppCustomerUtils.check returns for cls, so the started
		// component may differ from the class the caller passed.
		super(packageContext, AppCustomerUtils.check(cls));
	}

}
