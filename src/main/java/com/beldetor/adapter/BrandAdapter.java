/*
 * Renders a car-brand list that mixes group headers and brand rows. A record whose id is zero or
 * less is drawn as a header with its group name; any other record is drawn with its name and logo.
 * One position can be highlighted through checkedPos, and getPositionForSection finds the first
 * row for an index character so that a section index can jump to it.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.CarBrand;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class BrandAdapter extends AbstractBaseAdapter<CarBrand> {

	private AsyncImageLoader imageLoader;
	private ListView listView;
	/**
	 * -1 matches no position, so nothing is highlighted until a caller sets one.
	 */
	private int checkedPos = -1;
	private Context context;

	public BrandAdapter(Context context, int viewResourceId, List<CarBrand> data) {
		super(context, viewResourceId, data);
		this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView,
			CarBrand row) {
		if(position == checkedPos) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.selected_bg_gray));
        }else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.pure_white));
        }

		// Header and body visibility are both set on every bind, since a recycled view may have
		// been either kind.
		boolean isGroupTitle = row.getId() <= 0;
		TextView tvCarTitle = (TextView) convertView.findViewById(R.id.tvCarTitle);
		tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);

		View layoutBody = convertView.findViewById(R.id.layoutBody);
		layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

		if(isGroupTitle) //GroupTitle Item
        {
			tvCarTitle.setText(row.getGroupName());
			tvCarTitle.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
		}
        else //Data Item
        {
			ImageView ivBrandImg = (ImageView) convertView.findViewById(R.id.ivBrandImg);
			TextView tvBrandName = (TextView) convertView
					.findViewById(R.id.tvBrandName);
			tvBrandName.setText(IsNullString.isNull((row.getName())));
			
			final ImageView tmpIvBrandImg = ivBrandImg;
			ivBrandImg.setTag(row.getImgUrl());
			// Clearing the image first keeps a recycled row from showing the previous brand's logo
			// while the new one loads. The tag check in the callback drops logos for URLs this
			// view no longer wants.
			ivBrandImg.setImageDrawable(null);
			imageLoader.loadDrawable(row.getImgUrl(),
					new AsyncImageLoader.ImageCallback() {
						public void imageLoaded(Drawable imageDrawable,
								String imageUrl) {
							if (imageDrawable != null
									&& imageUrl.equals((String) tmpIvBrandImg
											.getTag())) {
								tmpIvBrandImg.setImageDrawable(imageDrawable);
							}
						}
					}, null);
		}
	}
	
	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		this.notifyDataSetChanged();
	}
	/**
	 * With toNotifyAll false, only the field changes, and rows show the new highlight when they
	 * are next bound.
	 */
	public void setCheckedPos(int checkedPos,boolean toNotifyAll) {
		this.checkedPos = checkedPos;
		if(toNotifyAll)
			this.notifyDataSetChanged();
	}

	/**
	 * Scans from the top and compares the first char of each group name with section as a
	 * character code. For example, section 66 matches the first group name starting with 'B'.
	 * Returns -1 if none match. Every row, header or not, needs a non-empty group name.
	 */
	public int getPositionForSection(int section){
		for (int i = 0; i < this.getCount(); i++) {
			char firstChar = this.getData().get(i).getGroupName().toCharArray()[0];
			if(firstChar == section){
				return i;
			}
		}
		return -1;
	}
}
