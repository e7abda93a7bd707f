/*
 * Fills in a title bar that is part of the activity's own layout, finding the back image, title
 * text, right text and two optional images by fixed ids. Call it only after the content view is
 * set, because the back and title views are used without null checks. The initHeader overloads
 * supply defaults and end in the seven-argument initHeader, and the initHeaderPic overloads end in
 * the nine-argument one. The two flags are held on the instance, so they also affect calls made
 * later.
 */
package com.beldetor.library.helper.title;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;

public class ActivityHeaderHelper{
	private Activity activity;
	/**
	 * Read when the default back image is tapped, not when it is set up, so changing it after
	 * initHeader still takes effect.
	 */
	private boolean needAskingCancelling = false;
	/**
	 * Default true; checked for the right view in both initHeader and initHeaderPic.
	 */
	private boolean isBanRightViewRepeatClick = true;

	public ActivityHeaderHelper(Activity activity){
		this.activity = activity;
	}
	
	public ActivityHeaderHelper(Activity activity, boolean needAskingCancelling){
		this.activity = activity;
		this.needAskingCancelling = needAskingCancelling;
	}
	
	
	public boolean isNeedAskingCancelling() {
		return needAskingCancelling;
	}

	public void setNeedAskingCancelling(boolean needAskingCancelling) {
		this.needAskingCancelling = needAskingCancelling;
	}

	public boolean isBanRightViewRepeatClick() {
		return isBanRightViewRepeatClick;
	}

	public void setBanRightViewRepeatClick(boolean banRightViewRepeatClick) {
		isBanRightViewRepeatClick = banRightViewRepeatClick;
	}

	/**
	 * Used by the shorter public forms; passes true as the repeat-click argument.
	 */
	private void initHeader(final String tag, boolean isShowLeft, boolean isShowRight, String rightContent,
							View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
		initHeader(tag, isShowLeft, isShowRight, rightContent, true, rightClickListener, leftClickListener);
	}

