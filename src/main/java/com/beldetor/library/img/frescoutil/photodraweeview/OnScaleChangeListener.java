/*
 * Callback reporting a scale factor and the focus point of a scale change.
 */
package com.beldetor.library.img.frescoutil.photodraweeview;

public interface OnScaleChangeListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
