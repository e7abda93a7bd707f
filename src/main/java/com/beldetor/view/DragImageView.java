/*
 * Shows a drawable through an image matrix. The image is fitted inside a given screen area, and
 * the user can pan it with one finger and pinch it with two. The fit scale is the lower zoom
 * limit, and four times it is the upper limit. After each pan or zoom the matrix is corrected, so
 * a smaller image stays centred and a larger one leaves no gap at any edge. A touch that moves at
 * most 10 px is passed on as a click.
 */
package com.beldetor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可拖动、双指缩放的图片
 * （setScreen_W / setScreen_H 设置可用屏幕大小，图片初始按屏幕居中适配；未设置时用所在界面的屏幕大小）
 */
public class DragImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private Activity mActivity;
    private int screen_W;
    private int screen_H;

    private final Matrix matrix = new Matrix();
    /**
     * The fit scale from fitScreen; it stays 1 until a drawable and both screen sizes are known.
     */
    private float minScale = 1f;
    private float lastX, lastY;
    private float lastDistance;
    private boolean zooming;
    private float downX, downY;
    private boolean tapping;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what lets setImageMatrix position the drawable.
        setScaleType(ScaleType.MATRIX);
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setScreen_W(int screen_W) {
        this.screen_W = screen_W;
        // fitScreen returns early until both sizes are set, so the two setters may come in either
        // order; fitting needs a drawable already set.
        fitScreen();
    }

    public void setScreen_H(int screen_H) {
        this.screen_H = screen_H;
        fitScreen();
    }

    /**
     * 图片按屏幕大小缩放并居中
     */
    private void fitScreen() {
        Drawable drawable = getDrawable();
        if (drawable == null || screen_W <= 0 || screen_H <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // A 1000×500 image on a 500×800 area gives min(0.5, 1.6) = 0.5, so it is drawn 500×250 and
        // moved down by (800−250)/2 = 275.
        minScale = Math.min((float) screen_W / dw, (float) screen_H / dh);
        matrix.reset();
        matrix.postScale(minScale, minScale);
        matrix.postTranslate((screen_W - dw * minScale) / 2, (screen_H - dh * minScale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                zooming = false;
                tapping = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                tapping = false;
                lastDistance = distance(event);
                // Zoom starts only when the fingers are more than 10 px apart, which keeps the
                // later division by lastDistance away from tiny values.
                zooming = lastDistance > 10f;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measures the Manhattan distance from the down point; once it passes 10 px the
                // gesture can no longer be a tap.
                tapping &= Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) <= 10f;
                if (zooming && event.getPointerCount() >= 2) {
                    float newDistance = distance(event);
                    if (newDistance > 10f) {
                        // Scales by the change in finger distance around the fingers' midpoint;
                        // 200 px growing to 220 px zooms by 1.1.
                        zoom(newDistance / lastDistance, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        lastDistance = newDistance;
                    }
                } else if (!zooming) {
                    // With two fingers down and no zoom started, the first pointer pans the image.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInScreen();
                    setImageMatrix(matrix);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A touch that neither moved nor zoomed is a tap, which goes to the click listener.
                if (tapping) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zooming = false;
                // The finger that remains becomes the pan origin, so the image does not jump when
                // panning resumes.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    private void zoom(float factor, float px, float py) {
        float[] values = new float[9];
        matrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        // Clamps the scale to [minScale, 4·minScale]; with minScale 0.5 and current 1.8, a factor
        // of 1.25 gives 2.25, which is capped at 2.0, so the scale applied is 2.0/1.8.
        float target = Math.max(minScale, Math.min(current * factor, minScale * MAX_SCALE));
        matrix.postScale(target / current, target / current, px, py);
        keepInScreen();
        setImageMatrix(matrix);
    }

    /**
     * 图片小于屏幕时居中，大于屏幕时不露出空白
     */
    private void keepInScreen() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // The area size comes from the explicit screen size first, then the activity's display,
        // then this view's own size.
        int width = screen_W > 0 ? screen_W : (mActivity != null ? mActivity.getResources().getDisplayMetrics().widthPixels : getWidth());
        int height = screen_H > 0 ? screen_H : (mActivity != null ? mActivity.getResources().getDisplayMetrics().heightPixels : getHeight());
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        // A 400-wide image with left at 30 on a 500-wide area gives dx = (500−400)/2 − 30 = 20,
        // which centres it; a wider image is pushed so it covers the full width.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
