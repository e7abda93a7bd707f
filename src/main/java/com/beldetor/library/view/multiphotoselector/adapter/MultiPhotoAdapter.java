/*
 * Binds each Image in a grid to a thumbnail loaded through FrescoUtils. In selection mode, tapping
 * a thumbnail toggles whether its path is recorded in a list shared by all rows.
 */
package com.beldetor.library.view.multiphotoselector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.library.R;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.view.multiphotoselector.MultiPhotoCommonAdapter;
import com.beldetor.library.view.multiphotoselector.MultiPhotoViewHolder;
import com.beldetor.library.view.multiphotoselector.entity.Image;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;
import java.util.List;

public class MultiPhotoAdapter extends MultiPhotoCommonAdapter<Image> {
	private Context mContext;
	private int selectPhotoType;

	/**
	 * Holds the selected paths for every row. The click toggle removes a path that is present and
	 * adds one that is not, so clicks never add a path twice.
	 */
	public List<String> mSelectedImage = new LinkedList<String>();

	public MultiPhotoAdapter(Context context, List<Image> mDatas,
			int itemLayoutId, int selectPhotoType) {
		super(context, mDatas, itemLayoutId);
		this.mContext = context;
		this.selectPhotoType=selectPhotoType;
	}

	@Override
	public void convert(MultiPhotoViewHolder helper, final Image item, int position) {
		// The placeholder image and unselected icon are reset on every bind, so a reused row never
		// shows the previous item's state.
		helper.setImageResource(R.id.id_item_image, R.mipmap.pictures_no);
		helper.setImageResource(R.id.id_item_select,
				R.mipmap.picture_unselected);

		final SimpleDraweeView mImageView = (SimpleDraweeView) helper
				.getView(R.id.id_item_image);
		final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);

		FrescoUtils.setImg(mContext,mImageView, item.path);

		// Mode 1 allows selection. Mode 2 hides the marker and attaches no click handler, and any
		// other value leaves the marker's visibility unchanged.
		if (selectPhotoType==1){
			mSelect.setVisibility(View.VISIBLE);
			mImageView.setColorFilter(null);
			// 设置imageView的点击事件
			mImageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (mSelectedImage.contains(item.path)) {// 已经选择过该图片
						mSelectedImage.remove(item.path);
						mSelect.setImageResource(R.mipmap.picture_unselected);
						mImageView.setColorFilter(null);
					} else { // 未选择该图片
						mSelectedImage.add(item.path);
						mSelect.setImageResource(R.mipmap.pictures_selected);
						// Selected thumbnails are dimmed with a translucent black filter, and
						// deselecting clears it.
						mImageView.setColorFilter(Color
								.parseColor("#77000000"));
					}
				}
			});

			// Restores the selected look for rows that are bound again after scrolling.
			if (mSelectedImage.contains(item.path)) {
				mSelect.setImageResource(R.mipmap.pictures_selected);
				mImageView.setColorFilter(Color.parseColor("#77000000"));
			}
		}else if (selectPhotoType==2){
			mSelect.setVisibility(View.GONE);
		}
	}
}
