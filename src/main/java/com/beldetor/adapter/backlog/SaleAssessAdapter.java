/*
 * Fills a per-salesperson summary row from FollowUpBuyCuleData and makes its cells clickable.
 * fillInView writes the user name and three handling counts, shades alternate rows, and attaches a
 * listener to each of the four cells. Every listener opens SaleAssessDetailActivity with the row's
 * user name as "tag", its user ID as "userId" and a "status" extra that differs per cell.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.backlog.SaleAssessDetailActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class SaleAssessAdapter extends AbstractBaseAdapter<FollowUpBuyCuleData> {
	
	public SaleAssessAdapter(Context context, int viewResourceId,
			List<FollowUpBuyCuleData> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, final View convertView,
                              final FollowUpBuyCuleData row) {
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		TextView tvFollow = (TextView) convertView.findViewById(R.id.tvFollow);
		TextView tvPastFollow = (TextView) convertView.findViewById(R.id.tvPastFollow);
		LinearLayout llList = (LinearLayout) convertView.findViewById(R.id.llList);
		
		// Even positions get the gray background and odd ones are transparent, so rows 0, 2 and 4
		// are shaded; both branches set a color because the view may be recycled from a row of the
		// other parity.
		if (position % 2 == 0) {
			llList.setBackgroundColor(convertView.getResources().getColor(R.color.little_gray));
		} else {
			llList.setBackgroundColor(Color.TRANSPARENT);
		}
		
		tvName.setText(IsNullString.isNull(row.getUserName()));
		tvState.setText(IsNullString.isNull(row.getNoHandleNum()));
		tvFollow.setText(IsNullString.isNull(row.getNowHandleNum()));
		tvPastFollow.setText(IsNullString.isNull(row.getOverTimeHandelNum()));
		
		// Listeners are replaced on every bind, and each one captures the final row, so a click
		// acts on the record currently shown in this view.
		tvName.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the name sends an empty status; the three count cells below send "1",
				// "2" and "3" in order.
				Intent intent = new Intent(convertView.getContext(),
						SaleAssessDetailActivity.class);
				intent.putExtra("status", "");
				intent.putExtra("tag", row.getUserName());
				intent.putExtra("userId", row.getUserID());
				convertView.getContext().startActivity(intent);
			}
		});
		
		// The unhandled-count cell passes status "1".
		tvState.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(convertView.getContext(),SaleAssessDetailActivity.class);
				intent.putExtra("status", "1");
				intent.putExtra("tag", row.getUserName());
				intent.putExtra("userId", row.getUserID());
				convertView.getContext().startActivity(intent);
			}
		});
		
		// The now-handled-count cell passes status "2".
		tvFollow.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(convertView.getContext(),SaleAssessDetailActivity.class);
				intent.putExtra("status", "2");
				intent.putExtra("tag", row.getUserName());
				intent.putExtra("userId", row.getUserID());
				convertView.getContext().startActivity(intent);
			}
		});
		
		// The overtime-count cell passes status "3".
		tvPastFollow.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(convertView.getContext(),SaleAssessDetailActivity.class);
				intent.putExtra("status", "3");
				intent.putExtra("tag", row.getUserName());
				intent.putExtra("userId", row.getUserID());
				convertView.getContext().startActivity(intent);
			}
		});
		
	}

}
