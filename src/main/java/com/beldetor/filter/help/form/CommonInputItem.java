/*
 * Base for one form row: keeps the label, hint, required flag, initial text and tag, and binds
 * them to views found in a row layout. A caller sets the layout view first and then calls
 * initCtrlView. That call shows either the edit box (EditInput) or the picker text and makes it
 * the control view. It then copies text and tag into that view and finally calls the subclass's
 * initListener. Subclasses read the control view back in getValue and report through InputResult.
 */
package com.beldetor.filter.help.form;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.filter.R;

import java.io.Serializable;

public abstract class CommonInputItem implements Serializable {
	private String hint;
	private String text = "";
	/**
	 * Copied into the control view's tag by initTextAndTag; picker rows read the tag as the chosen
	 * value.
	 */
	private Object initTag = null;

	private boolean isHtmlOfName;
	private String name;
	private View layoutView;
	private TextView ctrlView;
	/**
	 * Tri-state: false hides the required star, while true and null show it; each subclass decides
	 * in getValue how null is treated.
	 */
	private Boolean isNecessary;

	private CommonInputCallBack inputCallBack;

	public CommonInputItem() {
	}

	public CommonInputItem(String Name, Boolean isNecessary) {
		this.layoutView = layoutView;
		this.name = Name;
		this.isNecessary = isNecessary;
		isHtmlOfName = false;
	}

	public CommonInputItem(String Name, Boolean isNecessary, boolean isHtml) {
		this.layoutView = layoutView;
		this.name = Name;
		this.isNecessary = isNecessary;
		this.isHtmlOfName = isHtml;
	}

    public abstract InputResult getValue(Context context);

    public abstract void initListener(Context context);

    public String getHint() {
        // Without an explicit hint, EditInput rows show 请输入 and all other rows show 请选择.
        return hint == null ? ((this instanceof EditInput) ? "请输入" : "请选择") : hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

	public Object getInitTag() {
		return initTag;
	}

	public void setInitTag(Object initTag) {
		this.initTag = initTag;
	}

	public Boolean getNecessary() {
		return isNecessary;
	}

	public void setNecessary(Boolean necessary) {
		isNecessary = necessary;
	}

	@Deprecated
	public boolean isNecessary() {
		// Null counts as required, matching the visible star.
		return isNecessary == null || isNecessary ? true : false;
	}

	@Deprecated
	public void setIsNecessary(boolean isNecessary) {
		this.isNecessary = isNecessary;
	}

	public String getName() {
		return name;
	}
	
	public String getClearHtmlName() {
		// Drops everything from the first tag to the end of the line, e.g. 车牌<font
		// color=red>*</font> becomes 车牌, for use in messages.
		return name.replaceAll("<[^>]*>(.*)", "");
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public TextView getCtrlView() {
		return ctrlView;
	}

	public void setCtrlView(TextView ctrlView) {
		this.ctrlView = ctrlView;
	}
	
	public View getLayoutView() {
		return layoutView;
	}

	public void setLayoutView(View layoutView) {
		this.layoutView = layoutView;
	}

	public boolean isHtmlOfName() {
		return isHtmlOfName;
	}

	public void setIsHtmlOfName(boolean isHtml) {
		this.isHtmlOfName = isHtml;
	}

	/**
	 * When false, DateInput and EditInput return EMPTY carrying the name, instead of toasting and
	 * returning ERROR, for a blank required value.
	 */
	protected boolean isShowErrorInfo = true;

	public CommonInputItem setShowErrorInfo(boolean showErrorInfo) {
		isShowErrorInfo = showErrorInfo;
		return this;
	}

	/**
	 * Needs layoutView set first and containing tvName, tvNecessary, etInput, tvInput and
	 * ivRightArrow; otherwise findViewById returns null and the setters below throw.
	 */
	public void initCtrlView(Context context) {
		boolean isEditInput = this instanceof EditInput;
		TextView tvName = (TextView) layoutView.findViewById(R.id.tvName);
		TextView tvNecessary = (TextView) layoutView
				.findViewById(R.id.tvNecessary);
		EditText etInput = (EditText) layoutView.findViewById(R.id.etInput);
		TextView tvInput = (TextView) layoutView.findViewById(R.id.tvInput);
		ImageView ivRightArrow = (ImageView) layoutView
				.findViewById(R.id.ivRightArrow);

		if (isHtmlOfName) {
			tvName.setText(Html.fromHtml(getName()));
		} else {
			tvName.setText(getName());
		}
		tvNecessary
		.setVisibility((getNecessary() != null && !getNecessary()) ? View.GONE
				: View.VISIBLE);
		
		etInput.setHint(getHint());
		tvInput.setHint(getHint());
		tvInput.setVisibility(isEditInput ? View.GONE : View.VISIBLE);
		etInput.setVisibility(isEditInput ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the arrow's space reserved on edit rows.
		ivRightArrow.setVisibility(isEditInput ? View.INVISIBLE : View.VISIBLE);

		// Must come before the two calls below, since both work through getCtrlView.
		setCtrlView(isEditInput ? etInput : tvInput);

		initTextAndTag(context);// 初始化Text的赋值和ctrl的Tag

		initListener(context);
	}

	public void setTvName(String tvName) {
		this.name = tvName;
		TextView tvNameCtrl = (TextView) layoutView.findViewById(R.id.tvName);
		if (isHtmlOfName) {
			tvNameCtrl.setText(Html.fromHtml(getName()));
		} else {
			tvNameCtrl.setText(getName());
		}
	}

	public void initTextAndTag(Context context) {
		// Null text is normalised to an empty string before being applied.
		if (getText() == null) {
			setText("");
		}
		getCtrlView().setTag(getInitTag());
		getCtrlView().setText(getText());
	}

	public void initTextAndTag(String strText, Object objectTag, Context context) {
		this.setInitTag(objectTag);
		this.setText(strText);
		initTextAndTag(context);
	}

	public void updateNecessary(Boolean isNecessary) {
		if (layoutView != null) {
			// Goes through setIsNecessary so that overrides such as DateInput's can react; a null
			// argument is unboxed there and throws.
			this.setIsNecessary(isNecessary);
			TextView tvNecessary = (TextView) layoutView
					.findViewById(R.id.tvNecessary);
			tvNecessary.setText("*");
			tvNecessary
					.setVisibility((getNecessary() != null && !getNecessary()) ? View.GONE
							: View.VISIBLE);
		}
	}

	public CommonInputCallBack getInputCallBack() {
		return inputCallBack;
	}

	public void setInputCallBack(CommonInputCallBack inputCallBack) {
		this.inputCallBack = inputCallBack;
	}

}
