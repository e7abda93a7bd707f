/*
 * Lists workers that a task can be distributed to, with a name, a count and a check icon, plus a
 * status prefix chosen by the distribution type. The type is set separately through setType and is
 * read on every row fill, so it must be set before the list draws. Selecting a row through
 * setCheckedPos redraws all rows with checked and unchecked icons.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.constant.EnumConst;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class DistributedWorkerAdapter extends
		AbstractBaseAdapter<DistributedWorker> {
	private int checkedPos=-1;
	/**
	 * Read in fillInView through equals, so it must be non-null before any row is filled.
	 */
	private EnumConst.DistributeType type;
	public DistributedWorkerAdapter(Context context, int viewResourceId,
			List<DistributedWorker> data) {
		super(context, viewResourceId, data);
	}

	private List<DistributedWorker> mUserList;
	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	protected void fillInView(int position, View convertView, DistributedWorker row) {

		final TextView tvName = (TextView) convertView
				.findViewById(R.id.tvName);
		final TextView tvStatus=(TextView) convertView
				.findViewById(R.id.tvStatus);
		final TextView tvNum=(TextView) convertView
				.findViewById(R.id.tvNum);
		final ImageView ivCheck =(ImageView) convertView
				.findViewById(R.id.ivCheck);
		
		tvName.setText(IsNullString.isNull(row.getFldName()));
		
		tvNum.setText(""+row.getCount());
		// ASSESS gets the assessing prefix. DETECT and every other type get the detecting prefix.
		if(type.equals(EnumConst.DistributeType.ASSESS)){
			tvStatus.setText("评估中：");
		}else if(type.equals(EnumConst.DistributeType.DETECT)){
			tvStatus.setText("检测中：");
		}else{
			tvStatus.setText("检测中：");
		}
		tvStatus.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
		// Icons stay untouched until a row is selected. From then on, every row gets either the
		// checked or the unchecked icon.
		if(checkedPos!=-1){
			if (checkedPos==position) {
				ivCheck.setImageDrawable(convertView.getResources().getDrawable((R.mipmap.icon_image_check)));
			} else {
				ivCheck.setImageDrawable(convertView.getResources().getDrawable((R.mipmap.icon_image_uncheck)));
			}
		}
	}
	
	public int getCheckedPos() {
		return checkedPos;
	}

	public void setCheckedPos(int checkedPos) {
		this.checkedPos = checkedPos;
		notifyDataSetChanged();
	}

	public EnumConst.DistributeType getType() {
		return type;
	}

	/**
	 * Setting the type does not redraw the list, so rows already on screen keep the old prefix
	 * until the next refresh.
	 */
	public void setType(EnumConst.DistributeType type) {
		this.type = type;
	}
}
