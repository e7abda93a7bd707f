/*
 * Extracts zip archives into a directory, reading either an asset through the Context or a file
 * path, and removes directory trees. Every entry's destination goes through entryFile, which
 * rejects names that resolve outside the output directory. unZip keeps existing output contents
 * and throws IOException, while both unZip2 overloads first delete the output directory through
 * deleteDir and report success as a boolean.
 */
package com.beldetor.library.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZipAssets {

    /**
     * 8192 shifted left once is 16384 bytes, the BufferedInputStream buffer size in both unZip2
     * overloads.
     */
    private static int BUFFER_SIZE = 8192 << 1; // 16K

    private static File entryFile(String outputDirectory, ZipEntry zipEntry) throws IOException {
        // Canonical paths resolve ".." segments and symbolic links, so both paths are compared in
        // their final form: with output /data/out, an entry named ../x resolves to /data/x and is
        // rejected.
        String basePath = new File(outputDirectory + File.separator).getCanonicalPath();
        File entry = new File(outputDirectory + File.separator + zipEntry.getName());
        String entryPath = entry.getCanonicalPath();
        // The trailing separator stops a sibling such as /data/outside from passing a prefix check
        // against /data/out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!entryPath.equals(basePath) && !entryPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + zipEntry.getName());
        }
        return entry;
    }

    /**
     * Creates the output directory if needed and writes entries over existing files without
     * clearing it first; an IOException, including a rejected entry path, propagates and leaves
     * the entries already extracted in place.
     */
    public static void unZip(Context context, String assetName, String outputDirectory) throws IOException {
        //创建解压目标目录
        File file = new File(outputDirectory);
        //如果目标目录不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        //打开压缩文件
        InputStream inputStream = context.getAssets().open(assetName);
        // Entries are read in order; read returns only the current entry's bytes, so each inner
        // copy loop writes one entry before getNextEntry moves on.
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        //读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        //使用1Mbuffer
        byte[] buffer = new byte[1024 * 1024];
        //解压时字节计数
        int count = 0;
        //如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            //如果不是目录
            if (!zipEntry.isDirectory()) {
                file = entryFile(outputDirectory, zipEntry);
                // Entry parents are created here, so a file listed before its directory entry
                // still extracts.
                file.getParentFile().mkdirs();
                file.createNewFile();
                //实例化文件输出流
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                //写出文件流
                while ((count = zipInputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.close();
            } else {
                file = entryFile(outputDirectory, zipEntry);
                // mkdir creates only the last path level; file entries below it create any missing
                // parents themselves with mkdirs.
                file.mkdir();
            }
            //定位到下一个文件入口
            zipEntry = zipInputStream.getNextEntry();

        }
        zipInputStream.close();
    }

    /**
     * Reads the archive from the file-system path in file, and returns true only if every entry is
     * written and the stream is closed; any exception, including a path rejected by entryFile, is
     * swallowed and gives false with partial output left on disk.
     */
    public static boolean unZip2(Context context, String file, String outputDirectory) {
        boolean flag = false;
        try {
            //创建解压目标目录
            File file1 = new File(outputDirectory);
            // Deleting first leaves only this archive's entries in the output; once the directory
            // is gone, mkdirs recreates it empty.
            if (file1.exists()) {
                UnZipAssets.deleteDir(file1);
            }             //如果目标目录不存在，则创建
            if (!file1.exists()) {
                file1.mkdirs();
            }             //打开压缩文件
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(
                    file), BUFFER_SIZE));
            //读取一个进入点
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            //使用1Mbuffer
            byte[] buffer = new byte[1024 * 1024];
            //解压时字节计数
            int count = 0;
            //如果进入点为空说明已经遍历完所有压缩包中文件和目录
            while (zipEntry != null) {
                //如果不是目录
                if (!zipEntry.isDirectory()) {
                    file1 = entryFile(outputDirectory, zipEntry);
                    file1.getParentFile().mkdirs();
                    file1.createNewFile();
                    //实例化文件输出流
                    FileOutputStream fileOutputStream = new FileOutputStream(file1);
                    //写出文件流
                    while ((count = zipInputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.close();
                } else {
                    file1 = entryFile(outputDirectory, zipEntry);
                    file1.mkdir();
                }
                //定位到下一个文件入口
                zipEntry = zipInputStream.getNextEntry();

            }
            zipInputStream.close();
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }

    /**
     * Children are removed depth-first so the directory is empty for its own delete. The result
     * reflects only that last delete, so a plain file is just deleted and a missing path returns
     * false.
     */
    public static boolean deleteDir(File file) {
        if (file.exists() && file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    deleteDir(children[i]);
                } else {
                    children[i].delete();
                }

            }
        }
        return file.delete();
    }

    /**
     * Same extraction as the Context overload, including clearing the output directory first and
     * returning false on any exception.
     */
    public static boolean unZip2(String file, String outputDirectory) {
        boolean flag = false;
        try {
            //创建解压目标目录
            File file1 = new File(outputDirectory);
            if (file1.exists()) {
                UnZipAssets.deleteDir(file1);
            }             //如果目标目录不存在，则创建
            if (!file1.exists()) {
                file1.mkdirs();
            }             //打开压缩文件
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(
                    file), BUFFER_SIZE));
            //读取一个进入点
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            //使用1Mbuffer
            byte[] buffer = new byte[1024 * 1024];
            //解压时字节计数
            int count = 0;
            //如果进入点为空说明已经遍历完所有压缩包中文件和目录
            while (zipEntry != null) {
                //如果不是目录
                if (!zipEntry.isDirectory()) {
                    file1 = entryFile(outputDirectory, zipEntry);
                    file1.getParentFile().mkdirs();
                    file1.createNewFile();
                    //实例化文件输出流
                    FileOutputStream fileOutputStream = new FileOutputStream(file1);
                    //写出文件流
                    while ((count = zipInputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.close();
                } else {
                    file1 = entryFile(outputDirectory, zipEntry);
                    file1.mkdir();
                }
                //定位到下一个文件入口
                zipEntry = zipInputStream.getNextEntry();

            }
            zipInputStream.close();
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }
}
