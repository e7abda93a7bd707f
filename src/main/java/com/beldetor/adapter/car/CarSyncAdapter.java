/*
 * Shows each publishing platform as a named row with an on/off toggle image and hands toggle taps
 * to an outside listener. The adapter never changes a platform's status itself. The toggle image
 * changes only when the row is bound again after its data changes.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.car.PublishPlatform;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarSyncAdapter extends AbstractBaseAdapter<PublishPlatform> {

	private OnItemCheckedChangedListener onItemCheckedChangedListener;

	public CarSyncAdapter(Context context, List<PublishPlatform> data) {
		super(context, R.layout.layout_item_input_checkbox, data);
	}

	@Override
	protected void fillInView(final int position, View convertView, final PublishPlatform row) {
		TextView tvCheckName = (TextView) convertView.findViewById(R.id.tvCheckName);
		ImageView ivCheckAction = (ImageView) convertView.findViewById(R.id.ivCheckAction);

		// Only the exact string "1" counts as published; null or any other value shows the off
		// toggle.
		if("1".equals(row.getPublishStatus())){
			ivCheckAction.setImageResource(R.mipmap.icon_toggle_on);
		}else{
			ivCheckAction.setImageResource(R.mipmap.icon_toggle_off);
		}
		tvCheckName.setText(row.getDescription());
		// A fresh click listener is set on each bind, so a recycled view always reports the
		// position it currently shows. With no listener registered, the tap does nothing.
		ivCheckAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemCheckedChangedListener != null) {
					onItemCheckedChangedListener.onItemCheckedChanged(ivCheckAction, position);
				}
			}
		});
	}

	public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
		this.onItemCheckedChangedListener = onItemCheckedChangedListener;
	}

	/**
	 * 车源同步选择中选择同步平台
	 */
	public interface OnItemCheckedChangedListener {
		void onItemCheckedChanged(View view, int position);
	}
}
