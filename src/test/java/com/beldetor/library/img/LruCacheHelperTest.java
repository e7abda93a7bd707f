/*
 * Checks that LruCacheHelper drops an entry whose weak reference was cleared when it is read. The
 * inner LruCache then counts nothing for that image.
 */
package com.beldetor.library.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.LruCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * AsyncImageLoader's memory cache of loaded images, which holds them weakly.
 */
@RunWith(RobolectricTestRunner.class)
public class LruCacheHelperTest {

	@Test
	public void aCollectedImageLeavesNothingCounted() throws Exception {
		// A 10 by 10 drawable, so the entry has a nonzero size.
		LruCacheHelper cache = new LruCacheHelper();
		ShapeDrawable image = new ShapeDrawable();
		image.setIntrinsicWidth(10);
		image.setIntrinsicHeight(10);
		cache.put("http://img.example/a.png", image);

		// innerCache is private, so reflection reads the LruCache of weak references behind the
		// helper.
		Field field = LruCacheHelper.class.getDeclaredField("innerCache");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		LruCache<String, WeakReference<Drawable>> inner = (LruCache<String, WeakReference<Drawable>>) field.get(cache);
		// what the garbage collector does to an image nothing else holds
		inner.get("http://img.example/a.png").clear();

		// Reading a cleared reference returns null and removes the entry.
		assertNull(cache.get("http://img.example/a.png"));
		assertEquals(0, inner.size());
	}
}
