/*
 * Sums file sizes recursively and formats the total with two decimals in 1024-based units.
 */
package com.beldetor.library.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtils {

	/**
	 * 文件或文件夹（含子目录）的大小，自动选用 B、KB、MB、GB
	 */
	public static String getAutoFileOrFilesSize(String path) {
		return formatFileSize(getSize(new File(path)));
	}

	private static long getSize(File file) {
		// A missing path counts as 0, and a directory whose listing fails (listFiles returns null)
		// adds nothing.
		if (!file.exists()) return 0;
		if (file.isFile()) return file.length();
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getSize(child);
			}
		}
		return size;
	}

	private static String formatFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		// E.g. 1023 gives 1023B and 1536 gives 1.50KB. DecimalFormat uses the default locale's
		// decimal separator.
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}
}
