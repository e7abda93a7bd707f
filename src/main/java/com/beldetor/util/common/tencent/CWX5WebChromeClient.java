/*
 * Handles a web page's JavaScript dialogs and file-upload requests for an X5 WebView. Alert,
 * confirm and prompt are shown as native AlertDialogs that consume key presses. A file request
 * stores the page's callback, in single-Uri or Uri-array form, then either launches
 * MultiPhotoSelectorActivity for multiple selection or asks PhotoUtil for one image, which is
 * copied to the temp cache as a .jpg. Multi-selection results arrive through onActivityResult,
 * which the hosting activity must forward; they are then either uploaded one by one through
 * Networks or handed straight to the callback. Both delivery and cancel clear the stored callbacks
 * afterwards.
 */
package com.beldetor.util.common.tencent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.util.PhotoUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class CWX5WebChromeClient extends WebChromeClient {
    private Activity activity;
    private Fragment fragment;
    private WebView webView;
    /**
     * Set to true by onShowFileChooser and never reset here; once true, cancel and delivery go
     * through the Uri-array callback.
     */
    private boolean isAndroid5;

    /**
     * Position in files of the photo currently being uploaded by uploadPhotos.
     */
    private int index = 0;
    private File[] files;
    private Uri[] multiUris;
    private ProgressDialog progressUploadDialog;

    private PhotoUtil photoUtil;

    /**
     * Callback from the older openFileChooser overloads, which take a single Uri.
     */
    private ValueCallback<Uri> mFilePathCallback4;

    /**
     * Callback from onShowFileChooser, which takes a Uri array.
     */
    private ValueCallback<Uri[]> mFilePathCallback5;

    /**
     * Uploaded image URLs, each prefixed with "|", built up across the uploadPhotos chain.
     */
    private String imgResult = "";

    /**
     * Compared with FileChooserParams.MODE_OPEN_MULTIPLE to choose between the multi-photo screen
     * and a single PhotoUtil pick; the older overloads force 0.
     */
    private int fileChooseMode = 0;

    public CWX5WebChromeClient(Activity activity) {
        this.activity = activity;
        // Placeholder PhotoUtil; BaseX5WebActivity replaces it with its shared instance through
        // setPhotoUtil.
        photoUtil = new PhotoUtil(activity, false);
    }

    public CWX5WebChromeClient(Fragment fragment) {
        this.fragment = fragment;
        this.activity = this.fragment.getActivity();
        photoUtil = new PhotoUtil(activity, false);
    }

    //Set BaseX5WebActivity Class PhotoUtil
    public void setPhotoUtil(PhotoUtil photoUtil, WebView webView){
        // After this, single picks and activity results go through the activity's PhotoUtil, and
        // webView supplies the URL used to decide whether to open a chooser.
        this.photoUtil = photoUtil;
        this.webView = webView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Passes the title to the host activity's hook only when the host is a BaseX5WebActivity.
        if(activity instanceof BaseX5WebActivity){
            ((BaseX5WebActivity) activity).onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示").setMessage(message).setPositiveButton(
                "确定", null);
        // 不需要绑定按键事件
        // 屏蔽keycode等于84之类的按键
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Returning true consumes every key, including back, so the dialog closes only through
            // its button.
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                return true;
            }
        });
        // 禁止响应按back键的事件
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The result is confirmed as soon as the dialog is shown, so page script continues without
        // waiting for the user to press OK.
        result.confirm();// 因为没有绑定事件，需要强行confirm
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示").setMessage(message).setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        builder.setNeutralButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        // Any cancellation of the dialog also answers the page with cancel, so the confirm call
        // does not stay pending.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });

        // 屏蔽keycode等于84之类的按键
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                Log.v("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
                return true;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    // 设置输入框
    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, final JsPromptResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                view.getContext());
        builder.setTitle("对话框").setMessage(message);
        final EditText et = new EditText(view.getContext());
        et.setSingleLine();
        et.setText(defaultValue);
        builder.setView(et)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The page receives whatever text is in the field when OK is pressed,
                        // starting from defaultValue.
                        result.confirm(et.getText().toString());
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        // 屏蔽keycode等于84之类的按键
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                return true;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    // For Android < 3.0
    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        System.out.println("拍照选图片 For android < 3.0");
        mFilePathCallback4 = filePathCallback;
        fileChooseMode = 0;

        try {
            // The chooser opens only when the stored view has a non-empty URL that does not
            // contain the listed page path, compared case-insensitively. If the check throws, the
            // chooser opens anyway.
            if (webView != null && Utils.stringIsValid(webView.getUrl()) && !Utils.toString(webView.getUrl()).toLowerCase()
                    .contains("Html/AuctionDetection/AuctionDetectionList.html".toLowerCase())){
                openFileChooser();
            }
        }catch (Exception e){
            e.printStackTrace();
            openFileChooser();
        }
    }

    // For Android > 3.0
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType ) {
        System.out.println("拍照选图片 For android 3.0+");
        mFilePathCallback4 = filePathCallback;
        fileChooseMode = 0;

        try {
            if (webView != null && Utils.stringIsValid(webView.getUrl()) && !Utils.toString(webView.getUrl()).toLowerCase()
                    .contains("Html/AuctionDetection/AuctionDetectionList.html".toLowerCase())){
                openFileChooser();
            }
        }catch (Exception e){
            e.printStackTrace();
            openFileChooser();
        }
    }

    //For Android > 4.1.1
    @Override
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        System.out.println("拍照选图片 For android > 4.1.1 ，不支持 android 4.4+");
        mFilePathCallback4 = filePathCallback;
        fileChooseMode = 0;

        try {
            if (webView != null && Utils.stringIsValid(webView.getUrl()) && !Utils.toString(webView.getUrl()).toLowerCase()
                    .contains("Html/AuctionDetection/AuctionDetectionList.html".toLowerCase())){
                openFileChooser();
            }
        }catch (Exception e){
            e.printStackTrace();
            openFileChooser();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A request still pending from an earlier chooser is answered with null before the new
        // callback is stored, so only one request is ever waiting.
        isAndroid5 = true;
        if (mFilePathCallback5 != null) {
            mFilePathCallback5.onReceiveValue(null);
            mFilePathCallback5 = null;
        }

        if(fileChooserParams != null) {
            fileChooseMode = fileChooserParams.getMode();
        }else{
            fileChooseMode = 0;
        }
        mFilePathCallback5 = filePathCallback;

        try {
            // Here webView is the parameter, not the field, so the URL check uses the view that
            // made the request.
            if (webView != null && Utils.stringIsValid(webView.getUrl()) && !Utils.toString(webView.getUrl()).toLowerCase()
                    .contains("Html/AuctionDetection/AuctionDetectionList.html".toLowerCase())){
                openFileChooser();
            }
        }catch (Exception e){
            e.printStackTrace();
            openFileChooser();
        }

        // Returning true tells the WebView that this client will answer filePathCallback.
        return true;
    }

    private void openFileChooser(){
        // Multiple selection continues in onActivityResult under
        // REQUEST_CODE_MULTI_PHOTO_SELECTOR; a single pick is answered through the report listener
        // below.
        if(fileChooseMode == FileChooserParams.MODE_OPEN_MULTIPLE){
            Intent intent = new Intent(activity, MultiPhotoSelectorActivity.class);
            activity.startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
        }else {
            photoUtil.clickImage();
            photoUtil.setOnReportListener(new PhotoUtil.OnReport() {
                @Override
                public void setOnReport(String imgUrl, final String imageLocalPath) {
                    // An empty path, a missing file or storage that is not mounted each answer the
                    // page with null through cancel.
                    if (Utils.stringIsNullOrEmpty(imageLocalPath)) {
                        cancel();
                        return;
                    }
                    File file = new File(imageLocalPath);
                    if (!file.exists()) {
                        cancel();
                        return;
                    }
                    String status = Environment.getExternalStorageState();
                    if (!status.equals(Environment.MEDIA_MOUNTED)) {
                        cancel();
                        return;
                    }
                    // ".jpg" is appended unless the name already contains it, so "IMG_1.png"
                    // becomes "IMG_1.png.jpg" while "a.jpg" stays "a.jpg".
                    String newLocalPath = PathConst.tempCachePath + "/" + file.getName() + (file.getName().contains(".jpg") ? "" : ".jpg");
                    File dir = new File(PathConst.tempCachePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    try {
                        int byteSum = 0;
                        int byteRead = 0;
                        InputStream inStream = new FileInputStream(imageLocalPath); //读入原文件
                        FileOutputStream outputStream = new FileOutputStream(newLocalPath);
                        byte[] buffer = new byte[1024];
                        while ((byteRead = inStream.read(buffer)) != -1) {
                            byteSum += byteRead; //字节数 文件大小
                            outputStream.write(buffer, 0, byteRead);
                        }
                        outputStream.flush();
                        outputStream.close();
                        inStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancel();
                        return;
                    }

                    Uri result = Uri.fromFile(new File(newLocalPath));
                    if (result == null) {
                        cancel();
                    } else {
                        // The single-Uri callback is used only for requests that did not come
                        // through onShowFileChooser; otherwise the array callback gets a
                        // one-element array.
                        if (!isAndroid5 && mFilePathCallback4 != null) {
                            mFilePathCallback4.onReceiveValue(result);
                        } else if (mFilePathCallback5 != null) {
                            mFilePathCallback5.onReceiveValue(result != null ? new Uri[]{result} : new Uri[]{});
                        }
                    }
                    mFilePathCallback4 = null;
                    mFilePathCallback5 = null;
                }
            });
        }
    }

    /**
     * Requests other than the multi-photo one go to PhotoUtil, whose report listener then finishes
     * a single pick.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The multi-select result is uploaded or handed on below; PhotoUtil would upload it again.
        if (requestCode != MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR) {
            photoUtil.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR
                && resultCode == Activity.RESULT_OK) {
            multiUris = new Uri[]{};
            files = new File[]{};
            // A missing "imagePaths" extra leaves both arrays empty, so the page later receives an
            // empty result.
            if (data != null && data.hasExtra("imagePaths")) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                if(imagePaths == null){
                    imagePaths = new ArrayList<>();
                }
                multiUris = new Uri[imagePaths.size()];
                files = new File[imagePaths.size()];
                int i = 0;
                for (String imagePath : imagePaths) {
                    files[i] = new File(imagePath);
                    multiUris[i] = Uri.fromFile(files[i]);
                    i++;
                }
            }
            index = 0;
            imgResult = "";
            // With isNeedUpload the photos are uploaded and the joined URLs are passed to
            // PhotoUtil's report listener; otherwise the local file Uris are handed to the page
            // directly.
            if(photoUtil.isNeedUpload) {
                uploadPhotos();
            }else{
                multiUploadImage(multiUris);
            }
        } else if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR) {
            // Backing out of the multi-photo screen answers the page with null.
            cancel();
        }
    }

    private void uploadPhotos(){
        // Does nothing once index runs past the array or when there are no files.
        if (files != null && files.length > 0
                && index >= 0 && index < files.length) {
            if (progressUploadDialog == null) {
                // The dialog is created once with the first photo's number, then reused with a
                // general message for later photos.
                progressUploadDialog = Utils.createNotCanceledDialog(activity, "正在上传第" + (index + 1) + "照片...");
            } else {
                progressUploadDialog.setMessage("照片上传中...");
            }
            progressUploadDialog.show();

            Networks.uploadFile(activity, files[index], photoUtil.folder, new BussinessCallBack<String>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(activity, "上传图片失败,请重新选择...");
                    cancel();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // A response with no parsable URL shows an alert and returns without uploading
                    // the remaining photos.
                    String imageUrl = photoUtil.parseImageUrl(responseInfo.result);
                    if (imageUrl == null){
                        Utils.alert(activity, "图片上传失败");
                        return;
                    }
                    imgResult += "|" + imageUrl;

                    // Each successful upload starts the next one, so photos go up one at a time in
                    // list order.
                    if (index < files.length - 1) {
                        index++;
                        uploadPhotos();
                    } else if (photoUtil.getOnReportListener() != null) {
                        // The leading separator is dropped, so uploads of "a" and "b" turn "|a|b"
                        // into "a|b". When the listener is the one set in openFileChooser, its
                        // null local path makes it answer the page with null.
                        imgResult = imgResult.startsWith("|") ? imgResult.substring(1, imgResult.length()) : imgResult;
                        photoUtil.getOnReportListener().setOnReport(imgResult, null);
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after each upload, so the dialog is hidden between photos and shown
                    // again by the next call.
                    if (progressUploadDialog != null) {
                        progressUploadDialog.dismiss();
                    }
                }

            });
        }
    }

    private void multiUploadImage(Uri[] results){
        // The single-Uri callback can hold only one result, so it gets the first Uri and the rest
        // are dropped.
        if (!isAndroid5 && mFilePathCallback4 != null) {
            if(Utils.arrayIsValid(results)){
                mFilePathCallback4.onReceiveValue(results[0]);
            }else{
                mFilePathCallback4.onReceiveValue(null);
            }
        } else if (mFilePathCallback5 != null) {
            if(Utils.arrayIsValid(results)){
                mFilePathCallback5.onReceiveValue(results);
            }else{
                mFilePathCallback5.onReceiveValue(new Uri[]{});
            }
        }
        mFilePathCallback5 = null;
        mFilePathCallback4 = null;
    }

    private void cancel(){
        // Answers whichever callback form is active with null so the page's file input is
        // released, then clears both.
        if(isAndroid5){
            if (mFilePathCallback5 != null) {
                mFilePathCallback5.onReceiveValue(null);
            }
        }else{
            if(mFilePathCallback4 != null){
                mFilePathCallback4.onReceiveValue(null);
            }
        }
        mFilePathCallback4 = null;
        mFilePathCallback5 = null;
    }
}
