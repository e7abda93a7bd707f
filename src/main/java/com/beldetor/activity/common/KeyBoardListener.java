/*
 * Resizes the activity's content view when the soft keyboard opens in a translucent-status-bar
 * window. A global layout listener compares the bottom of the visible window area with the root
 * view height. When the gap is larger than a quarter of that height, the content is shrunk to the
 * visible height; otherwise it is restored to match parent.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏(透明状态栏)时软键盘弹出不会调整布局，这里按可见区域调整内容的高度，使输入框不被键盘遮挡
 */
public class KeyBoardListener {
	private View mChildOfContent;
	private int usableHeightPrevious;
	private FrameLayout.LayoutParams frameLayoutParams;

	/**
	 * @param contentHeight 内容布局测量出的高度(调整只依据窗口的可见区域，不使用它)
	 */
	public static void assistActivity(Activity activity, int contentHeight) {
		// The instance is kept alive only through the layout listener it registers on the view
		// tree.
		new KeyBoardListener(activity);
	}

	private KeyBoardListener(Activity activity) {
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		// usableHeightPrevious starts at 0, so the first layout always sets a height; later
		// layouts act only when the visible bottom moves.
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// Example: a root of 1920 with a visible bottom of 1100 gives a gap of 820, above 480,
			// so the content height becomes 1100.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// 键盘弹出
				frameLayoutParams.height = usableHeightNow;
			} else {
				// 键盘收起
				frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
			}
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	/**
	 * 可见区域的底部(透明状态栏时内容从屏幕顶部开始)
	 */
	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		return r.bottom;
	}
}
