/*
 * Binds a grid of share photos, where each cell shows a placeholder and then an image loaded in
 * the background, plus a check mark for selected rows. The image URL is built from the row's photo
 * URL and the folder set through setFolder. setChecked toggles selection and allows at most eight
 * checked rows, and updateView resizes every cell to a square of the given width. Each image that
 * finishes loading into its own cell has its local cache path added once to localFiles, which
 * callers read through getLocalFiles. drawableToBitmap and saveBitmap turn a drawable into a file
 * in the image cache directory.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldetor.R;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SharePhotosAdapter extends AbstractBaseAdapter<SharePhotosInfo> {
	private Context context;
	/**
	 * Obtained from the factory with the flag true and shared by all cells; the load callback also
	 * uses it to map a loaded URL to its cache path.
	 */
	private AsyncImageLoader imageLoader = null;
	/**
	 * Null keeps each cell's inflated image size; updateView sets it.
	 */
	private Integer imageWidth = null;
	/**
	 * Only used when building URLs: a case-insensitive match on "purchasetransfer" selects the
	 * purchase-transfer format, and anything else, including empty, uses the default format.
	 */
	private String folder = "";
	/**
	 * Cache paths of images already shown, in load order and without duplicates.
	 */
	private List<String> localFiles = new ArrayList<String>();

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param viewResourceId
	 *            当前页面资源Id
	 * @param list
	 *            表格内容显示列表
	 *
	 */
	public SharePhotosAdapter(Context context, int viewResourceId,
			List<SharePhotosInfo> list) {
		super(context, viewResourceId, list);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context, true);
		this.context = context;
	}

	/**
	 * 设置图片目录（文件名）
	 * 
	 * @param folder
	 *            图片目录（文件名）
	 */
	public void setFolder(String folder) {
		this.folder = folder;
	}

	@Override
	protected void fillInView(final int position, View convertView,
			final SharePhotosInfo row) {
		final ImageView ivImage = (ImageView) convertView
				.findViewById(R.id.ivImage);
		final ImageView ivCheck = (ImageView) convertView
				.findViewById(R.id.ivCheck);

		ivCheck.setVisibility(row.isChecked() ? View.VISIBLE : View.GONE);

		String imgUrl = "";
		if ("".startsWith("http://")) {
			imgUrl = row.getPhotoUrl();
		} else {
			// The folder name alone decides between ImageUtils.formatPurchaseTransfer and
			// ImageUtils.format for the same photo URL.
			if (Utils.stringIsValid(folder)
					&& folder.toLowerCase().equals("purchasetransfer")) {
				imgUrl = ImageUtils.formatPurchaseTransfer(context,
						row.getPhotoUrl());
			} else {
				imgUrl = ImageUtils.format(context, row.getPhotoUrl());
			}
		}
		// The tag records the URL this cell now expects. When a recycled cell is rebound it gets a
		// new tag, so a late callback for the old URL fails the equality check and does not
		// overwrite the newer image.
		ivImage.setTag(imgUrl);

		if (imageWidth != null) {
			ivImage.setLayoutParams(new RelativeLayout.LayoutParams(
					imageWidth, imageWidth));
		}

		// The placeholder is reset on every bind so a recycled cell does not show the previous
		// row's photo while the new one loads.
		ivImage.setImageDrawable(context.getResources().getDrawable(
				R.mipmap.top_login_start));
		imageLoader.loadDrawable(imgUrl, new AsyncImageLoader.ImageCallback() {
			// 仅当图片仍属于此视图时才显示，并记录其本地缓存路径
			@Override
			public void imageLoaded(Drawable imageDrawable, String imageUrl) {
				if (ivImage.getTag() != null && imageDrawable != null
						&& ivImage.getTag().equals(imageUrl)) {
					ivImage.setImageDrawable(imageDrawable);
					String imagePath = imageLoader.getImageStore().urlToPath(
							imageUrl);
					// Invalid paths and paths already recorded are skipped, so a cell that is
					// bound again while scrolling adds its file only once.
					if (Utils.stringIsValid(imagePath) && !localFiles.contains(imagePath)) {
						localFiles.add(imagePath);
					}
				}
			}
		}, null);
	}

	/**
	 * Unchecking is always allowed. Checking first counts the checked rows: with eight already
	 * checked, a ninth selection shows a toast and returns before notifyDataSetChanged, so nothing
	 * changes. The index must lie within the data list.
	 */
	public void setChecked(int index) {
		if (getData().get(index).isChecked()) {
			getData().get(index).setChecked(false);
		} else {
			int checkedsCount = 0;
			for (int i = 0; i < getData().size(); i++) {
				if (getData().get(i).isChecked()) {
					checkedsCount++;
				}
			}
			if (checkedsCount >= 8) {
				Utils.toast(context, "您最多只能选择8张图片分享！");
				return;
			} else {
				getData().get(index).setChecked(true);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Keeps the text after the last slash and drops its last extension, e.g. "dir/sub/photo.jpg"
	 * gives "photo". "/photo.jpg" gives "" because its only slash is at index 0, and ".jpg" as a
	 * name is kept whole because its dot is at index 0.
	 */
	public String getPhotoUrlName(String photoUrl) {
		String result = "";
		if (Utils.stringIsValid(photoUrl) && photoUrl.lastIndexOf("/") > 0) {
			result = photoUrl.substring(photoUrl.lastIndexOf("/") + 1);
			if (result.lastIndexOf(".") > 0) {
				result = result.substring(0, result.lastIndexOf("."));
			}
		}

		return result;
	}

	public List<String> getLocalFiles() {
		return localFiles;
	}

	/**
	 * The width is applied in fillInView as both the width and height of the image, and the redraw
	 * rebinds the visible cells.
	 */
	public void updateView(int imageWidth) {
		this.imageWidth = imageWidth;
		notifyDataSetChanged();
	}

	/**
	 * The drawable must be a BitmapDrawable; any other type makes the cast throw
	 * ClassCastException. Null returns null.
	 */
	public Bitmap drawableToBitmap(Drawable drawable) {
		return drawable == null ? null : ((BitmapDrawable) drawable)
				.getBitmap();
	}

	/**
	 * Writes the bitmap at quality 100 to filename inside PathConst.imageCachePath, replacing any
	 * file of that name. Returns its absolute path, or "" when opening the stream throws
	 * IOException. The stream is closed in finally on both paths.
	 */
	public String saveBitmap(Bitmap bitmap, String filename, Bitmap.CompressFormat format) {
		String result = "";

		File file = new File(PathConst.imageCachePath, filename);
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(file);
			bitmap.compress(format, 100, stream);
			result =  file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}
}
