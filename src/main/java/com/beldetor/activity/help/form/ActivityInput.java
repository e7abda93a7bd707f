/*
 * Form item whose control, when clicked, launches the stored Intent for a result, using
 * callBackCode as the request code. The launch goes through the fragment if one was given and
 * otherwise through the activity. getValue trims the control's text into the item and then decides
 * only by the control's tag: a non-null tag is returned as the NORMAL value. The code that
 * receives the launched screen's result therefore has to store the chosen value in that tag before
 * the form is read; without a tag, an optional item yields DEFAULT.
 */
package com.beldetor.activity.help.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;

public class ActivityInput extends CommonInputItem {


	private boolean hasCallBack = true;
	private Intent intent;
	private int callBackCode;
	private Activity activity;
	private Fragment fragment;

	public ActivityInput(Activity activity, String name, boolean isNecessary, Intent intent, int callBackCode) {
		super(name, isNecessary);
		this.intent = intent;
		this.callBackCode = callBackCode;
		this.activity = activity;
	}

	public ActivityInput(Fragment fragment, String name, boolean isNecessary, Intent intent, int callBackCode) {
		super(name, isNecessary);
		this.intent = intent;
		this.callBackCode = callBackCode;
		this.fragment = fragment;
		// The activity is taken from whatever fragment.getActivity() returns at construction time;
		// the click handler launches through the fragment itself, not this activity.
		this.activity = fragment.getActivity();
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public int getCallBackCode() {
		return callBackCode;
	}

	public void setCallBackCode(int callBackCode) {
		this.callBackCode = callBackCode;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public boolean isHasCallBack() {
		return hasCallBack;
	}

	public void setHasCallBack(boolean hasCallBack) {
		this.hasCallBack = hasCallBack;
	}

	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	@Override
	public 	void initListener(Context context) {
		getCtrlView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null intent a click does nothing; launching through the fragment delivers
				// the result to the fragment's onActivityResult with the same request code.
				if (getIntent() != null) {
					if(fragment == null) {
						activity.startActivityForResult(getIntent(),
								getCallBackCode());
					}else {
						fragment.startActivityForResult(getIntent(),
								getCallBackCode());
					}
				}
			}
		});
	}

	@Override
	public InputResult getValue(Context context) {
		super.setText(getCtrlView()
				.getText().toString().trim());


		InputResult ir;

		Object initTag = super.getCtrlView().getTag();

		if (initTag == null) {//没有设置tag

			// A required item with no tag is never NORMAL, because the tag is the only place a
			// value is read from.
			if (isNecessary()) {
				if (!Utils.stringIsFormat(getText())) {
					if (isShowErrorInfo) {
						// The toast appears only while isShowErrorInfo is true; otherwise EMPTY
						// carries the tag-free name so the caller can report it.
						Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
						ir = new InputResult(EnumConst.ResultType.ERROR);
					} else {
						ir = new InputResult(EnumConst.ResultType.EMPTY, super.getClearHtmlName());
					}
				} else {
					ir = new InputResult(EnumConst.ResultType.ERROR);
				}
			}
			else {
				ir = new InputResult(EnumConst.ResultType.DEFAULT);
			}
		} else {
			ir = new InputResult(EnumConst.ResultType.NORMAL, initTag);
		}

		return ir;
	}

	@Override
	public 	Object computerValue(Context context) {
		return null;
	}


}
