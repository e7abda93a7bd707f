/*
 * Free-text form row. initListener applies the input type, an optional digits whitelist and a
 * length cap to the EditText. getValue validates the trimmed text in this order: blank, minimum
 * length, the licence-plate exception, then the regex patterns. Each failure after the blank check
 * selects the text, moves focus to the field and toasts, whatever isShowErrorInfo says.
 */
package com.beldetor.filter.help.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.filter.constant.EnumConst;
import com.beldetor.library.util.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * EditText
 *
 */
public class EditInput extends CommonInputItem {
	/**
	 * Enforced while typing through an InputFilter.LengthFilter in initListener; getValue does not
	 * check it again.
	 */
	private int maxTextLength = 100;
	private int inputType = InputType.TYPE_CLASS_TEXT;
	/**
	 * Alternatives: the text is accepted if any one of them matches; null or an empty array
	 * disables the format check.
	 */
	private Pattern[] pattern;
	/**
	 * Characters allowed through DigitsKeyListener; ignored when Utils.stringIsValid rejects it.
	 */
	private String digits;
	/**
	 * Zero or less disables the minimum-length check.
	 */
	private int minTextength = 0;

	@Override
	public void initListener(Context context) {
		// Only configures the view when the control is an EditText; initCtrlView picks etInput for
		// this class.
		if (super.getCtrlView() instanceof EditText) {
			EditText editText = (EditText) super.getCtrlView();
			editText.setInputType(this.getInputType());
			// Set after setInputType, which installs its own key listener on a TextView, so that
			// the digits restriction takes effect.
			if(Utils.stringIsValid(digits))editText.setKeyListener(DigitsKeyListener.getInstance(digits));
			// setFilters replaces any filters already on the view.
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(getMaxTextLength()) });
		}
	}

	@Override
	public InputResult getValue(Context context) {
		super.setText(super.getCtrlView().getText().toString().trim());

		if (!Utils.stringIsValid(super.getText())) {
			// A blank, optional value (null treated as optional) yields DEFAULT without any
			// further checks.
			if (super.getNecessary() == null || !super.getNecessary()) {// 非必选
                return new InputResult(EnumConst.ResultType.DEFAULT);
            }

            if (isShowErrorInfo) {
                Utils.toast(context,
                        "亲，" + super.getClearHtmlName() + "不能为空哦~ ");
                selectAtEnd(super.getCtrlView());
                super.getCtrlView().requestFocus(View.FOCUS_RIGHT);
                return new InputResult(EnumConst.ResultType.ERROR);
            }

            // With error display off there is no toast or focus change, just EMPTY carrying the
            // stripped name.
            return new InputResult(EnumConst.ResultType.EMPTY, super.getClearHtmlName());
		}

        // E.g. with minTextength 6, the text abc (length 3 after trimming) fails.
        if (this.minTextength > 0 && super.getText().length() < this.minTextength) {
            Utils.toast(context,
                    "亲，" + super.getClearHtmlName() + "不能的字数小于" + minTextength + "哦~ ");

            selectAtEnd(super.getCtrlView());
            super.getCtrlView().requestFocus(View.FOCUS_RIGHT);
            return new InputResult(EnumConst.ResultType.ERROR);
        }

		// 特殊处理车牌号问题
		if ("车牌".equals(super.getClearHtmlName())
				&& ("未上牌".equals(super.getText()) || "无"
						.equals(super.getText()))) {
			return new InputResult(EnumConst.ResultType.NORMAL, super.getText());
		}

        if (pattern != null && pattern != null && pattern.length > 0) {
            for (Pattern compile : pattern) {
                // Matching uses the upper-cased text, so lower-case input can pass upper-case
                // patterns, yet the original text is returned; matches() needs the whole text to
                // fit.
                Matcher matcher = compile.matcher(super.getText().toUpperCase());
                if (matcher.matches()) {
                    return new InputResult(EnumConst.ResultType.NORMAL, super.getText());
                }
            }

            // Reached only when every pattern has failed.
            selectAtEnd(super.getCtrlView());
            super.getCtrlView().requestFocus(View.FOCUS_RIGHT);
            Utils.toast(context, "亲，" + super.getClearHtmlName() + "格式不对哦~ ");
            return new InputResult(EnumConst.ResultType.ERROR);
        }
        return new InputResult(EnumConst.ResultType.NORMAL, super.getText());
    }

	public int getInputType() {
		return inputType;
	}

	// 设置输入类型
	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public int getMaxTextLength() {
		return maxTextLength;
	}

	// 设置最大输入长度
	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
	}

	public Pattern[] getPattern() {
		return pattern;
	}

	// 设置正则表达式匹配
	public void setPattern(Pattern[] pattern) {
		this.pattern = pattern;
	}

	public EditInput(String name, Boolean isNecessary) {
		super(name, isNecessary);
	}

	public EditInput(String name, Boolean isNecessary, int maxTextLength) {
		super(name, isNecessary);
		this.maxTextLength = maxTextLength;
	}

	/**
	 * Varargs constructors called with no patterns store an empty array, which skips the format
	 * check just like null.
	 */
	public EditInput(String name, Boolean isNecessary, int maxTextLength,
                     Pattern... pattern) {
		super(name, isNecessary);
		this.maxTextLength = maxTextLength;
		this.pattern = pattern;
	}

	public EditInput(String name, Boolean isNecessary, int maxTextLength,
                     int inputType) {
		super(name, isNecessary);
		this.inputType = inputType;
		this.maxTextLength = maxTextLength;
	}

	public EditInput(String name, Boolean isNecessary, int maxTextLength,
                     int inputType, Pattern... pattern) {
		super(name, isNecessary);
		this.inputType = inputType;
		this.maxTextLength = maxTextLength;
		this.pattern = pattern;
	}

	public EditInput(String name, boolean isHtmlName, Boolean isNecessary) {
		super(name, isNecessary, isHtmlName);
	}

	public EditInput(String name, boolean isHtmlName, Boolean isNecessary,
                     int maxTextLength) {
		super(name, isNecessary, isHtmlName);
		this.maxTextLength = maxTextLength;
	}

	public EditInput(String name, boolean isHtmlName, Boolean isNecessary,
                     int maxTextLength, Pattern... pattern) {
		super(name, isNecessary, isHtmlName);
		this.maxTextLength = maxTextLength;
		this.pattern = pattern;
	}

	public EditInput(String name, boolean isHtmlName, Boolean isNecessary,
                     int maxTextLength, int inputType) {
		super(name, isNecessary, isHtmlName);
		this.inputType = inputType;
		this.maxTextLength = maxTextLength;
	}
	
	public EditInput(String name, boolean isHtmlName, Boolean isNecessary,
			int maxTextLength, int inputType,Pattern... pattern) {
		super(name, isNecessary, isHtmlName);
		this.inputType = inputType;
		this.maxTextLength = maxTextLength;
		this.pattern = pattern;
	}
	
	/**
	 * Only constructor that sets digits.
	 */
	public EditInput(String name, boolean isHtmlName, Boolean isNecessary,
			int maxTextLength, int inputType, String digits, Pattern... pattern) {
		super(name, isNecessary, isHtmlName);
		this.inputType = inputType;
		this.maxTextLength = maxTextLength;
		this.pattern = pattern;
		this.digits = digits;
	}

	/**
	 * 兼容TextView
	 *
	 * @param view
	 *            待选内容控件
	 */
	private void selectAtEnd(TextView view) {
		// Selects the whole text, from 0 to its length, so typing replaces it; a plain TextView is
		// left untouched.
		if (view instanceof EditText) {
			EditText editText = (EditText) view;
			editText.setSelection(0, editText.getText().toString().length());
		}
	}

}
