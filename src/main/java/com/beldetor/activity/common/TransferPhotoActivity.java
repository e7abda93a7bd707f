/*
 * Lets the user fill twelve photo slots in a grid, upload each one, and return the uploaded
 * addresses to the caller. Tapping a slot stores it in currImageInfo and position, then offers
 * camera or gallery. The chosen image comes back in onActivityResult, is saved as a JPEG, shown in
 * that slot and passed to uploadFile. A successful upload writes the server address from
 * parseImageUrl into the same slot. The header save button joins all slot addresses with commas
 * and finishes with RESULT_OK. Because every result and callback writes into the slot recorded by
 * the last tap, a slot must be tapped before any of them arrive.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.ImageAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.CommonService;
import com.beldetor.view.ImagePopWindow;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferPhotoActivity extends Activity implements
		DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

	private GridView gridView;
	/**
	 * Gallery target file, named per slot as tmp_pic_<position>.jpg on external storage.
	 */
	private File sdcardTempFile;
	private String tag = "照片上传中...";
	private ProgressDialog progressDialog = null;
	private com.beldetor.adapter.ImageAdapter adapter;
	private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
	private ImageInfo currImageInfo;
	/**
	 * Stays -1 until the first tap; after that, all results and upload callbacks write into the
	 * slot at this index.
	 */
	private int position = -1;
	private Intent intent = null;
	private String activityFrom = "";

	boolean carPhotoFinished = false;

	private CommonService service = null;

	/**
	 * The global layout listener runs on every layout pass, so this flag limits the cell-width
	 * calculation to the first one.
	 */
	private boolean hasGetParams = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_photo);

		gridView = (GridView) findViewById(R.id.gridView);

		// initLayout runs parseIntent first, so the slot list is filled before the adapter wraps
		// it.
		initLayout();

		service = ServiceUtils.getService(this, CommonService.class);

		progressDialog = Utils.createNotCanceledDialog(this, tag);

		View.OnClickListener rightOcl = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				savePhotos();
			}
		};

		// Sets the header title, a back button and a right button whose click calls savePhotos.
		new ActivityHeaderHelper(this).initHeader("照片上传", true, "保存",rightOcl);
	}

	/**
	 * 保存已经上传的图片地址
	 */
	private void savePhotos() {
		// When opened from AssessFormActivity, saving does nothing: no result is set and the
		// activity stays open.
		if ("AssessFormActivity".equals(activityFrom)){
			return;
		}
		imageInfos = adapter.getData();
		String fileUrl ="";
		// Slots with a null address are skipped; for "a", null, "b" the loop builds "a,b," and the
		// trim below gives "a,b".
		for (int i = 0; i < imageInfos.size(); i++) {
			if (imageInfos.get(i).getUrl() != null) {
				fileUrl +=imageInfos.get(i).getUrl()+",";
			}
		}
		// This removes only the final comma; when no slot has an address, the string stays empty
		// and lastComma is -1.
		int lastComma = fileUrl.lastIndexOf(",");
		if (lastComma >= 0) {
			fileUrl = fileUrl.substring(0,lastComma);
		}
		Intent intent = new Intent();
		intent.putExtra("fileUrl", fileUrl);
		
		setResult(RESULT_OK, intent);
		finish();
	}

	private void parseIntent() {
		intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("activity")) {
				activityFrom = intent.getStringExtra("activity");
				
				if ("AssessFormActivity".equals(activityFrom)) {
				}
			}
			
			// The slots are labelled with 1-based numbers, from 照片1 to 照片12.
			for (int i = 0; i < 12; i++) {
				imageInfos.add(new ImageInfo("照片" + (i + 1)));
			}
		}
	}

	private void autoRecommentCompanies(final float padding) {
		ViewTreeObserver vto = gridView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				if (!hasGetParams) {
					hasGetParams = true;
					float density = getResources().getDisplayMetrics().density;// 屏幕密度
					// gridView的宽度减去padding后三等分
					int cellWidth = Math.round(gridView.getWidth() - padding * 2.0F * 2.0F * density) / 3;
					adapter.updateView(cellWidth);
				}
			}
		});

	}

	private void initLayout() {

		parseIntent();

		adapter = new ImageAdapter(this, R.layout.item_image_info, imageInfos);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);

		autoRecommentCompanies(10.0F);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The slot is recorded before the dialog so that the later activity result knows where to
		// write.
		currImageInfo = adapter.getItem(position);
		this.position = position;
		clickImage(currImageInfo, true);
	}

	private void clickImage(ImageInfo imageRef, boolean isEditingImage) {
		if (isEditingImage) {
			// Item 0 (camera) and item 1 (gallery) are passed by index to onClick(DialogInterface,
			// int).
			AlertDialog dlg = new AlertDialog.Builder(this)
					.setItems(new String[] { "\n\t相\t机\n", "\n\t图\t片\n" }, this)
					.create();
			dlg.show();

		} else {
			Drawable drawable = Drawable.createFromPath(imageRef.getSdPath());

			if (drawable != null) {
				ImagePopWindow pw = new ImagePopWindow(this, null, drawable);
				pw.showAtLocation(gridView, Gravity.CENTER, 0, 0);
			}

		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			// The camera result returns as ImageUtils.REQUEST_TAKE_PHOTO with
			// PictureActivity.RESULT_PICTURE.
			ImageUtils.selectPhoto(this);
			break;

		case 1:
			// Each slot has its own temp file; slot 3, for example, writes tmp_pic_3.jpg.
			sdcardTempFile = new File(Environment
					.getExternalStorageDirectory(), "tmp_pic_" + position
					+ ".jpg");
			choosePicture(Uri.fromFile(sdcardTempFile));
			break;

		default:
			break;
		}
	}

	private void choosePicture(Uri outUri) {
		// The picker is asked to crop to 4:3 at 800x600 and to write into outUri, which is the
		// file onActivityResult reads back.
		intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 800);// 图片输出尺寸800*600
		intent.putExtra("outputY", 600);
		startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
	}

	// 发起裁剪相片
	public void startPhotoZoom(Uri uri) {
		// Uses the system crop action with return-data, so the cropped bitmap comes back in the
		// "data" extra and is handled by the request-40 branch.
		intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 800);// 图片输出尺寸800*600
		intent.putExtra("outputY", 600);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 40);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 103 is the gallery pick started by choosePicture.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST
				&& resultCode == RESULT_OK) {
			// 从相册选择回来处理，包括选择完成后压缩
			if (sdcardTempFile != null && sdcardTempFile.isFile()
					&& sdcardTempFile.exists()) {

				try {
					// The picked file is decoded and written back over itself as a JPEG at quality
					// 80.
					Bitmap bitmap = BitmapFactory.decodeFile(sdcardTempFile.toString());
					
					FileOutputStream fos = new FileOutputStream(sdcardTempFile);
					if (bitmap != null) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
					}
					fos.flush();
					fos.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The slot shows the local file before the upload starts; the server address is
				// added only when the upload succeeds.
				currImageInfo.setSdPath(sdcardTempFile.getAbsolutePath());
				adapter.setRow(currImageInfo, position);
				adapter.notifyDataSetChanged();

				
				uploadFile(sdcardTempFile);
			} else {
				Utils.toast(this, "获取图片失败！");
			}
		}

		else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE) {
			// A camera result carries the image as a Uri extra, whose path is used both for
			// display and for the upload.
			Uri imgUri = data.getParcelableExtra("imgUri");
			currImageInfo.setSdPath(imgUri.getPath());
			adapter.setRow(currImageInfo, position);
			adapter.notifyDataSetChanged();
			uploadFile(new File(imgUri.getPath()));
		} else if (requestCode == 40) { // 从剪裁图片界面回来处理，压缩
			// This branch saves the cropped bitmap to the slot's temp file and updates the slot,
			// but starts no upload.
			Bundle extras = data.getExtras();
			if (extras != null) {
				// 获取到裁剪后的图像，保存到sd卡中
				Bitmap bitmap = extras.getParcelable("data");

				if (bitmap != null) {
					// 将之压缩
					sdcardTempFile = new File(
							Environment.getExternalStorageDirectory(),
							"tmp_pic_" + position + ".jpg");
					try {
						FileOutputStream fos = new FileOutputStream(
								sdcardTempFile);
						if (bitmap != null) {
							bitmap.compress(Bitmap.CompressFormat.JPEG, 80,
									fos);
						}
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					currImageInfo.setSdPath(sdcardTempFile.getAbsolutePath());
					adapter.setRow(currImageInfo, position);
					adapter.notifyDataSetChanged();

				}
			}
		}
	}

	@SuppressWarnings("unused")
	private void uploadImage(File file) {
		ImageUtils.upload(this, file, ".jpg", new BussinessCallBack<String>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(TransferPhotoActivity.this, errorMessage);
				return;
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Utils.alert(TransferPhotoActivity.this, responseInfo.result);
				return;
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				super.onFailure(error, msg);
				Utils.alert(TransferPhotoActivity.this, msg);
				return;
			}
		});
	}

	/**
	 * 上传失败时，清空该位置已选图片的路径和地址
	 */
	private void clearFailImageByPosition(int pos) {
		// Both the local path and the address are cleared, so the slot looks empty again.
		ImageInfo imageInfo = adapter.getItem(pos);
		imageInfo.setSdPath("");
		imageInfo.setUrl("");
		adapter.setRow(imageInfo, pos);
		adapter.notifyDataSetChanged();
	}

	private void uploadFile(File file) {
		// The dialog is shown before the request and dismissed in onFinish.
		progressDialog.show();

		Networks.uploadFile(this, file, "Car", new BussinessCallBack<String>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// position is read when the callback runs, so the slot cleared is the one tapped
				// most recently.
				clearFailImageByPosition(position);
				Utils.toast(TransferPhotoActivity.this, "上传图片失败,请重新选择...");
				return;
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A null from the parser means the server reply held no usable address.
				String imageUrl = parseImageUrl(responseInfo.result);
				if (imageUrl != null) {
					currImageInfo.setUrl(imageUrl);
					adapter.setRow(currImageInfo, position);
					adapter.notifyDataSetChanged();
				} else {
					Utils.alert(TransferPhotoActivity.this, "图片上传失败");
					progressDialog.dismiss();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
				return;
			}
		});
	}

	/**
	 * Returns the "data" field when "code" is at least 0 and data is non-empty, so
	 * {"code":0,"data":"x.jpg"} gives "x.jpg". A negative code, empty data, a missing key or
	 * invalid JSON gives null.
	 */
	private String parseImageUrl(String jsonText) {
		if (Utils.stringIsValid(jsonText)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonText);
				String data = jsonObj.getString("data");
				int code = jsonObj.getInt("code");
				if (code >= 0 && !"".equals(data)) {
					return data;
				} else {
					return null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

}
