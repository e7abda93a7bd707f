/*
 * Bottom pop-up holding the four action buttons from btn_bottom_alert, all sharing one click
 * listener, which must therefore tell them apart by view. The window is full width, wraps its
 * content height, is focusable and has an opaque white background. Touches on the inflated root
 * are consumed, and a release above the pop_layout container closes the window.
 */
package com.beldetor.activity.help;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.beldetor.R;

public class BtnPopupWindow extends PopupWindow {
	
	
	private View mMenuView;
	private Button btnDistributed, btnAudit, btnEdit, btnDelete;

	public BtnPopupWindow(final Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.btn_bottom_alert,null);
		btnDistributed = (Button) mMenuView.findViewById(R.id.btnDistributed);
		btnAudit = (Button) mMenuView.findViewById(R.id.btnAudit);
		btnEdit = (Button) mMenuView.findViewById(R.id.btnEdit);
		btnDelete = (Button) mMenuView.findViewById(R.id.btnDelete);

		// The window does not dismiss itself after these clicks; closing it is left to
		// itemsOnClick.
		btnDistributed.setOnClickListener(itemsOnClick);
		btnAudit.setOnClickListener(itemsOnClick);
		btnEdit.setOnClickListener(itemsOnClick);
		btnDelete.setOnClickListener(itemsOnClick);

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);

		ColorDrawable dw = new ColorDrawable(0xffffffff);
		this.setBackgroundDrawable(dw);

		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// Both y and getTop are relative to mMenuView. For example, with pop_layout's top
				// at 300, a finger lifted at y = 120 dismisses the window while y = 350 does not.
				int height = mMenuView.findViewById(R.id.pop_layout)
						.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root, including those that do not
				// dismiss.
				return true;
			}
		});

	}

}
