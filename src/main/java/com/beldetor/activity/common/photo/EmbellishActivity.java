/*
 * Loads a picture from a file path and lets a 0–100 slider adjust one property, chosen by type,
 * through a color matrix. While the slider moves, only the ImageView's color filter changes, so
 * the decoded bitmap in source stays untouched. On save, source is drawn through the same matrix
 * into a new bitmap, written to a temporary file, and that path is returned as the result. source
 * is shared by onCreate, onClick and onDestroy, and each checks it for null.
 */
package com.beldetor.activity.common.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jarlen.photoedit.utils.FileUtils;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.util.Utils;

import java.io.File;

/**
 * 图片美化：extras camera_path（图片路径）、type（0 饱和度，1 亮度，2 对比度）；
 * 保存后以 RESULT_OK 返回，editImgPath 为新图片路径
 */
public class EmbellishActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Name of the result extra that carries the path of the saved picture.
     */
    public final String EDIT_IMAGE_KEY = "editImgPath";
    /**
     * Indexed by type; onCreate resets any out-of-range type to 0 before this lookup, so it cannot
     * go out of bounds.
     */
    private static final String[] TITLES = {"饱和度", "亮度", "对比度"};

    private ImageView ivImage;
    private Bitmap source;
    private int type;
    /**
     * Starts at 50, the value at which createColorMatrix leaves the picture unchanged.
     * onProgressChanged keeps it current, so saving uses the last slider position.
     */
    private int progress = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embellish);

        type = getIntent().getIntExtra("type", 0);
        // A missing extra already gives 0; a value such as 5 or -1 is also treated as 0.
        if (type < 0 || type >= TITLES.length) {
            type = 0;
        }
        ((TextView) findViewById(R.id.tvTitle)).setText(TITLES[type]);
        ivImage = (ImageView) findViewById(R.id.ivImage);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setMax(100);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.tvClear).setOnClickListener(this);
        findViewById(R.id.tvSavePhoto).setOnClickListener(this);

        // decodeFile gives null when the path is missing or unreadable. The activity then only
        // alerts and finishes, and the source null check in onClick blocks saving meanwhile.
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("camera_path"));
        if (source == null) {
            Utils.alert(this, "获取图片失败！", new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                    finish();
                }
            });
            return;
        }
        ivImage.setImageBitmap(source);
    }

    /**
     * 按滑块位置生成颜色矩阵：50 为原图
     */
    static ColorMatrix createColorMatrix(int type, int progress) {
        // Progress 50 maps to the unchanged picture in every branch. Saturation, the fallback for
        // any type other than 1 or 2, uses progress / 50: 0 gives grey and 100 gives double.
        ColorMatrix colorMatrix = new ColorMatrix();
        if (type == 1) {
            // 亮度：-127 ~ 127
            float offset = (progress - 50) * 127f / 50f;
            // Brightness adds the same offset to R, G and B: progress 100 gives +127, 0 gives -127
            // and 50 gives 0.
            colorMatrix.set(new float[]{
                    1, 0, 0, 0, offset,
                    0, 1, 0, 0, offset,
                    0, 0, 1, 0, offset,
                    0, 0, 0, 1, 0});
        } else if (type == 2) {
            // 对比度：0 ~ 2 倍，以 128 为中心
            float scale = progress / 50f;
            // The translate term keeps the middle value fixed: at progress 100, scale is 2 and
            // translate is -128, so 128·2−128 = 128. At progress 0, scale is 0 and translate is
            // 128, so every channel becomes 128.
            float translate = 128f * (1 - scale);
            colorMatrix.set(new float[]{
                    scale, 0, 0, 0, translate,
                    0, scale, 0, 0, translate,
                    0, 0, scale, 0, translate,
                    0, 0, 0, 1, 0});
        } else {
            // 饱和度：0 ~ 2 倍
            colorMatrix.setSaturation(progress / 50f);
        }
        return colorMatrix;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
        // A new filter is built on every change. It only alters how the view draws, so nothing is
        // lost if the user leaves without saving.
        ivImage.setColorFilter(new ColorMatrixColorFilter(createColorMatrix(type, progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClear) {
            finish();
        } else if (v.getId() == R.id.tvSavePhoto && source != null) {
            // The output has source's width and height in ARGB_8888, so the saved file keeps full
            // size whatever the view shows.
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            // Rebuilt from the stored type and progress, so the saved picture matches the last
            // preview.
            paint.setColorFilter(new ColorMatrixColorFilter(createColorMatrix(type, progress)));
            new Canvas(result).drawBitmap(source, 0, 0, paint);
            File imageFile = PictureActivity.createTmpFile();
            // Written at quality 100 to the temporary file's absolute path.
            FileUtils.writeImage(result, imageFile.getAbsolutePath(), 100);
            // The output bitmap is recycled right after writing; only its file path leaves this
            // method.
            result.recycle();
            // The caller reads the new path under EDIT_IMAGE_KEY, together with RESULT_OK.
            setResult(Activity.RESULT_OK, new Intent().putExtra(EDIT_IMAGE_KEY, imageFile.getAbsolutePath()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // source is recycled once and then nulled, so a later check sees it as gone.
        if (source != null) {
            source.recycle();
            source = null;
        }
    }
}
