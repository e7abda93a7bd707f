/*
 * Builds a horizontal slide-out view animation; each call returns a new instance that the caller
 * may configure freely.
 */
package com.beldetor.library.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 视图动画
 */
public class AnimationUtils {

	/**
	 * 从当前位置向右移出自身宽度
	 */
	public static TranslateAnimation moveToViewRight() {
		// Offsets are fractions of the view's own width: 0 to 1 on X and none on Y. fillAfter is
		// left off, so the view is drawn in place again when the animation ends.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(300);
		return animation;
	}
}
