/*
 * Binds one sale clue to a list row: customer name and phone, creator, car model, follow-up
 * person, creation and next-visit dates, a clue type label and a status label. Switch statements
 * turn the integer content type and the string status code into fixed labels. Status styling is
 * then handed to ListStatusFont with the raw code. Only the first row shows the tvMain view.
 */
package com.beldetor.adapter.sale;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/**
 * 线索
 *
 */
public class SaleClueAdapter extends AbstractBaseAdapter<SaleClue> {

	public String getNewStatus() {
		return newStatus;
	}

	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}

	private String newStatus;


	public SaleClueAdapter(Context context, int viewResourceId,
			List<SaleClue> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView, SaleClue row) {
		TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
		TextView tvCarInfo = (TextView) convertView.findViewById(R.id.tvCarInfo);
		TextView tvCreateDate = (TextView) convertView.findViewById(R.id.tvCreateDate);
		TextView tvNextDate = (TextView) convertView.findViewById(R.id.tvNextDate);
		TextView tvFollowUpPeople = (TextView) convertView.findViewById(R.id.tvFollowUpPeople);
		TextView tvClueType = (TextView) convertView.findViewById(R.id.tvClueType);
		TextView tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
		TextView tvCreateName = (TextView) convertView.findViewById(R.id.tvCreateName);

		// Position 0 is the only row with tvMain visible. Every other position hides it, which
		// also resets a view reused from position 0.
		if (position == 0) {
		    tvMain.setVisibility(View.VISIBLE);
		} else {
			tvMain.setVisibility(View.GONE);
		}

		// Each text field is written on every call, so a recycled row never keeps the previous
		// clue's values.
		tvUserName.setText(IsNullString.isNull(row.getUserName()));
		tvPhone.setText(IsNullString.isNull(row.getPhone()));
		tvCreateName.setText("创建人：" + IsNullString.isNull(row.getCreateUserName()));
		tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
		tvFollowUpPeople.setText("跟进人：" + IsNullString.isNull(row.getFollowUpPeopleID()));

		tvCreateDate.setText("创建时间：" + IsNullString.dateSplit(row.getEnterDateTime()));
		tvNextDate.setText("下次回访时间：" + IsNullString.dateSplit(row.getFldNextCallDate()));

		// Content type 0 to 5 selects a label; for example, 2 gives 置换二手车. A null or any other
		// number leaves the type blank.
		if (row.getContentType() != null) {
			switch (row.getContentType()) {
				case 0:
					tvClueType.setText("求购");
					break;
				case 1:
					tvClueType.setText("收车线索");
					break;
				case 2:
					tvClueType.setText("置换二手车");
					break;
				case 3:
					tvClueType.setText("置换新车");
					break;
				case 4:
					tvClueType.setText("咨询底价");
					break;
				case 5:
					tvClueType.setText("预约服务");
					break;
				default:
					tvClueType.setText("");
					break;
			}
		} else {
			tvClueType.setText("");
		}


		// The reset comes first because the status switch has no default branch. Without it, a
		// reused view would keep the previous row's label for an unmatched code.
		tvStatus.setText("");
		if (row.getNewStatus() != null) {

			// Status codes "1" to "7" map to labels; other values, and null, leave the text blank.
			switch (row.getNewStatus()){
				case "1":
					tvStatus.setText("待派发");
					break;
				case "2":
					tvStatus.setText("跟进中");
					break;
				case "3":
					tvStatus.setText("待审核(战败)");
					break;
				case "4":
					tvStatus.setText("待审核(失控)");
					break;
				case "5":
					tvStatus.setText("战败");
					break;
				case "6":
					tvStatus.setText("失控");
					break;
				case "7":
					tvStatus.setText("成功(派往销售部)");
					break;
			}

		}

		// Runs for every row, after the label text is set, and passes the raw status even when it
		// is null.
		ListStatusFont.buyClueFont(convertView.getContext(), tvStatus, row.getNewStatus());

	}


}
