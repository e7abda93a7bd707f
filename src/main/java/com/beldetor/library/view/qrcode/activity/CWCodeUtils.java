package com.beldetor.library.view.qrcode.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码工具。
 */
public class CWCodeUtils {

    /**
     * Encodes text as a width x height QR code with the logo, when given, drawn in the middle at a
     * fifth of the width; the high error correction level keeps the code readable under it.
     *
     * @return the bitmap, or null when the text cannot be encoded
     */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text, such as Chinese, encode and scan back correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H tolerates the most damage of the four levels, which is what the centred logo
        // covers.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The quiet zone is one module wide instead of ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            bitmap = CWEncodingHandler.toBitmap(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints));
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        if (logo != null) {
            // Logo side is a fifth of the width, centred. For example, 500x500 gives a 100 px logo
            // at left 200, top 200; the logo is scaled into that square.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            // toBitmap returns a bitmap made with createBitmap(width, height, config), which is
            // mutable, so a Canvas can draw on it.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
