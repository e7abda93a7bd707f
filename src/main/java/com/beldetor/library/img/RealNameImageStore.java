/*
 * Maps image URLs to files under an images folder in the app's temp directory, each named after
 * the text after the URL's last slash, and copies image bytes into and out of those files.
 * urlToPath, store and load all use the naming mode chosen at construction, so load only finds
 * files that store wrote in the same mode. pathFromUrl checks both modes and may rename an
 * extensionless file by appending .jpg.
 */
package com.beldetor.library.img;

import android.content.Context;
import android.util.Log;

import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 使用与图片原名一致的方式存储文件中
 */
public class RealNameImageStore implements AsyncImageLoader.ImageStore {
	private Context context;
	private final String IMAGE_PATH;
	/**
	 * False cuts the file name at its first dot. True keeps the full name.
	 */
	private boolean hasSuffix = false;


	public RealNameImageStore(Context context) {
		this.context = context;
		this.IMAGE_PATH = FileUtils.getTempDir(context) + "/images/";
	}

	public RealNameImageStore(Context context, boolean hasSuffix) {
		this.context = context;
		this.hasSuffix = hasSuffix;
		this.IMAGE_PATH = FileUtils.getTempDir(context) + "/images/";
	}

	@Override
	public String urlToPath(String imageUrl) {
		return createPathFromUrl(imageUrl, hasSuffix);
	}
	
	@Override
	public String pathFromUrl(String imageUrl) {
		// Returns an empty string, not null, when neither naming mode finds a file.
		String result = "";
		String path = createPathFromUrl(imageUrl, false);
		if(Utils.stringIsValid(path)){
			File imageFile = new File(path);
			if(imageFile.isFile() && imageFile.exists()){
				File newImageFile = new File(imageFile.getAbsolutePath() + ".jpg");
				// If a .jpg copy already exists, its path is returned and the extensionless file
				// is left alone. If the rename fails, the original path is returned.
				if(!newImageFile.exists()){
					boolean result_rename = imageFile.renameTo(newImageFile);
					
					if(result_rename){
						result = newImageFile.getAbsolutePath();
						return result;
					}
					
					result = imageFile.getAbsolutePath();
					return result;
				}
				
				result = newImageFile.getAbsolutePath();
				return result;
			}
		}
		
		// Falls back to the full-name path, which already has .jpg appended for the special URL
		// prefix.
		path = createPathFromUrl(imageUrl, true);
		if(Utils.stringIsValid(path)){
			File imageFile = new File(path);
			if(imageFile.isFile() && imageFile.exists()){
				result = path;
				return result;
			}
		}
		
		return result;
	}

	@Override
	public void store(String imageUrl, InputStream imageStream) {
		String path = urlToPath(imageUrl);
		if (path != null) {
			try {
				File file = new File(path);
				// Creates the images folder when the first image is stored.
				file.getParentFile().mkdirs();
				OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
				byte[] buffer = new byte[512];
				int len = 0;
				// Copies 512-byte chunks until read returns no more bytes. On IOException the
				// partial file is deleted, so load cannot return truncated data.
				while ((len = imageStream.read(buffer)) > 0) {
					os.write(buffer, 0, len);
				}
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
				new File(path).delete();
			}
		}
	}

	@Override
	public InputStream load(String imageUrl) {
		InputStream is = null;
		String path = urlToPath(imageUrl);
		if (path == null) {
			return null;
		}
		File file = new File(path);
		// Null means the file is missing or could not be opened.
		if (file.isFile() && file.exists()) {
			try {
				is = new BufferedInputStream(new FileInputStream(path));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return is;
	}

	@Override
	public InputStream loadLocalImage(String path) {
		InputStream is = null;
		if(path == null){
			return null;
		}
		File file = new File(path);
		if (file.isFile() && file.exists()) {
			try {
				is = new BufferedInputStream(new FileInputStream(path));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return is;
	}

	@Override
	public Context getContext() {
		return context;
	}
	
	private String createPathFromUrl(String imageUrl, boolean hasSuffix){
		String result = null;
		if(!hasSuffix){
			if (imageUrl == null || imageUrl.equals("")) {
				return result;
			}

			result = imageUrl;
			int lastSlash = result.lastIndexOf('/');
			result = result.substring(lastSlash + 1);
			// Despite the variable name, indexOf finds the first dot. A name that starts with a
			// dot (index 0) is left unchanged.
			int lastDot = result.indexOf('.');
			if (lastDot > 0) {
				result = result.substring(0, lastDot);
			}
			result = IMAGE_PATH + result;
			
			Log.d("RealNameImageStore", result);
		}
		else{
			if (imageUrl == null || imageUrl.equals("")) {
				return result;
			}

			result = imageUrl;
			int lastSlash = result.lastIndexOf('/');
			result = result.substring(lastSlash + 1);
			result = IMAGE_PATH + result;
			
			// URLs with this prefix get a .jpg extension added to the full-name path.
			if(imageUrl.startsWith("http://b.bshare.cn/barCode?site=weixin&url=")){
				result += ".jpg";
			}
			
			Log.d("RealNameImageStore", result);
		}

		return result;
	}
}
