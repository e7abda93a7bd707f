/*
 * Text-field form item that sets up the EditText's keyboard and length limit, then checks the
 * typed text when asked. initListener applies the input type, an optional allowed-character set
 * and the maximum length to the control view. getValue trims the text, stores it with setText and
 * returns an InputResult typed ERROR, EMPTY, DEFAULT or NORMAL. The checks run in this order:
 * emptiness and whether the field is required, minimum length, the exempt plate-label case, then
 * the regex patterns. On a format or length error, the text is selected and focus is requested so
 * the user can retype it.
 */
package com.beldetor.activity.help.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;

import java.util.regex.Pattern;

/**
 * EditText的InputItem
 */
public class EditInput extends CommonInputItem {
    /**
     * Defaults for constructors that omit them: plain text input and a 100-character cap.
     * initListener applies both to the EditText.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int maxTextLength = 100;
    /**
     * getValue checks this only when it is positive, so the default 0 turns the minimum-length
     * check off.
     */
    private int minTextength = 0;
    /**
     * Alternative formats: getValue accepts the text if any one pattern matches the whole
     * upper-cased text. A null or empty array leaves the format unchecked.
     */
    private Pattern[] pattern;
    /**
     * Characters allowed through a DigitsKeyListener. Only the constructor that takes a digits
     * argument sets it, and a string that Utils.stringIsValid rejects leaves the default key
     * listener in place.
     */
    private String digits;

    public EditInput(String name, Boolean isNecessary) {
        super(name, isNecessary);
    }

    public EditInput(String name, Boolean isNecessary, int maxTextLength) {
        super(name, isNecessary);
        this.maxTextLength = maxTextLength;
    }

    public EditInput(String name, Boolean isNecessary, int maxTextLength, int inputType) {
        super(name, isNecessary);
        this.inputType = inputType;
        this.maxTextLength = maxTextLength;
    }

    public EditInput(String name, Boolean isNecessary, int maxTextLength, int inputType, Pattern... pattern) {
        super(name, isNecessary);
        this.inputType = inputType;
        this.maxTextLength = maxTextLength;
        this.pattern = pattern;
    }

    public EditInput(String name, Boolean isNecessary, int maxTextLength, Pattern... pattern) {
        super(name, isNecessary);
        this.maxTextLength = maxTextLength;
        this.pattern = pattern;
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary) {
        super(name, isNecessary, isHtmlOfName);
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary, int maxTextLength) {
        super(name, isNecessary, isHtmlOfName);
        this.maxTextLength = maxTextLength;
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary, int maxTextLength, int inputType) {
        super(name, isNecessary, isHtmlOfName);
        this.inputType = inputType;
        this.maxTextLength = maxTextLength;
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary, int maxTextLength, int inputType, String digits, Pattern... pattern) {
        super(name, isNecessary, isHtmlOfName);
        this.inputType = inputType;
        this.maxTextLength = maxTextLength;
        this.pattern = pattern;
        this.digits = digits;
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary, int maxTextLength, int inputType, Pattern... pattern) {
        super(name, isNecessary, isHtmlOfName);
        this.inputType = inputType;
        this.maxTextLength = maxTextLength;
        this.pattern = pattern;
    }

    public EditInput(String name, boolean isHtmlOfName, Boolean isNecessary, int maxTextLength, Pattern... pattern) {
        super(name, isNecessary, isHtmlOfName);
        this.maxTextLength = maxTextLength;
        this.pattern = pattern;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    public void setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }

    public Pattern[] getPattern() {
        return pattern;
    }

    public void setPattern(Pattern[] pattern) {
        this.pattern = pattern;
    }

    @Override
    public InputResult getValue(Context context) {
        // The text is trimmed before it is stored, so input made only of spaces counts as empty
        // below.
        setText(getCtrlView().getText().toString().trim());

        if (!Utils.stringIsValid(getText())) {
            // Empty and required: with isShowErrorInfo the user is warned and ERROR is returned;
            // otherwise EMPTY carries the field name so the caller can report it. An empty
            // optional field gives DEFAULT.
            if (getNecessary() != null && getNecessary()) {
                if (isShowErrorInfo) {
                    Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
                    selectAtEnd(getCtrlView());
                    getCtrlView().requestFocus(View.FOCUS_RIGHT);
                    return new InputResult(EnumConst.ResultType.ERROR);
                } else {
                    return new InputResult(EnumConst.ResultType.EMPTY, getClearHtmlName());
                }
            }
            return new InputResult(EnumConst.ResultType.DEFAULT);
        } else {
            if (minTextength > 0 && getText().length() < minTextength) {
                Utils.toast(context, "亲，" + getClearHtmlName() + "不能的字数小于" + minTextength + "哦~ ");
                selectAtEnd(getCtrlView());
                getCtrlView().requestFocus(View.FOCUS_RIGHT);
                return new InputResult(EnumConst.ResultType.ERROR);
            } else if ("车牌".equals(getClearHtmlName()) && ("未上牌".equals(getText()) || "无".equals(getText()))) {
                return new InputResult(EnumConst.ResultType.NORMAL, getText());
            } else if (pattern != null && pattern != null && pattern.length > 0) {
                boolean isMatch = false;
                // Example: text "ab12" is tested as "AB12". The first pattern that matches the
                // whole string stops the loop, and if none matches the field fails.
                for (Pattern p : pattern) {
                    if (p.matcher(getText().toUpperCase()).matches()) {
                        isMatch = true;
                        break;
                    }
                }

                if (isMatch) {
                    return new InputResult(EnumConst.ResultType.NORMAL, getText());
                }

                selectAtEnd(getCtrlView());
                getCtrlView().requestFocus(View.FOCUS_RIGHT);
                Utils.toast(context, "亲，" + getClearHtmlName() + "格式不对哦~ ");
                return new InputResult(EnumConst.ResultType.ERROR);
            } else {
                return new InputResult(EnumConst.ResultType.NORMAL, getText());
            }
        }
    }

    @Override
    public void initListener(final Context context) {
        if (getCtrlView() instanceof EditText) {
            EditText editText = (EditText) getCtrlView();
            // The input type is set first because setInputType installs its own key listener. The
            // digits listener must come after it, or it would be replaced.
            editText.setInputType(getInputType());
            if (Utils.stringIsValid(digits)) {
                editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            }

            // setFilters replaces any existing filters with this single length cap.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxTextLength())});
        }
    }

    @Override
    public Object computerValue(Context context) {
        return null;
    }

    /**
     * Selects the whole text, from 0 to its length, rather than only placing the cursor at the
     * end. Views that are not EditText are left alone.
     */
    private void selectAtEnd(TextView textView) {
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            editText.setSelection(0, editText.getText().toString().length());
        }
    }

    /**
     * Only true has an effect: the control is disabled and its hint is set to a single space,
     * hiding any earlier hint. False leaves the view unchanged and does not re-enable it.
     */
    public void setEdited(boolean isEdited) {
        if (isEdited) {
            getCtrlView().setEnabled(!isEdited);
            getCtrlView().setHint(" ");
        }
    }
}
