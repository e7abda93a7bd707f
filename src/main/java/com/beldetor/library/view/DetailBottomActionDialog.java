/*
 * Shows DetailedAction entries, each with a name and an icon, as a grid in a full-width bottom
 * dialog, and forwards taps to the caller's OnItemClickListener. showBottomLayout keeps the new
 * dialog in a static field. The listener receives only a position, so it can look up the tapped
 * action through getDetailActionByPosition.
 */
package com.beldetor.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.entity.common.DetailedAction;

import java.util.List;

public class DetailBottomActionDialog extends Dialog{
	private Context context;
	private OnItemClickListener onItemClickListener;
	private View contentView;
	private GridView gridViewBottom;
	private DetailedBottomAdapter adapter;
	private List<DetailedAction> actions;

	/**
	 * Holds the most recently shown dialog; each showBottomLayout call replaces it.
	 */
	public static DetailBottomActionDialog bottomActionDialog;

	/**
	 * Returns null if no dialog has been shown or the position is out of range; for example,
	 * position 3 with three actions gives null.
	 */
	public static DetailedAction getDetailActionByPosition(int position) {
		return bottomActionDialog != null ? bottomActionDialog.getActionByPosition(position) : null;
	}

	/**
	 * Builds a new dialog on every call rather than reusing the previous one.
	 */
	public static void showBottomLayout(Context context, List<DetailedAction> actions, OnItemClickListener onItemClickListener){
		bottomActionDialog = new DetailBottomActionDialog(context, actions, onItemClickListener);
		Window window = bottomActionDialog.getWindow(); // 得到对话框的窗口．
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setGravity(Gravity.BOTTOM); // 设置重力
		bottomActionDialog.show();
	}

	public DetailBottomActionDialog(Context context, List<DetailedAction> actions, OnItemClickListener onItemClickListener){
		super(context, R.style.bottom_dialog_style);
		this.context = context;
		this.onItemClickListener = onItemClickListener;
		this.actions = actions;
		initContainerView();
	}

	@Override
	public void dismiss() {
		try {
			// Dismisses only for an Activity context that is not finishing; otherwise the dialog
			// stays open, and exceptions are swallowed.
			if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
				super.dismiss();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Empties the adapter and redraws the grid.
	 */
	public void clear(){
		adapter.clear();
		adapter.notifyDataSetChanged();
	}

	private DetailedAction getActionByPosition(int position) {
		// Checks bounds first, so a negative or too-large position gives null instead of reaching
		// getItem.
		return adapter == null || position < 0 || position >= adapter.getCount() ? null : adapter.getItem(position);
	}

	public void initContainerView() {
		contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_bottom, null);
		gridViewBottom = (GridView) contentView.findViewById(R.id.gridViewBottom);
		adapter = new DetailedBottomAdapter(context, R.layout.popupwindow_bottom_item, actions);
		gridViewBottom.setAdapter(adapter);
		// The caller's listener is attached straight to the grid, so its position argument indexes
		// this adapter's items.
		gridViewBottom.setOnItemClickListener(onItemClickListener);
		setContentView(contentView);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Binds each action's name to tvBottom and its drawable resource to ivActionImage in the item
	 * layout.
	 */
	public class DetailedBottomAdapter extends AbstractBaseAdapter<DetailedAction> {
		public DetailedBottomAdapter(Context context, int viewResourceId, List<DetailedAction> data) {
			super(context, viewResourceId, data);
		}
		@Override
		protected void fillInView(int position, View convertView, DetailedAction drawableAndTitle) {
			TextView tvBottom = (TextView) convertView.findViewById(R.id.tvBottom);
			tvBottom.setText(drawableAndTitle.getName());
			ImageView ivActionImage = (ImageView) convertView.findViewById(R.id.ivActionImage);
			ivActionImage.setImageResource(drawableAndTitle.getDrawableId());
		}
	}
}
