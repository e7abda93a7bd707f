/*
 * Lists users that clues can be distributed to, showing each user's name, current follow-up count
 * and a check icon. Every row reports itself as enabled, so all rows can be tapped. The check
 * icons are touched only after a row has been selected through setCheckedPos, which then redraws
 * all rows.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.CluesDistributedList;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class DistributedListAdapter extends AbstractBaseAdapter<CluesDistributedList> {
	private int checkedPos=-1;
	public DistributedListAdapter(Context context, int viewResourceId,
			List<CluesDistributedList> data) {
		super(context, viewResourceId, data);
	}
	
	/**
	 * Together with isEnabled, this reports every row as selectable to the list.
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
	protected void fillInView(int position, View convertView, CluesDistributedList row) {

		final TextView tvName = (TextView) convertView
				.findViewById(R.id.tvName);
		final TextView view=(TextView) convertView
				.findViewById(R.id.tvStatus);
		final TextView tvNum=(TextView) convertView
				.findViewById(R.id.tvNum);
		final ImageView ivCheck =(ImageView) convertView
				.findViewById(R.id.ivCheck);
		
		tvName.setText(IsNullString.isNull(row.getUserName()));
		
		// Concatenating with an empty string turns the count into its text form before it is
		// displayed.
		tvNum.setText(""+row.getNowFollCount());
		
		// The check icon is only set once a row has been selected
		if(checkedPos!=-1){
			// Once a selection exists, each row gets either the checked or the unchecked icon.
			// Before that, the icon is left as it is.
			if (checkedPos==position) {
				ivCheck.setImageDrawable(convertView.getResources().getDrawable((R.mipmap.icon_image_check)));
			} else {
				ivCheck.setImageDrawable(convertView.getResources().getDrawable((R.mipmap.icon_image_uncheck)));
			}
		}
	}
	
	public int getCheckedPos() {
		return checkedPos;
	}

	/**
	 * Redraws all rows so that the previously checked row switches back to the unchecked icon.
	 */
	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}

}
