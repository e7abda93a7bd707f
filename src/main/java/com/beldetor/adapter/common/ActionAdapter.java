/*
 * Fills rows of actions, each showing an image and a name from an ActionImage. The
 * item_right_action layout must provide the ivRightAction and tvAction views.
 */
package com.beldetor.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.common.ActionImage;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class ActionAdapter extends AbstractBaseAdapter<ActionImage> {

	public ActionAdapter(Context context, List<ActionImage> data) {
		super(context, R.layout.item_right_action, data);
	}

	@Override
	protected void fillInView(int position, View convertView, ActionImage row) {
		ImageView ivRightAction = (ImageView) convertView.findViewById(R.id.ivRightAction);
		TextView tvAction = (TextView) convertView.findViewById(R.id.tvAction);

		// getImageId must return a drawable resource id, since it is passed straight to
		// setImageResource.
		ivRightAction.setImageResource(row.getImageId());
		tvAction.setText(row.getName());
	}
}
