/*
 * Callback for zoom steps, receiving a scale and a point, plus a completion notice.
 */
package com.beldetor.library.view.picturebeautifulshare.view;

public interface ZoomAnimationListener {
    void onZoom(float scale, float x, float y);

    void onComplete();
}
