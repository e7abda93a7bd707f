/*
 * Date row whose click opens one of three pickers and whose value is the trimmed text of the
 * control. initListener chooses the picker: the minute-level time dialog when isShowMinutes is
 * set, otherwise one chosen by type. It creates a DateTimePickerDialog only for HAVE_CHOICE.
 * getValue checks emptiness against the explicit required flag and, when isValid is set, rejects
 * dates that fail the DateTimeUtils comparison with the current time. initTextAndTag turns a
 * formatted initial text into a Date tag.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.util.DateTimeUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.view.DateTimePickerDialog;

import java.text.ParseException;
import java.util.Date;

/**
 * 日期选框，按type选择日期、可选的带时间日期或年月
 */
public class DateInput extends CommonInputItem {

  /**日期选择项的类型*/
  /** 不带时间的日期选择器*/
  public static final int NORMAL = 1;
  /** 可选的带时间的日期选择器*/
  public static final int HAVE_CHOICE = 2;
  /**不带天的*/
  public static final int HAVE_YEAR_MONTH = 3;

  /**
   * 选择的类型
   */
  private int type = NORMAL;
  /**
   * 是否显示分钟
   */
  private boolean isShowMinutes = false;
  /**
   * Created only by initListener for HAVE_CHOICE; it receives the required flag at construction,
   * and setIsNecessary keeps it updated afterwards.
   */
  private DateTimePickerDialog dateTimePickerDialog;
  /** 是否要判断日期的有效性*/
  private boolean isValid;

  private boolean reviewTimeRequired;

  public DateInput(String name, Boolean isNecessary) {
    super(name, isNecessary);
  }

  public DateInput(String name, Boolean isNecessary, boolean isHtmlOfName, boolean isValid) {
    super(name, isNecessary, isHtmlOfName);
    this.isValid = isValid;
  }

  public DateInput(String name, Boolean isNecessary, boolean isHtmlOfName, boolean isValid,
      int type) {
    super(name, isNecessary, isHtmlOfName);
    this.isValid = isValid;
    this.type = type;
  }

  public DateInput(String name, boolean isHtmlOfName, Boolean isNecessary) {
    super(name, isNecessary, isHtmlOfName);
  }

  public DateInput(String name, boolean isHtmlOfName, Boolean isNecessary, int type) {
    super(name, isNecessary, isHtmlOfName);
    this.type = type;
  }

  /**
   * This overload passes isHtmlOfName to the super constructor and sets isShowMinutes.
   */
  public DateInput(String name, boolean isNecessary, boolean isHtmlOfName, boolean isShowMinutes) {
    super(name, isNecessary, isHtmlOfName);
    this.isShowMinutes = isShowMinutes;
  }

  public boolean isReviewTimeRequired() {
    return reviewTimeRequired;
  }

  public void setReviewTimeRequired(boolean reviewTimeRequired) {
    this.reviewTimeRequired = reviewTimeRequired;
  }

  @Override
  public void initListener(Context context) {
    if(isShowMinutes){
      SelectorHelper.timeMinutesChoiceDialog(context,getCtrlView(), true, true, true, true, true, false);
    }else{
      switch (type) {
        case NORMAL: {
          SelectorHelper.dateChoiceDialog(context, getCtrlView());
        }
        break;

        case HAVE_CHOICE: {
          dateTimePickerDialog = new DateTimePickerDialog(context, getCtrlView(), isNecessary());
        }
        break;

        case HAVE_YEAR_MONTH: {
          SelectorHelper.dateChoiceDialog(context, super.getCtrlView(), false);
        }
        break;

        // Any other type registers no picker.
        default:
          break;
      }
    }
  }

  @Override
  public 	Object computerValue(Context context) {
    return null;
  }

  @Override
  public InputResult getValue(Context context) {
    super.setText(super.getCtrlView()
        .getText().toString().trim());

    InputResult ir;

    if (!Utils.stringIsValid(getText())) {
      // Unlike isNecessary(), a null flag counts as optional here; only an explicit true makes an
      // empty date an error.
      if (getNecessary() == null || getNecessary().booleanValue() != true) {
        ir = new InputResult(EnumConst.ResultType.DEFAULT);
      }
      else {
        if (isShowErrorInfo) {
          Utils.toast(context, "亲，" + super.getClearHtmlName() + "不能为空哦~ ");
          ir = new InputResult(EnumConst.ResultType.ERROR);
        }else{
          ir = new InputResult(EnumConst.ResultType.EMPTY,super.getClearHtmlName());
        }
      }
    } else {
      // The past-date check always toasts and returns ERROR, whatever isShowErrorInfo is.
      if(isValid){
        boolean flag = DateTimeUtils.isValidToCompareCurrDate(getText());
        if (!flag) {
          Utils.toast(context, "亲，" + super.getClearHtmlName() + "不能小于当前时间");
          return new InputResult(EnumConst.ResultType.ERROR);
        }
      }
      ir = new InputResult(EnumConst.ResultType.NORMAL,
          super.getText());
    }

    return ir;
  }

  /**
   * 设置必填状态
   *
   * @param isNecessary
   */
  @Override
  public void setIsNecessary(boolean isNecessary) {
    // updateNecessary reaches this override, so a dialog that already exists stays in step; before
    // initListener has run, the flag is only stored.
    super.setIsNecessary(isNecessary);
    if (dateTimePickerDialog != null) {
      dateTimePickerDialog.setNecessary(isNecessary);
    }
  }

  @Override
  public void initTextAndTag(Context context) {
    super.initTextAndTag(context);

    // Reads back the text that super just wrote, so a null text has already become empty and is
    // skipped by the check below.
    String dateNow = getCtrlView().getText().toString();

    if (Utils.stringIsFormat(dateNow)) {
      // Only the part before the first space is parsed, so an initial value with a time part still
      // parses with ValueConst.dateFormat.
      dateNow = dateNow.split(" ")[0];

        try {
          Date initDate = ValueConst.dateFormat.parse(dateNow);
          // The parsed Date replaces initTag itself, not just the control's tag; on ParseException
          // the trace is printed and the tag set by super stays.
          this.setInitTag(initDate);
          this.getCtrlView().setTag(this.getInitTag());
        } catch (ParseException e) {
          e.printStackTrace();
        }


    }
  }
}
