/*
 * Binds each ImageInfo to a row with a name label and a thumbnail, and marks required items with a
 * red asterisk. The thumbnail URL is used as-is when it is absolute; otherwise ImageUtils builds
 * it, and the folder setting picks the purchase-transfer formatter. The setters change shared
 * folder, placeholder and size state, which applies to rows filled afterwards. updateView also
 * requests a redraw so that existing rows pick up the new width. Images arrive from an async
 * loader, and the view tag screens out late results.
 */
package com.beldetor.business.tool.carmodel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;

import java.util.List;

public class ImageAdapter extends AbstractBaseAdapter<ImageInfo> {
	private AsyncImageLoader imageLoader = null;
	private String folder = "";
	private int defAddPhoto = 0;
	private int imgWidth = 0, imgHeight = 0;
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
	protected void fillInView(int position, View view, ImageInfo data) {
		final ImageInfo item = data;
		final ImageView ivImage = (ImageView) view.findViewById(R.id.ivImage);
		TextView tvImageName = (TextView) view.findViewById(R.id.tvImageName);
		if(item.isNecessary()){
			tvImageName.setText(Html.fromHtml(item.getName() + "<font color='red'>*</font>"));
		}else{
			tvImageName.setText(item.getName());
		}
		// Absolute http or https URLs pass through untouched. Otherwise the folder decides,
		// compared case-insensitively: a folder of "PurchaseTransfer" uses formatPurchaseTransfer,
		// and any other value uses format.
		String imgUrl = (Utils.toString(item.getUrl()).startsWith("http://") || Utils.toString(item.getUrl()).startsWith("https://")) ? item.getUrl() 
			: Utils.stringIsValid(folder) && folder.toLowerCase().equals("purchasetransfer") ? ImageUtils.formatPurchaseTransfer(context, item.getUrl()) : ImageUtils.format(context, item.getUrl());
		// The tag records which URL this view currently wants. The callback below compares against
		// it, so a late result for a URL the view was bound to earlier is dropped.
		ivImage.setTag(imgUrl);
		// When width and height are both positive, the image gets that exact size. When only the
		// width is positive, it gets a square; for example, updateView(200) with no height yields
		// 200x200. Otherwise the layout's own params stay.
		if(imgWidth > 0 && imgHeight > 0){
			RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
			ivImage.setLayoutParams(imgLayoutParams);
		}else if(imgWidth > 0){
			RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
			ivImage.setLayoutParams(imgLayoutParams);
		}
		// The placeholder is set before loading so the view does not show a previous row's image
		// while the new one loads.
		ivImage.setImageDrawable(context.getResources().getDrawable(defAddPhoto > 0 ? defAddPhoto : R.mipmap.icon_add_photo));
		imageLoader.loadDrawable(imgUrl,
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable, String imageUrl) {
						if(ivImage.getTag() != null && ivImage.getTag().equals(imageUrl)){
							if(imageDrawable != null){
								ivImage.setImageDrawable(imageDrawable);
							}
						}
					}
				}, null);
	}
	
	public void updateView(int imageWidth) {
		this.imgWidth = imageWidth;
		
		notifyDataSetChanged();
	}
	
}
