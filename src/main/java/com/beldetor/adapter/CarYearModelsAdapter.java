/*
 * Shows one model-year label per row. The row at checkedPos is drawn with the selected year border
 * shape and red text, and the rest with the plain border and light gray text.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.CarYearModels;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class CarYearModelsAdapter extends AbstractBaseAdapter<CarYearModels> {
	private Context context;
	/**
	 * -1 means no year is selected.
	 */
	private int checkedPos = -1;

	public CarYearModelsAdapter(Context context, int viewResourceId,
			List<CarYearModels> data) {
		super(context, viewResourceId, data);
		this.context = context;
	}

	@Override
	protected void fillInView(int position, View convertView,
			CarYearModels row) {
		final TextView tvCarYearModel = (TextView) convertView
				.findViewById(R.id.tvCarYearModel);

		// A year value of -1 shows a fixed catch-all label instead of a number. Any other value,
		// such as 2015, is passed through Utils.toString for display.
		if (row.getYearCotyName() == -1) {
			tvCarYearModel.setText("其他年款");
		} else {
			tvCarYearModel
					.setText(Utils.toString(row.getYearCotyName()));
		}

		// The background and text colour are set in both branches, so recycled views drop an
		// earlier selection look.
		if (position == checkedPos) {
			tvCarYearModel.setBackground(context.getResources().getDrawable(
					R.drawable.shape_border_yearmodels_selected));
			tvCarYearModel.setTextColor(context.getResources()
					.getColorStateList(R.color.font_color_red));
		} else {
			tvCarYearModel.setBackground(context.getResources().getDrawable(
					R.drawable.shape_border_yearmodels));
			tvCarYearModel.setTextColor(context.getResources()
					.getColorStateList(R.color.lighter_gray));
		}
	}

	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}

	public void setCheckedPos(int checkedPos, boolean toNotifyAll) {
		this.checkedPos = checkedPos;
		if (toNotifyAll)
			notifyDataSetChanged();
	}

}
