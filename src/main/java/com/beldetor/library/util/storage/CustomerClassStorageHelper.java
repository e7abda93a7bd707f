/*
 * Keeps one serializable object in a file through Java serialization and reads it back. write
 * replaces the file and creates missing parent directories. read returns null when the file is
 * missing or cannot be deserialized, so callers have to handle null on a first run. Both paths
 * close their stream through Utils.safeClose in finally, even after a failure.
 */
package com.beldetor.library.util.storage;

import com.beldetor.library.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把客户定制的类映射表（可序列化的对象，如 Map）存到文件，下次启动再读出来
 */
public class CustomerClassStorageHelper {

	private File file;

	/**
	 * @param path 存放映射表的文件路径
	 */
	public CustomerClassStorageHelper(String path) {
		this.file = new File(path);
	}

	/**
	 * 写入（覆盖）文件；写失败只记日志
	 */
	public void write(Object classes) {
		ObjectOutputStream out = null;
		try {
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) dir.mkdirs();
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(classes);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Utils.safeClose(out);
		}
	}

	/**
	 * 读出上次写入的对象；文件不存在或读不出时为 null
	 */
	public Object read() {
		if (!file.isFile()) return null;
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			Utils.safeClose(in);
		}
	}
}