	@SuppressWarnings("deprecation")
	public void initHeader(final String tag, boolean isShowLeft, boolean isShowRight, String rightContent,
			boolean isBanRightViewRepeatClick,
			View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		if (!isShowLeft) {
			ivTitleBack.setVisibility(View.GONE);
		}else{
			ivTitleBack.setVisibility(View.VISIBLE);
		}

        // Default back handling is used only when no leftClickListener is given; tag is reused in
        // the confirmation text.
        if(leftClickListener==null){
            ivTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (needAskingCancelling) {
                        // OK goes back; cancel does nothing and the activity stays open.
                        Utils.fullAlert(activity, "\n是否取消" + tag+"\n", new Utils.AlertFullCallback() {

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

        }else{

            ivTitleBack.setOnClickListener(leftClickListener);
        }

		final TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
		tvTitle.setText(tag);

		TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
		// Unlike the back and title views, the right text may be missing from the layout, and a
		// null is tolerated here.
		if (!isShowRight || tvTitleRight == null) {

			if (tvTitleRight != null) {
				tvTitleRight.setVisibility(View.GONE);
			}
		} else {
			tvTitleRight.setVisibility(View.VISIBLE);
			// An empty rightContent clears the text; null goes straight to setText.
			if (!"".equals(rightContent)) {
				tvTitleRight.setText(rightContent);
			} else {
				tvTitleRight.setText("");
			}

			// Without a rightClickListener the right text is shown but keeps any listener attached
			// earlier.
			if(rightClickListener!=null){
                // Uses the instance setting from setBanRightViewRepeatClick, not the argument
                // passed to this method.
                if(isBanRightViewRepeatClick()){
                    Utils.isFastDoubleClick(tvTitleRight);
                }

				tvTitleRight.setOnClickListener(rightClickListener);
			}
		}
	}

	public void initHeader(final String tag, boolean isShowLeft, String rightContent,
			View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
		// Fixes isShowRight to true, so the right text is always shown.
		initHeader(tag, isShowLeft, true, rightContent,rightClickListener, leftClickListener);
	}

	public void initHeader(final String tag, boolean isShowLeft, String rightContent,
			boolean isBanRightViewRepeatClick,
			View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
		initHeader(tag, isShowLeft, true, rightContent, isBanRightViewRepeatClick, rightClickListener, leftClickListener);
	}

	public void initHeader(final String tag, boolean isShowLeft, String rightContent,
			View.OnClickListener rightClickListener) {
		initHeader(tag, isShowLeft, true, rightContent, rightClickListener, null);
	}

	public void initHeader(final String tag, boolean isShowLeft, String rightContent,
						   boolean isBanRightViewRepeatClick,
						   View.OnClickListener rightClickListener) {
		initHeader(tag, isShowLeft, true, rightContent, isBanRightViewRepeatClick, rightClickListener, null);
	}

	/**
	 * Hides the right text; the null rightContent is never read because isShowRight is false.
	 */
	public void initHeader(final String tag, boolean isShowLeft) {
		initHeader(tag, isShowLeft, false, null, null, null);
	}

	public void initHeader(final String tag, boolean isShowLeft, View.OnClickListener leftClickListener) {
		// Passes the current field value as the repeat-click argument.
		initHeader(tag, isShowLeft, false, null, isBanRightViewRepeatClick, null, leftClickListener);
	}

	@SuppressWarnings("deprecation")
	public void initHeaderPic(String tag, boolean isShowLeft, boolean imgLeft, boolean imgRight,
			View.OnClickListener leftClickListener, View.OnClickListener rightClickListener)
	{
		// leftImgId 0 and rightImg -1 both fail the greater-than-zero checks, so both images keep
		// their layout drawables; the null back listener selects the default back action.
		initHeaderPic(tag, isShowLeft, imgLeft, 0, imgRight,-1,null, leftClickListener, rightClickListener);
	}

	@SuppressWarnings("deprecation")
	public void initHeaderPic(String tag, boolean isShowLeft, boolean imgLeft,int leftImgId, boolean imgRight, int rightImg,
			View.OnClickListener backClickListener, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
		// Default back here calls finish directly, with no confirmation and no regard for
		// needAskingCancelling.
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		if (isShowLeft) {
			ivTitleBack.setVisibility(View.VISIBLE);
			if (backClickListener != null)
				ivTitleBack.setOnClickListener(backClickListener);
			else
				ivTitleBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
		} else {
			ivTitleBack.setVisibility(View.GONE);
		}

		TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
		tvTitle.setText(tag);

		TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
		// The right text is always hidden in picture mode.
		tvTitleRight.setVisibility(View.GONE);

		ImageView ivLeft = (ImageView) activity.findViewById(R.id.ivLeft);
		ImageView ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);

		// When imgLeft is false ivLeft is left untouched, keeping the visibility from the layout
		// or an earlier call.
		if (imgLeft) {
			ivLeft.setVisibility(View.VISIBLE);

			// Only a positive id replaces the image, and it also clears the background, so ids of
			// 0 or below keep the layout's look.
			if(leftImgId>0){
				ivLeft.setBackgroundResource(0);
				ivLeft.setImageResource(leftImgId);
			}

			// Set even when leftClickListener is null, which removes any earlier listener.
			ivLeft.setOnClickListener(leftClickListener);
		}

		if (imgRight) {
			ivAdd.setVisibility(View.VISIBLE);

			if(rightImg>0){
				ivAdd.setBackgroundResource(0);
				ivAdd.setImageResource(rightImg);
			}

			if(rightClickListener!=null){
                if(isBanRightViewRepeatClick()){
                    Utils.isFastDoubleClick(ivAdd);
                }

				ivAdd.setOnClickListener(rightClickListener);
			}
		}
	}

	@SuppressWarnings("deprecation")
	public void initHeaderPic(String tag, boolean isShowLeft, boolean imgRight,
							  View.OnClickListener rightClickListener) {
		// Short form: no left image, default back action, and the right image taken from the
		// layout.
		initHeaderPic(tag, isShowLeft, false, imgRight, null, rightClickListener);
	}
	
}
