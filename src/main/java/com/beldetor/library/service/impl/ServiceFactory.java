/*
 * Creates an implementation of a given service interface for an Android context.
 */
package com.beldetor.library.service.impl;

import android.content.Context;

public interface ServiceFactory {

	public <T> T createService(Context ctx, Class<T> clazz);
	
}
