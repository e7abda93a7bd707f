/*
 * Sets up a title bar whose right-hand action is an image rather than text, using the activity's
 * back arrow, title and right-icon views. Both public initHeader overloads delegate to the private
 * five-argument form, and the two-argument one hides the right icon. Back clicks go through
 * onBackPressed, asking for confirmation first when needAskingCancelling is true at click time.
 */
package com.beldetor.activity.help;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.util.Utils;

/**
 * APP 中用头引用
 *
 */
public class ActivityImgHeaderHelper {
	private Activity activity;
	private boolean needAskingCancelling = false;//关闭页面时，是否需要询问为取消（或关闭）当前页面

	public ActivityImgHeaderHelper(Activity activity) {
		this.activity = activity;
	}

	public ActivityImgHeaderHelper(Activity activity, boolean needAskingCancelling) {
		this.activity = activity;
		this.needAskingCancelling = needAskingCancelling;
	}

	public boolean isNeedAskingCancelling() {
		return needAskingCancelling;
	}

	public void setNeedAskingCancelling(boolean needAskingCancelling) {
		this.needAskingCancelling = needAskingCancelling;
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param isShowRight 标题旁的＋号是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听，当isShowRight为false时，可以为null
	 */
	private void initHeader(final String tag, final boolean isShowBack, boolean isShowRight, int rightImageId, View.OnClickListener rightClickListener) {
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		// Only hides the arrow; when isShowBack is true its visibility is left as the layout
		// defines it.
		if (!isShowBack) {
			ivTitleBack.setVisibility(View.GONE);
		}

		// Attached even when the arrow is hidden, replacing any earlier listener.
		ivTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (needAskingCancelling) {
					// Confirming goes back; the cancel branch does nothing, so the page stays
					// open.
					Utils.fullAlert(activity, "\n是否取消" + tag + "\n", new Utils.AlertFullCallback() {
						@Override
						public void okAlert() {
							activity.onBackPressed();
						}

						@Override
						public void cancelAlert() {
						}
					});
				} else {
					activity.onBackPressed();
				}
			}
		});

		TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
		tvTitle.setText(tag);
		ImageView ivTitleRight = (ImageView) activity.findViewById(R.id.ivTitleRight);
		if (isShowRight) {
			// With isShowRight true, an image id of 0 still hides the icon. The listener is attached
			// regardless.
			if(rightImageId > 0) {
				ivTitleRight.setVisibility(View.VISIBLE);
				ivTitleRight.setImageResource(rightImageId);
			}else{
				ivTitleRight.setVisibility(View.GONE);
			}
			// A null listener keeps any listener set earlier.
			if (rightClickListener != null) {
				ivTitleRight.setOnClickListener(rightClickListener);
			}
		} else {
			ivTitleRight.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听
	 */
	public void initHeader(String tag, boolean isShowBack, int rightImageId, View.OnClickListener rightClickListener) {
		// Passes true for isShowRight, so a non-null listener is always attached.
		this.initHeader(tag, isShowBack,  true, rightImageId, rightClickListener);
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 */
	public void initHeader(String tag, boolean isShowBack) {
		this.initHeader(tag, isShowBack, false, 0, null);
	}
}
