/*
 * Binds one car row of a sale-selection list into its item view. The bound data is a sold-status
 * badge, the suggested sale method, name, plate, VIN, a price, the store and an asynchronously
 * loaded thumbnail. Selection is a single position held in check, which callers set. Tapping the
 * check icon only reports the row position to the registered listener, so the caller must update
 * check and redraw the list before the mark moves. The type passed to the constructor decides
 * which price is shown.
 */
package com.beldetor.adapter.sale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.List;

public class SaleSelectCarAdapter extends AbstractBaseAdapter<SaleWorkSelectCar> {
	/**
	 * Compared against "salework" in fillInView; any other value, including the empty string set
	 * by the three-argument constructor, makes rows show the reserved price instead.
	 */
	private String mType;
	
	/**
	 * Obtained once from the factory and shared by every row this adapter binds.
	 */
	private AsyncImageLoader imageLoader;
	
	
	public SaleSelectCarAdapter(Context context, int viewResourceId,String type, List<SaleWorkSelectCar> data) {
		super(context, viewResourceId, data);
		this.mType=type;
		this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}
	
	public SaleSelectCarAdapter(Context context, int viewResourceId, List<SaleWorkSelectCar> data) {
		super(context, viewResourceId, data);
		this.mType="";
		this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}
	
	/**
	 * When true, the check icon is hidden on every row; a change shows only as rows are bound
	 * again.
	 */
	private boolean isShow = false;
	public boolean isShow() {
		return isShow;
	}
	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void fillInView(final int position, View convertView, SaleWorkSelectCar row) {
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
		final ImageView cbCheck = (ImageView) convertView.findViewById(R.id.cbCheck);
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
		TextView tvFristDate = (TextView) convertView.findViewById(R.id.tvFristDate);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
		
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvSaleType = (TextView) convertView.findViewById(R.id.tvSaleType);
		
		// The sold-status badge appears only when the status text is non-empty, and it then gets
		// the red bordered background.
		if("".equals(IsNullString.isNull(row.getIsSaled()))){
			tvState.setVisibility(View.GONE);
		}else{
			tvState.setVisibility(View.VISIBLE);
			tvState.setText(IsNullString.isNull(row.getIsSaled()));
			tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
		}
		// The check icon is hidden while isShow is set and shown otherwise, so a recycled row
		// follows the current isShow value.
		if(isShow)
			cbCheck.setVisibility(View.GONE);
		else
			cbCheck.setVisibility(View.VISIBLE);
		
		
		// Only sale type IDs 0 and 1 get a label; any other value or null clears the text.
		tvSaleType.setText("");
		if(row.getFldSaleTypeID()!=null){
			if(row.getFldSaleTypeID()==0){
				tvSaleType.setText("建议销售方式：零售");
			}else if(row.getFldSaleTypeID()==1){
				tvSaleType.setText("建议销售方式：批售");
			}
		}
		

		tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
		tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
		// tvFristDate receives the VIN, not a date.
		tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
		
		// With mType "salework" the label shows the sales price. Otherwise the reserved price goes
		// through Utils.toString and then Utils.toFloat before Utils.floatPrice formats it. In
		// both cases the number is shown in red with the 万 unit.
		if("salework".equals(mType)){
			tvPrice.setText(Html.fromHtml("建议零售价：<font color='red'>" + Utils.floatPrice( row.getFldSalesPrice()) + "万</font>"));
		}else{
			tvPrice.setText(Html.fromHtml("保留价：<font color='red'>" + Utils.floatPrice( Utils.toFloat(Utils.toString(row.getFldReservedPrice()))) + "万</font>"));
		}
		
		
		tvUserName.setText("所在门店："+IsNullString.isNull(row.getFldSubName()));

		// check holds the one selected position, and -1 means no single selection. With -1 the
		// icon background is left as it was.
		if(check !=-1){
			if(check==position)
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_check));
			else
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_uncheck));
		}
		
		// The listener gets only the position, and this adapter never changes check itself, so the
		// caller sets check and redraws to move the mark.
		cbCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemCheckedChangedListener != null) {
					onItemCheckedChangedListener.onItemCheckedChanged(position);
				}
			}
		});

		// A row with a non-empty picture name loads its image from the image_mobile_path string
		// resource followed by that name.
		if (row.getFldPic1() != null && !row.getFldPic1().equals("")) {
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path)+ row.getFldPic1();
			// Tagging the view with its URL lets the callback below drop results that arrive after
			// the view has been reused for another row.
			ivPic.setTag(imageUrl);
			imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					if (imageDrawable != null&& imageUrl.equals(ivPic.getTag())) {
						ivPic.setImageDrawable(imageDrawable);
					}
				}
			}, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		} else {
			// Clearing the tag makes any load still pending for an earlier row fail the URL match,
			// so that load cannot replace the default logo.
			ivPic.setTag(null);
			ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
		}
	}
	
	
	public int getCheck() {
		return check;
	}

	public void setCheck(int check) {
		this.check = check;
	}
	/**
	 * Public and read in fillInView. For example, setting 3 marks only the row at position 3 as
	 * checked once rows are redrawn.
	 */
	public int check=-1;

	private OnItemCheckedChangedListener onItemCheckedChangedListener;

	public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
		this.onItemCheckedChangedListener = onItemCheckedChangedListener;
	}

	public interface OnItemCheckedChangedListener {
		public void onItemCheckedChanged(int pos);
	}

}
