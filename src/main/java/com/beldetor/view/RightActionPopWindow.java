/*
 * Wrap-content popup listing ActionImage entries through an ActionAdapter, with a transparent
 * background and outside touches enabled. Item taps go straight to the listener the caller
 * supplied; the popup does not dismiss itself on a tap.
 */
package com.beldetor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.beldetor.R;
import com.beldetor.adapter.common.ActionAdapter;
import com.beldetor.entity.common.ActionImage;

import java.util.List;

/** 
 * 右上角弹窗 
 */  
public class RightActionPopWindow extends PopupWindow {

	private View contentView;
	private Context context;
	private List<ActionImage> images;
	/**
	 * Public and assigned in initContainerView, which the constructor runs, so callers can reach
	 * the list's adapter afterwards.
	 */
	public ActionAdapter adapter;
	private AdapterView.OnItemClickListener onItemClickListener;
	private ListView listView;

	public RightActionPopWindow(Context context, List<ActionImage> images, AdapterView.OnItemClickListener onItemClickListener){
		super(context);
		this.context = context;
		this.onItemClickListener = onItemClickListener;
		this.images = images;

		initContainerView();
	}

	/**
	 * Calling this again inflates a fresh layout and adapter over the same images list and
	 * replaces the content view.
	 */
	public void initContainerView(){
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_action_list, null);

		listView = (ListView) contentView.findViewById(R.id.listView);

		adapter = new ActionAdapter(context, images);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(onItemClickListener);

		// setting the content view of the PopupWindow
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(dw);
		setOutsideTouchable(true);
	}
}
