/*
 * Binds each PushMessageList row into an item view that AbstractBaseAdapter passes to fillInView
 * for each position. The item layout holds two alternative blocks. llCount shows a daily
 * statistics row and is chosen when the title equals "今日统計". llList shows an ordinary message with
 * its sender, body and read state. Each branch sets the visibility of both blocks, so a view bound
 * earlier never keeps showing the other block.
 */
package com.beldetor.adapter.newbuy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.message.PushMessageList;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class MessageAdapter extends AbstractBaseAdapter<PushMessageList> {

	public MessageAdapter(Context context, int viewResourceId, List data) {
		super(context, viewResourceId, data);
	}

	@Override
	protected void fillInView(int position, View convertView, PushMessageList row) {
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		TextView tvType = (TextView)convertView.findViewById(R.id.tvType);
		TextView tvOperator = (TextView)convertView.findViewById(R.id.tvOperator);
		TextView tvMessage = (TextView)convertView.findViewById(R.id.tvMessage);
		TextView tvRead = (TextView)convertView.findViewById(R.id.tvRead);
		
		LinearLayout llCount = (LinearLayout)convertView.findViewById(R.id.llCount);
		LinearLayout llList = (LinearLayout)convertView.findViewById(R.id.llList);
		
		TextView tvCount = (TextView)convertView.findViewById(R.id.tvCount);
		TextView tvAssessNum = (TextView)convertView.findViewById(R.id.tvAssessNum);
		TextView tvBuyNum = (TextView)convertView.findViewById(R.id.tvBuyNum);
		TextView tvCustomerNum = (TextView)convertView.findViewById(R.id.tvCustomerNum);
		TextView tvSaleNum = (TextView)convertView.findViewById(R.id.tvSaleNum);
		
		
		if("今日统计".equals(IsNullString.isNull(row.getTitle()))){
			llCount.setVisibility(View.VISIBLE);
			llList.setVisibility(View.GONE);
			
			tvCount.setText(IsNullString.isNull(row.getTitle()));
			// Prefixing "" makes each Utils.toNumeric result a String, so setText never gets a
			// bare int, which TextView would read as a resource id.
			tvAssessNum.setText(""+Utils.toNumeric(row.getAssessNum()));
			tvBuyNum.setText(""+Utils.toNumeric(row.getPurchasesNum()));
			tvCustomerNum.setText(""+Utils.toNumeric(row.getClientNum()));
			tvSaleNum.setText(""+Utils.toNumeric(row.getSaleNum()));
			
			if(row.getPushTime()!=null){
				// Each "/" in the push time becomes "-", so "a/b/c" shows as "a-b-c". With no push
				// time, Utils.currentDate() is shown; the other branch does the same.
				tvTime.setText(row.getPushTime().replace("/", "-"));
			}else{
				tvTime.setText(Utils.currentDate());
			}
		}else{
			llCount.setVisibility(View.GONE);
			llList.setVisibility(View.VISIBLE);
			
			if(row.getPushTime()!=null){
				tvTime.setText(row.getPushTime().replace("/", "-"));
			}else{
				tvTime.setText(Utils.currentDate());
			}
			tvType.setText(IsNullString.isNull(row.getTitle()));
			tvOperator.setText("来自:"+IsNullString.isNull(row.getOperatorName()));
			tvMessage.setText(IsNullString.isNull(row.getLongMessage()));
			
			// Only the exact text "已読" gets the green color; any other read-state text, including
			// an empty one, gets pink_red.
			if ("已读".equals(IsNullString.isNull(row.getIsReadedName()))) {
				tvRead.setText(IsNullString.isNull(row.getIsReadedName()));
				tvRead.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
			} else {
				tvRead.setText(IsNullString.isNull(row.getIsReadedName()));
				tvRead.setTextColor(convertView.getResources().getColor(R.color.pink_red));
			}
		}
	}
}
