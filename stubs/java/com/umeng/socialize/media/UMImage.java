// Stand-in for Umeng share's UMImage (the Umeng SDK is not served): an image to share, kept as
// it was given (a URL String, a File, a Bitmap or a drawable id Integer).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    private final Object image;

    public UMImage(Context context, String url) {
        this.image = url;
    }

    public UMImage(Context context, File file) {
        this.image = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.image = bitmap;
    }

    public UMImage(Context context, int drawableId) {
        this.image = drawableId;
    }

    public Object getImage() {
        return image;
    }
}
