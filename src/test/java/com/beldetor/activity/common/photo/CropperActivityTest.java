/*
 * Writes a 400 by 300 JPEG to a temporary file, opens the cropper on its uri with a save file, and
 * presses the save button. Native graphics mode is used so that bitmaps are really encoded and
 * decoded. The result must be OK and carry the save file's uri. The size of the written picture
 * shows which part of the source was framed.
 */
package com.beldetor.activity.common.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void confirmingWritesTheFramedPartToSaveFileAndReturnsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = folder.newFile("source.jpg");
        FileOutputStream out = new FileOutputStream(source);
        // Only the bitmap's size matters here, not its pixels.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        File saveFile = new File(folder.getRoot(), "cropped.jpg");

        Activity activity = Robolectric.buildActivity(CropperActivity.class, new Intent(context, CropperActivity.class)
                .putExtra("uri", Uri.fromFile(source)).putExtra("saveFile", saveFile)).setup().visible().get();
        activity.findViewById(R.id.tvSavePhoto).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(saveFile), shadowOf(activity).getResultIntent().getData());
        assertTrue(saveFile.exists());
        // the frame starts at the middle 80% of the picture
        byte[] bytes = Files.readAllBytes(saveFile.toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Trace: 80% of 400 by 300 is 320 by 240, and a delta of 2 allows for rounding at the
        // frame edges.
        assertEquals(320, cropped.getWidth(), 2);
        assertEquals(240, cropped.getHeight(), 2);
    }
}
