/*
 * Binds car rows for a selection list in the same way as SaleSelectCarAdapter, but supports both
 * single and multiple selection. When check holds a position, only that row is marked. When check
 * is -1, each row whose car ID is a key in list is marked. The type field changes what the plate
 * view shows for some screens, flag hides the check icon on all rows, and only the first row shows
 * the tvMain view. Taps on the icon are forwarded to the listener as positions.
 */
package com.beldetor.adapter.sale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.SparseArray;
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

public class SelectCarAdapter extends AbstractBaseAdapter<SaleWorkSelectCar> {
	/**
	 * Keys are the car IDs chosen in multiple selection mode. Callers add and remove the keys,
	 * because this adapter only reads them.
	 */
	public SparseArray<Integer> list = new SparseArray<Integer>();
	/**
	 * Read through getType; only "saleorder" and "shareinventory" change the plate text.
	 */
	public String type;
	private AsyncImageLoader imageLoader;
	
	public SelectCarAdapter(Context context, int viewResourceId, List<SaleWorkSelectCar> data) {
		super(context, viewResourceId, data);
		this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
	}
	
	/**
	 * Public, so it can be set directly or through setIsShow; true hides the check icon.
	 */
	public boolean isShow;
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void fillInView(final int position, View convertView, SaleWorkSelectCar row) {
		TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
		final ImageView cbCheck = (ImageView) convertView.findViewById(R.id.cbCheck);
		final ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
		TextView tvFristDate = (TextView) convertView.findViewById(R.id.tvFristDate);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
		
		
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvSaleType = (TextView) convertView.findViewById(R.id.tvSaleType);
		

		// 仅第一项显示 tvMain
		if (position == 0) {
			tvMain.setVisibility(View.VISIBLE);
		} else {
			// Setting GONE here is needed because a view reused from position 0 would otherwise
			// keep tvMain visible.
			tvMain.setVisibility(View.GONE);
		}
		
		if(isShow)
			cbCheck.setVisibility(View.GONE);
		else
			cbCheck.setVisibility(View.VISIBLE);
		
		
		if("".equals(IsNullString.isNull(row.getIsSaled()))){
			tvState.setVisibility(View.GONE);
		}else{
			tvState.setVisibility(View.VISIBLE);
			tvState.setText(IsNullString.isNull(row.getIsSaled()));
			tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
		}
		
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
		// For the saleorder and shareinventory types, a row whose carTypeFirst is "1" shows
		// carTypeFirstName in the plate view. Every other row shows the plate.
		if(Utils.toString(getType()).equals("saleorder") || Utils.toString(getType()).equals("shareinventory")){
			if(Utils.toString(row.getCarTypeFirst()).equals("1")){
				tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
			}else{
				tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
			}
		}else{
			tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
		}
		
		tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
		// Unlike SaleSelectCarAdapter, this adapter always labels the price as the suggested
		// retail sales price, whatever the type.
		tvPrice.setText(Html.fromHtml("建议零售价：<font color='red'>" + Utils.floatPrice( row.getFldSalesPrice()) + "万</font>"));
		tvUserName.setText("所在门店："+IsNullString.isNull(row.getFldSubName()));

		// This runs after the isShow step, so any flag other than -1 hides the icon even when
		// isShow is false.
		if(flag !=-1){
			cbCheck.setVisibility(View.GONE);
		}
		// A check other than -1 takes priority over list: only that position is marked, whatever
		// car IDs list holds.
		if(check !=-1){
			if(check==position)
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_check));
			else
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_uncheck));
		}else{
			// Multiple selection mode applies only when check is -1; a row counts as selected when
			// its car ID is a key in list, whatever value is stored under that key.
			if(list.indexOfKey(row.getFldCarID()) >= 0){
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_check));
			}else{
				cbCheck.setBackground(convertView.getResources().getDrawable(R.mipmap.icon_image_uncheck));
			}	
		}
		
		// Only the position is reported. The caller must update check or list and redraw before
		// the icon changes.
		cbCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemCheckedChangedListener != null) {
					onItemCheckedChangedListener.onItemCheckedChanged(position);
				}
			}
		});

		if (row.getFldPic1() != null && !row.getFldPic1().equals("")) {
			String imageUrl = convertView.getResources().getString(R.string.image_mobile_path)+ row.getFldPic1();
			// The URL tag lets the callback ignore a result whose view has since been reused for a
			// different row.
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
			// Clearing the tag keeps a load still pending for an earlier row from replacing the
			// default logo.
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
	 * The default of -1 selects the multiple selection mode, which is driven by list.
	 */
	public int check=-1;
	/**
	 * With -1, isShow alone decides whether the check icon shows; any other value hides it on
	 * every row.
	 */
	public int flag=-1;
	
	


	private OnItemCheckedChangedListener onItemCheckedChangedListener;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}



	public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
		this.onItemCheckedChangedListener = onItemCheckedChangedListener;
	}

	public interface OnItemCheckedChangedListener {
		public void onItemCheckedChanged(int pos);
	}

	public boolean isShow() {
		return isShow;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
