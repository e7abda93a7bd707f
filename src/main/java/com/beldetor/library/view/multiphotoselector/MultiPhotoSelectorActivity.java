/*
 * Lists the device's images in a grid and returns the chosen path or paths to the caller. onCreate
 * reads the mode and queries the media store. In single mode it wires item taps; otherwise it
 * wires the done button. Cancel only finishes the screen.
 */
package com.beldetor.library.view.multiphotoselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldetor.library.R;
import com.beldetor.library.view.multiphotoselector.adapter.MultiPhotoAdapter;
import com.beldetor.library.view.multiphotoselector.entity.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 从手机相册选图片。
 * <p>
 * Lists the device's images, newest first. With the extra "select_photo_key" = 2 one tap picks one
 * image and its path comes back as the String extra "imagePaths"; otherwise (1, or no extra)
 * images are ticked one by one and "完成" returns their paths as the String ArrayList extra
 * "imagePaths", in the order they were ticked.
 */
public class MultiPhotoSelectorActivity extends Activity {
    /**
     * Request code for starting this screen for a result.
     */
    public static final int REQUEST_CODE_MULTI_PHOTO_SELECTOR = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_multi_photo_selector);

        // Any value other than 2, including a missing extra (default 1), gives multi-select.
        int selectPhotoType = getIntent().getIntExtra("select_photo_key", 1);
        final List<Image> images = queryImages();
        final MultiPhotoAdapter adapter = new MultiPhotoAdapter(this, images, R.layout.library_item_multi_photo, selectPhotoType);
        GridView gridView = (GridView) findViewById(R.id.gvMultiPhoto);
        gridView.setAdapter(adapter);

        View tvDone = findViewById(R.id.tvMultiPhotoDone);
        if (selectPhotoType == 2) {
            // In single mode the done button is hidden, because a tap already returns the result.
            tvDone.setVisibility(View.GONE);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter shows, so it maps straight to the
                    // tapped image.
                    setResult(RESULT_OK, new Intent().putExtra("imagePaths", images.get(position).path));
                    finish();
                }
            });
        } else {
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is copied into a fresh ArrayList, because
                    // putStringArrayListExtra takes an ArrayList.
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("imagePaths", new ArrayList<>(adapter.mSelectedImage)));
                    finish();
                }
            });
        }
        findViewById(R.id.tvMultiPhotoCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });
    }

    private List<Image> queryImages() {
        List<Image> images = new ArrayList<>();
        // Only the file path column is read. Rows are sorted by modification date, descending, so
        // the newest images come first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor, which the resolver can return, just yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is the path, the only column requested.
                images.add(new Image(cursor.getString(0)));
            }
            cursor.close();
        }
        return images;
    }
}
