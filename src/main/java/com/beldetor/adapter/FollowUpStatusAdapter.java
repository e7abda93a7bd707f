/*
 * Shows a list of follow-up status names, each with a check icon set as its background that marks
 * the row at checkedPos.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 跟进状态
 */
public class FollowUpStatusAdapter extends AbstractBaseAdapter<String> {
	/**
	 * -1 means no status is chosen, so every row shows the unchecked icon.
	 */
	private int checkedPos=-1;
	public FollowUpStatusAdapter(Context context, int viewResourceId,
			List<String> data) {
		super(context, viewResourceId, data);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void fillInView(int position, View convertView, String row) {

		final TextView tvName = (TextView) convertView
				.findViewById(R.id.tvName);
		final ImageView ivCheck =(ImageView) convertView
				.findViewById(R.id.ivCheck);
		
		tvName.setText(row);
		
		// Unlike the distribution adapters, this one sets the icon on every fill, including before
		// any selection has been made.
		if(checkedPos==position){
			ivCheck.setBackground(convertView.getResources().getDrawable((R.mipmap.icon_image_check)));
		}else{
			ivCheck.setBackground(convertView.getResources().getDrawable((R.mipmap.icon_image_uncheck)));
		}
	}
	
	public int getCheckedPos() {
		return checkedPos;
	}

	/**
	 * Redraws the whole list so the previous choice loses its check mark.
	 */
	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}
}
