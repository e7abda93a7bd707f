/*
 * Binds car brand rows to a list whose items are either group header rows or brand rows, chosen
 * per row by whether the row's id is positive. Each row view holds both a header text and a body
 * layout, and fillInView shows exactly one of them, so recycled views can switch between the two
 * kinds. Brand logos load asynchronously, and the image view's tag stops a late image from landing
 * in a recycled row. checkedPos marks one highlighted row, and getPositionForSection maps an index
 * letter to the first row of its group.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.CarBrand;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class CarBrandAdapter extends AbstractBaseAdapter<CarBrand> {
	private Context context;
	/**
	 * -1 means no row is highlighted, since list positions start at 0.
	 */
	private int checkedPos = -1;
	private AsyncImageLoader imageLoader;

	public CarBrandAdapter(Context context, int viewResourceId,
			List<CarBrand> data) {
		super(context, viewResourceId, data);
		imageLoader= AsyncImageLoaderFactory.getImageLoader(context);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView, CarBrand row) {
		// The background is set in both branches because a recycled view may still carry the
		// highlight of the position it showed before.
		if (position == checkedPos) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.middle_gray));
		} else {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.little_gray));
		}

		// An id of 0 or below marks a header row. For example, id 0 shows the group name and id 12
		// shows the brand body.
		boolean isGroupTitle = row.getId() > 0 ? false : true;

		TextView tvCarTitle = (TextView) convertView
				.findViewById(R.id.tvCarTitle);
		tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);

		View layoutBody = convertView.findViewById(R.id.layoutBody);
		layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

		if (isGroupTitle) {
			tvCarTitle.setText(row.getGroupName());
		} else {
			ImageView ivBrandImg = (ImageView) convertView
					.findViewById(R.id.ivBrandImg);
			TextView tvBrandName = (TextView) convertView
					.findViewById(R.id.tvBrandName);

			tvBrandName.setText(IsNullString.isNull(row.getName()));

			// The URL is stored as the tag before loading. The callback can then tell whether this
			// view still shows the same brand when the image arrives.
			ivBrandImg.setTag(row.getImgUrl());
			// Clearing the drawable stops a recycled view from showing the previous brand's logo
			// while the new one loads.
			ivBrandImg.setImageDrawable(null);
			imageLoader.loadDrawable(row.getImgUrl(), new AsyncImageLoader.ImageCallback() {
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					// Null drawables are ignored, and so is any URL that no longer matches the
					// tag, which means the view was reused for another row in the meantime.
					if (imageDrawable != null
							&& imageUrl.equals(ivBrandImg.getTag()))
						ivBrandImg.setImageDrawable(imageDrawable);
				}
			}, null);
		}
	}

	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}

	/**
	 * With toNotifyAll false, only the stored position changes. Rows redraw with it the next time
	 * the list is refreshed.
	 */
	public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
		this.checkedPos = checkedPos;

		if (toNotifyAll)
			notifyDataSetChanged();
	}

	/**
	 * Compares section with the first character of each group name, and rows with a null group
	 * name are skipped. For example, section 'B' returns the index of the first row whose group
	 * name begins with B.
	 */
	public int getPositionForSection(int section) {

		// Returns the first row whose group name starts with the section
		// character, or -1 if there is none
		for (int i = 0; i < this.getCount(); i++) {
			if (getData().get(i).getGroupName() != null) {
				char firstChar = getData().get(i).getGroupName()
						.toCharArray()[0];
				if (firstChar == section) {
					return i;
				}
			}
		}

		return -1;
	}

}
