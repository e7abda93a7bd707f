/*
 * Binds each string row to a name label and a check mark. The mark is shown only on the row whose
 * position equals the stored isCheckPosition.
 */
package com.beldetor.filter.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class SingleChoicesAdapter extends AbstractBaseAdapter<String> {

	public SparseArray<String> checks = new SparseArray<String>();

	public SingleChoicesAdapter(Context context, int viewResourceId,
			List<String> data) {
		super(context, viewResourceId, data);
	}

	/**
	 * Defaults to 0, so the first row shows as checked until a caller sets another position. A
	 * value outside the row range, such as -1, leaves every row unchecked.
	 */
	private int isCheckPosition;

    public int getIsCheckPosition() {
        return isCheckPosition;
    }

    public void setIsCheckPosition(int isCheckPosition) {
        this.isCheckPosition = isCheckPosition;
    }

    @Override
	protected void fillInView(int position, View convertView, String row) {

		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

		tvName.setText(row);
		
		// Both branches set the visibility, so a view that was bound earlier for another position
		// never keeps a stale mark.
		if(position == isCheckPosition) {
			ivCheck.setVisibility(View.VISIBLE);
		} else {
			ivCheck.setVisibility(View.GONE);
		}
		
	}

}
