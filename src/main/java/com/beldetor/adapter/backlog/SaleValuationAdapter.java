/*
 * Binds one SaleValuation record into a list row, including a car photo loaded in the background.
 * The constructor obtains an AsyncImageLoader for the context. fillInView either starts a load for
 * the record's picture URL or shows a placeholder logo. It then fills the time, model, plate with
 * first registration date, suggested price, store info and status.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.SaleValuation;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

public class SaleValuationAdapter extends AbstractBaseAdapter<SaleValuation> {
	private AsyncImageLoader imageLoader;

	public SaleValuationAdapter(Context context, int viewResourceId,List<SaleValuation> data) {
		super(context, viewResourceId, data);
		imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}

	@Override
	protected void fillInView(int position, View convertView, final SaleValuation row) {
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
		TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		
		if (row.getPic() != null && !row.getPic().equals("")) {
			// The full URL is the image_mobile_path string resource followed by the pic value.
			String imageUrl =convertView.getResources().getString(R.string.image_mobile_path)+ row.getPic();
			// The URL is stored as the view's tag so the callback can tell whether the ImageView
			// still belongs to this row. If a recycled view is rebound to another URL before the
			// load finishes, the tag no longer matches and the late image is dropped.
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl,
					new AsyncImageLoader.ImageCallback() {
						@Override
						public void imageLoaded(Drawable imageDrawable,
								String imageUrl) {
							if (imageDrawable != null&& imageUrl.equals(ivPic.getTag())) {
								ivPic.setImageDrawable(imageDrawable);
							}
						}
					}, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));

		} else {
			// Clearing the tag makes any load still pending for an earlier URL fail the tag check,
			// so the placeholder set here stays.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
		
		tvTime.setText(IsNullString.dateSplitHome(row.getSendTime()));
		tvBrand.setText(IsNullString.isNull(row.getModels()));
		tvName.setText(IsNullString.isNull(row.getPlate())+" | "+IsNullString.dateSplitHome(row.getPlateFirstDate()));
		// The price comes from Utils.floatPrice and is shown in red, with the ten-thousand unit
		// appended, after a fixed label.
		tvPrice.setText(Html.fromHtml("建议估价金额："+"<font color='red'>"+ Utils.floatPrice(row.getFldPriceS())+"万</font>"));
		tvStore.setText(IsNullString.isNull(row.getSubInfo()));
		tvState.setText(IsNullString.isNull(row.getStatusName()));
	}

}
