/*
 * Caches values by URL through soft references, which the garbage collector may clear when memory
 * runs low. get drops cleared entries. Because of ConcurrentHashMap, calls may run on several
 * threads, and a null URL throws.
 */
package com.beldetor.library.img;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoftReferenceCache<T> implements ImageCache<T>{
	private Map<String, SoftReference<T>> innerCache;

	public SoftReferenceCache() {
		innerCache = new ConcurrentHashMap<String, SoftReference<T>>();
	}

	@Override
	public T get(String imageUrl) {
		SoftReference<T> ref = innerCache.get(imageUrl);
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
		SoftReference<T> ref = new SoftReference<T>(img);
		innerCache.put(imageUrl, ref);
	}
	
}
