/*
 * Lets a form field take a photo from the camera or the gallery, crop or edit it, compress it,
 * upload it, and pass the resulting server URL to the subclass through report. A clickImage call
 * records the description and shows a chooser dialog, and the dialog clicks start toCamera or
 * toChoosePicture after permissions are granted. onActivityResult then routes each returned image
 * by request code, through cropping (40) and editing (100), until uploadFile2 sends the file.
 * parseImageUrl and storeImageUrlToPath turn the server response into a cached image and a report
 * call. The shared fields imgDesc, hasScan, sdcardTempFile, imgUri, intent and
 * progressUploadDialog carry state between these asynchronous steps, so clickImage must run before
 * the camera is opened.
 */
package com.beldetor.fragment.form;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.common.photo.CropperActivity;
import com.beldetor.activity.common.photo.CustomerPhotoActivity;
import com.beldetor.activity.common.photo.EditPictureActivity;
import com.beldetor.constant.ValueConst;
import com.beldetor.service.common.CommonService;
import com.beldetor.fragment.common.CWCommontBaseFragment;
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
 * Subclasses supply report and initView, and the fragment itself listens to the plain
 * camera/gallery dialog.
 */
public abstract class BasePhotoFragment extends CWCommontBaseFragment implements DialogInterface.OnClickListener{

