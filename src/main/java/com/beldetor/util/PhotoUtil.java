/*
 * Handles picking, capturing, cropping, editing and uploading images for a host Activity, and
 * reports each outcome through OnReport or OnMultiReport. The entry methods open a chooser dialog
 * or start the camera, picture selector or multi-selector with startActivityForResult. The host
 * must forward its onActivityResult here so that each request code reaches its process step. A
 * single photo goes from camera or selector, through cropping when needed and Luban compression,
 * into the editor; the edited path is then uploaded and cached, or reported locally, depending on
 * isNeedUpload. Fields such as imgDesc, hasScan, imgUri and sdcardTempFile carry state from one
 * activity launch to the handling of its result, so two flows run on one instance would share that
 * state.
 */
package com.beldetor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.beldetor.activity.common.photo.CropperActivity;
import com.beldetor.activity.common.photo.CustomerPhotoActivity;
import com.beldetor.activity.common.photo.EditPictureActivity;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.img.RealNameImageStore;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.util.form.BitmapUtil;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoUtil {
	protected Activity mActivity;
	private com.beldetor.library.util.permission.PermissionUtils permissionUtils;

	/**
	 * Upload destination folder passed to Networks.uploadFile; the value "PurchaseTransfer" also
	 * selects a different URL formatter in storeImageUrlToPath.
	 */
	public String folder = "Car";
	/**
	 * hasMask makes toCamera open CustomerPhotoActivity instead of delegating to
	 * ImageUtils.selectPhoto, and hasModel is only forwarded to that activity as an extra; nothing
	 * in this class sets either, so only subclasses change them.
	 */
	protected boolean hasMask = false, hasModel = false;
	/**
	 * Set by clickImage; when true, a masked-camera result skips cropping and editing and goes
	 * straight to upload or report.
	 */
	private boolean hasScan = false;
	public boolean isNeedUpload = true;
	/**
	 * Filled from a multi-selector result; uploadPhotos reads files, and index marks the entry
	 * being uploaded.
	 */
	private File[] files;
	private Uri[] multiUris;
	private int index = 0;
	protected Context mContext;
	/**
	 * One progress dialog shared by compression, single uploads and multi uploads; it is created
	 * lazily, and later calls only change its message.
	 */
	private ProgressDialog progressUploadDialog;
	private Dialog dialog;
	private String imgDesc;
	private Uri imgUri;
	/**
	 * Collects server URLs across a multi upload, each prefixed with "|", and the leading
	 * separator is removed before reporting.
	 */
	private String imgResult = "";

	/**
	 * Temporary file handed to CropperActivity as "saveFile"; processCropPic falls back to it when
	 * the crop result carries no Uri.
	 */
	private File sdcardTempFile;
	private File editReturnFile;
	private OnReport mOnReportListener;
	private OnMultiReport onMultiReport;
	private RealNameImageStore imageStore;

	/**
	 * The context is cast to Activity, so passing any other Context throws ClassCastException
	 * here.
	 */
	public PhotoUtil(Context context, boolean isNeedUpload) {
		this.mContext = context;
		this.mActivity = (Activity) mContext;
		this.isNeedUpload = isNeedUpload;
	}

	public void setOnMultiReport(OnMultiReport onMultiReport) {
		this.onMultiReport = onMultiReport;
	}

	public boolean isNeedUpload() {
		return isNeedUpload;
	}

	public void setNeedUpload(boolean isNeedUpload) {
		this.isNeedUpload = isNeedUpload;
	}

	public interface OnReport {
		// imageUrl为服务器的图片路径,imageLocalUri为内存卡的图片路径
		void setOnReport(String imageUrl, String imageLocalUri);
	}
	
	public interface OnMultiReport {
		// paths为内存卡的图片路径
		void setOnReport(ArrayList<String> paths);
	}

	/**
	 * Shows the camera/picture chooser with no description and scan mode off.
	 */
	public void clickImage() {
		this.clickImage(null, null, true);
	}

	public void clickImage(String imagePath, String imgDesc,
			boolean isEditingImage) {
		this.clickImage(imagePath, imgDesc, isEditingImage, false);
	}

	/**
	 * Stores imgDesc and hasScan for the later camera or result step; imagePath is not read, and
	 * when isEditingImage is false no dialog appears and only those two fields change.
	 */
	public void clickImage(String imagePath, String imgDesc,
			boolean isEditingImage, boolean isScan) {
		this.imgDesc = imgDesc;
		this.hasScan = isScan;

		if (isEditingImage) {
			dialog = new AlertDialog.Builder(mContext).setItems(
					new String[] { "\n\t相\t机\n", "\n\t图\t片\n" },
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:// 相机
								toCamera();
								break;
							case 1:// 图片
								toChoosePicture();
								break;
							default:
								break;
							}
						}

					}).create();
			dialog.show();

			// Cancelling the chooser reports (null, null), so the listener learns that the pick
			// ended without an image.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					if (mOnReportListener != null) {
						mOnReportListener.setOnReport(null, null);
					}
				}
			});
		}
	}

	public interface PhotoDeleteCallBack {
		void delete(int position);
	}

	/**
	 * Offers view, retake and reselect when the item at position has a URL, and adds delete only
	 * when a delete callback is given; otherwise it falls back to the plain chooser. position must
	 * be a valid index, because get(position) runs right after the list check.
	 */
	public void clickImage(final List<ImageInfo> imageInfos,
			final int position, String imgDesc,
			final PhotoDeleteCallBack deleteCallBack) {

		this.imgDesc = imgDesc;

		if (Utils.listIsValid(imageInfos) && imageInfos.get(position) != null
				&& Utils.stringIsValid(imageInfos.get(position).getUrl())) {
			String[] ss = null;

			if (deleteCallBack != null) {
				ss = new String[] { "查看", "重新拍照", "重新选择图片", "删除" };
			} else {
				ss = new String[] { "查看", "重新拍照", "重新选择图片" };
			}

			new AlertDialog.Builder(mContext).setItems(ss,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:// 查看
								browserPhotos(imageInfos, imageInfos
										.get(position).getUrl());
								break;
							case 1:// 相机
								toCamera();
								break;
							case 2:// 图片
								toChoosePicture();
								break;
							case 3:// 删除
								if (deleteCallBack != null) {
									deleteCallBack.delete(position);
								}
								break;
							default:
								break;
							}
						}
					}).create().show();
		} else {
			this.clickImage(null, imgDesc, true);
		}
	}

	/**
	 * Asks for camera and storage permissions before opening any camera; denied and cancel do
	 * nothing, so no report is sent in those cases.
	 */
	public void toCamera() {
		if (permissionUtils == null) {
			permissionUtils = new com.beldetor.library.util.permission.PermissionUtils(mContext);
		}
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				if (hasMask) {
					Intent i = new Intent(mContext, CustomerPhotoActivity.class)
							.putExtra("imgDesc", imgDesc)
							.putExtra("hasModel", hasModel)
							.putExtra("hasScan", hasScan);
					// 102: 带遮罩的相机
					mActivity.startActivityForResult(i, 102);
				} else {
					ImageUtils.selectPhoto(mActivity);
				}
			}

			@Override
			public void denied() {

			}

			@Override
			public void cancel() {

			}
		}, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE");
	}

	public void toChoosePicture() {
		if (permissionUtils == null) {
			permissionUtils = new com.beldetor.library.util.permission.PermissionUtils(mActivity);
		}
		permissionUtils.requestPermission(new PermissionCallback() {
			@Override
			public void agreed() {
				Intent i = new Intent(mActivity,
						MultiPhotoSelectorActivity.class);
				// Uses key 2, unlike the 1 in toMultiChoosePicture, and processChoosePic reads the
				// result of this request as one String path.
				i.putExtra("select_photo_key", 2);
				// 103: 选择图片
				mActivity.startActivityForResult(i, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
			}

			// On denial or cancel, the host activity's own result is set to OK with an empty
			// "imagePaths", for callers that opened the host for a result.
			@Override
			public void denied() {
				try {
					mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(
							"imagePaths", ""));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void cancel() {
				try {
					mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(
							"imagePaths", ""));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	/**
	 * Joins the original-size URLs with "|" and passes the position of the current one. Example:
	 * valid URLs a, b, c with current b send the formatted "a|b|c" and index 1. If the formatted
	 * current URL is not in the list, only currImageUrl, unformatted, is sent with index 0.
	 */
	private void browserPhotos(List<ImageInfo> imageInfos, String currImageUrl) {
		List<String> imageUrlList = new ArrayList<String>();

		for (ImageInfo imageInfo : imageInfos) {
			// Null entries and blank URLs are skipped, so positions in the joined list can differ
			// from positions in imageInfos.
			if (imageInfo == null || !Utils.stringIsValid(imageInfo.getUrl())) {
				continue;
			}

			imageUrlList.add(ImageUtils.formatOriginalImage(mContext,
					imageInfo.getUrl()));
		}

		int index = imageUrlList.indexOf(ImageUtils.formatOriginalImage(
				mContext, currImageUrl));
		StringBuffer buffer = new StringBuffer();

		if (index < 0) {
			index = 0;

			buffer.append(currImageUrl);
		} else {
			int size = imageUrlList.size();

			for (int i = 0; i < size; i++) {
				if (i == size - 1) {
					buffer.append(imageUrlList.get(i));
				} else {
					buffer.append(imageUrlList.get(i) + "|");
				}
			}
		}

		mActivity.startActivity(new Intent(mContext, PhotoBrowserActivity.class)
				.putExtra("imgUrls", buffer.toString())
				.putExtra("selectedIndex", index));

		buffer.setLength(0);
	}

	/**
	 * The first five branches dispatch whatever the result code, and each handler checks
	 * resultCode itself; the multi-selector branch runs only on RESULT_OK.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 103: 选择图片, 30: 相机, 102: 带遮罩的相机, 40: 裁剪, 100: 编辑
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST) {
			processChoosePic(requestCode, resultCode, data);
		} else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO) {
			processCamera(requestCode, resultCode, data);
		} else if (requestCode == 102) {
			processMaskCamera(requestCode, resultCode, data);
		} else if (requestCode == 40) {
			processCropPic(requestCode, resultCode, data);
		} else if (requestCode == 100) {
			processEditPic(requestCode, resultCode, data);
		} else if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR
				&& resultCode == Activity.RESULT_OK) {
			// Reset before the extras are read, so that a result without "imagePaths" reports an
			// empty list and uploads nothing.
			multiUris = new Uri[] {};
			files = new File[] {};
			ArrayList<String> paths = new ArrayList<String>();
			if (data != null && data.hasExtra("imagePaths")) {				
				paths = data.getStringArrayListExtra("imagePaths");
				if (paths == null) {
					paths = new ArrayList<String>();
				}
				// Both arrays are sized to the path list, so files[i] and multiUris[i] correspond
				// to paths.get(i).
				multiUris = new Uri[paths.size()];
				files = new File[paths.size()];

				int i = 0;
				for (String p : paths) {
					files[i] = new File(p);
					multiUris[i] = Uri.fromFile(files[i]);
					i++;
				}
			}

			// Restarts the upload sequence at the first file and clears the URLs left from an
			// earlier batch.
			index = 0;
			imgResult = "";

			if (isNeedUpload) {
				uploadPhotos();
			} else {
				if (onMultiReport != null) {
					onMultiReport.setOnReport(paths);
				}
			}
		}
	}

	/**
	 * Uploads files[index], and on success calls itself again from the callback with index + 1, so
	 * uploads run one after another rather than in parallel. Example with three files: imgResult
	 * grows to "|u1", "|u1|u2", "|u1|u2|u3", and "u1|u2|u3" is reported.
	 */
	private void uploadPhotos() {
		// Also ends the recursion: an empty batch or an index past the end does nothing.
		if (files == null || files.length <= 0 || index < 0
				|| index >= files.length) {
			return;
		}

		// On first creation the message shows the 1-based file number (index 0 shows 1); later
		// calls reuse the dialog with a generic message.
		if (progressUploadDialog == null) {
			progressUploadDialog = Utils.createNotCanceledDialog(mActivity,
					"正在上传第" + (index + 1) + "照片...");
		} else {
			progressUploadDialog.setMessage("照片上传中...");
		}

		progressUploadDialog.show();

		Networks.uploadFile(mActivity, files[index], folder,
				new BussinessCallBack<String>() {

					@Override
					public void onBussinessException(int errCode, String msg) {
						Utils.toast(mActivity, "上传图片失败,请重新选择...");
					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {
						String imageUrl = parseImageUrl(result.result);

						if (imageUrl == null) {
							Utils.alert(mActivity, "图片上传失败");
						} else {
							imgResult = imgResult + "|" + imageUrl;

							if (index < files.length - 1) {
								index++;
								uploadPhotos();
							} else if (mOnReportListener != null) {
								imgResult = imgResult.startsWith("|") ? imgResult
										.substring(1, imgResult.length())
										: imgResult;
								mOnReportListener.setOnReport(imgResult, null);
							}
						}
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

	private void processMultiChoosePic(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				ArrayList<String> paths = data
						.getStringArrayListExtra("imagePaths");

				if (Utils.listIsValid(paths)) {
					if (mOnReportListener != null) {
						onMultiReport.setOnReport(paths);
					}
				} else {
					if (mOnReportListener != null) {
						onMultiReport.setOnReport(null);
					}
					Utils.toast(mContext, "获取图片失败！");
				}
			} else {
				if (mOnReportListener != null) {
					onMultiReport.setOnReport(null);
				}
				Utils.toast(mContext, "获取图片失败！");
			}
		} else if (mOnReportListener != null) {
			onMultiReport.setOnReport(null);
		}
	}

	/**
	 * Takes a single path string from the selector; BitmapUtil.getImageScale decides whether the
	 * image goes straight to the editor or through cropping first. A missing or nonexistent file
	 * only shows a toast, and a non-OK result reports (null, null).
	 */
	private void processChoosePic(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				String path = data.getStringExtra("imagePaths");

				if (Utils.stringIsValid(path) && new File(path).exists()) {
					if(BitmapUtil.getImageScale(path)){
						toEditPicture(Uri.fromFile(new File(path)));
					}else{
						toCropPicture(Uri.fromFile(new File(path)));
					}	
				} else {
					Utils.toast(mContext, "获取图片失败！");
				}
			} else {
				Utils.toast(mContext, "获取图片失败！");
			}
		} else if (mOnReportListener != null) {
			mOnReportListener.setOnReport(null, null);
		}
	}

	/**
	 * Looks for the cropped image in three places, in order: a Uri in the result, the
	 * sdcardTempFile that toCropPicture gave the cropper, then a "data" Bitmap extra. A Bitmap is
	 * written as JPEG at quality 80 to a new temp file before editing; without one, the imgUri
	 * saved by toCropPicture is edited uncropped.
	 */
	private void processCropPic(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (data != null && data.getData() != null) {
				Uri datUri = data.getData();
				if (datUri != null) {
					toEditPicture(Uri.fromFile(new File(ImageUtils
							.getPathFromUri(mActivity, datUri))));
				} else if (mOnReportListener != null) {
					mOnReportListener.setOnReport(null, null);
				}
			} else if (sdcardTempFile != null && sdcardTempFile.exists()) {
				toEditPicture(Uri.fromFile(sdcardTempFile));
			} else {
				Bundle extras = data != null ? data.getExtras() : null;

				if (extras != null) {
					Bitmap photo = extras.getParcelable("data");

					if (photo == null && imgUri != null) {
						toEditPicture(imgUri);
					} else {
						try {
							sdcardTempFile = PictureActivity.createTmpFile();
							FileOutputStream fos = new FileOutputStream(
									sdcardTempFile);
							if (photo != null) {
								photo.compress(Bitmap.CompressFormat.JPEG, 80, fos);
							}
							fos.flush();
							fos.close();

							if (sdcardTempFile != null
									&& sdcardTempFile.exists()) {
								editReturnFile = PictureActivity.createTmpFile();

								toEditPicture(Uri.fromFile(sdcardTempFile));
							} else if (mOnReportListener != null) {
								mOnReportListener.setOnReport(null, null);
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (mOnReportListener != null) {
								mOnReportListener.setOnReport(null, null);
							}
						}
					}
				} else if (mOnReportListener != null) {
					mOnReportListener.setOnReport(null, null);
				}
			}
		} else if (mOnReportListener != null) {
			mOnReportListener.setOnReport(null, null);
		}
	}

	/**
	 * The editor returns the final path in "editImgPath"; a path that passes Utils.stringIsFormat
	 * is uploaded or reported as local, and the early return keeps the failure report and toast
	 * below from running.
	 */
	private void processEditPic(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (data != null && data.hasExtra("editImgPath")) {
				String imgPath = data.getStringExtra("editImgPath");

				if (Utils.stringIsFormat(imgPath)) {
					if (isNeedUpload) {
						uploadFile2(new File(imgPath));
					} else {
						if (mOnReportListener != null) {
							mOnReportListener.setOnReport(null, imgPath);
						}
					}
					return;
				}
			}

			if (mOnReportListener != null) {
				mOnReportListener.setOnReport(null, null);
			}
			Utils.toast(mContext, "获取图片失败");
		} else if (mOnReportListener != null) {
			mOnReportListener.setOnReport(null, null);
		}
	}

	/**
	 * Success is signalled by PictureActivity.RESULT_PICTURE rather than RESULT_OK, and data is
	 * read without a null check, so a successful result must carry an Intent. The captured Uri is
	 * resolved to a file path and goes to compression and editing without cropping.
	 */
	private void processCamera(int requestCode, int resultCode, Intent data) {
		// 31: 拍照成功
		if (resultCode == PictureActivity.RESULT_PICTURE) {
			Uri imgUri = data.getParcelableExtra("imgUri");

			if (imgUri != null) {
				toEditPicture(Uri.fromFile(new File(ImageUtils.getPathFromUri(
						mActivity, imgUri))));
			} else if (mOnReportListener != null) {
				mOnReportListener.setOnReport(null, null);
			}
		} else if (mOnReportListener != null) {
			mOnReportListener.setOnReport(null, null);
		}
	}

	private void processMaskCamera(int requestCode, int resultCode, Intent data) {
		// 31: 拍照成功
		if (resultCode == 31) {
			Uri uri = data.getParcelableExtra("uri");

			if (uri != null) {
				uri = Uri.fromFile(new File(ImageUtils.getPathFromUri(
						mActivity, uri)));

				if (hasScan) {
					File f = new File(uri.getPath());

					if (isNeedUpload) {
						uploadFile2(f);
					} else {
						if (mOnReportListener != null) {
							mOnReportListener.setOnReport(null,
									f.getAbsolutePath());
						}
					}
				} else {
					toCropPicture(uri);
				}
			} else if (mOnReportListener != null) {
				mOnReportListener.setOnReport(null, null);
			}
		} else if (mOnReportListener != null) {
			mOnReportListener.setOnReport(null, null);
		}
	}

	/**
	 * Saves the source Uri in imgUri and creates the temp file before launching, because
	 * processCropPic may fall back to either one.
	 */
	public void toCropPicture(Uri uri) {
		imgUri = uri;
		sdcardTempFile = PictureActivity.createTmpFile();

		Intent i = new Intent(mActivity, CropperActivity.class)
				.putExtra("uri", uri).putExtra("saveFile", sdcardTempFile);
		// 40: 裁剪
		mActivity.startActivityForResult(i, 40);
	}
	
	/**
	 * Opens the selector without asking for permissions; its result is handled by the
	 * multi-selector branch of onActivityResult.
	 */
	public void toMultiChoosePicture() {
		Intent i = new Intent(mActivity,
				MultiPhotoSelectorActivity.class);
		i.putExtra("select_photo_key", 1);
		mActivity.startActivityForResult(i, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
	}

	/**
	 * Compresses the file at the uri's path with Luban while the shared progress dialog is shown,
	 * then opens EditPictureActivity with both the original uri and the compressed file's path.
	 * uri.getPath() is read as a file path, so the Uri is expected to use the file scheme, as
	 * those built here with Uri.fromFile do.
	 */
	private void toEditPicture(final Uri uri) {
		try {
			Luban.with(mActivity).load(new File(uri.getPath()))
					.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
							if (progressUploadDialog == null) {
								progressUploadDialog = Utils
										.createNotCanceledDialog(mContext,
												"提取照片中...");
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

							Intent i = new Intent(mContext,
									EditPictureActivity.class);
							i.putExtra("uri", uri);
							i.putExtra("FilePath", file.getAbsolutePath());
							// 100: 编辑
							mActivity.startActivityForResult(i, 100);
						}

						@Override
						public void onError(Throwable e) {
							if (progressUploadDialog != null) {
								progressUploadDialog.dismiss();
							}
							Utils.toast(mActivity, "图片提取异常，请重试！");
							e.printStackTrace();
						}
					}).launch();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uploads one file; on success storeImageUrlToPath caches and reports the returned URL with
	 * the local file, and on a business error the listener gets (null, null).
	 */
	private void uploadFile2(final File file) {
		if (progressUploadDialog == null) {
			progressUploadDialog = Utils.createNotCanceledDialog(mContext,
					"照片上传中...");
		} else {
			progressUploadDialog.setMessage("照片上传中...");
		}
		progressUploadDialog.show();

		Networks.uploadFile(mContext, file, folder,
				new BussinessCallBack<String>() {

					@Override
					public void onBussinessException(int errCode, String msg) {
						if (mOnReportListener != null) {
							mOnReportListener.setOnReport(null, null);
						}
						Utils.toast(mContext, "上传图片失败,请重新选择...");
					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {
						String imageUrl = parseImageUrl(result.result);

						if (imageUrl == null) {
							Utils.alert(mContext, "图片上传失败");
						} else {
							storeImageUrlToPath(imageUrl, file);
						}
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
	 * Expects JSON with a string "data" and an int "code"; it returns null for blank input,
	 * malformed JSON, a missing key, a negative code or an empty data string. Example:
	 * {"code":0,"data":"a.jpg"} gives "a.jpg", while {"code":-1,"data":"a.jpg"} gives null.
	 */
	public String parseImageUrl(String result) {
		if (Utils.stringIsValid(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String imgUrl = jsonObject.getString("data");

				int status = jsonObject.getInt("code");
				if (status < 0 || "".equals(imgUrl)) {
					return null;
				}

				return imgUrl;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Turns the server path into an absolute URL, stores the local file's bytes in
	 * RealNameImageStore under that URL unless the store already returns a stream for it, then
	 * reports the server path and the local path.
	 */
	protected void storeImageUrlToPath(String imageUrl, File file) {
		if (imageStore == null) {
			imageStore = new RealNameImageStore(mContext);
		}
		
		String absoluteImageUrl = "";
		if ("PurchaseTransfer".equals(folder)) {
			absoluteImageUrl = ImageUtils.formatPurchaseTransfer(mContext, imageUrl);
		}else {
			absoluteImageUrl = ImageUtils.format(mContext, imageUrl);
		}
		
		InputStream in = imageStore.load(absoluteImageUrl);

		// An existing entry is opened only to test that it is present, so its stream is closed
		// straight away.
		if (in != null) {
			Utils.safeClose(in);
		} else if (file != null && !file.isDirectory() && file.exists()) {
			InputStream fis = null;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				fis = new FileInputStream(file);
				// The buffer is sized from available(), and the loop appends what each read
				// returns until read returns 0 or -1.
				byte[] buf = new byte[fis == null ? 512 : fis.available()];

				int len;
				while ((len = fis.read(buf)) > 0) {
					baos.write(buf, 0, len);
				}
				byte[] bytes = baos.toByteArray();

				in = new ByteArrayInputStream(bytes);
				// mark(0) followed by reset() after store rewinds the in-memory stream to its
				// start.
				in.mark(0);
				imageStore.store(absoluteImageUrl, in);

				in.reset();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				Utils.safeClose(fis);
				Utils.safeClose(in);
			}
		}

		// Reports even when copying into the store failed with an IOException, because that
		// exception is caught above.
		if (mOnReportListener != null) {
			mOnReportListener.setOnReport(imageUrl, file.getAbsolutePath());
		}
	}

	/**
	 * Single uploads report (serverUrl, localPath), multi uploads report (joined URLs, null),
	 * non-upload flows report (null, localPath), and cancellations and many failures report (null,
	 * null).
	 */
	public void setOnReportListener(OnReport onReportListener) {
		mOnReportListener = onReportListener;
	}

	public OnReport getOnReportListener() {
		return mOnReportListener;
	}
}
