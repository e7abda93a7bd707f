/*
 * Shows a live back-camera preview in a SurfaceView, takes one JPEG when the shutter button is
 * tapped, writes it to a temporary file and returns that file's Uri as the activity result. Intent
 * extras set the caption, choose an optional overlay image and, in scan mode, shrink the preview
 * to a centred 4:3 frame. The camera opens in onCreate or onResume. surfaceCreated attaches it to
 * the surface, and surfaceChanged picks sizes and starts the preview. It is released in onPause,
 * surfaceDestroyed or onDestroy. mCamera is the state all these paths share, and each checks it
 * for null before using it.
 */
package com.beldetor.activity.common.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 拍照
 */

public class CustomerPhotoActivity extends Activity implements SurfaceHolder.Callback,
		View.OnClickListener {

	private FrameLayout flSurfaceView;
	private SurfaceView surfaceViewPhoto;
	private TextView tvPhotoName;
	private TextView tvCancel, tvCamera;
	private TextView tvForground;

	/**
	 * Null means the camera is not open or was released; every opener checks for null first, so
	 * only one Camera instance is held at a time.
	 */
	private Camera mCamera;
	private Intent intent;
	private String imgDesc;
	private File mFile;

	// 是否竖屏拍摄
	private Boolean mCurrentOrientation = true;
	/**
	 * These defaults apply when the matching intent extra is absent.
	 */
	private boolean hasModel = true; //是否有模板
	private boolean hasScan = false; //是否扫车架号
	private OrientationEventListener mOrEventListener;

	private void bindLayout() {
		flSurfaceView = (FrameLayout) findViewById(R.id.flSurfaceView);
		surfaceViewPhoto = (SurfaceView) findViewById(R.id.surfaceViewPhoto);
		tvPhotoName = (TextView) findViewById(R.id.tvPhotoName);
		tvCancel = (TextView) findViewById(R.id.tvCancel);
		tvCamera = (TextView) findViewById(R.id.tvCamera);
		tvForground = (TextView) findViewById(R.id.tvForground);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_photo);

		bindLayout();

		intent = getIntent();
		if(intent != null) {
			if(intent.hasExtra("imgDesc")) {
				imgDesc = intent.getStringExtra("imgDesc");
			}

			if(intent.hasExtra("hasModel")) {
				hasModel = intent.getBooleanExtra("hasModel", true);
			}

			if(intent.hasExtra("hasScan")) {
				hasScan = intent.getBooleanExtra("hasScan", false);

				//如果有扫车架号,则预览框为 4:3
				if(hasScan) {
					// The frame is centred on the screen. For example, if dip2px gives 1200 by 900
					// on a 1080-wide screen, centerX is 540 and LEFT is -60, so the frame runs
					// past both side edges.
					int width = DisplayUtil.dip2px(this, 400); //设置成4:3比例
					int height = DisplayUtil.dip2px(this, 300);

					int centerX = DisplayUtil.getScreenMetrics(this).x / 2;
					int centerY = DisplayUtil.getScreenMetrics(this).y / 2;

					int LEFT = centerX - width / 2;
					int TOP = centerY - height / 2;
					int RIGHT = LEFT + width;
					int BOTTOM = TOP + height;

					// RIGHT - LEFT equals width and BOTTOM - TOP equals height; Gravity.CENTER
					// does the actual centring, so LEFT and TOP only cancel out here.
					FrameLayout.LayoutParams cameraFL = new FrameLayout.LayoutParams(RIGHT - LEFT, BOTTOM - TOP, Gravity.CENTER);
					flSurfaceView.setLayoutParams(cameraFL);
				}
			}

		} else {
			// Only reached when there is no intent at all. An intent without the extra leaves
			// imgDesc null, and setText then shows empty text.
			imgDesc = "拍照";
		}

		tvPhotoName.setText(imgDesc);
		//判断imageDesc是否有值,是否有模版
		if(imgDesc != null && hasModel) {
			if(imgDesc.contains("左倾")){
				tvForground.setBackgroundResource(R.mipmap.for0);
			} else if(imgDesc.contains("右倾")) {
				tvForground.setBackgroundResource(R.mipmap.for1);
			} else {
				tvForground.setBackgroundDrawable(null);
			}
		} else {
			tvForground.setBackgroundDrawable(null);
		}

		tvCamera.setOnClickListener(this);
		tvCancel.setOnClickListener(this);

		startOrientationChangeListener();

		// On a fresh create mCamera is null here; any failure to open is treated as a missing
		// camera permission.
		if(mCamera == null) {
			try{
				int sdkVersion = Build.VERSION.SDK_INT;

				if (sdkVersion >= 9) {
					mCamera = Camera.open(CameraInfo.CAMERA_FACING_BACK);
				} else {
					mCamera = Camera.open();
				}
			} catch (Exception e){
				// On Android 6 and later the dialog offers to open this app's system details page;
				// both dialog buttons finish the activity.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					final String packageName = DeviceUtils.getPackageName(this);
					Utils.fullAlert(this, "亲，你没有拍照权限", "确定去应用管理中心打开拍照权限吗？", "确定", "取消", new Utils.AlertFullCallback() {
						@Override
						public void okAlert() {
							Intent localIntent = new Intent();
							localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							localIntent.setData(Uri.fromParts("package", packageName, null));
							startActivity(localIntent);
							finish();
						}

						@Override
						public void cancelAlert() {
							Utils.toast(CustomerPhotoActivity.this, "退出");
							finish();
						}
					});
					// Returning skips the surface setup below, because there is no camera to
					// preview.
					return;
				}
				Utils.alert(CustomerPhotoActivity.this, "亲，你没有拍照权限, 请去系统设置界面打开拍照权限", new Utils.AlertCallback() {
					@Override
					public void afterAlert() {
						finish();
					}
				});
				return;
			}
		}

		// Surface callbacks are registered only with an open camera; they then drive binding and
		// preview start.
		if(mCamera != null) {
			SurfaceHolder holder = surfaceViewPhoto.getHolder();
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			holder.addCallback(this);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.tvCamera) {
			try{
				// takePicture returns before the picture is ready; the JPEG arrives later in
				// mJpeg. Any exception is swallowed, so the tap simply does nothing.
				mCamera.takePicture(mShutter, null, mJpeg);
			}
			catch(Exception e){
				return;
			}
		}
		else if(v.getId() == R.id.tvCancel) {
			// Exit asks for confirmation; cancelling the dialog leaves the preview running.
			Utils.fullAlert(this, "你确定退出拍照页面吗?", new Utils.AlertFullCallback() {
				@Override
				public void okAlert() {
					finish();
				}

				@Override
				public void cancelAlert() {
				}
			});
		}
	}

	private final void startOrientationChangeListener() {
		mOrEventListener = new OrientationEventListener(this) {
			@Override
			public void onOrientationChanged(int rotation) {

				// Angles near 0 and 180 count as portrait, and those near 90 and 270 as landscape;
				// for example, 100 sets false. The unknown value -1 matches no branch and keeps
				// the previous value.
				if (((rotation >= 0) && (rotation <= 45)) || (rotation >= 315)) {
					mCurrentOrientation = true;
				}// portrait
				else if (((rotation > 45) && (rotation < 135))) {
					mCurrentOrientation = false;
				}// LANDSCAPE
				else if (((rotation >= 135) && (rotation <= 225))) {
					mCurrentOrientation = true;
				}// portrait
				else if (((rotation > 225) && (rotation < 315))) {
					mCurrentOrientation = false;
				}// LANDSCAPE
			}
		};
		mOrEventListener.enable();
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {

		if (mCamera != null) {
			try {
				// The display must be set before startPreview in surfaceChanged, or the preview
				// has nowhere to draw.
				mCamera.setPreviewDisplay(surfaceholder);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {

		try {
			// Reopens the camera if it was released in the meantime, for example by onPause.
			if (mCamera == null) {
				if (android.os.Build.VERSION.SDK_INT >= 9) {
					mCamera =  Camera.open(CameraInfo.CAMERA_FACING_BACK);
				} else {
					mCamera = Camera.open();
				}
			}
		} catch (final Exception e) {
			return;
		}

		final Camera.Parameters parameters = mCamera.getParameters();
		List<Camera.Size> previewSizes;
		Camera.Size size;

		// Scan mode asks CameraSize for a size against 800 and falls back to the largest-area size
		// if that throws.
		if (hasScan) {
			try {
				CameraSize cameraSize = CameraSize.getInstance();
				previewSizes = parameters.getSupportedPreviewSizes();
				size = cameraSize.getPreviewSize(previewSizes, 800);
			} catch (Exception e) {
				previewSizes = parameters.getSupportedPreviewSizes();
				size = getBestSupportedSize(previewSizes);
			}
		} else {
			previewSizes = parameters.getSupportedPreviewSizes();
			size = getBestSupportedSize(previewSizes);

		}

		parameters.setPreviewSize(size.width, size.height);
		// The picture size in scan mode has no fallback, unlike the preview size above.
		if (hasScan) {
			CameraSize cameraSize = CameraSize.getInstance();
			previewSizes = parameters.getSupportedPictureSizes();
			size = cameraSize.getPictureSize(previewSizes, 800);
		} else {
			previewSizes = parameters.getSupportedPictureSizes();
			size = getBestSupportedSize(previewSizes);
		}
		parameters.setPictureSize(size.width, size.height);

		// Set jpeg quality to max
		parameters.setJpegQuality(100);

		// Continuous-picture focus is set only when the device supports it, so setParameters
		// does not reject the whole parameter set.
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}

		// All settings are applied together here; setFocusMode above is guarded so this call is
		// not rejected.
		mCamera.setParameters(parameters);

		try{
			mCamera.startPreview();
		}
		catch (Exception e){
			// Releasing on failure leaves mCamera null, so the next onResume opens the camera
			// again.
			if (mCamera != null) {
				mCamera.release();
				mCamera = null;
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {

		// The preview is stopped before release, and the callback is removed so no further surface
		// events reach a released camera.
		if (mCamera != null && surfaceholder!= null){
			surfaceholder.removeCallback(this);
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.lock();
			mCamera.release();
			mCamera = null;
		}

	}

	@Override
	@SuppressLint("NewApi")
	public void onResume() {
		super.onResume();
		try {
			// After onPause, mCamera is null. If the surface is still valid, surfaceCreated will
			// not fire again, so both callbacks are called by hand. The zero sizes are harmless
			// because surfaceChanged ignores them.
			if(mCamera == null) {
				int sdkVersion = Build.VERSION.SDK_INT;

				if (sdkVersion >= 9) {
					mCamera = Camera.open(CameraInfo.CAMERA_FACING_BACK);
				} else {
					mCamera = Camera.open();
				}
				SurfaceHolder holder = surfaceViewPhoto.getHolder();
				if (mCamera != null && holder.getSurface() != null && holder.getSurface().isValid()) {
					surfaceCreated(holder);
					surfaceChanged(holder, 0, 0, 0);
				}
			}
		} catch (final Exception e) {
		}

	}

	@Override
	public void onPause() {
		super.onPause();

		// Releasing here frees the camera while the activity is in the background; onResume
		// reopens it.
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Returns the size with the largest width×height and keeps the first on ties; 1920x1080
	 * (2073600) beats 1280x720 (921600). The list must be non-empty, since get(0) throws
	 * otherwise.
	 */
	private Camera.Size getBestSupportedSize(List<Camera.Size> sizes) {

		Camera.Size largestSize = sizes.get(0);
		int largestArea = sizes.get(0).height * sizes.get(0).width;
		for (Camera.Size s : sizes) {
			int area = s.width * s.height;

			if (area > largestArea) {
				largestArea = area;
				largestSize = s;
			}
		}
		return largestSize;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener was enabled in onCreate and keeps running until disabled here.
		if (mOrEventListener != null) {
			mOrEventListener.disable();
		}
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	private ShutterCallback mShutter = new ShutterCallback() {
		@Override
		public void onShutter() {
		}
	};

	private PictureCallback mJpeg = new PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {

			// Each shot writes to a new file from PictureActivity.createTmpFile, and mFile keeps
			// the most recent one.
			mFile = PictureActivity.createTmpFile();
			FileOutputStream out = null;

			try {
				out = new FileOutputStream(mFile);
				out.write(data);
				// On success the result code is 31 with the file Uri under "uri"; on an
				// IOException it is 10 with no data.
				setResult(31, new Intent().putExtra("uri",Uri.fromFile(mFile)));
			} catch (IOException e) {
				e.printStackTrace();
				setResult(10);
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// finish runs in finally, so the activity closes after a shot whether or not the
				// write succeeded.
				finish();
			}
		}
	};

}
