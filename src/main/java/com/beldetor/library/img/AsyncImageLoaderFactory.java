/*
 * Keeps two lazily created AsyncImageLoader singletons, one for each appendImageType value, each
 * over a RealNameImageStore. The Context from the first call for each flag builds that store, and
 * later contexts are ignored.
 */
package com.beldetor.library.img;

import android.content.Context;

@Deprecated
public class AsyncImageLoaderFactory {
    private static AsyncImageLoader instance;
    private static AsyncImageLoader instanceSuffix;

    public static AsyncImageLoader getImageLoader(Context context) {
        return getImageLoader(context, false);
    }

    /**
     * Calls with true and false never share a loader, its cache or its thread pool.
     */
    public static AsyncImageLoader getImageLoader(Context context, boolean appendImageType) {
        AsyncImageLoader asyncImageLoader;
        if (appendImageType) {
            if (instanceSuffix == null) {
                AsyncImageLoader.ImageStore store = new RealNameImageStore(context, appendImageType);
                instanceSuffix = new AsyncImageLoader(store);
            }
            asyncImageLoader = instanceSuffix;
        } else {
            if (instance == null) {
                AsyncImageLoader.ImageStore store = new RealNameImageStore(context);
                instance = new AsyncImageLoader(store);
            }
            asyncImageLoader = instance;
        }

        return asyncImageLoader;
    }
}
