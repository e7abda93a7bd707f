/*
 * Reads only the bounds of an image file, without decoding pixels, and reports whether its width
 * and height are exactly in 4:3 proportion.
 */
package com.beldetor.util.form;

import android.graphics.BitmapFactory;

/**
 * 表单照片
 */
public class BitmapUtil {
    /**
     * 图片是否已是 4:3 的横图(是则直接编辑，否则先裁切)
     */
    public static boolean getImageScale(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded leaves outWidth not positive and gives false; 800×600
        // passes because 800·3 = 600·4 = 2400.
        return options.outWidth > 0 && options.outWidth * 3 == options.outHeight * 4;
    }
}