	/**
	 * Assigned in onCreate; every dialog, service and intent here uses it, so these methods need
	 * onCreate to have run first.
	 */
	protected Activity mContext;
	private CommonService commonService;
	private RealNameImageStore imageStore;
	private ProgressDialog progressUploadDialog;
	/**
	 * Server folder sent with each upload; the value "PurchaseTransfer" also switches the URL
	 * formatter in storeImageUrlToPath.
	 */
	protected String folder = "car";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();
	}
	
	/**
	 * Set by every clickImage overload and later forwarded to the custom camera as the "imgDesc"
	 * extra.
	 */
	private String imgDesc;
	/**
	 * The dialog appears only when isEditingImage is true; item 0 reaches toCamera and item 1
	 * reaches toChoosePicture through onClick.
	 */
	protected void clickImage(String imagePath, String imgDesc, boolean isEditingImage){
		this.imgDesc = imgDesc;
		if(isEditingImage){
			new AlertDialog.Builder(mContext).setItems(new String[] { "\n\t相\t机\n", "\n\t图\t片\n" }, this).create().show();
		}
	}
	
	protected void clickImage(String imagePath, String imgDesc, boolean isEditingImage, boolean isScan){
		this.imgDesc = imgDesc;
		// Remembered so the custom camera result at request 102 knows whether to upload directly
		// or crop first.
		this.hasScan = isScan;
		if(isEditingImage){
			new AlertDialog.Builder(mContext).setItems(new String[] { "\n\t相\t机\n", "\n\t图\t片\n" }, this).create().show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the index of the tapped item in the two-item dialogs built with this as
		// listener; any other index is ignored.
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
	
	protected void clickImage(final List<ImageInfo> imageInfos, final int position, String imgDesc, final BasePhotoActivity.PhotoDeleteCallBack deleteCallBack){
		this.imgDesc = imgDesc;
		// With a URL at position, a four-item menu is offered; otherwise it falls back to the
		// camera/gallery dialog. A non-empty list with an out-of-range position makes get throw.
		if(Utils.listIsValid(imageInfos) && (imageInfos.get(position) != null && Utils.stringIsValid(imageInfos.get(position).getUrl()))){
			new AlertDialog.Builder(mContext).setItems(new String[] { "查看", "重新拍照", "重新选择图片","删除" }, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch(which){
					case 0:
						browserPhotos(imageInfos, imageInfos.get(position).getUrl());
						break;
					case 1:
						toCamera();
						break;
					case 2:
						toChoosePicture();
						break;
					case 3://delete
						// With a null callback, the delete item closes the menu and does nothing.
						if(deleteCallBack != null){
							deleteCallBack.delete(position);
						}
						break;
					}
				}
			}).create().show();
		}else{
			new AlertDialog.Builder(mContext).setItems(new String[] { "\n\t相\t机\n", "\n\t图\t片\n" }, this).create().show();
		}
	}
	
	/**
	 * Builds a pipe-separated list of original-size URLs and opens the browser on the current one.
	 * For three images A, B, C with B current, the extra is "A|B|C" and selectedIndex is 1. If the
	 * current URL is not found, only the unformatted currImageUrl is sent, at index 0.
	 */
	private void browserPhotos(List<ImageInfo> imageInfos, String currImageUrl){
		List<String> imageUrlList = new ArrayList<String>();
		for(ImageInfo imageInfo : imageInfos){
			if(imageInfo != null && Utils.stringIsValid(imageInfo.getUrl())){
				imageUrlList.add(ImageUtils.formatOriginalImage(mContext, imageInfo.getUrl()));
			}
		}
		int index = imageUrlList.indexOf(ImageUtils.formatOriginalImage(mContext, currImageUrl));
		StringBuffer buffer = new StringBuffer();
		if(index < 0){
			index = 0;
			buffer.append(currImageUrl);
		}else{
			int size = imageUrlList.size();
			for(int i=0; i<size; i++){
				if(i == (size - 1)){
					buffer.append(imageUrlList.get(i));
				}else{
					buffer.append(imageUrlList.get(i)+"|");
				}
			}
		}
		startActivity(new Intent(mContext, PhotoBrowserActivity.class).putExtra("imgUrls", buffer.toString())
				.putExtra("selectedIndex", index));
		buffer.setLength(0);
	}

	/**
	 * 执行编辑照片
	 * @param uri
	 */
	private void toEditPicture(Uri uri){
		try {
			// Luban compresses the file at uri's path; the compressed copy and the original uri
			// then go to EditPictureActivity under request code 100, whose result onActivityResult
			// uploads.
			Luban.with(getActivity())
					.load(new File(uri.getPath())) // 传入要压缩的图片
					.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
							// One progress dialog is created lazily and shared by compression and
							// upload, so its message is reset each time.
							if(progressUploadDialog == null){
								progressUploadDialog = Utils.createNotCanceledDialog(getActivity(), "提取照片中...");
							}else{
								progressUploadDialog.setMessage("提取照片中...");
							}
							progressUploadDialog.show();
						}
						@Override
						public void onSuccess(File file) {// 压缩成功后调用，返回压缩后的图片文件
							if (progressUploadDialog != null) {
								progressUploadDialog.dismiss();
							}
							intent = new Intent(getActivity(), EditPictureActivity.class);
							intent.putExtra("uri", uri);
							intent.putExtra("FilePath", file.getAbsolutePath());
							startActivityForResult(intent, 100);
						}
						@Override
						public void onError(Throwable e) {// 当压缩过程出现问题时调用
							if (progressUploadDialog != null) {
								progressUploadDialog.dismiss();
							}
							Utils.toast(getActivity(), "图片提前异常，请重试！");
							e.printStackTrace();
						}
					}).launch();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reused for every activity launch in this class rather than created per call.
	 */
	private Intent intent = null;
	/**
	 * True sends photos through the custom camera activity (request 102); false hands capture to
	 * ImageUtils.selectPhoto.
	 */
	protected boolean hasMask = true;
	private boolean hasScan = false;
	protected boolean hasModel = true;
	/**
	 * Temporary image target; the crop result falls back to it when no data Uri comes back.
	 */
	private File sdcardTempFile;
	private PermissionUtils permissionUtils;
	/**
	 * 执行拍照
	 */
	private void toCamera(){
		// Created lazily and reused; denied and cancel do nothing, so refusing a permission just
		// leaves the dialog closed.
		if(permissionUtils == null){
			permissionUtils = new PermissionUtils(mContext);
		}
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				if (hasMask) {
					intent = new Intent(mContext, CustomerPhotoActivity.class)
					.putExtra("imgDesc", imgDesc)
					.putExtra("hasModel", hasModel)
					.putExtra("hasScan", hasScan);
					startActivityForResult(intent, 102);
				} else {
					ImageUtils.selectPhoto(BasePhotoFragment.this);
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

	/**
	 * 执行图片选择
	 */
	private void toChoosePicture(){
		if(permissionUtils == null){
			permissionUtils = new PermissionUtils(mContext);
		}
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				// 指定存放照片的位置
				sdcardTempFile = PictureActivity.createTmpFile();
				intent = new Intent(getActivity(), MultiPhotoSelectorActivity.class);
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
	 * Last image sent to the cropper; used as the final fallback when the crop result yields
	 * nothing else.
	 */
	private Uri imgUri;
	private File editReturnFile;
	/**
	 * 裁切图片
	 * @param uri
	 */
	public void toCropPicture(Uri uri){
		// A fresh temp file is passed as "saveFile" for the cropper to write into, and request
		// code 40 routes its result back here.
		imgUri = uri;
		sdcardTempFile = PictureActivity.createTmpFile();
		intent = new Intent(getActivity(), CropperActivity.class)
				.putExtra("uri", uri)
				.putExtra("saveFile", sdcardTempFile);
		startActivityForResult(intent, 40);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Chosen images go to editing when BitmapUtil.getImageScale returns true and to cropping
		// otherwise; a missing path or file only shows a toast.
		if(requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST && resultCode == Activity.RESULT_OK){
			if(data != null){
				String imagePath = data.getStringExtra("imagePaths");
				if(Utils.stringIsValid(imagePath) && new File(imagePath).exists()){
					if(BitmapUtil.getImageScale(imagePath)){//判断是否需要去编辑
						toEditPicture(Uri.fromFile(new File(imagePath)));
					}else{//去裁切
						toCropPicture(Uri.fromFile(new File(imagePath)));
					}
				}else{
					Utils.toast(mContext, "获取图片失败！");
				}
			}else{
				Utils.toast(mContext, "获取图片失败！");
			}
		}else if(requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE){
			// data is read without a null check on this branch.
			Uri imgUri = (Uri) data.getParcelableExtra("imgUri");
			if (imgUri != null) {
				toEditPicture(Uri.fromFile(new File(ImageUtils.getPathFromUri(
						mContext, imgUri))));
			}
		}else if (requestCode == 40 && resultCode == Activity.RESULT_OK) { 
			if (data != null && data.getData() != null){
				Uri dataUri = data.getData();
				if (dataUri != null) {
					toEditPicture(Uri.fromFile(new File(ImageUtils
							.getPathFromUri(mContext, dataUri))));
				}
			}else{
				if(sdcardTempFile != null && sdcardTempFile.exists()){
					toEditPicture(Uri.fromFile(sdcardTempFile));
				}else{
					Bundle extras = data != null ? data.getExtras() : null;
					if (extras != null) {
						Bitmap photo = extras.getParcelable("data");
						if (photo == null) {// 不知道为甚没有extra中没有额外数据
							if (imgUri != null) {
								toEditPicture(imgUri);
							}
						} else {
							// The returned bitmap is saved as a JPEG at quality 80 into a new temp
							// file, which becomes sdcardTempFile before editing.
							File file = PictureActivity.createTmpFile();
							sdcardTempFile = file;
							FileOutputStream fos;
							try {
								fos = new FileOutputStream(file);
								if (photo != null) {
									photo.compress(Bitmap.CompressFormat.JPEG, 80, fos);
								}
								fos.flush();
								fos.close();
								final Uri uri = Uri.fromFile(file);
								
								if(file != null && file.exists()){
									editReturnFile = PictureActivity.createTmpFile();
									toEditPicture(Uri.fromFile(file));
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
		}else if(requestCode == 102 && resultCode == 31){
			Uri uri = (Uri) data.getParcelableExtra("uri");
			if (uri != null) {
				uri = Uri.fromFile(new File(ImageUtils.getPathFromUri(mContext, uri)));
				// In scan mode the photo is uploaded as is, skipping crop and edit.
				if(hasScan){
					File f = new File(uri.getPath());
					uploadFile2(f);
				}else{
					toCropPicture(uri);
				}
			}
		}else if(requestCode == 100 && resultCode == Activity.RESULT_OK){
			// The edited path must pass Utils.stringIsFormat to be uploaded; the return keeps the
			// failure toast below from showing after a successful start.
			if(data != null && data.hasExtra("editImgPath")){
				String imgPath =  data.getStringExtra("editImgPath");
				if(Utils.stringIsFormat(imgPath)){
					uploadFile2(new File(imgPath));
					return;
				}
			}
			Utils.toast(mContext, "获取图片失败");
		}
	}

	/**
	 * Receives (null, null) when an upload fails and (server URL, local path) after a successful
	 * upload has been cached.
	 */
	protected abstract void report(String imageUrl, String imagePath);
	/**
	 * 上传图片
	 * @param f
	 */
	@Deprecated
	protected void uploadFile(final File f){
		try {
			long imgSize = ImageUtils.getFileSize(f);
			long kibiSize = imgSize/1024;
			if(kibiSize > 500){
				ImageUtils.compressAndGenImage(f.getPath(), 500);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(commonService == null){
			commonService = ServiceUtils.getService(mContext, CommonService.class);
		}
		if(progressUploadDialog == null){
			progressUploadDialog = Utils.createNotCanceledDialog(mContext, "照片上传中...");
		}
		progressUploadDialog.show();
		byte[] imgContent;
		try {
			FileInputStream fis = new FileInputStream(f);
			BufferedInputStream bis = new BufferedInputStream(fis);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int c = 0;
			// Reads one byte per call; the buffered stream keeps each call from going to the file.
			c = bis.read();
			while (c != -1) {
				baos.write(c);
				c = bis.read();
			}
			bis.close();
			imgContent = baos.toByteArray();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
			Utils.toast(mContext, "上传图片失败,请重新选择...");
			// No network callback follows a read failure, so this branch reports and dismisses the
			// dialog itself.
			report(null, null);
			progressUploadDialog.dismiss();
			return;
		}
		String imgContentStr = Base64.encodeToString(imgContent, Base64.DEFAULT);
		commonService.uploadFile(new FileUploadRequest(imgContentStr, folder, LoginService.getSessionId(mContext)), new BussinessCallBack<String>() {
			@Override
			public void onBussinessException(int errCode, String errMsg) {
				report(null, null);
				Utils.toast(mContext, "上传图片失败,请重新选择...");
			}
			@Override
			public void onSuccess(ResponseInfo<String> response) {
				String imageUrl = parseImageUrl(response.result);
				// A missing URL shows an alert but does not call report.
				if(imageUrl == null){
					Utils.alert(mContext, "图片上传失败");
					progressUploadDialog.dismiss();
					return;
				}
				storeImageUrlToPath(imageUrl, f);
			}
			@Override
			public void onFinish() {
				super.onFinish();
				// Dismisses the dialog after either outcome.
				progressUploadDialog.dismiss();
			}
		});
	}

	/*
	 * 使用网络通道进行文件上传
	 */
	private void uploadFile2(final File f){
		if(progressUploadDialog == null){
			progressUploadDialog = Utils.createNotCanceledDialog(mContext, "照片上传中...");
		}
		progressUploadDialog.show();
		Networks.uploadFile(mContext, f, folder, new BussinessCallBack<String>() {
			@Override
			public void onBussinessException(int errCode, String errMsg) {
				report(null, null);
				Utils.toast(mContext, "上传图片失败,请重新选择...");
			}

			@Override
			public void onSuccess(ResponseInfo<String> response) {
				String imageUrl = parseImageUrl(response.result);
				if(imageUrl == null){
					Utils.alert(mContext, "图片上传失败");
					progressUploadDialog.dismiss();
					return;
				}
				storeImageUrlToPath(imageUrl, f);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (progressUploadDialog != null) {
					progressUploadDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Expects JSON with an int "code" and a string "data". For {"code":0,"data":"a.jpg"} it
	 * returns "a.jpg", while a negative code, an empty data value, a missing key or invalid JSON
	 * gives null.
	 */
	protected String parseImageUrl(String result){
		if(Utils.stringIsValid(result)){
			try {
				JSONObject jsonObject;
				jsonObject = new JSONObject(result);
				String imageUrl = jsonObject.getString("data");
				int error = jsonObject.getInt("code");
				if(error >= 0 && !"".equals(imageUrl)){
					return imageUrl;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * Formats the server URL into a cache key. A hit only closes the stream and reports; a miss
	 * copies the local file into the store under that key and then reports. report is reached even
	 * if the copy throws.
	 */
	protected void storeImageUrlToPath(String imageUrl, File f){
		if(imageStore == null){
			imageStore = new RealNameImageStore(mContext);
		}
		String _imgUrl;
		// The folder chooses which ImageUtils formatter builds the key.
		if("PurchaseTransfer".equals(folder)){
			_imgUrl = ImageUtils.formatPurchaseTransfer(mContext, imageUrl);
		}else{
			_imgUrl = ImageUtils.format(mContext, imageUrl);
		}
		InputStream imgInputStream = null;
		InputStream _imgInputStream = imageStore.load(_imgUrl);
		if(_imgInputStream != null){
			Utils.safeClose(_imgInputStream);
			report(imageUrl, f.getAbsolutePath());
			return;
		}else{
			if(f != null && !f.isDirectory() && f.exists()){
				ByteArrayOutputStream baos = new ByteArrayOutputStream();  
				try {
					imgInputStream = new FileInputStream(f);
					// The stream is non-null here, so the buffer is sized by available(); an empty
					// file gives a zero-length buffer, read returns 0, and empty content is
					// stored.
					byte[] buf = new byte[imgInputStream == null ? 512 : imgInputStream.available()];
					while (true) {
						int len = imgInputStream.read(buf);
						if (len <= 0) {
							break;
						}
						baos.write(buf, 0, len);
					}
					byte[] content = baos.toByteArray();
					InputStream in = new ByteArrayInputStream(content);

					// A ByteArrayInputStream ignores the mark limit, so reset rewinds to the start
					// after the store has read it.
					in.mark(0);
					imageStore.store(_imgUrl, in);    
					in.reset();
				} catch (IOException e) {
					e.printStackTrace();
				}finally{
					Utils.safeClose(imgInputStream);
				}
				report(imageUrl, f.getAbsolutePath());
			}else{
				report(imageUrl, f.getAbsolutePath());
			}
		}
	}

	protected abstract void initView();

	/**
	 * Delete callback with the same single method as BasePhotoActivity.PhotoDeleteCallBack, which
	 * is the type clickImage accepts.
	 */
	public interface PhotoDeleteCallBack{
		void delete(int position);
	}

}
