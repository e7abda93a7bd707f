package com.beldetor.entity.jsapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.beldetor.library.util.FileProviderUtils;

import java.io.File;
import java.lang.ref.SoftReference;

/**
 * Starts camera and gallery intents for page script. Results come back through the host Activity's
 * onActivityResult.
 */
public class PhotoApi {
	private final String IMAGE_TYPE = "image/*";

	private SoftReference<Activity> activityRef;

	/**
	 * Only the latest selectPhoto callback is kept. A second call overwrites the first.
	 */
	private String callback;

	/**
	 * The file the latest takePhoto asked the camera to write; read when request code 30 comes back.
	 */
	private File tmpFile;

	public PhotoApi(Activity activity) {
		this.activityRef = new SoftReference<Activity>(activity);
	}

	@JavascriptInterface
	public String takePhoto() {
		Activity activity = activityRef.get();
		if (activity != null) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The file is only named here, not created. If mkdirs failed, the camera gets a path
			// in a directory that does not exist.
			tmpFile = createTmpFile();
			Log.i("PictureActivity", "capture to temp file : " + tmpFile.getAbsolutePath());

			intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(activity, tmpFile));
			// request code for the camera capture
			activity.startActivityForResult(intent, 30);
		}
		return "";
	}

	@JavascriptInterface
	public String selectPhoto(String callback) {
		System.out.println("selectPhoto callback = " + callback);
		this.callback = callback;

		Activity activity = activityRef.get();
		if (activity != null) {
			Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
			getAlbum.setType(IMAGE_TYPE);
			getAlbum.putExtra("my", "callback");
			// request code for picking an image
			activity.startActivityForResult(getAlbum, 20);
		}
		return "";
	}

	private File createTmpFile() {
		File dir = new File(Environment.getExternalStorageDirectory() + "/cptrue/temp/");
		if (!dir.exists()) {
			boolean mdResult = dir.mkdirs();
			Log.i("PictureActivity", "创建目录 " + dir.getAbsolutePath() + (mdResult ? " 成功" : " 失败"));
		}
		// The name comes from the current time in milliseconds. Two captures in the same
		// millisecond would share one file.
		return new File(dir, System.currentTimeMillis() + ".jpg");
	}

	/**
	 * Only handles request code 20 (picked image) and 30 (camera capture, written to tmpFile) with
	 * RESULT_OK. Everything else, including cancellations, returns false so the caller can handle it.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean isHandled = false;
		if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
			Uri uri = data.getData();
			System.out.println("uri >>>> " + uri);

			isHandled = true;
		} else if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
			System.out.println("file >>>> " + tmpFile);

			isHandled = true;
		}

		return isHandled;
	}

}
