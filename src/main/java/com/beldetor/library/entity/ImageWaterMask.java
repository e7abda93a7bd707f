/*
 * Bean that pairs a watermark Bitmap with its left and top offsets in pixels, as floats. It only
 * stores them and does no drawing or bounds checking.
 */
package com.beldetor.library.entity;

import android.graphics.Bitmap;

/**
 * 水印：要画上去的图片和它离原图左边、上边的距离（像素）
 */
public class ImageWaterMask {

	private Bitmap bitmap;
	private float paddingLeft;
	private float paddingTop;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public float getPaddingLeft() {
		return paddingLeft;
	}

	public void setPaddingLeft(float paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public float getPaddingTop() {
		return paddingTop;
	}

	public void setPaddingTop(float paddingTop) {
		this.paddingTop = paddingTop;
	}
}
