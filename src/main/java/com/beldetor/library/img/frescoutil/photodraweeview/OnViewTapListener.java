/*
 * Callback invoked with the tapped view and the tap's x and y coordinates.
 */
package com.beldetor.library.img.frescoutil.photodraweeview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);

}
