/*
 * Gathers image helpers in four groups: address building, compressing and rotating local bitmaps,
 * resolving a Uri to a readable local path, and photo capture and upload. For addresses, format
 * comes first and imageConvertToPC then gives the original-size variant. Capture starts
 * PictureActivity with REQUEST_TAKE_PHOTO. Upload decodes and re-encodes the file, Base64-encodes
 * it and sends it with the current session id through ToolsService, whose callback receives the
 * reply.
 */
package com.beldetor.library.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Base64;

import com.beldetor.library.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具：图片地址、压缩、旋转、取本地路径、拍照和上传
 */
public class ImageUtils {

	/**
	 * 拍照的请求码；拍照界面成功时以结果码 31 返回，附带 "imgUri"
	 */
	public static final int REQUEST_TAKE_PHOTO = 30;

	/**
	 * 相对地址拼上手机端图片根地址（R.string.image_mobile_path）；已是完整地址的原样返回
	 */
	public static String format(Context context, String imgUrl) {
		// An input rejected by Utils.stringIsValid gives an empty string rather than null.
		if (!Utils.stringIsValid(imgUrl)) return "";
		String root = context.getResources().getString(R.string.image_mobile_path);
		// startsWith("http") also covers https, and an address already under the root is not
		// prefixed twice.
		if (imgUrl.startsWith("http") || imgUrl.startsWith(root)) return imgUrl;
		// Drops one leading slash when the root already ends in one, so root + /a.jpg becomes root
		// + a.jpg. When neither side has a slash, the two are joined directly.
		if (root.endsWith("/") && imgUrl.startsWith("/")) imgUrl = imgUrl.substring(1);
		return root + imgUrl;
	}

	/**
	 * 手机端（缩略）图片地址转为电脑端（原尺寸）地址：路径中的 /mobile/ 换成 /pc/
	 */
	public static String imageConvertToPC(String imgUrl) {
		if (imgUrl == null) return null;
		// (?i) makes the match ignore case, and replaceFirst changes only the first occurrence,
		// e.g. /img/Mobile/x.jpg becomes /img/pc/x.jpg.
		return imgUrl.replaceFirst("(?i)/mobile/", "/pc/");
	}

	/**
	 * 原尺寸图片的完整地址
	 */
	public static String formatOriginalImage(Context context, String imgUrl) {
		// An invalid address becomes an empty string in format and passes through the conversion
		// unchanged.
		return imageConvertToPC(format(context, imgUrl));
	}

	/**
	 * 过户资料（PurchaseTransfer 文件夹）的图片要看清文字，用原尺寸图片的地址
	 */
	public static String formatPurchaseTransfer(Context context, String imgUrl) {
		return formatOriginalImage(context, imgUrl);
	}

	public static long getFileSize(File file) {
		return file != null && file.exists() ? file.length() : 0;
	}

	/**
	 * 把 JPEG 图片压缩到 maxSizeKb 以内（逐步降低质量），覆盖原文件
	 */
	public static void compressAndGenImage(String imgPath, int maxSizeKb) {
		Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
		// A file that cannot be decoded is left untouched.
		if (bitmap == null) return;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Sizes are whole KB by integer division, so 103,300 bytes count as 100 KB and pass a 100
		// KB limit. Quality falls 100, 90, and so on down to 10, and stops there even if the
		// result is still too large.
		while (baos.size() / 1024 > maxSizeKb && quality > 10) {
			quality -= 10;
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		FileOutputStream fos = null;
		try {
			// The file is rewritten as JPEG even when quality 100 already fits.
			fos = new FileOutputStream(imgPath);
			baos.writeTo(fos);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Utils.safeClose(fos);
			bitmap.recycle();
		}
	}

	/**
	 * 顺时针旋转 degrees 度后的新图片
	 */
	public static Bitmap getRotateBitmap(Bitmap bitmap, float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// Bitmap.createBitmap may return the source itself, e.g. at 0 degrees, so callers must not
		// recycle the source assuming they got a copy. Filter true smooths the rotated pixels.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Uri 对应的本地文件路径；内容提供者给不出路径时把内容复制到临时文件
	 */
	public static String getPathFromUri(Activity activity, Uri uri) {
		if (uri == null) return null;
		if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
					null, null);
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				// The DATA column is used only if it names a readable file; otherwise the content
				// is copied below.
				if (Utils.stringIsValid(path) && new File(path).canRead()) return path;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			// Fallback for providers that expose no usable path: the stream is copied to a temp
			// file whose path is returned, and any failure gives null.
			File file = PictureActivity.createTmpFile();
			in = activity.getContentResolver().openInputStream(uri);
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			Utils.safeClose(in);
			Utils.safeClose(out);
		}
	}

	/**
	 * 打开拍照界面，结果在 onActivityResult(30, 31, data) 中，data 的 "imgUri" 是照片文件
	 */
	public static void selectPhoto(Activity activity) {
		activity.startActivityForResult(new Intent(activity, PictureActivity.class), REQUEST_TAKE_PHOTO);
	}

	public static void selectPhoto(Fragment fragment) {
		// The result is delivered to this fragment's onActivityResult with the same request and
		// result codes.
		fragment.startActivityForResult(new Intent(fragment.getActivity(), PictureActivity.class), REQUEST_TAKE_PHOTO);
	}

	/**
	 * 上传图片文件：按扩展名 fileExt 重新编码（.png 为 PNG，其余 JPEG），Base64 后交给上传接口，回调得到接口应答
	 */
	public static void upload(Activity activity, File file, String fileExt, BussinessCallBack<String> callBack) {
		byte[] bytes;
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		if (bitmap != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Only .png with the dot, in any case, selects PNG. A bare png or any other value
			// gives JPEG, both at quality 80.
			bitmap.compress(".png".equalsIgnoreCase(fileExt) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
					80, baos);
			bytes = baos.toByteArray();
		} else {
			// A file that does not decode as a bitmap is sent as its raw bytes.
			bytes = readFile(file);
			if (bytes == null) {
				// onFinish follows the error so cleanup placed there still runs when the file
				// cannot be read.
				callBack.onBussinessException(-1, "读取图片失败");
				callBack.onFinish();
				return;
			}
		}
		// Base64.DEFAULT inserts a line break every 76 characters.
		FileUploadRequest request = new FileUploadRequest(Base64.encodeToString(bytes, Base64.DEFAULT),
				LoginService.getSessionId(activity));
		ToolsService toolsService = ServiceUtils.getService(activity, ToolsService.class);
		toolsService.uploadFile(request, callBack);
	}

	private static byte[] readFile(File file) {
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			return baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			Utils.safeClose(in);
		}
	}
}
