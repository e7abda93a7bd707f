package com.beldetor.library.img;

/***
 * 图片缓存接口
 *
 * @param <T>
 */
public interface ImageCache<T> {

	/***
	 * 根据图片Url从缓存中获取图片
	 */
	T get(String imageUrl);

	/***
	 * 将图片放到缓存中
	 */
	void put(String imageUrl, T value);

}
