/*
 * Binds one ImageInfo per list cell: a name label, with a red asterisk for required images, and a
 * thumbnail whose URL is resolved from the row and the configured folder, then loaded
 * asynchronously. The setters configure folder, placeholder and size. fillInView reads them on
 * every bind, so changes take effect when rows are rebound, as updateView does for the width.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;

import java.util.List;

/**
 * 图片显示
 */
public class ImageAdapter extends AbstractBaseAdapter<ImageInfo> {
	
	private AsyncImageLoader imageLoader = null;
	/**
	 * Compared case-insensitively with "purchasetransfer" to choose the URL formatter; the default
	 * empty value selects ImageUtils.format.
	 */
	private String folder = "";
	/**
	 * Placeholder drawable resource id; 0 or less falls back to icon_add_photo.
	 */
	private int defAddPhoto = 0;
	private int imgWidth = 0;
	private int imgHeight = 0;
	private Context context;

	public ImageAdapter(Context context, int viewResourceId, List<ImageInfo> data) {
		super(context, viewResourceId, data);
		this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
		this.context = context;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public void setDefAddPhoto(int defAddPhoto) {
		this.defAddPhoto = defAddPhoto;
	}

	public void setImgLayoutParams(int imgWidth, int imgHeight) {
		this.imgWidth = imgWidth;
		this.imgHeight = imgHeight;
	}

	@Override
	protected void fillInView(int position, View convertView, final ImageInfo row) {

		
		final ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivImage);

		TextView tvImageName = (TextView) convertView.findViewById(R.id.tvImageName);
		if (row.isNecessary()) {
			tvImageName.setText(Html.fromHtml(row.getName() + "<font color='red'>*</font>"));
		} else {
			tvImageName.setText(row.getName());
		}
		
		String imgUrl = "";
		if(Utils.toString(row.getUrl()).startsWith("http://")) {
			imgUrl = row.getUrl();
		} else if(Utils.stringIsValid(folder) && folder.toLowerCase().equals("purchasetransfer" )) {
			imgUrl = ImageUtils.formatPurchaseTransfer(context, row.getUrl());
		} else {
			imgUrl = ImageUtils.format(context, row.getUrl());
		}
		// The tag records which URL this possibly recycled view now wants, so the callback below
		// can ignore images that arrive for an earlier row.
		ivImage.setTag(imgUrl);
		
		// Width and height both set give a fixed size; width alone gives a square, e.g. 200 gives
		// 200x200; with no width the layout params are left untouched.
		if (imgWidth > 0 && imgHeight > 0) {
			ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
		} else if (imgWidth > 0) {
			ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgWidth));
		}
		
		// The placeholder is set before loading so a recycled view does not keep showing the
		// previous row's picture while the new one loads.
		ivImage.setImageDrawable(context.getResources().getDrawable(defAddPhoto > 0 ? defAddPhoto : R.mipmap.icon_add_photo));
		
		imageLoader.loadDrawable(imgUrl, new AsyncImageLoader.ImageCallback() {
			public void imageLoaded(Drawable imageDrawable, String imageUrl) {
				if(ivImage.getTag() != null && ivImage.getTag().equals(imageUrl) && imageDrawable != null) {
					ivImage.setImageDrawable(imageDrawable);
				}
			}
		}, null);
	}
	
	/**
	 * notifyDataSetChanged rebinds the visible rows, which is how the new width reaches each
	 * image.
	 */
	public void updateView(int imageWidth){
		this.imgWidth = imageWidth;
		this.notifyDataSetChanged();
	}
}
