/*
 * Binds one WillHandleCarMoveData record into a list row, filling the apply time, car model, plate
 * with color and move status from the record, each read through IsNullString.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.WillHandleCarMoveData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class MovementAdapter extends AbstractBaseAdapter<WillHandleCarMoveData> {

	public MovementAdapter(Context context, int viewResourceId,
                           List<WillHandleCarMoveData> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView,
			final WillHandleCarMoveData row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvDate = (TextView) convertView.findViewById(R.id.tvDate);
		
		// tvDate is made visible on every bind, so it shows for each row whatever the layout's
		// default visibility is.
		tvDate.setVisibility(View.VISIBLE);
		if (row.getMoveCarStatus() == null || "等待移库".equals(row.getMoveCarStatus())) {
			
		}else if("出库".equals(row.getMoveCarStatus())){
			
		}
		
		// The date line puts a fixed label before the application time as formatted by
		// IsNullString.dateSplitHome, while tvTime shows the same time with its slashes turned
		// into dashes.
		tvDate.setText("申请时间：" + IsNullString.dateSplitHome(row.getApplyForTime()));
		tvTime.setText(IsNullString.isNull(row.getApplyForTime()).replace("/","-"));
		tvBrand.setText(IsNullString.isNull(row.getCarModel()));
		// Plate and color share one line, joined by a spaced vertical bar.
		tvRemark.setText(IsNullString.isNull(row.getPlate())+"  |  "+IsNullString.isNull(row.getCarColorName()));
		tvState.setText(IsNullString.isNull(row.getMoveCarStatus()));
	}

}
