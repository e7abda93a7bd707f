/*
 * Exercises the file helpers on a JUnit temporary folder, with no Android runner. FileSizeUtils
 * reports a readable size for a directory tree. FileUtils empties or removes directories.
 * CustomerClassStorageHelper writes a map of names to classes at a path and reads it back.
 */
package com.beldetor.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beldetor.library.util.storage.CustomerClassStorageHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings screen shows the cache size and clears it; the welcome screen saves the customer
 * class map for the next start.
 */
public class FileCacheTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void cacheSizeIsShownAndClearingKeepsTheRoot() throws Exception {
		File root = tmp.newFolder("beldetor");
		write(new File(root, "cache/image/a.jpg"), 1024);
		write(new File(root, "html/index.html"), 1536);
		// Sizes add up across subfolders: 1024 + 1536 = 2560 bytes, and 2560 / 1024 gives 2.50,
		// shown with two decimals and "KB".
		assertEquals("2.50KB", FileSizeUtils.getAutoFileOrFilesSize(root.getPath()));

		// deleteDirectory removes the contents but keeps root itself, so root's size then reads
		// "0B". deleteDir below removes the folder as well.
		FileUtils.deleteDirectory(root);
		assertTrue(root.isDirectory());
		assertEquals("0B", FileSizeUtils.getAutoFileOrFilesSize(root.getPath()));

		File theme = new File(root, "theme/t1");
		write(new File(theme, "bg.png"), 10);
		FileUtils.deleteDir(theme);
		assertFalse(theme.exists());
	}

	@Test
	public void customerClassMapIsWrittenAndReadBack() throws Exception {
		String path = new File(tmp.getRoot(), "cache/temp/customer").getPath();
		Map<String, Class> classes = new HashMap<String, Class>();
		classes.put("com.beldetor.activity.CWHomeActivity", String.class);
		new CustomerClassStorageHelper(path).write(classes);

		// A second helper on the same path reads the file the first one wrote, so the map survives
		// without any shared object in memory.
		assertEquals(classes, new CustomerClassStorageHelper(path).read());
	}

	/**
	 * Creates any missing parent folders and writes size zero bytes, so the file's length is
	 * exactly size.
	 */
	private static void write(File file, int size) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[size]);
		out.close();
	}
}
