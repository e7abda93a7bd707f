/*
 * Binds one SaleDistributionData sales-lead record into a list row and wires its button to the
 * lead-dispatch screen. fillInView writes the entry time, name, phone, car model and source
 * description. A click on the button checks a permission at tap time, then either opens
 * SaleDistributedActivity with the lead's ID or shows an alert.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.sale.clue.SaleDistributedActivity;
import com.beldetor.entity.backlog.SaleDistributionData;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.util.PermissionUtils;

import java.util.List;

public class SaleClueLiatAdapter extends AbstractBaseAdapter<SaleDistributionData> {

	public SaleClueLiatAdapter(Context context, int viewResourceId,
                               List<SaleDistributionData> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, final View convertView, final SaleDistributionData row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvClue = (TextView) convertView.findViewById(R.id.tvClue);
		TextView tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
		TextView tvDetail = (TextView) convertView.findViewById(R.id.tvDetail);
		TextView tvBtn = (TextView) convertView.findViewById(R.id.tvBtn);
		
		// The entry time is formatted by IsNullString.dateSplitHome rather than by the
		// slash-to-dash replacement used in the other lists.
		tvTime.setText(IsNullString.dateSplitHome(row.getEnterDateTime()));
		tvName.setText(IsNullString.isNull(row.getUserName()));
		tvTel.setText(IsNullString.isNull(row.getPhone()));
		tvBrand.setText(IsNullString.isNull(row.getCarModel()));
		tvRemark.setText("来源描述："+IsNullString.isNull(row.getWebFrom()));
		
		tvBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The permission is looked up on each click rather than once when the row is
				// bound.
				if(PermissionUtils.hasPermission(convertView.getContext(), "0401_btn04")){
					Intent intent = new Intent(convertView.getContext(),SaleDistributedActivity.class);
					// The pid string is parsed to an int for the "id" extra; a non-numeric pid
					// makes Integer.parseInt throw NumberFormatException during the click.
					intent.putExtra("id", Integer.parseInt(row.getPid()));
					convertView.getContext().startActivity(intent);
				}else{
					// Without the permission no screen is opened, and only the alert appears.
					Utils.alert(convertView.getContext(), "亲您没有派发权限！");
				}
				
			}
		});
	}
}
