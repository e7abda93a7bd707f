/*
 * Captures one photo with the system camera. onCreate creates a temp file and starts the capture
 * intent with write access to it. onSaveInstanceState keeps the file path, so a recreated activity
 * goes back to waiting instead of starting the camera again. onActivityResult returns the file
 * only when the camera reported success and the file is non-empty.
 */
package com.beldetor.library.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照界面：打开系统相机把照片存到临时文件，成功时以结果码 31 返回，"imgUri" 为照片文件的 file:// 地址；
 * 取消或失败时以 RESULT_CANCELED 返回。临时文件由 createTmpFile() 生成，拍照、裁剪、编辑都用它。
 */
public class PictureActivity extends Activity {

	/**
	 * 拍照成功的结果码
	 */
	public static final int RESULT_PICTURE = 31;
	private static final int REQUEST_CAMERA = 1;
	private static final String KEY_FILE = "tmpFile";

	private File tmpFile;

	/**
	 * 在临时目录下新建一个以时间命名的 jpg 文件（目录不存在时创建）
	 */
	public static File createTmpFile() {
		File dir = new File(PathConst.tempCachePath);
		if (!dir.exists()) dir.mkdirs();
		// Names carry milliseconds, so two files created within the same second still differ.
		String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".jpg";
		return new File(dir, name);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.getString(KEY_FILE) != null) {
			// Recreated while the camera was in front: keep waiting for its result.
			tmpFile = new File(savedInstanceState.getString(KEY_FILE));
			return;
		}
		tmpFile = createTmpFile();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app gets a content Uri from the file provider rather than a file path, and
		// the grant flags let it write through that Uri.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this, tmpFile));
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// With no camera app, starting the intent would throw, so the activity cancels and
		// finishes instead.
		if (intent.resolveActivity(getPackageManager()) == null) {
			Utils.toast(this, "未找到相机");
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (tmpFile != null) outState.putString(KEY_FILE, tmpFile.getAbsolutePath());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_CAMERA) return;
		// A zero-length file means the camera returned OK without writing, so it is handled like a
		// cancel.
		if (resultCode == RESULT_OK && tmpFile != null && tmpFile.length() > 0) {
			setResult(RESULT_PICTURE, new Intent().putExtra("imgUri", Uri.fromFile(tmpFile)));
		} else {
			// Deleting the unused temp file keeps empty captures from piling up in the cache
			// directory.
			if (tmpFile != null) tmpFile.delete();
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
