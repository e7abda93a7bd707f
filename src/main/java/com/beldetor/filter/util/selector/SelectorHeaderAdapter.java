/*
 * Draws the header column of a two-column selector: each Selector row shows its name and, when
 * non-empty, its current value underneath. The checked header is painted white and the others
 * light gray, matching the white content column beside it.
 */
package com.beldetor.filter.util.selector;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class SelectorHeaderAdapter extends AbstractBaseAdapter<Selector>{

    /**
     * -1 means no header is checked.
     */
    private int checkedPos  = -1;

	public SelectorHeaderAdapter(Context context, List<Selector> data) {
		super(context, R.layout.item_selector_header, data);
	}

    @Override
	protected void fillInView(int position, View convertView, Selector row) {
		
		if(checkedPos == position){
			convertView.setBackgroundColor(super.getContext().getResources().getColor(R.color.pure_white));
		}else{
			convertView.setBackgroundColor(super.getContext().getResources().getColor(R.color.lighter_gray));
		}		
		
		TextView tvSelectorHeader = ((TextView) convertView.findViewById(R.id.tvSelectorHeader));
		TextView tvSelectorValue = ((TextView) convertView.findViewById(R.id.tvSelectorValue));

		tvSelectorHeader.setText(row.getName());
		// The value line is hidden when the value is not a valid string, but its text is still set
		// so recycled views never show an old value.
		if(Utils.stringIsValid(row.getValue()))
		{
			tvSelectorValue.setText(row.getValue());
			tvSelectorValue.setVisibility(View.VISIBLE);
		}else
		{
			tvSelectorValue.setText(row.getValue());
			tvSelectorValue.setVisibility(View.GONE);
		}
		
	}

	public int getCheckedPos() {
		return checkedPos;
	}

	/**
	 * Only stores the index; rows pick up the new colours when fillInView next draws them.
	 */
	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
	}

}
