/*
 * Bitmap helpers for posters and templates. They render a laid-out view to an image, scale an
 * image, place a template across the bottom of a photo at a target width, and write a bitmap to a
 * JPEG file off the main thread. The drawing helpers return null when they have nothing to draw.
 * saveBitmapToDir reports success or one of two failures through SaveBitmapCallBack on the UI
 * thread.
 */
package com.beldetor.markettool.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.beldetor.markettool.base.CWMTCommonActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 海报、模板图片处理
 */
public class BitmapUtils {

    /**
     * 把已布局的控件画成图片，控件还没有大小时返回 null
     */
    public static Bitmap createBitmapFromView(View view) {
        // A view that has not yet been measured and laid out has a width or height of 0, and
        // Bitmap.createBitmap would reject that size.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses four bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints the view and its children, in their current state, into the bitmap.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 按比例缩放图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The same factor on both axes keeps the aspect ratio. For example, 0.5 turns 800x600 into
        // 400x300.
        matrix.postScale(scale, scale);
        // filter set to true smooths the scaled pixels. The source bitmap is left unchanged.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把模板图贴在图片底部：图片和模板都缩放到 width 宽
     *
     * @param waterMask 模板图，为 null 时只缩放图片
     * @param src       图片
     * @param width     生成图片的宽度
     */
    public static Bitmap createWaterMaskBitmap(Bitmap waterMask, Bitmap src, int width) {
        if (src == null) {
            return null;
        }
        // The factor is the target width divided by the source width. For example, width 720 with
        // a 1440x960 photo gives 0.5 and a 720x480 photo.
        Bitmap photo = scaleBitmap(src, (float) width / src.getWidth());
        // The canvas is exactly the size of the scaled photo, so the template never makes the
        // image larger.
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(photo, 0, 0, null);
        if (waterMask != null) {
            // The template is scaled to the photo's width. For example, a 360x100 template on a
            // 720-wide photo becomes 720x200.
            Bitmap mask = scaleBitmap(waterMask, (float) photo.getWidth() / waterMask.getWidth());
            // The top edge is the photo height minus the template height, which places the
            // template on the bottom: 480 − 200 = 280. A template taller than the photo starts
            // above the top and is cut off.
            canvas.drawBitmap(mask, 0, photo.getHeight() - mask.getHeight(), null);
        }
        return result;
    }

    /**
     * 在后台线程把图片保存为 dir/fileName.jpg，结果在主线程回调
     *
     * @param notifyGallery 保存后是否通知相册
     */
    public static void saveBitmapToDir(final CWMTCommonActivity activity, final String dir, final String fileName,
                                       final Bitmap bitmap, final boolean notifyGallery, final SaveBitmapCallBack callBack) {
        // A plain thread keeps compressing and writing off the UI thread. Each outcome is posted
        // back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dirFile = new File(dir);
                // An existing directory is reused. Only a failed mkdirs triggers
                // onCreateDirFailed, and the method stops there.
                if (!dirFile.exists() && !dirFile.mkdirs()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onCreateDirFailed();
                        }
                    });
                    return;
                }
                // ".jpg" is appended to the name, so fileName should not include an extension.
                // FileOutputStream overwrites a file that already exists.
                final File file = new File(dirFile, fileName + ".jpg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // 100 is the highest JPEG quality. JPEG stores no alpha, so any transparency
                    // in the bitmap is lost.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (final IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onIOFailed(e);
                        }
                    });
                    // Returning inside try still runs finally, so the stream is closed before the
                    // thread ends.
                    return;
                } finally {
                    // Close errors are only logged and do not change which callback is reported.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The scan is requested before onSuccess is posted, but the media scanner finishes
                // it on its own later.
                if (notifyGallery) {
                    CWMTMediaScannerConnectionUtils.refresh(activity, file.getAbsolutePath());
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(file);
                    }
                });
            }
        }).start();
    }
}
