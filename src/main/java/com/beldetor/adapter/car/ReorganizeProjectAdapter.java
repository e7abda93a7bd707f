/*
 * Feeds a swipe-menu list with reorganization projects, one five-line row per project. getView
 * inflates a row only when no recycled view is given. It caches the row's text views in a
 * ViewHolder stored as the view's tag, so later binds skip the lookups.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.car.ReorganizeProject;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.swipemenulistview.BaseSwipListAdapter;

import java.util.List;

public class ReorganizeProjectAdapter extends BaseSwipListAdapter{

	private Context mContext;
	/**
	 * Kept by reference, so changes the caller makes to this list appear through getCount and
	 * getItem on the next redraw.
	 */
	private List<ReorganizeProject> mData;

	public ReorganizeProjectAdapter(Context context,List<ReorganizeProject> data) {
		this.mContext = context;
		this.mData = data;
	}

	@Override
	public int getCount() {
		return mData.size();
	}
 
	@Override
	public ReorganizeProject getItem(int position) {
		return mData.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so a given item's id changes when items before it are inserted
		// or removed.
		return position;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.item_reorganize_project, null);
			// The holder's constructor attaches itself as the view's tag, which is why the new
			// object is not kept and the next line can read it back.
			new ViewHolder(convertView);
		}
		ViewHolder holder = (ViewHolder)convertView.getTag();
		ReorganizeProject item = getItem(position);
		holder.tvCarReorganizeTypeName.setText("整备项目名称："+Utils.toString(item.getType()));
		holder.tvRemark.setText("整备说明："+Utils.toString(item.getRemark()));
		holder.tvCost.setText("整备费用(元)："+Utils.toString(item.getCost()));
		holder.tvWorkingHours.setText("整备时间（h）："+Utils.toString(item.getWorkingHours()));
		holder.tvPic.setText("负责人："+Utils.toString(item.getPic()));

		return convertView;
	}
	
	class ViewHolder{
		TextView tvCarReorganizeTypeName;
		TextView tvRemark;
		TextView tvCost;
		TextView tvWorkingHours;
		TextView tvPic;
		
		public ViewHolder(View view){
			tvCarReorganizeTypeName = (TextView) view.findViewById(R.id.tvCarReorganizeTypeName);
			tvRemark = (TextView) view.findViewById(R.id.tvRemark);
			tvCost = (TextView) view.findViewById(R.id.tvCost);
			tvWorkingHours = (TextView) view.findViewById(R.id.tvWorkingHours);
			tvPic = (TextView) view.findViewById(R.id.tvPic);
			view.setTag(this);
		}
	}
}
