/*
 * Keeps an offline H5 resource package current on external storage. The bundled patch number and
 * the version stored as JSON in preferences decide which package applies. When a newer one is
 * recorded, its extracted file count is checked, and the package is re-extracted from a cached zip
 * or downloaded again if files are missing. checkHtmlUpload sends the effective patch to
 * UpgradeService and downloads when told to update. Extraction runs on a new thread, retries up to
 * three attempts, then stores the file count and path and sets HtmlUtils.ASSETS_FILE; progress and
 * completion go out as local broadcasts.
 */
package com.beldetor.library.helper.h5upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.R;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.helper.h5upgrade.dto.H5VerifyVersion;
import com.beldetor.library.helper.h5upgrade.entity.H5VerifyVersionData;
import com.beldetor.library.helper.h5upgrade.fragment.CWDownloadHtmlFragment;
import com.beldetor.library.helper.h5upgrade.service.UpgradeService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.HtmlUtils;
import com.beldetor.library.util.UnZipAssets;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

public class HtmlDownloadHelper {

	/**
	 * Preference key holding the JSON of the last successfully extracted package's version data,
	 * including its file count and local path.
	 */
	public final static String KEY_VERSION = "beldetor_html_version";

	private Context context;

	/**
	 * Failed extraction attempts in the current unZip run, reset by unZip before each run.
	 */
	private int unZipCount = 0;

	/**
	 * Accumulator filled by getFileCount; it is never cleared there, so callers zero it before
	 * counting.
	 */
	private int fileCount = 0;

	public HtmlDownloadHelper(Context context) {
		this.context = context;
	}

	/**
	 * Optional; when set, the "up to date" toast is shown and the version text is refreshed after
	 * extraction.
	 */
	private TextView tvHtmlVersionName;

	public void setTvHtmlVersionName(TextView tvHtmlVersionName) {
		this.tvHtmlVersionName = tvHtmlVersionName;
	}

