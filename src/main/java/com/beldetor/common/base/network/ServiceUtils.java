/*
 * Fetches the shared Networks instance for the Context and creates the requested Retrofit service
 * from it.
 */
package com.beldetor.common.base.network;

import android.content.Context;

public class ServiceUtils {
    public static <T> T getService(Context context, Class<T> t) {
        return Networks.getInstance(context).getService(t);
    }
}
