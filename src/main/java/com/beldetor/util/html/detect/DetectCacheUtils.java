/*
 * Caches detection data for the web page in three places. DetectCache rows in an xUtils database
 * map keys to file paths. Files live under temp and JSON cache directories. A static
 * soft-reference map holds file contents by path. JSON writes run on a pool: write the file,
 * remember its contents in the map, then record the key. Reads turn a key into a path and try the
 * map first; they read the file only when some row references that path.
 */
package com.beldetor.util.html.detect;

import android.content.Context;
import android.util.Base64;

import com.beldetor.entity.common.DetectCache;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.db.Databases;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DetectCacheUtils {
	/**
	 * Static, so all instances share it; the garbage collector may clear soft references, and
	 * reads then fall back to the file.
	 */
	public static Map<String,SoftReference<String>>  detectCaches = new ConcurrentHashMap<String, SoftReference<String>>();
	private Context context;

	private DbUtils dbUtils;

	/**
	 * saveJsonByKey tasks run here, so a read right after a save may not see it; up to five writes
	 * can run at once, in no fixed order.
	 */
	private ExecutorService exec =  Executors.newFixedThreadPool(5);

	public DetectCacheUtils(Context context) {
		this.context = context;
		dbUtils = Databases.create(context);
	}

	public String createFormatPath() {
		File dir = new File(PathConst.tempCachePath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Names come from the current milliseconds, so two calls in the same millisecond get the
		// same path.
		File tmpFile = new File(dir, System.currentTimeMillis() + ".jpg");
		return tmpFile.toString();
	}
	public String createJsonCachePath() {
		File dir = new File(PathConst.jsonCachePath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// A random suffix from 0 to 1000 is added to the milliseconds, e.g. "<millis>_417".
		File tmpFile = new File(dir,System.currentTimeMillis()+"_"+ (int)(Math.round(Math.random()*1000)));
		return tmpFile.toString();
	}

	public String getPathByKey(String key) {
		try {
			DetectCache cache = dbUtils.findFirst(Selector.from(DetectCache.class).where("key", "=", key));
			if (cache != null) {
				return cache.getPath();
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Returns "" when no row matches or the query fails; callers test the result with
		// Utils.stringIsValid.
		return "";
	}

	public boolean saveDetectCache(String key,String path) {
		boolean result = false;
		try {
			// Updates the existing row's path if the key exists, otherwise inserts a new row; true
			// means no DbException.
			DetectCache cache = dbUtils.findFirst(Selector.from(DetectCache.class).where("key", "=", key));
			if (cache != null) {
				cache.setPath(path);
				dbUtils.saveOrUpdate(cache);
				
			}else
			{
				dbUtils.save(new DetectCache(key, path));
			}
			result =true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String getBytesByPath(String path,boolean toEncode) {
		String result  = "";
		// Contents remembered in memory win; with toEncode they are Base64 encoded from the
		// string's platform-default bytes.
		String softRef  = getSoftRef(path);
		if(Utils.stringIsValid(softRef))
		{
			result  = toEncode? Base64.encodeToString(softRef.getBytes(), Base64.DEFAULT):softRef;
			return result;
		}
		// Files whose path is in no cache row are never read and give "".
		if (!isCachedPath(path)) {
			return result;
		}
		try {
			FileInputStream fis = new FileInputStream(new File(path));
			BufferedInputStream bis = new BufferedInputStream(fis);// 读入到缓冲区
			ByteArrayOutputStream baos = new ByteArrayOutputStream(); // 创建内存流
			// Reads byte by byte into memory, optionally Base64 encodes, then builds the string as
			// UTF-8.
			int c = bis.read();
			while (c != -1) {
				baos.write(c);
				c = bis.read();
			}
			byte[] bytes = baos.toByteArray();
			bis.close();
			bytes = toEncode? Base64.encode(bytes, Base64.DEFAULT):bytes;
			result = new String(bytes,"UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	private boolean isCachedPath(String path) {
		if (!Utils.stringIsValid(path)) {
			return false;
		}
		try {
			// Loads every row and compares paths one by one.
			List<DetectCache> caches = dbUtils.findAll(DetectCache.class);
			if (caches != null) {
				for (DetectCache cache : caches) {
					if (cache != null && path.equals(cache.getPath())) {
						return true;
					}
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}

	private String saveJsonToLocal(String json) {
		String result  = "";
		try {
			String url = createJsonCachePath();
			result = url;
			// Writes the JSON bytes, reads the file back printing each byte, then remembers the
			// text in memory under the new path.
			FileOutputStream fos = new FileOutputStream(new File(url),false);
			FileInputStream fis = new FileInputStream(new File(url));
			byte[] bytes = json.getBytes();
			for (int i = 0; i < bytes.length; i++) {
				fos.write(bytes[i]);
			}
			int c = fis.read();
			while (c != -1) {
				System.out.println(c);
				c = fis.read();
			}
			fos.flush();
			fos.close();
			fis.close();
			saveSoftRef(url, json);
		} catch (IOException e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}

	public void saveJsonByKey(final String key,final String json) {
		exec.execute(new Runnable() {
			
			@Override
			public void run() {
				// An empty path means the file write failed, so no row is recorded for the key.
				String path = saveJsonToLocal(json);
				if(Utils.stringIsValid(path))
				{saveDetectCache(key, path) ;}
			}
		});
			
	}

	 public String  getJsonByKey(String key) {
		String result = "";
		String path = getPathByKey(key);
		if(Utils.stringIsValid(path))
		{result = getBytesByPath(path, false);}
		return result;
	}
	public String decodeBase64(String string){
		// Android's Base64.decode throws IllegalArgumentException on malformed input; callers such
		// as the "outmessage" command catch it.
		return new String(Base64.decode(string,Base64.DEFAULT));
	}

	public String  encodeBase64(String string){
		return Base64.encodeToString(string.getBytes(),Base64.DEFAULT);

	}
	   public  void saveSoftRef(String path, String data) { 
	        detectCaches.put(path, new SoftReference<String>(data));
	    }
	   public  String getSoftRef(String path) { 
	       String data ="";
		    if(detectCaches.containsKey(path))
		    {
		        SoftReference<String> soft = detectCaches.get(path);
		        if(soft != null)
		        {data = soft.get();}
		    }
		   return data;
	    }
}
