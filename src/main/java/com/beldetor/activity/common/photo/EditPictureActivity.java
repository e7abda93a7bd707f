/*
 * Shows a photo and lets the user rotate it, open other editing screens on it, revert it, and
 * return the final path. originalPath stays fixed while filePath tracks the latest version.
 * Results from the editing screens replace filePath, so edits chain. A rotation is kept in
 * rotateBitmap and is written to disk only on save or before another editor opens.
 */
package com.beldetor.activity.common.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import cn.jarlen.photoedit.utils.FileUtils;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 图片编辑界面【包括旋转、亮度、对比度、饱和度、涂抹】
 */
public class EditPictureActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {
    private TextView tvClear = null;
    private TextView tvSavePhoto = null;
    private String filePath;
    public final String EDIT_IMAGE_KEY = "editImgPath";
    public DisplayMetrics metrics;
    /**
     * Not reassigned after onCreate; the clear button reverts to it.
     */
    public String originalPath;
    private TextView tvEmbellish;
    private TextView tvRotate;
    /**
     * Rotation that is not yet on disk; null when there is none.
     */
    private Bitmap rotateBitmap;
    private SubsamplingScaleImageView ivImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_picture);

        originalPath = getIntent().getStringExtra("FilePath");
        filePath = originalPath;

        tvClear = (TextView) findViewById(R.id.tvClear);
        tvSavePhoto = (TextView) findViewById(R.id.tvSavePhoto);
        tvEmbellish = (TextView) findViewById(R.id.tvEmbellish);
        tvRotate = (TextView) findViewById(R.id.tvRotate);
        ivImage = (SubsamplingScaleImageView) findViewById(R.id.ivImage);

        tvClear.setOnClickListener(this);
        tvSavePhoto.setOnClickListener(this);
        tvRotate.setOnClickListener(this);
        tvEmbellish.setOnClickListener(this);

        ivImage.setImage(ImageSource.uri(filePath));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClear) {
            if (rotateBitmap != null && !rotateBitmap.isRecycled()) {
                rotateBitmap.recycle();
                rotateBitmap = null;
            }
            // Drops all chained results, so the photo shown, and later returned, is the one first
            // passed in.
            filePath = originalPath;
            ivImage.setImage(ImageSource.uri(filePath));
        } else if (v.getId() == R.id.tvSavePhoto) {
            if (rotateBitmap != null && !rotateBitmap.isRecycled()) {
                // Writes the rotation over filePath itself, which is the caller's original file if
                // no editor has run yet.
                FileUtils.writeImage(rotateBitmap, filePath, 100);
                rotateBitmap.recycle();
                rotateBitmap = null;
            }

            setResult(Activity.RESULT_OK, new Intent().putExtra(EDIT_IMAGE_KEY, filePath));
            finish();
        } else if (v.getId() == R.id.tvEmbellish) {//美化
            if (rotateBitmap != null && !rotateBitmap.isRecycled()) {
                // Editors receive a path, so the rotation must be on disk first. While filePath is
                // still the original, a new cache file named rotate_ plus the current millis is
                // used, so the original is not overwritten.
                if (filePath.equals(originalPath)) {
                    filePath = new File(getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
                }
                FileUtils.writeImage(rotateBitmap, filePath, 100);
                rotateBitmap.recycle();
                rotateBitmap = null;
            }

            // Item order matters: the dialog handler sends indexes 0 to 2 to EmbellishActivity as
            // types 1, 2 and 0, and index 3 to the smear screen.
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"\n\t亮\t度\n", "\n\t对\t比\t度\n", "\n\t饱\t和\t度\n", "\n\t涂\t抹\n"}, this)
                    .create()
                    .show();
        } else if (v.getId() == R.id.tvRotate) {
            // Decodes only once; each tap rotates the in-memory bitmap a further 90 degrees, so
            // four taps return it to its starting orientation.
            if (rotateBitmap == null) {
                rotateBitmap = BitmapFactory.decodeFile(filePath);
            }
            rotateBitmap = ImageUtils.getRotateBitmap(rotateBitmap, 90.0f);
            ivImage.setImage(ImageSource.bitmap(rotateBitmap));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != Activity.RESULT_OK) return;

        // Both editors reply under EDIT_IMAGE_KEY. The reply becomes filePath so later edits start
        // from it, and request codes are not checked.
        if (data.hasExtra(EDIT_IMAGE_KEY)) {
            filePath = data.getStringExtra(EDIT_IMAGE_KEY);
        }

        ivImage.setImage(ImageSource.uri(filePath));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each branch passes filePath to the chosen editor, as camera_path for EmbellishActivity
        // and as FilePath for the smear screen, and uses the type as the request code. An index
        // outside 0 to 3 starts nothing.
        int type = 0;
        switch (which) {
            case 0:
                Intent intent = new Intent(this, EmbellishActivity.class);
                intent.putExtra("camera_path", filePath);
                type = 1;
                intent.putExtra("type", type);
                startActivityForResult(intent, type);
                break;
            case 1:
                Intent intent2 = new Intent(this, EmbellishActivity.class);
                intent2.putExtra("camera_path", filePath);
                type = 2;
                intent2.putExtra("type", type);
                startActivityForResult(intent2, type);
                break;
            case 2:
                Intent intent3 = new Intent(this, EmbellishActivity.class);
                intent3.putExtra("camera_path", filePath);
                type = 0;
                intent3.putExtra("type", type);
                startActivityForResult(intent3, type);
                break;
            case 3:
                Intent intent4 = new Intent(this, CWSmearActivity.class);
                intent4.putExtra("FilePath", filePath);
                type = 3;
                intent4.putExtra("type", type);
                startActivityForResult(intent4, type);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
