/*
 * Lists purchase types as text rows and highlights one chosen row with a red color and a trailing
 * check icon. checkPosition starts at -1, meaning nothing is chosen. setCheckPosition redraws all
 * rows, so only the new choice stays highlighted.
 */
package com.beldetor.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

public class AcquisitionTypeSelectionAdapter extends RecyclerViewCommonAdapter<PurchaseTypeKeyValue> {
	private int checkPosition = -1;

	public AcquisitionTypeSelectionAdapter(Context mContext, List<PurchaseTypeKeyValue> mDatas) {
		super(mContext, R.layout.item_acquisition_type_selection, mDatas);
	}

	@Override
	public void convert(CommonViewHolder holder, final PurchaseTypeKeyValue t, final int position) {
		holder.setText(R.id.tvName, t.getValue());
		final TextView tvName = holder.getView(R.id.tvName);
		// Both branches set the color and the drawable, because a recycled holder may still carry
		// the highlight from a previously chosen row.
		if (checkPosition == position) {
			tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_buy_type_select, 0);
			tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_tab_red_check));
		} else {
			tvName.setTextColor(Color.GRAY);
			tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public int getCheckPosition() {
		return checkPosition;
	}

	public void setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
		notifyDataSetChanged();
	}
}
