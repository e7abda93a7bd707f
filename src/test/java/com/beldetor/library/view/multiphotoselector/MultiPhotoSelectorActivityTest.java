/*
 * Checks the results of the multi-photo selector under Robolectric against a fake image provider.
 * Ticking pictures and pressing done returns their paths in the order they were ticked, while with
 * select_photo_key set to 2 a single tap returns one path. Before each test the provider is
 * registered under the MediaStore authority, and Fresco is initialised after SoLoader is put in
 * test mode.
 */
package com.beldetor.library.view.multiphotoselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.beldetor.library.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultiPhotoSelectorActivityTest {

    /** The device's image list: two pictures, newest first. */
    public static class Images extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor carries only the DATA column and ignores projection, selection and sort
            // order. It always returns new.jpg at position 0 and old.jpg at position 1, so
            // positions in the tests map to fixed paths.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/new.jpg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/old.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only reads are expected, and any write through this provider throws and fails the
            // test.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }

    @Before
    public void setUp() {
        // Binds Images to the MediaStore authority, so MediaStore content queries made in this
        // test are answered by its query method.
        Robolectric.buildContentProvider(Images.class).create(MediaStore.AUTHORITY);
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tickedImagesComeBackAsAPathList() {
        Activity activity = Robolectric.buildActivity(MultiPhotoSelectorActivity.class, new Intent()).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gvMultiPhoto);
        // Position 1 (old.jpg) is ticked before position 0 (new.jpg), and the expected result
        // lists old.jpg first, so the returned list follows tick order, not grid order. Each
        // getView call here gets no recycled view, and the click goes to the cell's image child.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_item_image).performClick();
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_item_image).performClick();
        activity.findViewById(R.id.tvMultiPhotoDone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/old.jpg", "/sdcard/DCIM/new.jpg"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("imagePaths"));
    }

    @Test
    public void singleChoiceReturnsTheTappedPath() {
        Activity activity = Robolectric.buildActivity(MultiPhotoSelectorActivity.class,
                new Intent().putExtra("select_photo_key", 2)).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gvMultiPhoto);
        // performItemClick at position 1 taps old.jpg; in this mode the result is a single string
        // extra under the same imagePaths key rather than a list.
        grid.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/sdcard/DCIM/old.jpg", shadowOf(activity).getResultIntent().getStringExtra("imagePaths"));
    }
}
