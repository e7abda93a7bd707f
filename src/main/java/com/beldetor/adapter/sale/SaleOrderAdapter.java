/*
 * Binds one sale order to a list row: customer name and phone, car model, follow-up person,
 * creation and next follow-up dates, a red-highlighted clue type and a status label. Switch
 * statements map the content type and status codes to fixed labels. Status styling goes to
 * ListStatusFont only when a status code is present. Only the first row shows tvMain.
 */
package com.beldetor.adapter.sale;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.sale.SaleOrder;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class SaleOrderAdapter extends AbstractBaseAdapter<SaleOrder> {

	public SaleOrderAdapter(Context context, int viewResourceId,
			List<SaleOrder> data) {
		super(context, viewResourceId, data);
	}
	@Override
	protected void fillInView(int position, View convertView, SaleOrder row) {
		TextView tvMain = (TextView) convertView.findViewById(R.id.tvMain);
		TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
		TextView tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
		TextView tvCarInfo = (TextView) convertView.findViewById(R.id.tvCarInfo);
		TextView tvCreateDate = (TextView) convertView.findViewById(R.id.tvCreateDate);
		TextView tvNextDate = (TextView) convertView.findViewById(R.id.tvNextDate);
		TextView tvFollowUpPeople = (TextView) convertView.findViewById(R.id.tvFollowUpPeople);
		TextView tvClueType = (TextView) convertView.findViewById(R.id.tvClueType);
		TextView tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);


		// Only position 0 shows tvMain. Other positions hide it, resetting a view reused from the
		// first row.
		if (position == 0) {
			tvMain.setVisibility(View.VISIBLE);
		} else {
			tvMain.setVisibility(View.GONE);
		}

		tvUserName.setText(IsNullString.isNull(row.getUserName()));
		tvPhone.setText(IsNullString.isNull(row.getPhone()));
		tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
		// The follow-up person, next follow-up date and status all come from the row's
		// Access-prefixed getters.
		tvFollowUpPeople.setText("跟进人：" + IsNullString.isNull(row.getAccessFollowUpPeopleID()));

		tvCreateDate.setText("创建时间：" + IsNullString.dateSplit(row.getEnterDateTime()));
		tvNextDate.setText("下次跟进时间：" + IsNullString.dateSplit(row.getAccessfldNextCallDate()));

		// Type codes 0 to 5 render with the value in red via Html; other codes and null clear the
		// text.
		tvClueType.setText("");
		// The clear just above runs before this check. A null or unmatched type on a reused view
		// therefore shows nothing instead of the previous row's type.
		if (row.getContentType() != null) {
			switch (row.getContentType()) {
				case 0:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>求购</font>"));
					break;
				case 1:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>收车线索</font>"));
					break;
				case 2:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>置换二手车</font>"));
					break;
				case 3:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>置换新车</font>"));
					break;
				case 4:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>咨询底价</font>"));
					break;
				case 5:
					tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>预约服务</font>"));
					break;
			}
		}
		// Status codes here fall in the 7 to 15 range, unlike the 1 to 7 codes in the clue list;
		// for example, "15" shows 成功(进入过户结案).
		if (row.getAccessNewStatus() != null) {


			// Codes "7" to "12" and "15" map to labels; "13", "14" and others clear the
			// text.
			switch (row.getAccessNewStatus()) {
				case "7":
					tvStatus.setText("待派发");
					break;
				case "8":
					tvStatus.setText("跟进中");
					break;
				case "9":
					tvStatus.setText("待审核(战败)");
					break;
				case "10":
					tvStatus.setText("失控(待审核)");
					break;
				case "11":
					tvStatus.setText("战败");
					break;
				case "12":
					tvStatus.setText("失控");
					break;
				case "15":
					tvStatus.setText("成功(进入过户结案)");
					break;
				default:
					tvStatus.setText("");
					break;
			}

			// Styling is applied only for a non-null status. A null status skips ListStatusFont
			// and just clears the text in the else branch.
			ListStatusFont.saleWorkOrderFont(convertView.getContext(), tvStatus, row.getAccessNewStatus());
		} else {
			tvStatus.setText("");
		}

	}

}