	/**
	 * 检查升级
	 */
	public void checkHtmlUpload() {
		int patch = checkLocationHtmlFileRight();
		// A patch of 0 means the bundled number was unparseable and nothing was stored, so the
		// server is not asked.
		if (patch > 0) {
			H5VerifyVersion upgradeRequest = new H5VerifyVersion();
			upgradeRequest.setVersion(String.valueOf(patch));
			upgradeRequest.setType(3);
			UpgradeService upgradeService = ServiceUtils.getService(context, UpgradeService.class);
			upgradeService.h5VerifyVersion(upgradeRequest, new BussinessCallBack<H5VerifyVersionData>() {

				@Override
				public void onBussinessException(int errorCode, String errorMessage) {

				}

				@Override
				public void onSuccess(final ResponseInfo<H5VerifyVersionData> responseInfo) {
					// Downloads only when the server reports an update with a usable URL, and only
					// after storage permission is granted.
					if (responseInfo.result != null && responseInfo.result.isUpdate() && Utils.stringIsValid(responseInfo.result.getDownloadUrl())) {
						new PermissionUtils(context).requestPermission(new PermissionCallback() {

							@Override
							public void agreed() {
								downloadHtmlZip(responseInfo.result);
							}

							@Override
							public void cancel() {

							}

							@Override
							public void denied() {
								Utils.alert(context, "拒绝后APP部分功能将无法使用！", new Utils.AlertCallback() {

									@Override
									public void afterAlert() {

									}
								});
							}
						}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
					} else if (tvHtmlVersionName != null) {
						Utils.toast(context, "已经更新到最新！");
					}
				}
			});
		}
	}

	/**
	 * 检查本地H5资源包版本号，如果本地资源包版本号大于Android默认版本号，说明H5资源包已经下载更新，代码加载本地下载
	 * 
	 * @return 本地H5资源包版本号，大于0则提交服务端获取最新
	 */
	public int checkLocationHtmlFileRight() {
		// Returns the bundled patch unless preferences record a higher newVersion. For example,
		// bundled 5 and stored 7 returns 7 and verifies the files on disk, while stored 4 returns
		// 5.
		int htmlPatch = 0;
		int patch = 0;
		try {
			htmlPatch = Integer.parseInt(context.getString(R.string.html_patch));
			patch = htmlPatch;
		} catch (Exception e) {

		}

		String versionStr = new PreferenceHelper(context).getPrefString(KEY_VERSION, "");
		if (Utils.stringIsValid(versionStr)) {
			final H5VerifyVersionData verifyVersion = JSON.parseObject(versionStr, H5VerifyVersionData.class);

			if (verifyVersion != null) {
				try {
					// An unparseable newVersion leaves patch equal to the bundled value, so the
					// branch below falls to the else.
					patch = Integer.valueOf(verifyVersion.getNewVersion());
				} catch (Exception e) {

				}

				if (patch > htmlPatch) {
					new PermissionUtils(context).requestPermission(new PermissionCallback() {

						@Override
						public void agreed() {

							File file = new File(PathConst.htmlPath);
							if (file.exists()) {
								fileCount = 0;
								
								getFileCount(new File(PathConst.htmlPath));
								
							}

							// A complete earlier extraction is reused as is. If 120 files were
							// recorded but only 118 are found, the package is re-extracted or
							// downloaded.
							if (file.exists() && fileCount >= verifyVersion.getFileSize()) {
								HtmlUtils.ASSETS_FILE = verifyVersion.getHtmlLocationPath();
							} else {
								if (Utils.stringIsValid(verifyVersion.getDownloadUrl())) {
									// The zip name is the last URL segment, so ".../pkg_7.zip" is
									// looked for as htmlZipPath + "pkg_7.zip".
									String[] downloadUrls = verifyVersion.getDownloadUrl().split("/");
									String fileName = downloadUrls[downloadUrls.length - 1];

									File dirFileZip = new File(PathConst.htmlZipPath + fileName);
									if (dirFileZip.exists()) {
										unZip(dirFileZip, verifyVersion);
									} else {
										downloadHtmlZip(verifyVersion);
									}
								}
							}
						}

						@Override
						public void cancel() {

						}

						@Override
						public void denied() {
							Utils.alert(context, "拒绝后APP部分功能将无法使用！", new Utils.AlertCallback() {

								@Override
								public void afterAlert() {

								}
							});
						}
					}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
				} else {
					patch = htmlPatch;
				}
			}
		}

		return patch;
	}

	public void downloadHtmlZip(final H5VerifyVersionData verifyVersionData) {

		String fileName = "";
		// Nothing is downloaded when the storage root cannot be initialised.
		boolean sdCardExist = PathConst.initRootPath(context);
		if (sdCardExist) {
			if (verifyVersionData != null && Utils.stringIsValid(verifyVersionData.getDownloadUrl())) {
				String[] downloadUrls = verifyVersionData.getDownloadUrl().split("/");
				fileName = downloadUrls[downloadUrls.length - 1];
			}

			File dirFile = new File(PathConst.htmlZipPath);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}

			// An earlier zip of the same name is removed so the download writes a fresh file.
			File dirFileZip = new File(PathConst.htmlZipPath + fileName);
			if (dirFileZip.exists()) {
				dirFileZip.delete();
			}

			HttpUtils http = new HttpUtils();
			http.download(verifyVersionData.getDownloadUrl(), PathConst.htmlZipPath + fileName, true, false, new RequestCallBack<File>() {

				@Override
				public void onStart() {
					super.onStart();
					// Shows the progress fragment; progress itself reaches listeners through the
					// broadcasts sent from onLoading.
					CWDownloadHtmlFragment htmlDownloadHelper = new CWDownloadHtmlFragment(context);
					htmlDownloadHelper.show();
				}

				@Override
				public void onSuccess(ResponseInfo<File> responseInfo) {
					if (responseInfo.result != null && responseInfo.result.exists()) {
						unZip(responseInfo.result, verifyVersionData);
					} else {
						htmlDownloadTips();

					}
				}

				@Override
				public void onLoading(long total, long current, boolean isUploading) {
					super.onLoading(total, current, isUploading);
					Intent intent = new Intent();
					intent.putExtra("total", total);
					intent.putExtra("current", current);
					intent.putExtra("isUploading", isUploading);
					intent.setAction("com.beldetor.business.html.upload");
					LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
				}

				@Override
				public void onFailure(HttpException e, String s) {
					htmlDownloadTips();
				}
			});
		}

	}

	/**
	 * Runs on a new thread so that extraction and file counting stay off the caller's thread.
	 */
	private void unZip(final File file, final H5VerifyVersionData verifyVersionData) {
		unZipCount = 0;
		new Thread(new Runnable() {
			@Override
			public void run() {
				unZipFile(file, verifyVersionData);
			}
		}).start();
	}

	private void unZipFile(File file, final H5VerifyVersionData verifyVersionData) {
		boolean sdCardExist = PathConst.initRootPath(context);
		if (sdCardExist) {
			long s = System.currentTimeMillis();

			boolean succssed = UnZipAssets.unZip2(context, file.getAbsolutePath(), PathConst.htmlPath);
			if (succssed) {
				fileCount = 0;
				s = System.currentTimeMillis();
				// The extracted file count is saved as the package size, which later lets the
				// check at startup detect a partial extraction.
				getFileCount(new File(PathConst.htmlPath));
				verifyVersionData.setFileSize(fileCount);

				HtmlUtils.ASSETS_FILE = "file://" + PathConst.htmlPath + file.getName().substring(0, file.getName().lastIndexOf('.')) + "/";
				verifyVersionData.setHtmlLocationPath(HtmlUtils.ASSETS_FILE);
				new PreferenceHelper(context).setPrefString(KEY_VERSION, JSON.toJSONString(verifyVersionData));

				Intent intent = new Intent();
				// The same action is sent on failure by htmlDownloadTips, so listeners hear that
				// the process ended either way.
				intent.setAction("com.beldetor.business.html.download.succeed ");
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

				// Posted to the UI thread because this runs on the extraction thread.
				if (tvHtmlVersionName != null && context instanceof Activity) {
					((Activity) context).runOnUiThread(new Runnable() {

						@Override
						public void run() {
							tvHtmlVersionName.setText(Utils.toString(verifyVersionData.getNewVersion()));
						}
					});

				}

			} else {
				// Retries by recursion: the third consecutive failure brings unZipCount to 3, and
				// the user is then told to check storage.
				unZipCount++;
				if (unZipCount < 3) {
					unZipFile(file, verifyVersionData);
				} else {
					htmlDownloadTips("资源文件处理失败，请检测SDCard存储空间或重新下载");
				}
			}
		}
	}

	private void htmlDownloadTips() {
		htmlDownloadTips("资源文件下载异常，请重新下载！\n取消下载部分功能将无法使用！");
	}

	private void htmlDownloadTips(String tip) {
		Intent intent = new Intent();
		intent.setAction("com.beldetor.business.html.download.succeed ");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

		// OK restarts the whole check through checkHtmlUpload; cancel leaves the package as it is.
		Utils.fullAlert(context, "提示", tip, new Utils.AlertFullCallback() {

			@Override
			public void okAlert() {
				checkHtmlUpload();
			}

			@Override
			public void cancelAlert() {

			}
		});
	}

	public void getFileCount(String filePath) {
		getFileCount(new File(filePath));
	}
	
	/**
	 * Recursively adds every non-directory file under file to fileCount.
	 */
	public void getFileCount(File file) {
		File[] listfile = file.listFiles();

		for (int i = 0; i < listfile.length; i++) {
			if (!listfile[i].isDirectory()) {
				fileCount++;
			} else {
				getFileCount(listfile[i]);
			}
		}
	}
}
