/*
 * Extracts each theme archive under the assets "template" folder into a "theme" folder under the
 * app temp directory, using a single background thread. syncTheme lists the assets, records the
 * path of the last archive, shows a progress dialog and queues one FileToSDCardRunnable per
 * archive. Each runnable unzips through UnZipAssets unless its target folder already exists, then
 * reports its asset path to callback. When the reported path matches the recorded last path,
 * callback closes the dialog and notifies Complete. Separate helpers recursively delete a local
 * file tree and extract a zip file that is already on disk.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;

import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.UnZipAssets;
import com.beldetor.library.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

//同步assets中的theme到sd卡中/theme/文件夹内
public class SyncThemeToSDCard {
    private Context mContext;
    /**
     * One thread runs the queued tasks in submission order, so the task for lastPath finishes
     * after all the others; this is what lets callback treat that path as the signal that
     * everything is done.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(1);
    private String themeRootAssetsFolderPath = "template";
    private String themeRootLocalFolderPath;

    /**
     * Holds the asset path of the final queued task. While empty, any call to callback closes the
     * dialog and notifies Complete.
     */
    private String lastPath = "";
    private ProgressDialog pro;

    private Complete complete;

    /**
     * Keeps the listing from the latest syncTheme call; it stays null if listing the assets fails.
     */
    private String[] files;

    public SyncThemeToSDCard(Context context, Complete complete) {
        this.mContext = context;
        this.complete = complete;
        themeRootLocalFolderPath = FileUtils.getTempDir(mContext) + "/theme/";
        pro = new ProgressDialog(context);
        pro.setTitle("解压中．．．");
    }

    /**
     * Called from the worker thread once per archive, on success, on failure or when extraction is
     * skipped. Only the call whose path equals lastPath closes the dialog and notifies Complete.
     */
    private void callback(String path){
        if (Utils.stringIsNullOrEmpty(lastPath)) {
            pro.dismiss();
            complete.completeCallback();
        } else if (lastPath.equals(path)) {
            pro.dismiss();
            if (complete != null) {
                complete.completeCallback();
            }
        }
    }
    /**
     * Deletes depth-first: children are removed before their directory, because File.delete cannot
     * remove a non-empty directory. A path that is neither a file nor a directory is left
     * untouched.
     */
    public static void delete(File file)
    {
        if (file.isFile())
        {
            file.delete();
            return;
        }

        if(file.isDirectory()){
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childFiles.length; i++)
            {
                delete(childFiles[i]);
            }
            file.delete();
        }
    }

    public void syncTheme() {
        List<String> assetsList = new ArrayList<>();
        AssetManager assetManager = mContext.getAssets();

        try {
            files = assetManager.list(themeRootAssetsFolderPath);
            for (int i = 0; i < files.length; i++) {
                assetsList.add(themeRootAssetsFolderPath + "/" + files[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog is shown only when the assets folder lists at least one entry; showing it
        // requires that syncTheme be called on the UI thread.
        if(files!=null && files.length > 0){
            pro.show();
        }
        if (!assetsList.isEmpty()) {
            // Set to the path of the final task before any task is queued; see callback.
            lastPath = assetsList.get(assetsList.size() - 1);
        }
        for (int i = 0; i < assetsList.size(); i++) {
            FileToSDCardRunnable syncRunnable = new FileToSDCardRunnable(assetsList.get(i));
            executorService.execute(syncRunnable);
        }
    }

    /**
     * Extracts a zip file on disk into a target directory, creating that directory if needed.
     * Entries that resolve outside the target are skipped, directory entries are created, and file
     * entries are copied in 1024-byte chunks. The first exception is printed and ends the loop, so
     * any remaining entries are not extracted.
     */
    public void upZipFile(String zipThemeLocalPath, String decompressThemeLocalPath) {
        ZipFile zip = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            //解压到指定目录
            File folder = new File(decompressThemeLocalPath);
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }

            File zipFile = new File(zipThemeLocalPath);
            zip = new ZipFile(zipFile);
            for (Enumeration entries = zip.entries(); entries
                    .hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // An entry name such as "../x" resolves outside the target folder and is skipped.
                if (!isInsideDir(folder, new File(decompressThemeLocalPath, entry.getName()))) {
                    continue;
                }
                if (entry.isDirectory()) {
                    new File(decompressThemeLocalPath, entry.getName()).mkdirs();
                    continue;
                }
                byte[] buf = new byte[1024];
                os = new BufferedOutputStream(new FileOutputStream(getRealFileName(
                        decompressThemeLocalPath + "/", entry.getName())));
                is = new BufferedInputStream(zip.getInputStream(entry));
                int readLen = 0;
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
                // Each entry's streams are closed before the next entry opens new ones; the
                // finally block covers streams that are still open when an exception interrupts a
                // copy.
                os.close();
                is.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the comparison. The
     * separator is appended so that "/a/theme2" is not counted as inside "/a/theme".
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = target.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Splits the entry name on "/", creates each parent directory under baseDir and returns the
     * file for the last segment. For example, baseDir "out/" and "a/b/c.png" create "out/a/" and
     * "out/a/b/" and return out/a/b/c.png. Because path segments are joined by plain string
     * concatenation, baseDir must end with "/", as upZipFile ensures.
     */
    public File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        String substr = baseDir;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                substr = substr + dirs[i] + "/";
                ret = new File(substr);
                if (!ret.exists()) {
                    ret.mkdirs();
                }
            }
            ret = new File(substr, dirs[dirs.length - 1]);
            return ret;
        } else {
            ret = new File(ret, absFileName);
            return ret;
        }
    }

    class FileToSDCardRunnable implements Runnable {
        String assetsPath;
        String zipName;
        String zipThemeLocalPath;
        String decompressThemeLocalPath;

        FileToSDCardRunnable(String assetsPath) {
            this.assetsPath = assetsPath;
        }

        @Override
        public void run() {
            // For "template/x.zip", zipName becomes "x.zip" and the extraction folder becomes
            // "<temp>/theme/x". Each asset name needs a "."; otherwise lastIndexOf returns -1 and
            // substring throws before callback runs.
            zipName = assetsPath.substring(assetsPath.indexOf("/") + 1);
            zipThemeLocalPath = themeRootLocalFolderPath + zipName;
            decompressThemeLocalPath = themeRootLocalFolderPath + zipName.substring(0, zipName.lastIndexOf("."));

            File decompressThemeFolder = new File(decompressThemeLocalPath);
            // Any existing folder counts as already extracted, so calling sync again skips the
            // unzip. callback runs on every branch so that the last task always notifies.
            if (!decompressThemeFolder.exists()) {
                try {
                    UnZipAssets.unZip(mContext, assetsPath, decompressThemeLocalPath);
                    callback(assetsPath);
                } catch (IOException e) {
                    callback(assetsPath);
                    e.printStackTrace();
                }
            } else {
                callback(assetsPath);
            }
        }
    }

    /**
     * Implemented by the caller and invoked once the final archive has been processed, or on any
     * callback call when lastPath is empty.
     */
    public interface Complete {
        void completeCallback();
    }
}
