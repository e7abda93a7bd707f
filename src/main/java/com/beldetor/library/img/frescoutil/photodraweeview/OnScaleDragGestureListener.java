/*
 * Callback set for gesture events: drag deltas, fling start and velocity, scale factor with its
 * focus point, and the end of scaling.
 */
package com.beldetor.library.img.frescoutil.photodraweeview;

public interface OnScaleDragGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
            float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();

}
