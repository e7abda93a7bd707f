/*
 * Form row for picking a date. initListener attaches a minute-level time picker when isShowMinutes
 * is set, and otherwise a picker chosen by type. getValue validates the trimmed text and returns
 * it as a string. initTextAndTag also tries to turn the initial text into a Date tag. A
 * DateTimePickerDialog is created only for HAVE_CHOICE and is kept so that later required-flag
 * changes reach it.
 */
package com.beldetor.filter.help.form;

import android.app.Activity;
import android.content.Context;

import com.beldetor.filter.constant.EnumConst;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.filter.help.SelectorHelper;
import com.beldetor.filter.view.DateTimePickerDialog;
import com.beldetor.library.util.DateTimeUtils;
import com.beldetor.library.util.Utils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.ParseException;
import java.util.Date;

/**
 * 日期选择控件：NORMAL 日期、HAVE_CHOICE 日期时间、START_NOW_CHOICE 起止日期
 */
public class DateInput extends CommonInputItem {

	public static final int NORMAL = 1;
	public static final int HAVE_CHOICE = 2;
	public static final int START_NOW_CHOICE = 3;

	private int type = NORMAL;// 1 普通日期
	private boolean isShowMinutes = false;
	private boolean isValid; // 是否有效（不能小于当前时间）

    private boolean reviewTimeRequired;

	private DateTimePickerDialog dateTimePickerDialog;

	@Override
	public void initListener(Context context) {
		// isShowMinutes wins over type, which is then ignored; context must be an Activity here or
		// the cast throws.
		if (isShowMinutes) {
			SelectorHelper.timeMinutesChoiceDialog((Activity) context,
					super.getCtrlView());
		} else {
			switch (type) {
			case NORMAL:
				// 点击选择日期
				SelectorHelper.dateChoiceDialog(context, super.getCtrlView());
				break;
			case HAVE_CHOICE:
				// 点击选择时间
				dateTimePickerDialog = new DateTimePickerDialog(context,
						super.getCtrlView(), super.isNecessary());
				break;
			case START_NOW_CHOICE:
				// 点击选择日期
				SelectorHelper.dateChoiceDialogStartOrEnd(context,getCtrlView());
				break;
			default:
				break;
			}

		}
	}

	@Override
	public InputResult getValue(Context context) {
		super.setText(super.getCtrlView().getText().toString().trim());
		// 判断是否为空
		if (!Utils.stringIsValid(super.getText())) {
			// A blank, optional value (null counted as optional here) gives DEFAULT.
			if (super.getNecessary() == null || !super.getNecessary()) { //非必选
                return new InputResult(EnumConst.ResultType.DEFAULT);
            }

            if (isShowErrorInfo) {
                Utils.toast(
                        context,
                        "亲，" + super.getClearHtmlName() + "不能为空哦~ ");
                return new InputResult(EnumConst.ResultType.ERROR);
            }

            // With error display off, the caller gets EMPTY carrying the stripped name, and no
            // toast is shown.
            return new InputResult(EnumConst.ResultType.EMPTY, super.getClearHtmlName());
		}

        // Only rows built with isValid set reject values that
        // DateTimeUtils.isValidToCompareCurrDate refuses.
        if (isValid) {
            if (!DateTimeUtils.isValidToCompareCurrDate(super.getText())) {
                Utils.toast(context, "亲，" + super.getClearHtmlName() + "不能小于当前时间");
                return new InputResult(EnumConst.ResultType.ERROR);
            }
        }

		// Returns the text itself, not the Date that may sit in the tag.
		return new InputResult(EnumConst.ResultType.NORMAL, super.getText());

	}

	// 设置是否为必填项
	@Override
	public void setIsNecessary(boolean isNecessary) {
		super.setIsNecessary(isNecessary);

		// Also updates the kept dialog, if any, so its required state matches.
		if (dateTimePickerDialog != null) {
			dateTimePickerDialog.setNecessary(isNecessary);
		}
	}

	@Override
	public void initTextAndTag(Context context) {
		super.initTextAndTag(context);

		// Read back from the view after super has written the initial text, and only parsed when
		// Utils.stringIsFormat accepts it.
		String timeStr = super.getCtrlView().getText().toString();
		if (Utils.stringIsFormat(timeStr)) {
			// Keeps the part before the first space, so text carrying a time after a space is
			// parsed as a date alone.
			timeStr = timeStr.split(" ")[0];
			Date date;
			try {
				date = ValueConst.dateFormat.parse(timeStr);
				// On success the Date replaces both initTag and the view tag; on ParseException
				// the stack trace is printed and the tag stays as initTag.
				this.setInitTag(date);
				super.getCtrlView().setTag(date);
			} catch (ParseException e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
	}

	@Override
	public void updateNecessary(Boolean isNecessary) {
		super.updateNecessary(isNecessary);

		// Needed besides the setIsNecessary override, because super.updateNecessary skips
		// setIsNecessary when layoutView is null.
		if (dateTimePickerDialog != null) {
			dateTimePickerDialog.setNecessary(isNecessary);
		}
	}

	public DateInput(String name, boolean isHtmlName, Boolean isNecessary) {
		super(name, isNecessary, isHtmlName);
	}

	public DateInput(String name, boolean isHtmlName, Boolean isNecessary, int type) {
		super(name, isNecessary, isHtmlName);
		this.type = type;
	}

	public DateInput(String name, Boolean isNecessary, boolean isHtmlName, boolean isValid) {
		super(name, isNecessary, isHtmlName);
		this.isValid = isValid;
	}

	public DateInput(String name, Boolean isNecessary, boolean isHtmlName, boolean isValid, int type) {
		super(name, isNecessary, isHtmlName);
		this.isValid = isValid;
		this.type = type;
	}

	/**
	 * This overload passes isHtmlName to the super constructor and sets isShowMinutes.
	 */
	public DateInput(String name, boolean isNecessary, boolean isHtmlName,
			boolean isToMinutes) {
		// A primitive second argument selects this overload, while a Boolean object selects the
		// isValid one. For example, new DateInput(n, flag, false, true) with a Boolean flag sets
		// isValid.
		super(name, isNecessary, isHtmlName);
		this.isShowMinutes = isToMinutes;
	}

	public DateInput(String name, Boolean isNecessary) {
		super(name, isNecessary);
	}

    public boolean isReviewTimeRequired() {
        return reviewTimeRequired;
    }

    public void setReviewTimeRequired(boolean reviewTimeRequired) {
        this.reviewTimeRequired = reviewTimeRequired;
    }
}
