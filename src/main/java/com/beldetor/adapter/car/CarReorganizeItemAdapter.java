/*
 * Binds each reorganization item to five labelled text lines: project name, description, cost in
 * yuan, working hours and the person in charge. The caller picks the row layout, which must
 * contain all five view ids looked up here, or the setText calls fail on a null view.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.CarReorganizeItem;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarReorganizeItemAdapter extends AbstractBaseAdapter<CarReorganizeItem> {
	public CarReorganizeItemAdapter(Context context, int viewResourceId, List<CarReorganizeItem> data) {
		super(context, viewResourceId, data);
	}
	
	@Override
	protected void fillInView(int position, View convertView, CarReorganizeItem row) {
		TextView tvProName = (TextView) convertView.findViewById(R.id.tvProName);
		TextView tvProType = (TextView) convertView.findViewById(R.id.tvProType);
		TextView tvCost = (TextView) convertView.findViewById(R.id.tvCost);
		TextView tvHours = (TextView) convertView.findViewById(R.id.tvHours);
		TextView tvWorker = (TextView) convertView.findViewById(R.id.tvWorker);

		// Text fields pass through IsNullString.isNull and numeric fields through Utils.toString
		// before being appended to their fixed labels.
		tvProName.setText("整备项目名称:" + IsNullString.isNull(row.getTermType()));
		tvProType.setText("整备说明:" + IsNullString.isNull(row.getTermName()));
		tvCost.setText("费用(元):" + Utils.toString(row.getCost()));
		tvHours.setText("工时(h):" + Utils.toString(row.getWorkingHours()));
		tvWorker.setText("负责人:" + IsNullString.isNull(row.getWorker()));
	}
}
