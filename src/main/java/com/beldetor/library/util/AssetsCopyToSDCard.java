package com.beldetor.library.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets目录下复制文件到SD卡上
 */
public class AssetsCopyToSDCard {


    /**
     * Copies an asset path to external storage. A non-empty listing means a directory and recurses
     * per child; an empty listing means a file. In the recursive call each child's destination is
     * its asset path under external storage, so children land there at the same relative path, not
     * under SDPath.
     */
    public static void copyToSDCard(Context context, String assetsFile, String SDPath) {
        AssetManager assetManager = context.getAssets();
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            String fileNames[] = assetManager.list(assetsFile); //获取assets目录下的所有文件及目录名
            if (fileNames.length > 0) {//如果是目录
                // Creates the matching directory chain under external storage before its children
                // are copied.
                getDirectory(assetsFile);
                for (String fileName : fileNames) {
                    copyToSDCard(context, assetsFile + "/" + fileName,
                            Environment.getExternalStorageDirectory().toString() + "/" + assetsFile + "/" + fileName);
                }
            } else {//如果是文件
                File sdFlie = new File(SDPath);
                // A file asset with no "/" in its name has no parent directory, so an empty
                // prefix is used.
                String directory = assetsFile.substring(0, Math.max(assetsFile.lastIndexOf("/"), 0));
                getDirectory(directory);
                File directoryFile = new File(SDPath.substring(0, SDPath.lastIndexOf("/")));
                if (!directoryFile.exists()) directoryFile.mkdirs();
                // The FileOutputStream below truncates an existing file, so an older copy is
                // overwritten.
                if (!sdFlie.exists()) sdFlie.createNewFile();
                is = assetManager.open(assetsFile);

                fos = new FileOutputStream(sdFlie);
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在外部存储下逐级创建目录，目录不存在便尝试创建
     */
    private static void getDirectory(String directory) {
        // Relative path segments are joined onto the external storage root one level at a time,
        // since mkdir creates only the last level.
        final String[] dirs = directory.split("/");
        String directoryBuilder = Environment.getExternalStorageDirectory().toString();
        for (int i = 0; i < dirs.length; i++) {
            directoryBuilder = directoryBuilder + "/" + dirs[i];
            File file = new File(directoryBuilder);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

}
