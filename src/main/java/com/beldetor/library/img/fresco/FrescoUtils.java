/*
 * Loads images through the Fresco pipeline in two ways: bound to a SimpleDraweeView for display,
 * or fetched as a decoded bitmap. A fetched bitmap is either handed to an ICacheResult as a copy
 * or saved to an IDownloadResult's file path. Every address goes through toUri, so absolute local
 * paths and remote addresses are accepted alike. Both fetch variants share one private helper that
 * subscribes on Fresco's main-thread executor, which is why both result classes are called on the
 * UI thread.
 */
package com.beldetor.library.img.fresco;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.util.FileUtils;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco 图片加载：显示网络图片，下载图片得到 Bitmap 或保存成文件
 */
public class FrescoUtils {

	/**
	 * 下载后得到 Bitmap（失败为 null），在主线程回调
	 */
	public static abstract class ICacheResult {
		public abstract void onResult(Bitmap bitmap);
	}

	/**
	 * 下载后保存成文件，回调文件路径（失败为 null），在主线程回调
	 */
	public static abstract class IDownloadResult {
		/**
		 * Fixed when the object is built, so reusing one instance for several downloads writes
		 * each of them to the same file.
		 */
		private String filePath;

		/**
		 * 保存到图片缓存目录下以当前时间命名的文件
		 */
		public IDownloadResult(FragmentActivity activity) {
			// The name ends in .jpg, so FileUtils.saveMyBitmap2 writes it as JPEG. Two objects
			// built in the same millisecond get the same path.
			this(activity, PathConst.imageCachePath + "/download/" + System.currentTimeMillis() + ".jpg");
		}

		public IDownloadResult(FragmentActivity activity, String filePath) {
			this.filePath = filePath;
		}

		public String getFilePath() {
			return filePath;
		}

		public abstract void onResult(String filePath);
	}

	public static void setImg(Context context, SimpleDraweeView view, String url) {
		view.setImageURI(toUri(url));
	}

	/**
	 * 按 width x height 缩小解码后显示，节省内存
	 */
	public static void setImg(Context context, SimpleDraweeView view, String url, int width, int height) {
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(toUri(url))
				.setResizeOptions(new ResizeOptions(width, height)).build();
		// setOldController lets Fresco reuse the view's existing controller instead of allocating
		// a new one on every call.
		DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
				.setOldController(view.getController()).build();
		view.setController(controller);
	}

	public static void downloadImage(Activity activity, String url, final ICacheResult result) {
		fetch(activity, url, new BaseBitmapDataSubscriber() {
			@Override
			protected void onNewResultImpl(Bitmap bitmap) {
				// The pipeline recycles its bitmap after this call, so the caller gets a copy.
				result.onResult(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false));
			}

			@Override
			protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				result.onResult(null);
			}
		});
	}

	public static void downloadImage(Activity activity, String url, final IDownloadResult result) {
		fetch(activity, url, new BaseBitmapDataSubscriber() {
			@Override
			protected void onNewResultImpl(Bitmap bitmap) {
				// saveMyBitmap2 returns null for a null bitmap or a write failure, so onResult
				// gets either the saved path or null. BaseBitmapDataSubscriber passes a null
				// bitmap when the decoded image is not a plain bitmap.
				result.onResult(FileUtils.saveMyBitmap2(result.getFilePath(), bitmap));
			}

			@Override
			protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				result.onResult(null);
			}
		});
	}

	private static void fetch(Activity activity, String url, BaseBitmapDataSubscriber subscriber) {
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(toUri(url)).build();
		DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
				.fetchDecodedImage(request, activity);
		// UiThreadImmediateExecutorService runs the callbacks on the main thread, directly when
		// already on it, so result handlers may touch views.
		dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
	}

	/**
	 * 本地路径转成 file:// 地址，其余按地址解析
	 */
	private static Uri toUri(String url) {
		// A leading slash marks a local file and becomes a file Uri. A null address is parsed as
		// an empty string, so Uri.parse never receives null.
		if (url != null && url.startsWith("/")) return Uri.fromFile(new File(url));
		return Uri.parse(url == null ? "" : url);
	}
}
