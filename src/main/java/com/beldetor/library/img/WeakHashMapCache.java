/*
 * Caches values by URL through weak references, so an entry is lost once nothing else holds its
 * value strongly. get drops cleared entries. Calls may run on several threads, and a null URL
 * throws.
 */
package com.beldetor.library.img;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WeakHashMapCache<T> implements ImageCache<T> {
	private Map<String, WeakReference<T>> innerCache;

	public WeakHashMapCache() {
		innerCache = new ConcurrentHashMap<String, WeakReference<T>>();
	}

	@Override
	public T get(String imageUrl) {
		WeakReference<T> ref = innerCache.get(imageUrl);
		if (ref == null) {
			return null;
		}
		T img = ref.get();
		if (img == null) {
			// the referent was collected, drop the stale entry
			innerCache.remove(imageUrl);
		}
		return img;
	}

	@Override
	public void put(String imageUrl, T img) {
		WeakReference<T> ref = new WeakReference<T>(img);
		innerCache.put(imageUrl, ref);
	}

}
