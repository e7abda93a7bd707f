/*
 * Binds one MarketDetail record into a list row: fillInView looks up six TextViews in the recycled
 * row view and writes entry time, name, phone, car model, intention level and status into them,
 * each value read through IsNullString.isNull first.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.MarketDetail;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class MarketDetailAdapter extends AbstractBaseAdapter<MarketDetail> {

	public MarketDetailAdapter(Context context, int viewResourceId,
                               List<MarketDetail> data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView,
			final MarketDetail row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
		TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
		TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
		TextView tvLevel = (TextView) convertView.findViewById(R.id.tvLevel);
		TextView tvState = (TextView) convertView.findViewById(R.id.tvState);

		// Slashes in the entry time become dashes for display, so "a/b/c" shows as "a-b-c".
		tvTime.setText(IsNullString.isNull(row.getEnterDateTime()).replace("/","-"));
		tvName.setText(IsNullString.isNull(row.getUserName()));
		tvTel.setText(IsNullString.isNull(row.getPhone()));
		tvBrand.setText(IsNullString.isNull(row.getCarModel()));
		// The level is built as HTML so that Html.fromHtml renders only the level value in red,
		// after the fixed label.
		tvLevel.setText(Html.fromHtml("意向级别："+"<font color='red'>"+IsNullString.isNull(row.getpClass())+"</font>"));
		// An empty status clears the label; otherwise the status text is shown and colored red.
		if("".equals(IsNullString.isNull(row.getStatusTitle()))){
			tvState.setText("");
		}else{
			tvState.setText(IsNullString.isNull(row.getStatusTitle()));
			tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
		}
		
	}

}
