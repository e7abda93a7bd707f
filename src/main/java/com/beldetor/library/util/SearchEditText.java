/*
 * An EditText that reports the keyboard's search action, or an Enter key press, to a search
 * listener, and can show a tappable icon at its right edge. Every constructor calls init, which
 * sets the IME action to search and installs the editor-action listener. That listener hides the
 * soft keyboard before calling the search listener. Setting a right-image listener adds the system
 * speak-now icon when no right drawable exists, and onTouchEvent passes a finger lifted over that
 * icon to the listener.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 搜索输入框：键盘的搜索键或回车触发搜索；设置了右侧图标监听时右侧显示语音图标，点它触发监听
 */
public class SearchEditText extends EditText {

	private OnSearchClickListener onSearchClickListener;
	private OnRightImgClickListener onRightImgClickListener;

	public interface OnSearchClickListener {
		void onSearchClick(View view);
	}

	public interface OnRightImgClickListener {
		void onRightImgClick(View view);
	}

	public SearchEditText(Context context) {
		super(context);
		init();
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// event is null for plain IME actions, so it is checked first; only the key-down
				// counts, so one Enter press fires once.
				boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN;
				if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
					InputMethodManager imm = (InputMethodManager) getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getWindowToken(), 0);
					if (onSearchClickListener != null) onSearchClickListener.onSearchClick(SearchEditText.this);
					// Returning true consumes the action so the editor skips its default handling.
					return true;
				}
				return false;
			}
		});
	}

	public void setOnSearchClickListener(OnSearchClickListener listener) {
		this.onSearchClickListener = listener;
	}

	public void setOnRightImgClickListener(OnRightImgClickListener listener) {
		this.onRightImgClickListener = listener;
		Drawable[] drawables = getCompoundDrawables();
		if (listener != null && drawables[2] == null) {
			Drawable voice = getResources().getDrawable(android.R.drawable.ic_btn_speak_now);
			// setCompoundDrawables needs explicit bounds, otherwise the icon draws at zero size.
			voice.setBounds(0, 0, voice.getIntrinsicWidth(), voice.getIntrinsicHeight());
			setCompoundDrawables(drawables[0], drawables[1], voice, drawables[3]);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable right = getCompoundDrawables()[2];
		if (onRightImgClickListener != null && right != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
			onRightImgClickListener.onRightImgClick(this);
			return true;
		}
		return super.onTouchEvent(event);
	}
}
