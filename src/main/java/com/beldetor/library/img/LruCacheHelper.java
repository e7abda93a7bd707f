package com.beldetor.library.img;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.lang.ref.WeakReference;

/**
 * Values are held only through weak references, so the garbage collector may drop an image even
 * while it is counted in the budget.
 */
public class LruCacheHelper implements ImageCache<Drawable> {

	private LruCache<String, WeakReference<Drawable>> innerCache = null;

	public LruCacheHelper() {
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// The budget is an eighth of the maximum heap, measured against width*height per entry
		// rather than bytes.
		int cacheSize = maxMemory / 8;
		innerCache = new LruCache<String, WeakReference<Drawable>>(cacheSize) {
			@Override
			protected int sizeOf(String key, WeakReference<Drawable> drawable) {
				// The size taken at put, so an entry keeps costing the same after its drawable is
				// collected, as LruCache needs.
				return ((SizedReference) drawable).size;
			}
		};
	}

	private static class SizedReference extends WeakReference<Drawable> {
		// No drawable, or one without intrinsic size, still costs 1, so the entry counts toward
		// the entry limit.
		final int size;

		SizedReference(Drawable drawable) {
			super(drawable);
			size = drawable == null ? 1 : drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
		}
	}

	@Override
	public Drawable get(String imageUrl) {
		WeakReference<Drawable> wr = innerCache.get(imageUrl);
		if (wr == null) {
			return null;
		}
		Drawable drawable = wr.get();
		if (drawable == null) {
			// Removes an entry whose drawable has been collected, so the next call misses cleanly.
			innerCache.remove(imageUrl);
			return null;
		}
		return drawable;
	}

	@Override
	public void put(String imageUrl, Drawable drawable) {
		WeakReference<Drawable> wr = new SizedReference(drawable);
		innerCache.put(imageUrl, wr);
	}
}
