/*
 * Binds car series rows to a list that mixes group header rows, with ids of 0 or less, and series
 * rows, with positive ids. Only one of the header text and the body layout is visible in each row.
 * The row at checkedPos gets a selected gray background and the others get white, while header
 * text also gets its own background colour.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarSeriesAdapter extends AbstractBaseAdapter<CarSeries> {
	private Context context;
	/**
	 * -1 keeps every row on the white background.
	 */
	private int checkedPos = -1;

	public CarSeriesAdapter(Context context, int viewResourceId,
			List<CarSeries> data) {
		super(context, viewResourceId, data);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView, CarSeries row) {
		if (position == checkedPos) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.selected_bg_gray));
		} else {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.pure_white));
		}

		boolean isGroupTitle = row.getId() > 0 ? false : true;

		TextView tvCarTitle = (TextView) convertView
				.findViewById(R.id.tvCarTitle);
		tvCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);

		View layoutBody = convertView.findViewById(R.id.layoutBody);
		layoutBody.setVisibility(isGroupTitle ? View.GONE : View.VISIBLE);

		if (isGroupTitle) {
			// The header text gets its own background, so it stands apart from the row background,
			// which may be white or the selected gray depending on checkedPos.
			tvCarTitle.setText(row.getGroupName());
			tvCarTitle.setBackgroundColor(context.getResources().getColor(
					R.color.bg_color));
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
	 * With false, the highlight changes only when the list is next redrawn.
	 */
	public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
		this.checkedPos = checkedPos;

		if (toNotifyAll)
			notifyDataSetChanged();
	}

}
