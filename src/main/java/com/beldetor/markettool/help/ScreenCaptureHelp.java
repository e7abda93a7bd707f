/*
 * Renders a View into a bitmap, writes it to a timestamped file in the app's save directory,
 * optionally registers it with the system image store, and passes the file path to a callback.
 * viewCaptureHelp draws the view, saveImageToGallery picks the file and calls saveBitmap, and a
 * missing file afterwards signals failure. Failures are printed rather than thrown, and in that
 * case the callback is not called.
 */
package com.beldetor.markettool.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.beldetor.markettool.utils.CWMTFileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenCaptureHelp {
	private ICallback iCallback;
	Activity mContext;
 
    public ScreenCaptureHelp(Activity context) {
        this.mContext = context;
    }
    
    public void viewCaptureHelp(View view, ICallback iCallback){
        viewCaptureHelp(view, false, iCallback);
    }

    public void viewCaptureHelp(View view, boolean insertImage, ICallback iCallback) {
    	// The bitmap takes the view's current laid-out size; a view with zero width or height
    	// makes createBitmap throw IllegalArgumentException.
    	Bitmap mBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),  Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
		view.draw(canvas);
        String resultFilePath=saveImageToGallery(mBitmap, insertImage);
        // On a failed save the callback is skipped, so the caller gets no signal at all.
        if(resultFilePath!=null){
        	iCallback.resultCallback(resultFilePath);
        }
    }
 
    public String saveImageToGallery(Bitmap bmp, boolean insertImage) {
    	String saveImagePath;
        File appDir = new File(CWMTFileUtil.getSaveDir(mContext));
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is the current time in milliseconds, so two captures in the same millisecond
        // target the same file, and saveBitmap replaces it.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        saveBitmap(bmp, file.getAbsolutePath());
        // saveBitmap deletes the file when writing fails, so checking whether it exists is the
        // only way failure is detected here.
        if (!file.exists()) {
            return null;
        }
        if(insertImage){
        // 把文件插入到系统图库
        try {
            // A FileNotFoundException here is only printed, and the local path is still returned.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        }
        saveImagePath=file.getAbsolutePath();
		return saveImagePath;	
    }
 
    /**
     * Replaces any existing file at the path. If compress returns false or any IOException occurs,
     * the partial file is deleted. The stream is closed in finally on every path.
     */
    private void saveBitmap(Bitmap bitmap, String bitName) {
        File file = new File(bitName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out=null;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("compress failed");
            }
            out.flush();
            
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        finally{
            if (out != null){
                 try {
                     out.close();
                 } catch (IOException e) {
                     e.printStackTrace();
                 }
            }
         }
    }
    
  
    public interface ICallback{
    	  public void resultCallback(String path);
    }
    
}
