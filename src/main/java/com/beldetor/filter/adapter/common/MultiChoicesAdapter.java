/*
 * Binds each string row to a name label and a check mark. The mark is shown only for row positions
 * present as keys in the public checks map.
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

public class MultiChoicesAdapter extends AbstractBaseAdapter<String> {

	/**
	 * A selection set keyed by row position. Only the presence of a key is tested, and the stored
	 * string is not read here. Callers change it directly, and a row reflects the change only when
	 * it is bound again.
	 */
	public SparseArray<String> checks = new SparseArray<String>();

	public MultiChoicesAdapter(Context context, int viewResourceId,
			List<String> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView, String row) {

		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

		tvName.setText(row);
		
		int index = checks.indexOfKey(position);
		if (index >= 0) {
			ivCheck.setVisibility(View.VISIBLE);
		} else {
			ivCheck.setVisibility(View.GONE);
		}
		
	}

}
