/*
 * Binds one SaleAssessFollowUpDetail record into a list row, showing appointment date, customer,
 * phone, models and intention level, and turning the record's status ID into one of three fixed
 * status labels.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.SaleAssessFollowUpDetail;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class SaleAssessFollowUpAdapter extends	AbstractBaseAdapter<SaleAssessFollowUpDetail> {

	public SaleAssessFollowUpAdapter(Context context, int viewResourceId,List<SaleAssessFollowUpDetail> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView,final SaleAssessFollowUpDetail row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvLevel = (TextView) convertView.findViewById(R.id.tvLevel);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
		
		// The appointment date has its slashes replaced with dashes, so "a/b/c" becomes "a-b-c".
		tvTime.setText(IsNullString.isNull(row.getAppointDate()).replace("/","-"));
		tvName.setText(IsNullString.isNull(row.getCustomer()));
		tvTel.setText(IsNullString.isNull(row.getTel()));
		tvBrand.setText(IsNullString.isNull(row.getModels()));
		// The level here is plain text, with no HTML coloring.
		tvLevel.setText("意向级别：" + IsNullString.isNull(row.getIntentionLevel()));
		
		// An empty ID, or one outside "1" to "3", clears the label, so a recycled view never keeps
		// its previous label.
		if ("".equals(IsNullString.isNull(row.getStatusID()))) {
			tvState.setText("");
		} else {
			// The switch reads the raw status ID, and this branch is reached only after
			// IsNullString has returned a non-empty string for it; "1" maps to not followed up,
			// "2" to followed up today, and "3" to overdue and not followed up.
			switch (row.getStatusID()) {
			case "1":
				tvState.setText("未跟进");
				break;
			case "2":
				tvState.setText("今日跟进");
				break;
			case "3":
				tvState.setText("逾期未跟进");
				break;
			default:
				tvState.setText("");
				break;
			}
		}
		
	}
}
