/*
 * Binds one WillHandleCarReorganizeData record into a list row: the apply time, car model, plate
 * with color and reorganize status go into four TextViews found in the recycled view.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.WillHandleCarReorganizeData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class ReorganizeAdapter extends AbstractBaseAdapter<WillHandleCarReorganizeData> {

	public ReorganizeAdapter(Context context, int viewResourceId,
                             List<WillHandleCarReorganizeData> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView,
			final WillHandleCarReorganizeData row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		
		// Each value goes through IsNullString.isNull before use, and slashes in the apply time
		// are replaced with dashes for display.
		tvTime.setText(IsNullString.isNull(row.getApplyForTime()).replace("/","-"));
		tvBrand.setText(IsNullString.isNull(row.getCarModel()));
		// Plate and color are shown together, separated by a spaced vertical bar.
		tvRemark.setText(IsNullString.isNull(row.getPlate())+"  |  "+IsNullString.isNull(row.getCarColorName()));
		tvState.setText(IsNullString.isNull(row.getReorganizeStatus()));
	}

}
