package com.beldetor.library.view.picturebeautifulshare.view;

/**
 * GestureImageViewListener provides callbacks hooks from GestureImageView.
 * Lifecycle events include position change, scale change and touch events.
 * 
 */
public interface GestureImageViewListener {

	/**
	 * Callback event when an image has been positioned.
	 * 
	 * @param imageX
	 *            float
	 * @param imageY
	 *            float
	 */
	void onPosition(float imageX, float imageY);

	/**
	 * Callback event when an image has been changed to scale value.
	 * 
	 * @param imageScale
	 *            float
	 */
	void onScale(float imageScale);

	/**
	 * Callback event when the image has been touched once on its surface.
	 * 
	 * @param x
	 *            float
	 * @param y
	 *            float
	 */
	void onTouch(float x, float y);
}
