/*
 * Lists receivers by user name and marks at most one row as checked with a tick image. The checked
 * index lives in the adapter and starts at -1, meaning none. setCheckedPos redraws every row, so
 * the old tick hides and the new one shows.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.CarReceiver;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class CarReceiverAdapter extends AbstractBaseAdapter<CarReceiver> {

	private int checkedPos = -1;

	public CarReceiverAdapter(Context context, List<CarReceiver> data) {
		super(context, R.layout.item_receiver, data);
	}

	@Override
	protected void fillInView(final int position, View convertView,
			CarReceiver row) {
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvNum = (TextView) convertView.findViewById(R.id.tvNum);
		final ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

		tvName.setText(IsNullString.isNull(row.getUserName()));

		// INVISIBLE rather than GONE keeps the tick's space, so checked and unchecked rows lay out
		// the same.
		ivCheck.setVisibility(checkedPos == position ? View.VISIBLE : View.INVISIBLE);
	}

	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}
}
