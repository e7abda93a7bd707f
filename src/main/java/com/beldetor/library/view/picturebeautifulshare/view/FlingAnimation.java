/*
 * Moves an image with a decaying velocity. Each update turns the elapsed milliseconds into
 * seconds, reports that step to the listener, then multiplies both velocities by factor.
 */
package com.beldetor.library.view.picturebeautifulshare.view;

public class FlingAnimation implements Animation {
    private float velocityX;
    private float velocityY;
    private float factor = 0.95f;
    private float threshold = 10f;

    private FlingAnimationListener listener;

    @Override
    public boolean update(GestureImageView view, long dt) {
        // Example: a dt of 16 ms and a velocityX of 500 give a change of 0.016 and a step tx of 8.
        float change = dt / 1000.0f;

        float tx = velocityX * change;
        float ty = velocityY * change;

        // Decay velocity
        velocityX *= factor;
        velocityY *= factor;

        // The animation continues only while both velocity components stay above threshold. The
        // listener receives onComplete on the first update where that test fails.
        boolean done = Math.abs(velocityX) > threshold && Math.abs(velocityY) > threshold;

        if (listener != null) {
            listener.onMove(tx, ty);
            if (!done)
                listener.onComplete();
        }

        return done;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }
}
