/*
 * Fills tool grid cells with each UtilityToolDTO's icon and name, and forces every cell to the
 * height given through setItemHeight when that height is positive.
 */
package com.beldetor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.dto.UtilityToolDTO;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class UtilityToolsAdapter extends AbstractBaseAdapter<UtilityToolDTO> {
	
	/**
	 * Zero or less leaves the inflated row height untouched.
	 */
	private int itemHeight = 0;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param viewResourceId
	 *            当前页面资源Id
	 * @param list
	 *            表格内容显示列表
	 *
	 */
	public UtilityToolsAdapter(Context context, int viewResourceId,
			List<UtilityToolDTO> list) {
		super(context, viewResourceId, list);
	}

	@Override
	protected void fillInView(int position, View convertView,
			UtilityToolDTO row) {
		if (itemHeight > 0) {
		    // The cell's layout params must be AbsListView.LayoutParams, as they are for a view
		    // already held by a list or grid. The height is changed on that object in place.
		    AbsListView.LayoutParams param = (AbsListView.LayoutParams)convertView.getLayoutParams(); 
			param.height = itemHeight;
		}
		ImageView ivToolsLogo = (ImageView)convertView.findViewById(R.id.ivToolsLogo);
		TextView tvToolName = (TextView)convertView.findViewById(R.id.tvToolName);
		
		// A null row, a drawable id of 0 or a null tag each blank their view, so a recycled cell
		// never keeps the previous tool's icon or name.
		if (row != null) {
			if (row.getDrawableId() != 0) {
				ivToolsLogo.setImageResource(row.getDrawableId());
			} else {
				ivToolsLogo.setImageDrawable(null);
			}
			
			if (row.getTag() != null) {
				tvToolName.setText(row.getTag());
			} else {
				tvToolName.setText("");
			}
		} else {
			ivToolsLogo.setImageDrawable(null);
			tvToolName.setText("");
		}
	}
	
	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
		// The redraw lets visible cells pick up the new height.
		this.notifyDataSetChanged();
	}
}
