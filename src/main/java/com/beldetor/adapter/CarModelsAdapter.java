/*
 * Binds car model rows to a list made of group header rows and model rows, deciding per row by
 * whether the id is positive. Each item view has a header text and a body layout, and only one of
 * them is shown, so recycled views can serve either kind. checkedPos tracks a single highlighted
 * position, which is drawn with a darker background than the others.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.CarModel;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarModelsAdapter extends AbstractBaseAdapter<CarModel> {
	private Context context;
	/**
	 * -1 leaves every row unhighlighted.
	 */
	private int checkedPos = -1;

	public CarModelsAdapter(Context context, int viewResourceId,
			List<CarModel> data) {
		super(context, viewResourceId, data);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView, CarModel row) {
		if (position == checkedPos) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.middle_gray));
		} else {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.little_gray));
		}

		// Ids of 0 or less are headers that show the group name. Positive ids show the model name
		// in tvInfoName.
		boolean isGroupTitle = row.getId() > 0 ? false : true;

		TextView tvCarTitle = (TextView) convertView
				.findViewById(R.id.tvCarTitle);
		tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);

		View layoutBody = convertView.findViewById(R.id.layoutBody);
		layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

		if (isGroupTitle) {
			tvCarTitle.setText(row.getGroupName());
		} else {
			TextView tvBrandName = (TextView) convertView
					.findViewById(R.id.tvInfoName);

			tvBrandName.setText(row.getName());
		}
	}

	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}

	/**
	 * Passing false updates the highlight without redrawing, so it appears only after the next
	 * refresh of the list.
	 */
	public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
		this.checkedPos = checkedPos;

		if (toNotifyAll)
			notifyDataSetChanged();
	}

}
