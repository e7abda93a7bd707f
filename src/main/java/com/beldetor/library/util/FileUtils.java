/*
 * Groups file helpers: a temp directory under PathConst, name extraction from image addresses,
 * bitmap saving and recursive deletion. All three save methods share writeBitmap, which creates
 * parent directories, picks PNG or JPEG from the file name, and returns the absolute path or null.
 * deleteDirectory and deleteDir call each other to walk a directory tree.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.beldetor.library.constant.PathConst;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件工具：临时目录、图片文件名、保存图片、删除目录
 */
public class FileUtils {

	/**
	 * 临时文件目录（不存在时创建）
	 */
	public static String getTempDir(Context context) {
		// PathConst is initialised before tempCachePath is read from it.
		PathConst.initRootPath(context);
		File dir = new File(PathConst.tempCachePath);
		if (!dir.exists()) dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * 地址中最后一个 "/" 之后、去掉扩展名的部分，如 ".../a/b.jpg" 得 "b"
	 */
	public static String getPhotoUrlName(String photoUrl) {
		String photoName = "";
		// A slash only at index 0, or none at all, yields an empty string. A dot at index 0 of the
		// name is kept, so .../.nomedia stays .nomedia, while .../b.c.jpg gives b.c.
		if (Utils.stringIsValid(photoUrl) && photoUrl.lastIndexOf("/") > 0) {
			photoName = photoUrl.substring(photoUrl.lastIndexOf("/") + 1);
			if (photoName.lastIndexOf(".") > 0) {
				photoName = photoName.substring(0, photoName.lastIndexOf("."));
			}
		}
		return photoName;
	}

	/**
	 * 名称中最后一个 "=" 之后、去掉扩展名的部分（地址参数里的文件名），没有 "=" 时原样返回
	 */
	public static String getPhotoName(String photoUrl) {
		String photoName = "";
		if (Utils.stringIsValid(photoUrl)) {
			photoName = photoUrl;
			// E.g. get?name=abc.png gives abc. Without an = sign, or with one only at index 0, the
			// whole input is returned, extension included.
			if (photoUrl.lastIndexOf("=") > 0) {
				photoName = photoUrl.substring(photoUrl.lastIndexOf("=") + 1);
				if (photoName.lastIndexOf(".") > 0) {
					photoName = photoName.substring(0, photoName.lastIndexOf("."));
				}
			}
		}
		return photoName;
	}

	/**
	 * 保存到图片缓存的 share 目录，文件名为 name.jpg；返回文件路径，失败为 null
	 */
	public static String saveMyBitmap(String name, Bitmap bitmap) {
		return writeBitmap(new File(PathConst.imageCachePath + "/share/", name + ".jpg"), bitmap);
	}

	/**
	 * 保存到指定路径（.png 存为 PNG，其余为 JPEG）；返回文件路径，失败为 null
	 */
	public static String saveMyBitmap2(String path, Bitmap bitmap) {
		return writeBitmap(new File(path), bitmap);
	}

	/**
	 * 覆盖保存到原图所在路径；返回文件路径，失败为 null
	 */
	public static String saveBitmap(String path, Bitmap bitmap) {
		return writeBitmap(new File(path), bitmap);
	}

	private static String writeBitmap(File file, Bitmap bitmap) {
		// A null bitmap returns null before any file or directory is created.
		if (bitmap == null) return null;
		FileOutputStream out = null;
		try {
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) dir.mkdirs();
			out = new FileOutputStream(file);
			// The extension check ignores case. Quality 100 only matters for JPEG, since PNG is
			// lossless.
			Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
					? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
			bitmap.compress(format, 100, out);
			out.flush();
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closed in finally so the stream is released on both success and failure.
			Utils.safeClose(out);
		}
	}

	/**
	 * 删除文件，或清空文件夹（文件夹本身保留）
	 */
	public static void deleteDirectory(File file) {
		if (file == null || !file.exists()) return;
		if (file.isFile()) {
			file.delete();
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				// Each child goes through deleteDir, which empties it first, because File.delete
				// only removes empty directories.
				deleteDir(child);
			}
		}
	}

	/**
	 * 删除文件或文件夹（连同其中所有内容）
	 */
	public static void deleteDir(File file) {
		if (file == null || !file.exists()) return;
		deleteDirectory(file);
		file.delete();
	}
}
