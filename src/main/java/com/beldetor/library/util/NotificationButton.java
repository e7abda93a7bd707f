/*
 * Draws a tab on top of TextView: a bottom line in the current text color when checked, and a red
 * count badge to the right of the text when the number is positive. setChecked keeps selection
 * exclusive among NotificationButton siblings in the same parent and keeps the selected state and
 * bold typeface in step. Both setters invalidate, so onDraw repaints.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 带未读数角标的选项卡按钮：选中时文字加粗并在底部画一条线，同一父布局中只有一个被选中
 */
public class NotificationButton extends TextView {

	private boolean checked;
	private int notificationNumber;
	private Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint linePaint = new Paint();

	public NotificationButton(Context context) {
		this(context, null);
	}

	public NotificationButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setClickable(true);
		float density = getResources().getDisplayMetrics().density;
		// The 12dp default vertical padding applies only when neither top nor bottom padding was
		// set.
		if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
			setPadding(getPaddingLeft(), (int) (12 * density), getPaddingRight(), (int) (12 * density));
		}
		badgePaint.setColor(Color.RED);
		badgeTextPaint.setColor(Color.WHITE);
		// scaledDensity makes the badge text follow the user's font size setting, unlike the
		// density-based 3dp line.
		badgeTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
		badgeTextPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setStrokeWidth(3 * density);
	}

	/**
	 * 选中时同一父布局中的其他 NotificationButton 取消选中
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		setSelected(checked);
		setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
		// Only direct siblings are cleared, and only when attached to a ViewGroup. The nested
		// setChecked(false) skips this loop, so it does not recurse further.
		if (checked && getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				View child = parent.getChildAt(i);
				if (child != this && child instanceof NotificationButton && ((NotificationButton) child).isChecked()) {
					((NotificationButton) child).setChecked(false);
				}
			}
		}
		invalidate();
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * 角标数字，0 及以下不显示，超过 99 显示 "99+"
	 */
	public void setNotificationNumber(int number) {
		this.notificationNumber = number;
		invalidate();
	}

	public int getNotificationNumber() {
		return notificationNumber;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (checked) {
			linePaint.setColor(getCurrentTextColor());
			// The line is centred half a stroke above the bottom edge so its full thickness stays
			// visible.
			float y = getHeight() - linePaint.getStrokeWidth() / 2;
			canvas.drawLine(0, y, getWidth(), y, linePaint);
		}
		if (notificationNumber > 0) {
			String text = notificationNumber > 99 ? "99+" : String.valueOf(notificationNumber);
			// The radius is at least the text size and at least half the label width plus 4px.
			float radius = Math.max(badgeTextPaint.getTextSize(), badgeTextPaint.measureText(text) / 2 + 4);
			float textWidth = getPaint().measureText(getText().toString());
			// Places the badge just right of the centred label, clamped inside the view; e.g.
			// width 200, label 60 and radius 15 give min(185, 145) = 145.
			float cx = Math.min(getWidth() - radius, (getWidth() + textWidth) / 2 + radius);
			float cy = radius + 2;
			canvas.drawCircle(cx, cy, radius, badgePaint);
			Paint.FontMetrics fm = badgeTextPaint.getFontMetrics();
			// Ascent is negative, so subtracting half of ascent plus descent puts the text's
			// vertical centre on cy.
			canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, badgeTextPaint);
		}
	}
}
