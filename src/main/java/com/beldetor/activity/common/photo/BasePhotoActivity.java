/*
 * Lets a subclass get a photo from the camera or the gallery, send it through cropping and editing
 * screens, upload it and receive the server URL through report. A clickImage overload shows a
 * choice dialog, and each choice requests permissions and then opens a capture or picker screen.
 * onActivityResult routes each returning request code to the next step: picked or captured images
 * go to cropping or to compression and editing, crops go to editing, and edits or scan captures go
 * to upload. Fields such as imgDesc, hasScan, imgUri and sdcardTempFile carry state between these
 * asynchronous steps.
 */
package com.beldetor.activity.common.photo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.constant.ValueConst;
import com.beldetor.service.common.CommonService;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.entity.ImageInfo;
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
import com.beldetor.util.form.BitmapUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements DialogInterface.OnClickListener so the two-item dialogs can use the activity itself
 * as their listener.
 */
public abstract class BasePhotoActivity extends BaseActivity implements
		DialogInterface.OnClickListener {

	/**
	 * Caption forwarded to the custom camera screen; every clickImage overload overwrites it.
	 */
	private String imgDesc;
	/**
	 * Folder sent with each upload; the value "PurchaseTransfer" also changes how
	 * storeImageUrlToPath formats the returned URL.
	 */
	protected String folder = "car";
	private Intent intent = null;

	/**
	 * The crop screen is told to save into this file, and the crop result handler falls back to it
	 * when no data URI comes back.
	 */
	private File sdcardTempFile;// 临时文件
	/**
	 * Source of the last crop, used as the final fallback for editing when the crop returns
	 * nothing usable.
	 */
	private Uri imgUri;
	private File editReturnFile;

	private CommonService commonService;
	private RealNameImageStore imageStore;
	/**
	 * One dialog shared by compression and upload, created lazily by whichever step needs it
	 * first.
	 */
	private ProgressDialog progressUploadDialog;

	private PermissionUtils permissionUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 创建默认有遮罩的照相
	 */
	protected void clickImage(String imagePath, String imgDesc,
							  boolean isEditingImage) {
		// When isEditingImage is false nothing is shown; imagePath is not read by this overload.
		this.imgDesc = imgDesc;
		if (isEditingImage) {
			new AlertDialog.Builder(this)
					.setItems(new String[]{"\n\t相\t机\n", "\n\t图\t片\n"}, this)
					.create().show();
		}
	}

	/**
	 * Set only by the four-argument clickImage, so the other overloads keep an earlier true and
	 * the next custom camera capture still goes straight to upload.
	 */
	private boolean hasScan = false;

	protected void clickImage(String imagePath, String imgDesc,
							  boolean isEditingImage,boolean isScan) {
		this.imgDesc = imgDesc;
		hasScan = isScan;
		if (isEditingImage) {
			new AlertDialog.Builder(this)
					.setItems(new String[]{"\n\t相\t机\n", "\n\t图\t片\n"}, this)
					.create().show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is the first dialog item and opens the camera flow, index 1 opens the gallery
		// picker.
		switch (which) {
			case 0:
				toCamera();
				break;
			case 1:
				toChoosePicture();
				break;

			default:
				break;
		}
	}

	/**
	 * True sends the camera choice to CustomerPhotoActivity (request 102); false uses the phone
	 * camera through ImageUtils.selectPhoto.
	 */
	protected boolean hasMask = true;// 默认有遮罩
	protected boolean hasModel = true;// 默认展示参考图


	/**
	 * 有重叠显示是否删除功能
	 */
	protected void clickImage(final List<ImageInfo> imageInfos, final int position, String imgDesc, final PhotoDeleteCallBack deleteCallBack) {
		this.imgDesc = imgDesc;
		// The four-action menu appears only when the list is non-empty and the entry at position
		// has a URL; position must be in range, because get runs without a bounds check.
		if (Utils.listIsValid(imageInfos) && imageInfos.get(position) != null && Utils.stringIsValid(imageInfos.get(position).getUrl())) {
			new AlertDialog.Builder(this)
					.setItems(new String[]{"查看", "重新拍照", "重新选择图片", "删除"},
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									switch (which) {
										case 0:
											browserPhotos(imageInfos, imageInfos.get(position).getUrl());
											break;
										case 1:
											toCamera();
											break;
										case 2:
											toChoosePicture();
											break;
										case 3:
											if (deleteCallBack != null) {
												// Nothing is removed here; the caller's callback
												// must update its own list.
												deleteCallBack.delete(position);
											}
											break;
										default:
											break;
									}
								}
							}).create().show();
		} else {
			new AlertDialog.Builder(this)
					.setItems(new String[]{"\n\t相\t机\n", "\n\t图\t片\n"}, this)
					.create().show();
		}
	}

	public interface PhotoDeleteCallBack {
		public void delete(int position);
	}

	/**
	 * 查看照片
	 */
	private void browserPhotos(List<ImageInfo> imageInfos, String currImageUrl) {

		// URLs are normalized with formatOriginalImage so the current one can be found by string
		// equality; entries without a URL are skipped.
		List<String> imageUrlList = new ArrayList<>();
		for (ImageInfo imageInfo : imageInfos) {
			if (imageInfo != null && Utils.stringIsValid(imageInfo.getUrl()))
				imageUrlList.add(ImageUtils.formatOriginalImage(this, imageInfo.getUrl()));
		}
		int index = imageUrlList.indexOf(ImageUtils.formatOriginalImage(this, currImageUrl));
		StringBuffer buffer = new StringBuffer();
		// If the current URL is not in the list, only that URL is passed, at index 0.
		if (index < 0) {
			index = 0;
			buffer.append(currImageUrl);
		} else {
			// Joins the URLs with '|' and no trailing separator: for a, b, c with b current, the
			// extras are "a|b|c" and selectedIndex 1.
			int size = imageUrlList.size();
			for (int i = 0; i < size; i++) {
				if (i == size - 1)
					buffer.append(imageUrlList.get(i));
				else
					buffer.append(imageUrlList.get(i) + "|");

			}
		}

		startActivity(new Intent(this, PhotoBrowserActivity.class).putExtra("imgUrls",
				buffer.toString()).putExtra("selectedIndex", index));

		buffer.setLength(0);


	}


	// 压缩图片后打开编辑页
	private void toEditPicture(final Uri uri) {
		try {
			// Luban compresses the file asynchronously. onSuccess opens EditPictureActivity with
			// the original URI and the compressed path under request 100, which onActivityResult
			// turns into an upload.
			Luban.with(this)
					.load(new File(uri.getPath()))
					// 传入uri图片路径
					.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
							// 压缩开始前调用，显示加载框
							if (progressUploadDialog == null)
								progressUploadDialog = Utils
										.createNotCanceledDialog(BasePhotoActivity.this,
												"提取照片中...");
							else
								progressUploadDialog.setMessage("提取照片中...");
							progressUploadDialog.show();
						}

						@Override
						public void onSuccess(File file) {
							if (progressUploadDialog != null)
								progressUploadDialog.dismiss();
							// 压缩成功后调用，返回压缩后的文件
							intent = new Intent(BasePhotoActivity.this,
									EditPictureActivity.class);
							intent.putExtra("uri", uri);
							intent.putExtra("FilePath", file.getAbsolutePath());
							startActivityForResult(intent, 100);
						}

						@Override
						public void onError(Throwable e) {
							if (progressUploadDialog != null)
								progressUploadDialog.dismiss();
							// 当压缩过程出现问题时调用，打印了压缩的异常信息
							Utils.toast(BasePhotoActivity.this,
									"图片提前异常，请重试！");
							e.printStackTrace();
						}
					}).launch();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 调用相机
	private void toCamera() {
		if(permissionUtils == null) {
			permissionUtils = new PermissionUtils(BasePhotoActivity.this);
		}
		// Camera and storage permissions are requested together; denied and cancel do nothing, so
		// the dialog choice is dropped.
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				if (hasMask) {
					intent = new Intent(BasePhotoActivity.this,
							CustomerPhotoActivity.class)
							.putExtra("imgDesc", imgDesc)
							.putExtra("hasModel", hasModel)
							.putExtra("hasScan", hasScan);
					// This screen returns result code 31 with a "uri" extra, handled in
					// onActivityResult.
					startActivityForResult(intent, 102);
				} else {
					ImageUtils.selectPhoto(BasePhotoActivity.this);// 调用手机相机
				}
			}

			@Override
			public void denied() {

			}

			@Override
			public void cancel() {

			}
		}, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	// 调用相册
	private void toChoosePicture() {
		if(permissionUtils == null) {
			permissionUtils = new PermissionUtils(BasePhotoActivity.this);
		}
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				sdcardTempFile = PictureActivity.createTmpFile();
				intent = new Intent(BasePhotoActivity.this,
						MultiPhotoSelectorActivity.class);
				intent.putExtra("select_photo_key", 2);
				startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
			}

			@Override
			public void denied() {

			}

			@Override
			public void cancel() {

			}
		}, android.Manifest.permission.READ_EXTERNAL_STORAGE,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

	}

	/* 剪辑照片 */
	public void toCropPicture(Uri uri) {
		// Remembered so the crop result handler can fall back to the uncropped image.
		imgUri = uri;
		sdcardTempFile = PictureActivity.createTmpFile();
		intent = new Intent(BasePhotoActivity.this,
				CropperActivity.class).putExtra("uri", uri).putExtra("saveFile",
				sdcardTempFile);

		// Request 40 is handled in onActivityResult, which sends the crop output on to editing.
		startActivityForResult(intent, 40);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// For a picker result, BitmapUtil.getImageScale decides whether the image goes straight to
		// editing (true) or is cropped first (false). A missing path or file shows a failure
		// toast.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST
				&& resultCode == RESULT_OK) {
			if (data != null) {
				String imagePath = data.getStringExtra("imagePaths");
				if (Utils.stringIsValid(imagePath)
						&& new File(imagePath).exists()) {
					if (BitmapUtil.getImageScale(imagePath)) {
						toEditPicture(Uri.fromFile(new File(imagePath)));
					} else {
						toCropPicture(Uri.fromFile(new File(imagePath)));
					}
				} else {
					Utils.toast(this, "获取图片失败！");
				}
			} else {
				Utils.toast(this, "获取图片失败！");
			}
		} else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE) {
			Uri imgUri = (Uri) data.getParcelableExtra("imgUri");
			if (imgUri != null) {
				toEditPicture(Uri.fromFile(new File( ImageUtils.getPathFromUri(BasePhotoActivity.this, imgUri))));
			}
		} else if (requestCode == 40
				&& resultCode == RESULT_OK) {
			// The crop result is tried in this order: the returned data URI, then the temp file
			// the cropper saved into, then an inline bitmap in the extras, then the original
			// imgUri.
			if (data != null && data.getData() != null) {
				Uri datUri = data.getData();
				if (datUri != null) {
					toEditPicture(Uri.fromFile(new File(ImageUtils.getPathFromUri(BasePhotoActivity.this, datUri))));
				}
			} else if (sdcardTempFile != null && sdcardTempFile.exists()) {
				toEditPicture(Uri.fromFile(sdcardTempFile));
			} else {
				// This branch is reached when data is null or has no data URI, and the temp file
				// is missing. Without extras, the original image is used.
				Bundle extras = data != null ? data.getExtras() : null;
				if (extras == null) {
					if (imgUri != null)
						toEditPicture(imgUri);
				} else {
					Bitmap photo = (Bitmap) extras.getParcelable("data");
					if (photo == null) {
						if (imgUri != null)
							toEditPicture(imgUri);
					} else {
						// The inline bitmap is written as JPEG at quality 80 to a new temp file,
						// so editing gets a file path as in the other branches.
						sdcardTempFile = PictureActivity.createTmpFile();
						try {
							FileOutputStream fos = new FileOutputStream(
									sdcardTempFile);
							if (photo != null) {
								photo.compress(Bitmap.CompressFormat.JPEG, 80,
										fos);
							}
							fos.flush();
							fos.close();

							Uri u = Uri.fromFile(sdcardTempFile);

							if (sdcardTempFile != null
									&& sdcardTempFile.exists()) {
								editReturnFile = PictureActivity
										.createTmpFile();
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
		} else if (requestCode == 102 && resultCode == 31) {
			Uri uri = (Uri) data.getParcelableExtra("uri");
			if (uri != null) {
				uri = Uri.fromFile(new File( ImageUtils.getPathFromUri(BasePhotoActivity.this, uri)));
				if(hasScan){
					File f = new File(uri.getPath());
					uploadFile2(f);
				}else{
					toCropPicture(uri);
				}
			}
		} else if (requestCode == 100 && resultCode == RESULT_OK) {
			if ( data != null && data.hasExtra("editImgPath")) {
				String imgPath = data.getStringExtra("editImgPath");
				if(Utils.stringIsFormat(imgPath)) {
					uploadFile2(new File(imgPath));
					return;
				}
			}
			Utils.toast(this, "获取图片失败");
		}
	}

	/**
	 * Older upload path. It shrinks files over 500 KB, reads them byte by byte into memory,
	 * Base64-encodes them and posts them with the folder and session id. For example, an 800 KB
	 * file gives 800 > 500 and is compressed toward 500 before reading.
	 */
	@Deprecated
	protected void uploadFile(final File file){

		//上传前压缩质量
		try {
			if(ImageUtils.getFileSize(file)/1024>500) {
				ImageUtils.compressAndGenImage(file.getPath(), 500);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(commonService == null)
			commonService = ServiceUtils.getService(this, CommonService.class);
		if(progressUploadDialog == null) {
			progressUploadDialog = Utils.createNotCanceledDialog(this, "照片上传中...");
		}

		progressUploadDialog.show();
		InputStream inputStream = null;
		ByteArrayOutputStream intputBuffer = null;
		byte[] buffer;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(file));

			intputBuffer = new ByteArrayOutputStream();

			int c;
			while ((c = inputStream.read()) != -1) {
				intputBuffer.write(c);
			}
			inputStream.close();

			buffer = intputBuffer.toByteArray();
			intputBuffer.close();
		} catch (IOException e) {
			// The request is never sent on a read failure, so the dialog is closed here and the
			// subclass gets report(null, null).
			e.printStackTrace();
			Utils.toast(this, "上传图片失败,请重新选择...");
			report(null, null);

			progressUploadDialog.dismiss();


			return;
		}
		String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
		FileUploadRequest request = new FileUploadRequest(base64, folder, LoginService.getSessionId(this));


		commonService.uploadFile(request, new BussinessCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String imageUrl = parseImageUrl(responseInfo.result);

				if(imageUrl == null){
					Utils.alert(BasePhotoActivity.this, "图片上传失败");
					progressUploadDialog.dismiss();
				}
				else
					storeImageUrlToPath(imageUrl, file);
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// report(null, null) signals failure to the subclass; the dialog is dismissed in
				// onFinish.
				report(null, null);
				Utils.toast(BasePhotoActivity.this, "上传图片失败,请重新选择...");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressUploadDialog.dismiss();
			}
		});
	}

	/**
	 * Networks.uploadFile sends the file with the folder. A parsed URL is cached and reported, a
	 * missing URL shows an alert, and a business error reports (null, null).
	 */
	protected void uploadFile2(final File file){

		if(progressUploadDialog == null) {
			progressUploadDialog = Utils.createNotCanceledDialog(this, "照片上传中...");
		}

		progressUploadDialog.show();
		Networks.uploadFile(this , file , folder , new BussinessCallBack<String>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				report(null, null);
				Utils.toast(BasePhotoActivity.this, "上传图片失败,请重新选择...");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String imageUrl = parseImageUrl(responseInfo.result);

				if(imageUrl == null){
					Utils.alert(BasePhotoActivity.this, "图片上传失败");
					progressUploadDialog.dismiss();
				}
				else
					storeImageUrlToPath(imageUrl, file);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if(progressUploadDialog != null)
					progressUploadDialog.dismiss();
			}

		});
	}

	/**
	 * Expects a JSON object with a "data" string and an integer "code". Returns data only when
	 * code >= 0 and data is non-empty; malformed JSON or a missing key gives null. Example:
	 * {"code":0,"data":"a.jpg"} gives "a.jpg", and code -1 gives null.
	 */
	protected String parseImageUrl(String result){
		if(Utils.stringIsValid(result)){
			try {
				JSONObject jsonObject = new JSONObject(result);
				String resultData = jsonObject.getString("data");
				int errorCode = jsonObject.getInt("code");
				if(errorCode >= 0){
					if(!"".equals(resultData))
					return resultData;

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Receives the server URL and local path after a successful upload, or two nulls on upload
	 * errors.
	 */
	protected abstract void report(String imgUrl, String imagePath);

	/**
	 * Caches the local file's bytes under the absolute form of the URL unless the store already
	 * holds it, then reports to the subclass.
	 */
	protected void storeImageUrlToPath(String imageUrl, File file) {
		InputStream in = null;

		if (imageStore == null) {
			imageStore = new RealNameImageStore(this);
		}

		String absoluteImageUrl = "";
		if("PurchaseTransfer".equals(folder)){
			absoluteImageUrl = ImageUtils.formatPurchaseTransfer(this, imageUrl);
		}else{
			absoluteImageUrl = ImageUtils.format(this, imageUrl);
		}

		in = imageStore.load(absoluteImageUrl);
		// An entry already exists, so the stream is only closed and nothing is rewritten.
		if (in != null) {
			Utils.safeClose(in);
		} else {
			if (file != null && !file.isDirectory() && file.exists()) {
				ByteArrayOutputStream baos = null;
				InputStream iff = null;
				try {
					baos = new ByteArrayOutputStream();

					iff = new FileInputStream(file);
					// The buffer is sized from available(); the loop keeps reading until read
					// returns zero or less.
					byte[] buf = new byte[iff == null ? 512 : iff
							.available()];
					int len = 0;
					while ((len = iff.read(buf)) > 0) {
						baos.write(buf, 0, len);
					}
					byte[] resultData = baos.toByteArray();
					InputStream inn = new ByteArrayInputStream(resultData);
					// mark and reset rewind the in-memory stream after store has read it.
					inn.mark(0);
					imageStore.store(absoluteImageUrl, inn);
					inn.reset();
				} catch (IOException e) {
					ThrowableExtension.printStackTrace(e);
				} finally {
					Utils.safeClose(iff);
				}
			}
		}
		// Reached after the cache step whether it stored the bytes, skipped them or caught an
		// IOException.
		report(imageUrl, file.getAbsolutePath());
	}

}
