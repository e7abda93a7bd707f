/*
 * Base of every form row: it holds the row's label, required flag, text, hint and initial tag, and
 * binds them to a layout containing tvName, tvNecessary, etInput, tvInput and ivRightArrow.
 * setLayoutView must come before initCtrlView. initCtrlView fills the views and uses the EditText
 * as the control for EditInput and the TextView for any other subclass. It then writes the initial
 * text and tag, and only after that calls the subclass's initListener. Subclasses read the entry
 * back through getValue; the display methods only toggle divider lines and padding.
 */
package com.beldetor.activity.help.form;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.util.DisplayUtil;

import java.io.Serializable;

/**
 * 一个输入单元（例如：输入框、数字输入框、日期选框、省市区街道选框等）
 */
public abstract class CommonInputItem implements Serializable {

	// 第一层
	private View layoutView;
	/**
	 * When true, the name is rendered with Html.fromHtml, and messages use getClearHtmlName
	 * instead.
	 */
	private boolean isHtmlOfName;
	private String name;

	/**
	 * 是否必填,默认是true
	 * 需要区分true和非true
	 */
	private Boolean isNecessary;

	/**
	 * Starts as an empty string; initTextAndTag also resets a null text to empty before writing it
	 * to the control.
	 */
	private String text = "";

	private String hint;
	
	/**
	 * initTextAndTag copies this into the control's tag; several subclasses treat a non-null tag
	 * as the selected value.
	 */
	private Object initTag = null;
	
	/**
	 * When false, subclasses return EMPTY with the name instead of showing the error toast
	 * themselves.
	 */
	protected boolean isShowErrorInfo = true;
	
	private boolean displayBottomLine = true;

	/**
	 * Set to the EditText or TextView in initCtrlView and null until then, so getValue and
	 * initListener need initCtrlView to have run.
	 */
	private TextView ctrlView;

	private CommonInputCallBack inputCallBack;

	public CommonInputCallBack getInputCallBack() {
		return inputCallBack;
	}

	public void setInputCallBack(CommonInputCallBack inputCallBack) {
		this.inputCallBack = inputCallBack;
	}

	public CommonInputItem() {
	}

	public CommonInputItem(String name, Boolean isNecessary) {
		this.layoutView = layoutView;
		this.name = name;
		this.isNecessary = isNecessary;
		this.isHtmlOfName = false;
	}
	
	public CommonInputItem(String name, Boolean isNecessary, boolean isHtmlOfName) {
		this.layoutView = layoutView;
		this.name = name;
		this.isNecessary = isNecessary;
		this.isHtmlOfName = isHtmlOfName;
	}

