/*
 * Callback invoked with the view and tap coordinates when the photo is tapped.
 */
package com.beldetor.library.img.frescoutil.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);

}
