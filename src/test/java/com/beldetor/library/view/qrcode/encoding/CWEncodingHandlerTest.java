/*
 * Checks under Robolectric's native graphics that generated QR bitmaps can be read back with
 * ZXing. One bitmap comes from CWEncodingHandler at a requested size, the other from CWCodeUtils
 * with a logo drawn over its centre.
 */
package com.beldetor.library.view.qrcode.encoding;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.beldetor.library.view.qrcode.activity.CWCodeUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWEncodingHandlerTest {

    /**
     * Copies the bitmap's ARGB pixels row by row into a width*height array (200*200 = 40000 ints
     * in the first test) for ZXing to binarise and decode. decode throws if no code is found,
     * which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    @Test
    public void qrCodeOfTheRequestedSizeDecodesToTheText() throws Exception {
        String text = "https://example.com/share?car=粤A12345";
        Bitmap bitmap = CWEncodingHandler.createQRCode(text, 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        assertEquals(text, decode(bitmap));
    }

    @Test
    public void qrCodeWithALogoInTheMiddleStillDecodes() throws Exception {
        // A solid red 40x40 logo. The centre pixel (200, 200) of the 400x400 code is checked to be
        // red before decoding, which shows the logo really covers modules and the code still
        // reads.
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap bitmap = CWCodeUtils.createImage("经纪人专属链接", 400, 400, logo);
        assertEquals(Color.RED, bitmap.getPixel(200, 200));
        assertEquals("经纪人专属链接", decode(bitmap));
    }
}
