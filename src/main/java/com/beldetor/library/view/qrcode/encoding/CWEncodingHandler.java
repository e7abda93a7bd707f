/*
 * Builds QR code bitmaps with ZXing. createQRCode encodes a string into a square bit matrix.
 * toBitmap turns any matrix into black and white pixels, and CWCodeUtils uses it as well.
 */
package com.beldetor.library.view.qrcode.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成。
 */
public class CWEncodingHandler {

    /**
     * Encodes str (UTF-8) as a black-on-white QR code of widthAndHeight pixels square.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese be encoded. No margin or error correction
        // level is set here, so ZXing's defaults apply.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Throws WriterException when the text cannot be encoded at this size.
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        return toBitmap(matrix);
    }

    /**
     * Draws a bit matrix as a bitmap; each set bit becomes a black pixel.
     */
    public static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The pixel array is row-major, so pixel (x, y) sits at y*width+x. In a matrix 200 pixels
        // wide, (5, 2) is index 405.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
