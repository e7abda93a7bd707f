package com.beldetor.util.form;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String photo(int width, int height) throws Exception {
		File file = folder.newFile(width + "x" + height + ".png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file.getPath();
	}

	@Test
	public void aPhotoOfFourByThreeGoesStraightToEditingAndOthersAreCroppedFirst() throws Exception {
		assertTrue(BitmapUtil.getImageScale(photo(400, 300)));
		assertFalse(BitmapUtil.getImageScale(photo(300, 400)));
		assertFalse(BitmapUtil.getImageScale(photo(300, 300)));
	}
}
