/*
 * Lists candidate users with their current follow-up count and a check icon for single selection.
 * The selected position lives in checkedPos. setCheckedPos stores it and refreshes the list, so
 * fillInView redraws the icon on each visible row.
 */
package com.beldetor.adapter.sale;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.DistributedList;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class SaleDistributedAdapter extends AbstractBaseAdapter<DistributedList> {

	// 当前选中项的位置，-1 表示未选中
	private int checkedPos=-1;
	
	public SaleDistributedAdapter(Context context, int viewResourceId,
								  List<DistributedList> data) {
		super(context, viewResourceId, data);
	}
	
	/**
	 * Every row reports itself enabled, so each one can be clicked.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	protected void fillInView(int position, View convertView, DistributedList row) {
		TextView tvName= (TextView) convertView
				.findViewById(R.id.tvName);
		TextView tvStatus  = (TextView) convertView
				.findViewById(R.id.tvStatus);
		TextView tvNum  = (TextView) convertView
				.findViewById(R.id.tvNum);
		ImageView ivCheck=(ImageView) convertView
				.findViewById(R.id.ivCheck);

		tvName.setText(IsNullString.isNull(row.getUserName()));
		// Concatenating with an empty string turns the count into text. A bare number would pick
		// the setText(int) overload, which treats the value as a string resource id.
		tvNum.setText(row.getNowFollCount()+"");
		
		// With no selection neither icon is set, so the icon stays as the layout or an earlier
		// binding left it.
		if (checkedPos != -1){
			if(checkedPos==position){
				ivCheck.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_image_check));
			}else{
				ivCheck.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_image_uncheck));
			}
		}
		
	}

	
	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		// The refresh makes both the previously and newly selected rows redraw with the matching
		// icon.
		notifyDataSetChanged();
	}

}