	public String getHint() {
		// A null hint becomes "请输入" for EditInput and "请选择" for any other item; a hint set
		// explicitly, even an empty one, is kept.
		return hint == null ? this instanceof EditInput ? "请输入" : "请选择" : hint;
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

	public boolean isDisplayBottomLine() {
		return displayBottomLine;
	}

	public void setDisplayBottomLine(boolean displayBottomLine) {
		this.displayBottomLine = displayBottomLine;
	}

	public Boolean getNecessary() {
		return isNecessary;
	}

	public void setNecessary(Boolean necessary) {
		isNecessary = necessary;
	}

	@Deprecated
	public boolean isNecessary() {
		// A null flag counts as required here, matching the asterisk shown by initCtrlView; only
		// an explicit false makes the item optional.
		return isNecessary == null || isNecessary;
	}

	@Deprecated
	public void setIsNecessary(boolean isNecessary) {
		this.isNecessary = isNecessary;
	}

	public String getName() {
		return name;
	}
	
	public String getClearHtmlName() {
		// Removes everything from the first tag to the end of the line, so "Name<font
		// color=red>*</font>" becomes "Name"; text after a tag is dropped too, and a null name
		// throws.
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

	public void setIsHtmlOfName(boolean isHtmlOfName) {
		this.isHtmlOfName = isHtmlOfName;
	}
	
	/**
	 * Returns this so the call can be chained onto a constructor.
	 */
	public CommonInputItem setShowErrorInfo(boolean showErrorInfo) {
		isShowErrorInfo = showErrorInfo;
		return this;
	}

	public void initCtrlView(Context context) {
		boolean isEditInput = this instanceof EditInput;
		// Each lookup must find its view in layoutView, or the calls below throw
		// NullPointerException.
		TextView tvName = (TextView) layoutView.findViewById(R.id.tvName);
		TextView tvNecessary = (TextView) layoutView
				.findViewById(R.id.tvNecessary);
		EditText etInput = (EditText) layoutView.findViewById(R.id.etInput);
		TextView tvInput = (TextView) layoutView.findViewById(R.id.tvInput);
		ImageView ivRightArrow = (ImageView) layoutView
				.findViewById(R.id.ivRightArrow);
		if(isHtmlOfName == true) {
			tvName.setText(Html.fromHtml(this.getName()));
		}else {
			tvName.setText(this.getName());
		}
		tvNecessary.setVisibility((this.getNecessary() != null && this.getNecessary().booleanValue() == false)? View.GONE : View.VISIBLE);//"*"号只显示，不参与计算了
		etInput.setHint(this.getHint());
		tvInput.setHint(this.getHint());

		tvInput.setVisibility(isEditInput ? View.GONE : View.VISIBLE);
		etInput.setVisibility(isEditInput ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the arrow's space reserved on edit rows.
		ivRightArrow.setVisibility(isEditInput ? View.INVISIBLE : View.VISIBLE);

		this.setCtrlView(isEditInput ? etInput : tvInput);

		// The control must be set before these two calls, because both read it through
		// getCtrlView.
		this.initTextAndTag(context);
		this.initListener(context);
	}

	public void setTvName(String tvName) {
		this.name = tvName;
		TextView tvNameView = (TextView) layoutView.findViewById(R.id.tvName);
		if (isHtmlOfName == true) {
			tvNameView.setText(Html.fromHtml(this.getName()));
		} else {
			tvNameView.setText(this.getName());
		}
	}

	/**
	 * Subclasses such as DateInput override this, and the three-argument overload dispatches to
	 * their version as well.
	 */
	public void initTextAndTag(Context context) {
		if(this.getText() == null) {
			this.setText("");
		}
		
		this.getCtrlView().setTag(this.getInitTag());
		this.getCtrlView().setText(this.getText());
	}

	public void initTextAndTag(String text, Object initTag, Context context) {
		this.setText(text);
		this.setInitTag(initTag);
		this.initTextAndTag(context);
	}

	/**
	 * 更新输入项的必填状态
	 * @param isNecessary
	 */
	public void updateNecessary(Boolean isNecessary) {
		// Before a layout is attached, nothing happens and the stored flag stays unchanged. The
		// Boolean is unboxed for setIsNecessary, so null throws NullPointerException, and
		// DateInput's override runs from here.
		if (this.layoutView != null) {
			this.setIsNecessary(isNecessary);
			TextView  tvNecessaryView = (TextView) layoutView.findViewById(R.id.tvNecessary);
			tvNecessaryView.setText("*");
			tvNecessaryView.setVisibility((this.getNecessary() != null && this.getNecessary().booleanValue() == false)? View.GONE : View.VISIBLE);//"*"号只显示，不参与计算了
		}
	}
	
	public void displayBottomLine(boolean displayBottomLine) {
		if (this.layoutView != null) {
			this.setDisplayBottomLine(displayBottomLine);
			//底部分割线
			TextView tvBottomLine = (TextView) layoutView.findViewById(R.id.tvBottomLine);
			tvBottomLine.setVisibility(this.isDisplayBottomLine() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The top line follows the same flag as the bottom line. The row's own padding is cleared, and
	 * 15dp of horizontal padding, converted by DisplayUtil.dip2px, is put on llContent.
	 */
	public void displayFullTopBottomLine(Context context, boolean displayBottomLine) {
		if (this.layoutView != null) {
			this.setDisplayBottomLine(displayBottomLine);
			//底部分割线
			TextView tvBottomLine = (TextView) layoutView.findViewById(R.id.tvBottomLine);
			tvBottomLine.setVisibility(this.isDisplayBottomLine() ? View.VISIBLE : View.GONE);
			TextView tvTopLine = (TextView) layoutView.findViewById(R.id.tvTopLine);
			tvTopLine.setVisibility(displayBottomLine? View.VISIBLE : View.GONE);
			layoutView.setPadding(0, 0, 0, 0);
			int left = DisplayUtil.dip2px(context, 15);
			LinearLayout llContent = (LinearLayout) layoutView.findViewById(R.id.llContent);
			llContent.setPadding(left, 0, left, 0);
		}
	}

	public void displayFullBottomLine(Context context, boolean displayBottomLine) {
		if (this.layoutView != null) {
			this.setDisplayBottomLine(displayBottomLine);
			//底部分割线
			TextView tvBottomLine = (TextView) layoutView.findViewById(R.id.tvBottomLine);
			tvBottomLine.setVisibility(this.isDisplayBottomLine() ? View.VISIBLE : View.GONE);
			layoutView.setPadding(0, 0, 0, 0);
			int left = DisplayUtil.dip2px(context, 15);
			LinearLayout llContent = (LinearLayout) layoutView.findViewById(R.id.llContent);
			llContent.setPadding(left, 0, left, 0);
		}
	}

	/**
	 * One flag drives both the top and bottom lines; unlike the other variants, the bottom line
	 * also gets the 15dp side padding.
	 */
	public void displayFullTopLine(Context context, boolean displayTopFullLine) {
		if (this.layoutView != null) {
			layoutView.setPadding(0, 0, 0, 0);
			TextView tvTopLine = (TextView) layoutView.findViewById(R.id.tvTopLine);
			tvTopLine.setVisibility(displayTopFullLine? View.VISIBLE : View.GONE);
			int left = DisplayUtil.dip2px(context, 15);
			LinearLayout llContent = (LinearLayout) layoutView.findViewById(R.id.llContent);
			llContent.setPadding(left, 0, left, 0);

			this.setDisplayBottomLine(displayTopFullLine);
			//底部分割线
			TextView tvBottomLine = (TextView) layoutView.findViewById(R.id.tvBottomLine);
			tvBottomLine.setPadding(left, 0, left, 0);
			tvBottomLine.setVisibility(this.isDisplayBottomLine() ? View.VISIBLE : View.GONE);
		}
	}
	/**
	 * 初始化监听器
	 * 子类只需要实现这个监听事件，无需做其他的操作 由initCtrlView统一调用
	 * 
	 * @param context
	 */
	public abstract void initListener(Context context);

	/**
	 * 计算该输入项的值 例如：需要的字符串格式不一样，需要转化；有可能是一个个字段，也有可能是一个组合 因此需要子类各自实现
	 * 
	 * @param context
	 * @return
	 */

	@Deprecated
	public abstract Object computerValue(Context context);
	
	/**
	 * 获取该输入框的详细的值</br>
	 * </br> 是否录入，以及录入值是否合法
	 * 
	 * @param context
	 * @return 错误的类型：(1).没录入(2).录入了值，但是是非法的</br> 正确的类型：(1).用户录入的正确的值
	 *         (2).默认值（是否可以录入不填）的情况返回默认值还是空值
	 */
	public abstract InputResult getValue(Context context);

}
