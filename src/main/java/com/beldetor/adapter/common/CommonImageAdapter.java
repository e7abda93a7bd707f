/*
 * Shows images, each with an optional name, where a row named "+" is an add tile with a fixed
 * icon. Other rows show a placeholder first, then a drawable loaded asynchronously from the URL
 * built by ImageUtils.format. The view's tag guards that load, so late results skip recycled rows.
 * updateView sets one square size for all rows and redraws them.
 */
package com.beldetor.adapter.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CommonImageAdapter extends AbstractBaseAdapter<ImageInfo> {
	public static final String ADD_IMG_DESC = "+";
	private AsyncImageLoader imageLoader = null;
	private Integer imageWidth = null;
	private Context context;

	public CommonImageAdapter(Context context, int viewResourceId, List<ImageInfo> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView, final ImageInfo row) {
		final ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
		final TextView tvImageName = (TextView) convertView.findViewById(R.id.tvImageName);

		if (imageWidth != null) {
			if (!ADD_IMG_DESC.equals(row.getName())) {
				LayoutParams params = new LayoutParams(imageWidth, imageWidth);
				ivImage.setLayoutParams(params);
			} else {
				LayoutParams params = new LayoutParams(imageWidth, imageWidth);
				((View) ivImage.getParent()).setLayoutParams(params);

				LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				ivImage.setLayoutParams(params2);
			}
		}

		if (!Utils.stringIsValid(row.getName())) {
			tvImageName.setText("");
			tvImageName.setVisibility(View.GONE);
		} else {
			tvImageName.setVisibility(View.VISIBLE);
			if(row.isNecessary()){
				tvImageName.setText(Html.fromHtml(row.getName() + "<font color='red'>*</font>"));
			}else{
				tvImageName.setText(row.getName());
			}
		}

		// "+" is a valid name, so the block above first shows it; this branch hides it again.
		if (ADD_IMG_DESC.equals(row.getName())) {
			tvImageName.setVisibility(View.GONE);
			// Clearing the tag makes any load still pending for this recycled view fail the check
			// in the callback, so it is dropped.
			ivImage.setTag(null);
			ivImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_add));
		} else {
			String imgUrl = ImageUtils.format(context, row.getUrl());
			ivImage.setTag(imgUrl);
			ivImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_add_photo));
			imageLoader.loadDrawable(imgUrl, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					// The tag must still equal the URL this load was started for. If the row was
					// rebound meanwhile, or the drawable is null, the result is ignored.
					if (ivImage.getTag() != null && ivImage.getTag().equals(imageUrl) && imageDrawable != null)
						ivImage.setImageDrawable(imageDrawable);
				}
			}, null);
		}
	}

	/**
	 * Example: updateView(200) makes each photo 200 by 200 and each add tile's container 200 by
	 * 200 on the redraw.
	 */
	public void updateView(int imageWidth) {
		this.imageWidth = imageWidth;
		this.notifyDataSetChanged();
	}
}
