/*
 * Single callback that receives an x and y position from a move animation.
 */
package com.beldetor.library.view.picturebeautifulshare.view;

public interface MoveAnimationListener {
    void onMove(float x, float y);
}
