/*
 * Callback pair for FlingAnimation: onMove receives each update's offset, and onComplete is called
 * when the fling stops.
 */
package com.beldetor.library.view.picturebeautifulshare.view;

public interface FlingAnimationListener {
    void onMove(float tx, float ty);

    void onComplete();
}
