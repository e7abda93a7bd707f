/*
 * Renders a form of InputItem rows. Each row is either a free-text EditText or, when the row has a
 * type, a TextView wired to a picker. Rows are disabled at list level, so only the fields inside
 * them react to touches. The car model picker starts CarModelChoiceActivity for a result. The
 * position of that row is kept in carModelChoicePos and exposed through getCarModelChoicePos.
 */
package com.beldetor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.InputItem;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class InputItemAdapter extends AbstractBaseAdapter<InputItem> {
	
	private Context context;
	/**
	 * Holds -1 until a row of type ACTIVITY_PICKER is bound; after that it holds the position of
	 * the last such row bound.
	 */
	private int carModelChoicePos = -1;

	public int getCarModelChoicePos() {
		return carModelChoicePos;
	}

	public InputItemAdapter(Context context, int viewResourceId,
			List<InputItem> data) {
		super(context, viewResourceId, data);
		this.context = context;
	}

	/**
	 * Returning false here and from areAllItemsEnabled makes the ListView treat no row as
	 * clickable or selectable; child views still receive their own clicks and text input.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	protected void fillInView(final int position, View convertView,
			final InputItem row) {
		final TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		final TextView tvNecessary = (TextView) convertView.findViewById(R.id.tvNecessary);
		final EditText etInput = (EditText) convertView.findViewById(R.id.etInput);
		final TextView tvInput = (TextView) convertView.findViewById(R.id.tvInput);
		final ImageView ivRightArrow = (ImageView) convertView.findViewById(R.id.ivRightArrow);
		
		tvName.setText(row.getName());
		etInput.setHint(row.getHint());
		tvInput.setHint(row.getHint());
		// Exactly one of the two input views is visible: typed rows use tvInput, untyped rows use
		// etInput.
		tvInput.setVisibility(row.getType() == null ? View.GONE : View.VISIBLE);
		etInput.setVisibility(row.getType() == null ? View.VISIBLE : View.GONE);
		// Text is written on every bind, so a recycled view never keeps text from its previous
		// row when this row's value is empty.
		if(!"".equals(row.getValue())){
			tvInput.setText(row.getValue());
			etInput.setText(row.getValue());
		} else {
			tvInput.setText("");
			etInput.setText("");
		}
		
		if(row.getType() != null) {
			switch (row.getType()) {
			case ACTIVITY_PICKER:
				carModelChoicePos = position;
				// The click handler casts the adapter's Context to Activity, so the adapter must
				// be built with an Activity. The result comes back to that Activity with the
				// request code CHOOSE_CAR_MODEL.
				tvInput.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						((Activity)context).startActivityForResult(new Intent(context, CarModelChoiceActivity.class), ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
					}
				});
				break;
			case INCOMING_TYPE_PICKER:
				// Both picker helpers receive tvInput as the view they work on.
				SelectorHelper.singleChoiceDialog(context, ValueConst.INCOMING_TYPES, null, tvInput);
				break;
			case REGION_PICKER:
				SelectorHelper.regionChoiceDialog(context, tvInput);
				break;
			default:
				break;
			}
		} else {
			// Input type and the length limit apply only to free-text rows; a limit of 0 or less
			// adds no filter.
			etInput.setInputType(row.getInputType());
			if (row.getMaxTextLength() > 0) {
				etInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(row.getMaxTextLength()) });
			}
		}
		
		tvNecessary.setVisibility(row.isNecessary() ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the arrow's space in the layout for untyped rows.
		ivRightArrow.setVisibility(row.getType() == null ? View.INVISIBLE : View.VISIBLE);
		
	}
	
	

	
}
