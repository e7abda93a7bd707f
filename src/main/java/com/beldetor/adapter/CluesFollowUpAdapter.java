/*
 * Fills each row of a clue follow-up list with the customer name, phone, car, follow-up person,
 * next follow-up date, creation date and a status label. The status code string is mapped to a
 * fixed label, and ListStatusFont then styles that label for the same code. The adapter keeps no
 * selection state, and each call reads only its own row.
 */
package com.beldetor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.MyFollowUp;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 我的线索适配器
 */
public class CluesFollowUpAdapter extends AbstractBaseAdapter<MyFollowUp> {
	public CluesFollowUpAdapter(Context context, int viewResourceId) {
		super(context, viewResourceId);
	}

	public CluesFollowUpAdapter(Context context, int viewResourceId,
			List<MyFollowUp> data) {
		super(context, viewResourceId, data);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void fillInView(int position, View convertView,
			MyFollowUp row) {
		TextView tvUserName = (TextView) convertView
				.findViewById(R.id.tvUserName);
		TextView tvPhone = (TextView) convertView
				.findViewById(R.id.tvPhone);
		TextView tvCarInfo = (TextView) convertView
				.findViewById(R.id.tvCarInfo);
		TextView tvFollowUpPeople = (TextView) convertView
				.findViewById(R.id.tvFollowUpPeople);
		TextView tvNextDate = (TextView) convertView
				.findViewById(R.id.tvNextDate);
		TextView tvCreateDate = (TextView) convertView
				.findViewById(R.id.tvCreateDate);
		TextView tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);

		tvUserName.setText(IsNullString.isNull(row.getUserName()));
		tvPhone.setText(IsNullString.isNull(row.getPhone()));
		tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
		// Each date is run through IsNullString.dateSplit. When the result is compared equal to
		// the empty literal, a fixed placeholder follows the prefix in place of the date.
		tvNextDate.setText("下次跟进："
				+ (IsNullString.dateSplit(row.getNextCallDate()) == "" ? "无"
						: IsNullString.dateSplit(row.getNextCallDate())));
		tvCreateDate.setText("创建时间："
				+ (IsNullString.dateSplit(row.getEnterDateTime()) == "" ? "无"
						: IsNullString.dateSplit(row.getEnterDateTime())));
		tvFollowUpPeople.setText("跟进人:"+ IsNullString.isNull(row.getFollowUpPeopleID()));
		// Null or empty status leaves tvStatus blank.
		tvStatus.setText("");
		if (row.getNewStatus() != null
				&& !"".equals(row.getNewStatus())) {
			// Codes "3" and "4" show the same label. A code outside "1" to "7" keeps the empty
			// text set above but is still passed to ListStatusFont.
			switch (row.getNewStatus()) {
			case "1":
				tvStatus.setText("待派发");
				break;
			case "2":
				tvStatus.setText("跟进中");
				break;
			case "3":
				tvStatus.setText("待审核");
				break;
			case "4":
				tvStatus.setText("待审核");
				break;
			case "5":
				tvStatus.setText("信息不实");
				break;
			case "6":
				tvStatus.setText("失控");
				break;
			case "7":
				tvStatus.setText("信息真实");
				break;
			}
			// Styling runs only for a non-empty status, and it receives the raw code rather than
			// the label.
			ListStatusFont.buyClueFont(convertView.getContext(), tvStatus,
					row.getNewStatus());
		}
	}
}
