/*
 * Lets the user pick a photo source from a two-item dialog, collects the image through several
 * returning activities, uploads it, and hands the server URL to the subclass. clickImage shows the
 * dialog, and onClick routes to toCamera or toChoosePicture, which ask for permissions before
 * launching anything. onActivityResult then branches on request and result codes, either
 * compressing an image through toEditPicture or uploading it through uploadFile2. A successful
 * upload flows through parseImageUrl, storeImageUrlToPath and report, while failures call
 * report(null, null). sdcardTempFile, imgUri and hasScan carry state between these steps, and one
 * lazily created progress dialog is shared by compression and both uploads.
 */
package com.beldetor.markettool;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.beldetor.constant.ValueConst;
import com.beldetor.filter.service.common.CommonService;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.img.RealNameImageStore;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BasePhotoActivity extends Activity implements DialogInterface.OnClickListener {
    /**
     * Folder name sent with every upload; subclasses may change it. The value PurchaseTransfer
     * makes storeImageUrlToPath use a different URL formatter.
     */
    protected String folder = "car";

    private File editReturnFile; //裁剪图

    //启动相机和资源管理器的回调
    private Intent intent = null;
    /**
     * Source URI recorded by toCropPicture. The request-40 branch falls back to compressing it
     * when the returned extras hold no bitmap.
     */
    private Uri imgUri = null;
    /**
     * Temp file created before the gallery picker or the crop step. The request-40 branch prefers
     * it when the result has no data URI, and it is created again to hold a returned bitmap.
     */
    private File sdcardTempFile;

    private String imgDesc; //当前编辑的图片的描述

    /**
     * When true, the camera permission callback launches nothing, so no camera image is produced
     * from this class.
     */
    protected boolean hasMask = true;

    /**
     * One progress dialog shared by compression and both upload paths; it is created on first use
     * and reused afterwards.
     */
    private ProgressDialog progressUploadDialog;

    /**
     * Service used only by uploadFile, looked up the first time that method runs.
     */
    private CommonService commonService;

    /**
     * Local image cache keyed by the formatted URL, created on first use by storeImageUrlToPath.
     */
    private RealNameImageStore imageStore;

    // 是否有扫描查重后的编辑图
    private boolean hasScan = false;
    protected boolean hasModel = true;

    /**
     * Created on the first permission request and reused by both the camera and gallery requests.
     */
    private PermissionUtils permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Records the description, and only when isEditingImage is true shows the two-item dialog.
     * Taps on it come back to onClick as index 0 for the first item and 1 for the second.
     */
    protected void clickImage(String imagePath, String imageDesc, boolean isEditingImage) {
        this.imgDesc = imageDesc;
        if (isEditingImage) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"\n\t相\t机\n", "\n\t图\t片\n"}, this)
                    .create().show();
        }
    }

    /**
     * Same as the three-argument overload, but also stores isScan. That flag later decides whether
     * a returned camera image is uploaded at once or sent to toCropPicture.
     */
    protected void clickImage(String imagePath, String imageDesc, boolean isEditingImage, boolean isScan) {
        this.imgDesc = imageDesc;
        this.hasScan = isScan;
        if (isEditingImage) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"\n\t相\t机\n", "\n\t图\t片\n"}, this)
                    .create().show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item index from the dialog built in clickImage: 0 starts the camera
        // flow, 1 opens the gallery picker, and any other value does nothing.
        switch (which) {
            case 0:
                toCamera();
                break;
            case 1:
                toChoosePicture();
                break;
        }
    }

    //压缩照片
    private void toEditPicture(final Uri uri) {
        // Compresses the file at the URI's path with Luban. The dialog is shown while it runs and
        // dismissed on success or error, with a toast on error. Exceptions thrown while setting up
        // the request are only printed.
        try {
            File file = new File(uri.getPath());
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // The dialog may already exist from an upload, so only its message is
                            // reset instead of building a new one.
                            if (progressUploadDialog == null) {
                                progressUploadDialog = Utils.createNotCanceledDialog(BasePhotoActivity.this, "提取照片中...");
                            } else {
                                progressUploadDialog.setMessage("提取照片中...");
                            }
                            progressUploadDialog.show();
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (progressUploadDialog != null) {
                                progressUploadDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressUploadDialog != null) {
                                progressUploadDialog.dismiss();
                            }
                            Utils.toast(BasePhotoActivity.this, "图片提前异常，请重试！");
                            e.printStackTrace();
                        }
                    })
                    .launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //启动相机拍照
    private void toCamera() {

        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(BasePhotoActivity.this);
        }
        // Asks for the camera and both storage permissions. Once they are granted,
        // ImageUtils.selectPhoto runs only when hasMask is false; denial or cancel leave the
        // screen unchanged.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                //Camera拍照
                if (!hasMask) {
                    ImageUtils.selectPhoto(BasePhotoActivity.this);
                }
            }

            @Override
            public void denied() {

            }

            @Override
            public void cancel() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    //启动系统相册
    private void toChoosePicture() {

        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(BasePhotoActivity.this);
        }
        // Needs only the storage permissions. Once they are granted, it creates a fresh temp file
        // and opens MultiPhotoSelectorActivity for CHOOSE_PIC_REQUEST, whose result arrives in
        // onActivityResult.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                sdcardTempFile = PictureActivity.createTmpFile();
                intent = new Intent(BasePhotoActivity.this, MultiPhotoSelectorActivity.class);
                intent.putExtra("select_photo_key", 2);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
            }

            @Override
            public void denied() {

            }

            @Override
            public void cancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Stores the URI and a new temp file for the request-40 branch to use; it starts no activity
     * itself.
     */
    public void toCropPicture(Uri uri) {
        //设置uri
        imgUri = uri;
        //设置剪切的临时图片
        sdcardTempFile = PictureActivity.createTmpFile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tested in order, and each must match both the request code and the result
        // code; a result that matches none is ignored.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST && resultCode == RESULT_OK) {
            if (null != data) {
                // The gallery branch only checks that imagePaths names an existing file, and shows
                // a toast otherwise; a valid path is not passed on by this method.
                String imagePath = data.getStringExtra("imagePaths");
                if (!Utils.stringIsValid(imagePath) || !new File(imagePath).exists()) {
                    Utils.toast(this, "获取图片失败！");
                }
            } else {
                Utils.toast(this, "获取图片失败！");
            }

        } else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE) { //当前页是照片编辑页

            // The URI is turned into a file path and back into a file URI so that toEditPicture
            // can read it through getPath.
            Uri imgUri = data.getParcelableExtra("imgUri");
            if (null != imgUri) {
                toEditPicture(Uri.fromFile(new File(ImageUtils.getPathFromUri(this, imgUri))));
            }
        } else if (requestCode == 40 && resultCode == RESULT_OK) {//当前页是照片裁剪页
            //当data为空时，证明在调用此intent时，需要保存为指定文件
            if (null != data && null != data.getData()) {
                Uri datUri = data.getData();
                if (null != datUri) {
                    toEditPicture(Uri.fromFile(new File(ImageUtils.getPathFromUri(this, datUri))));
                }
            } else {
                // When no data URI comes back, the fallback order is: the prepared temp file if it
                // exists, then a bitmap stored in the extras under data, then the URI saved by
                // toCropPicture.
                if (null != sdcardTempFile && sdcardTempFile.exists()) {
                    toEditPicture(Uri.fromFile(sdcardTempFile));
                } else {
                    Bundle extras = data != null ? data.getExtras() : null;
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        if (photo == null) {
                            //有些手机，不支持剪切功能，此时 则直接回到编辑页
                            if (null != imgUri) {
                                toEditPicture(imgUri);
                            }
                        } else {
                            //现将sdcardTempFile创建空白文件
                            sdcardTempFile = PictureActivity.createTmpFile();

                            try {
                                // The returned bitmap is written as JPEG at quality 80 into a new
                                // temp file, which is then compressed like the other sources. A
                                // write error is only printed, and that image goes no further.
                                FileOutputStream fos = new FileOutputStream(sdcardTempFile);
                                if (photo != null) {
                                    photo.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                }
                                fos.flush();
                                fos.close();

                                Uri.fromFile(sdcardTempFile);

                                if (null != sdcardTempFile && sdcardTempFile.exists()) {
                                    editReturnFile = PictureActivity.createTmpFile();
                                    toEditPicture(Uri.fromFile(sdcardTempFile));
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 102 && resultCode == 31) { //当前页是照片拍照页
            // hasScan picks the route: true uploads the file at once, false passes the URI to
            // toCropPicture for the crop step.
            Uri uri = data.getParcelableExtra("uri");
            if (null != uri) {
                uri = Uri.fromFile(new File(ImageUtils.getPathFromUri(this, uri)));
                if (hasScan) { // 已经是扫描查重后的编辑图
                    File f = new File(uri.getPath());
                    uploadFile2(f);
                } else {
                    toCropPicture(uri);
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) { //当前页是照片编辑页
            String imgPath = null;
            // The edited path is uploaded only if it passes Utils.stringIsFormat. A missing extra
            // or a rejected path falls through to the failure toast.
            if (null != data && data.hasExtra("editImgPath")) {
                imgPath = data.getStringExtra("editImgPath");
                if (Utils.stringIsFormat(imgPath)) {
                    File f = new File(imgPath);
                    uploadFile2(f);
                    return;
                }
            }
            Utils.toast(this, "获取图片失败");
        }
    }

    /**
     * 照片上传（base64编码上传）
     *
     * @param file
     */
    @Deprecated
    protected void uploadFile(final File file) {
        //压缩图片大小到500KB为主
        try {
            // Integer division gives whole kilobytes, so only files above 500 KB are compressed.
            // For example, 512000 bytes gives 500 and is left as is, while 513024 bytes gives 501
            // and is compressed. A failure here is printed and the upload carries on.
            if (ImageUtils.getFileSize(file) / 1024 > 500) {
                ImageUtils.compressAndGenImage(file.getPath(), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == commonService) {
            commonService = ServiceUtils.getService(this, CommonService.class);
        }

        if (progressUploadDialog == null) {
            progressUploadDialog = Utils.createNotCanceledDialog(this, "照片上传中...");
        }
        progressUploadDialog.show();

        //流
        final FileInputStream fis;
        byte[] data;
        ByteArrayOutputStream baos;
        String base64;
        try {
            fis = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fis);
            baos = new ByteArrayOutputStream();

            // The file is read into memory one byte at a time. A read failure shows a toast, calls
            // report(null, null) and dismisses the dialog before any request is sent.
            int r = bis.read();
            while (r != -1) {
                baos.write(r);
                r = bis.read();
            }
            bis.close();
            data = baos.toByteArray();
            baos.close();

        } catch (IOException e) {
            e.printStackTrace();
            Utils.toast(this, "上传图片失败,请重新选择...");
            report(null, null);

            progressUploadDialog.dismiss();
            return;
        }

        //base64编码
        base64 = Base64.encodeToString(data, Base64.DEFAULT);

        // The whole file is sent as Base64 text, together with folder and the current session id;
        // the DEFAULT flag inserts line breaks into that text.
        commonService.uploadFile(new FileUploadRequest(base64, folder, LoginService.getSessionId(BasePhotoActivity.this)),
                new BussinessCallBack<String>() {

                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        // On a server-side failure the subclass gets report(null, null), and
                        // onFinish closes the dialog.
                        report(null, null);
                        Utils.toast(BasePhotoActivity.this, "上传图片失败,请重新选择...");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String imageUrl = parseImageUrl(responseInfo.result);
                        // A response without a usable URL shows an alert, and report is not called
                        // on this path.
                        if (imageUrl == null) {
                            Utils.alert(BasePhotoActivity.this, "图片上传失败");
                            progressUploadDialog.dismiss();
                        } else {
                            storeImageUrlToPath(imageUrl, file);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressUploadDialog.dismiss();
                    }
                });
    }

    /**
     * 照片上传
     *
     * @param file
     */
    protected void uploadFile2(final File file) {
        // Uploads the raw file through Networks.uploadFile with the current folder. A parsable URL
        // continues to storeImageUrlToPath, while a business error calls report(null, null).
        if (progressUploadDialog == null) {
            progressUploadDialog = Utils.createNotCanceledDialog(this, "照片上传中...");
        }
        progressUploadDialog.show();

        Networks.uploadFile(this, file, folder, new BussinessCallBack<String>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                report(null, null);
                Utils.toast(BasePhotoActivity.this, "上传图片失败,请重新选择...");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String imageUrl = parseImageUrl(responseInfo.result);
                if (imageUrl == null) {
                    Utils.alert(BasePhotoActivity.this, "图片上传失败");
                    progressUploadDialog.dismiss();
                } else {
                    storeImageUrlToPath(imageUrl, file);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish dismisses the dialog, so it closes after both success and failure.
                if (null != progressUploadDialog) {
                    progressUploadDialog.dismiss();
                }
            }
        });
    }


    /**
     * 解析返回的json数据
     *
     * @param jsonStr
     * @return
     */
    protected String parseImageUrl(String jsonStr) {
        // Returns the data field only when code is zero or more and data is non-empty. For
        // example, code 0 with data a.jpg gives a.jpg, while code -1, empty data, a missing key or
        // invalid JSON give null.
        if (Utils.stringIsValid(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String imageUrl = jsonObject.getString("data");
                int errorCode = jsonObject.getInt("code");
                if (errorCode >= 0 && !"".equals(imageUrl))
                    return imageUrl;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将本地路径缓存到本地内存中
     *
     * @param imageUrl
     * @param file
     */
    protected void storeImageUrlToPath(String imageUrl, File file) {
        // Caches the local file under the formatted URL, then reports both the raw server URL and
        // the file's absolute path.
        if (imageStore == null)
            imageStore = new RealNameImageStore(this);

        String formatImageUrl;
        //PurchaseTransfer 文件夹的转移照片特殊处理
        if ("PurchaseTransfer".equals(folder)) {
            formatImageUrl = ImageUtils.formatPurchaseTransfer(this, imageUrl);
        } else {
            formatImageUrl = ImageUtils.format(this, imageUrl);
        }


        InputStream in = null;
        try {
            in = imageStore.load(formatImageUrl);
            // The file is copied into the cache only when nothing is cached yet under that key and
            // the file exists and is not a directory.
            if (in == null && file != null && !file.isDirectory() && file.exists()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    in = new FileInputStream(file);
                    // The buffer is sized by available(). For an empty file that size is 0, so
                    // read returns 0 at once and an empty entry is stored.
                    byte[] buf = new byte[in == null ? 512 : in.available()];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        baos.write(buf, 0, len);
                    }
                    byte[] bd = baos.toByteArray();
                    InputStream newIn = new ByteArrayInputStream(bd);
                    // The bytes are held in memory so that the stream can be marked and rewound
                    // after store consumes it.
                    newIn.mark(0);
                    imageStore.store(formatImageUrl, newIn);
                    newIn.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // Closes whichever stream in refers to at this point: the one loaded from the cache,
            // or the file stream opened for copying.
            Utils.safeClose(in);
        }

        //上报操作
        report(imageUrl, file.getAbsolutePath());
    }

    /**
     * Receives the server URL and the local path after a successful upload, or two nulls after a
     * failed one.
     */
    protected abstract void report(String imgUrl, String localPath);

    public interface PhotoDeleteCallBack {
        void delete(int position);
    }

}
