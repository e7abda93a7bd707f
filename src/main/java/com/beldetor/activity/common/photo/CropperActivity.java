/*
 * Lets the user crop an image. onCreate decodes the uri extra at reduced size and hands it to
 * CropView, which fits the image in the view and keeps a crop rectangle inside it that the user
 * drags or resizes. On save the rectangle is mapped back to bitmap pixels and written to the
 * saveFile extra, and its Uri is returned with RESULT_OK. The clear button or a failed load
 * returns RESULT_CANCELED.
 */
package com.beldetor.activity.common.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jarlen.photoedit.utils.FileUtils;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪图片：extras uri（原图）、saveFile（裁剪后保存的文件）；
 * 确定后把裁剪结果写入 saveFile，以 RESULT_OK 返回，data 为 saveFile 的 Uri
 */
public class CropperActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 解码的最大边长，避免大图占用过多内存
     */
    private static final int MAX_SIDE = 2048;

    private CropView cropView;
    private File saveFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);

        cropView = (CropView) findViewById(R.id.cropView);
        findViewById(R.id.tvClear).setOnClickListener(this);
        findViewById(R.id.tvSavePhoto).setOnClickListener(this);

        // Both extras are required; if either is missing or decoding fails, an alert is shown and
        // the screen closes without a bitmap in CropView.
        Uri uri = getIntent().getParcelableExtra("uri");
        saveFile = (File) getIntent().getSerializableExtra("saveFile");
        Bitmap bitmap = uri == null ? null : decode(uri);
        if (bitmap == null || saveFile == null) {
            Utils.alert(this, "获取图片失败！", new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            });
            return;
        }
        cropView.setBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, which is why the stream is opened again
            // for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side fits in MAX_SIDE. Example: 5000 by 3000
            // gives 5000, then 2500, then 1250, so sample is 4 and the result is about 1250 by
            // 750.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClear) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.tvSavePhoto) {
            Bitmap cropped = cropView.getCroppedBitmap();
            // null means no bitmap is loaded or the image has no width, so the tap is ignored.
            if (cropped == null) {
                return;
            }
            // Saved at quality 90; a failed write keeps the screen open so the user can try again.
            if (!FileUtils.writeImage(cropped, saveFile.getAbsolutePath(), 90)) {
                Utils.toast(this, "图片保存失败！");
                return;
            }
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saveFile)));
            finish();
        }
    }

    /**
     * 显示图片和裁剪框：拖动框内移动，拖动右下角改变大小
     */
    public static class CropView extends View {
        /**
         * Smallest width and height of the crop box in view pixels; it also sets the size of the
         * corner grab area.
         */
        private static final float MIN_SIZE = 60f;

        private Bitmap bitmap;
        private final RectF imageRect = new RectF();
        private final RectF cropRect = new RectF();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shadePaint = new Paint();
        private float lastX, lastY;
        /**
         * Decided on touch down and kept for the whole gesture, so one drag cannot switch between
         * moving and resizing.
         */
        private boolean resizing;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            framePaint.setStrokeWidth(3f);
            shadePaint.setColor(0x99000000);
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            layoutImage();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutImage();
        }

        /**
         * 图片按控件大小居中显示，裁剪框初始为图片中间 80%
         */
        private void layoutImage() {
            // Called from both setBitmap and onSizeChanged, because either the bitmap or the view
            // size may arrive first.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Example: a 1000 by 800 view and a 2000 by 1000 bitmap give scale 0.5 and imageRect
            // (0,150,1000,650). After a 10 percent inset per side, cropRect is (100,200,900,600).
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            cropRect.set(imageRect);
            cropRect.inset(w * 0.1f, h * 0.1f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, null, imageRect, null);
            // Four shade rectangles cover the image outside the crop box: above it, below it, and
            // to its left and right.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch within 90 pixels of the bottom-right corner on both axes resizes the
                    // box; any other touch moves it.
                    resizing = Math.abs(x - cropRect.right) < 3 * MIN_SIZE / 2 && Math.abs(y - cropRect.bottom) < 3 * MIN_SIZE / 2;
                    lastX = x;
                    lastY = y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (resizing) {
                        // Only the bottom-right corner resizes. The right and bottom edges stay
                        // inside the image and at least MIN_SIZE from the left and top edges.
                        cropRect.right = Math.max(cropRect.left + MIN_SIZE, Math.min(cropRect.right + dx, imageRect.right));
                        cropRect.bottom = Math.max(cropRect.top + MIN_SIZE, Math.min(cropRect.bottom + dy, imageRect.bottom));
                    } else {
                        // The move is clamped so the whole box stays inside imageRect while its
                        // size stays unchanged.
                        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
                        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
                        cropRect.offset(dx, dy);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }

        /**
         * 裁剪框对应的原图部分
         */
        public Bitmap getCroppedBitmap() {
            if (bitmap == null || imageRect.width() == 0) {
                return null;
            }
            // Maps view coordinates to bitmap pixels. Example: a bitmap 1000 wide shown 500 wide
            // gives scale 2, so a box starting 50 view pixels in starts at pixel 100.
            float scale = bitmap.getWidth() / imageRect.width();
            int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
            int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
            int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width() * scale));
            int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height() * scale));
            // Width and height are clipped to the bitmap and kept at least 1, so createBitmap gets
            // valid bounds.
            return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
        }
    }
}
