/*
 * Configures a shared title bar inside the given activity. It looks up the back arrow, title text,
 * right-hand text and left and right icons by view id, then sets their visibility, text, images
 * and click handlers. The text-style initHeader overloads all funnel into the seven-argument
 * initHeader, filling omitted arguments with defaults and the stored repeat-click flag. The
 * initHeaderPic overloads funnel into the nine-argument form for icon headers. The
 * needAskingCancelling flag is read when the back arrow is clicked, not when the header is set up,
 * so changing it afterwards still changes the default back action. The activity's content view
 * must already contain these ids before any call.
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
public class ActivityHeaderHelper {
	/**
	 * Activity whose views are looked up on every call and whose onBackPressed or finish the
	 * default back handlers invoke.
	 */
	private Activity activity;
	private boolean needAskingCancelling = false;//关闭页面时，是否需要询问为取消（或关闭）当前页面
	/**
	 * Cached by initHeaderPic, so a later call that hides the icon can reuse it instead of looking
	 * it up again.
	 */
	private ImageView ivLeft;//左侧图标
	private ImageView ivAdd;//右侧图标
	/**
	 * Default passed by the overloads that take no repeat-click argument; the seven-argument
	 * initHeader reads its own parameter of the same name instead of this field.
	 */
	private boolean isBanRightViewRepeatClick = true;//是否禁止右侧按钮重复点击


	public ActivityHeaderHelper(Activity activity) {
		this.activity = activity;
	}

	public ActivityHeaderHelper(Activity activity, boolean needAskingCancelling) {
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
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听
	 */
	public void initHeader(final String tag, final boolean isShowBack, String rightText, boolean isBanRightViewRepeatClick, View.OnClickListener rightClickListener) {
		// Always shows the right text and installs the default back handler, since
		// backClickListener is passed as null.
		this.initHeader(tag, isShowBack, true, rightText, rightClickListener, null,isBanRightViewRepeatClick);
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param isShowRight 标题旁的＋号是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听，当isShowRight为false时，可以为null
	 */
	public void initHeader(final String tag, final boolean isShowBack, boolean isShowRight, String rightText, View.OnClickListener rightClickListener, View.OnClickListener backClickListener, boolean isBanRightViewRepeatClick) {

		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		if (!isShowBack) {
			ivTitleBack.setVisibility(View.GONE);
		} else {
			ivTitleBack.setVisibility(View.VISIBLE);
		}
		// A supplied backClickListener fully replaces the default back behaviour, including the
		// cancel confirmation.
		if(backClickListener == null) {
			ivTitleBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// On confirmation the activity goes back; cancelling the dialog leaves the
					// page open. The prompt is the title text wrapped in the question and
					// surrounding newlines.
					if (needAskingCancelling) {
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
		}else{
			ivTitleBack.setOnClickListener(backClickListener);
		}

		TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
		tvTitle.setText(tag);
		TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
		// When isShowRight is false the right text is only hidden; any listener set by an earlier call
		// stays attached.
		if (isShowRight) {
			tvTitleRight.setVisibility(View.VISIBLE);
			// Any value other than the empty string, including null, is handed to setText
			// unchanged; only "" takes the else branch, which sets the same empty text.
			if (!("").equals(rightText)) {
				tvTitleRight.setText(rightText);
			} else {
				tvTitleRight.setText("");
			}
			// A null listener leaves whatever listener the view already had, and the repeat-click
			// call is skipped too.
			if (rightClickListener != null) {
				// This is the parameter, which shadows the field; Utils.isFastDoubleClick is
				// called on the view before the listener is attached.
				if(isBanRightViewRepeatClick){
					Utils.isFastDoubleClick(tvTitleRight);
				}
				tvTitleRight.setOnClickListener(rightClickListener);
			}
		} else {
			tvTitleRight.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听
	 */
	public void initHeader(String tag, boolean isShowBack, String rightText, View.OnClickListener rightClickListener, View.OnClickListener backClickListener) {
		// Right text is always shown; repeat-click handling follows the stored field.
		this.initHeader(tag, isShowBack,  true, rightText, rightClickListener, backClickListener, isBanRightViewRepeatClick);
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param rightClickListener  ＋号的点击监听
	 */
	public void initHeader(String tag, boolean isShowBack, String rightText, View.OnClickListener rightClickListener) {
		this.initHeader(tag, isShowBack,  true, rightText, rightClickListener, null, isBanRightViewRepeatClick);
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 */
	public void initHeader(String tag, boolean isShowBack) {
		// Hides the right text, and the back arrow gets the default handler with its optional
		// confirmation.
		this.initHeader(tag, isShowBack, false, null, null, null, isBanRightViewRepeatClick);
	}

	/**
	 * 初始化头
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 */
	public void initHeader(String tag, boolean isShowBack, View.OnClickListener clickListener) {
		// clickListener replaces the default back action, and the right text is hidden.
		this.initHeader(tag, isShowBack,  false, null, null, clickListener, isBanRightViewRepeatClick);
	}



	/**
	 * 初始化头图
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 */
	public void initHeaderPic(String tag, boolean isShowBack, boolean imgRight, View.OnClickListener imgRightClickListener) {
		// Left icon hidden, no custom images, and a null back listener, so the back arrow finishes
		// the activity.
		this.initHeaderPic(tag, isShowBack, false, imgRight, null, imgRightClickListener);
	}

	/**
	 * 初始化头图
	 * @param tag   文字
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 */
	public void initHeaderPic(String tag, boolean isShowBack, boolean imgLeft, boolean imgRight, View.OnClickListener imgLeftClickListener, View.OnClickListener imgRightClickListener) {
		this.initHeaderPic(tag, isShowBack, imgLeft, 0, imgRight, 0, null, imgLeftClickListener, imgRightClickListener);
	}

	/**
	 * 初始化头图
	 * @param tag   当前界面中文描述名称（如：首页）
	 * @param isShowBack   左侧箭头
	 * @param backClickListener ：左侧箭头点击事件
	 * @param imgLeftClickListener ：左侧图标点击事件
	 * @param imgRightClickListener 右侧图标点击事件
	 */
	public void initHeaderPic(final String tag, final boolean isShowBack, boolean imgLeft, int leftImgId, boolean imgRight, int rightImgId, View.OnClickListener backClickListener, View.OnClickListener imgLeftClickListener, View.OnClickListener imgRightClickListener) {
		// Unlike initHeader, the default back action finishes the activity directly and never asks
		// for confirmation. When isShowBack is false the arrow is hidden and its existing listener
		// is left as is.
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		if(isShowBack){
			ivTitleBack.setVisibility(View.VISIBLE);
			if(backClickListener != null){
				ivTitleBack.setOnClickListener(backClickListener);
			}else {
				ivTitleBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
			}
		}else{
			ivTitleBack.setVisibility(View.GONE);
		}

		TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
		tvTitle.setText(tag);

		TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
		// Icon headers always hide the right text, so calling initHeaderPic after initHeader on
		// the same page removes it.
		tvTitleRight.setVisibility(View.GONE);

		if(imgLeft) {
			ivLeft = (ImageView) activity.findViewById(R.id.ivLeft);
			ivLeft.setVisibility(View.VISIBLE);
			// An id of 0, as passed by the shorter overloads, keeps the layout's own image. A
			// positive id clears the background first so only the new image shows.
			if(leftImgId > 0) {
				ivLeft.setBackgroundResource(0);
				ivLeft.setImageResource(leftImgId);
			}
			// Set even when null, replacing any previous listener.
			ivLeft.setOnClickListener(imgLeftClickListener);
		}else{
			// Looked up only if not cached. The null check covers layouts without this view, since
			// findViewById returns null when the id is absent.
			if(ivLeft == null) {
				ivLeft = (ImageView) activity.findViewById(R.id.ivLeft);
			}
			if(ivLeft != null){
				ivLeft.setVisibility(View.GONE);
			}
		}

		if(imgRight) {
			ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
			ivAdd.setVisibility(View.VISIBLE);
			if(rightImgId > 0) {
				ivAdd.setBackgroundResource(0);
				ivAdd.setImageResource(rightImgId);
			}
			ivAdd.setOnClickListener(imgRightClickListener);
		}else{
			// Same caching and null handling as the left icon.
			if(ivAdd == null) {
				ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
			}
			if(ivAdd != null) {
				ivAdd.setVisibility(View.GONE);
			}
		}
	}
}
