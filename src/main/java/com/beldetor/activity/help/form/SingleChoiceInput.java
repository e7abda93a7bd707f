/*
 * Single-select form item with two modes. With no values array, the visible text itself is the
 * result. With values, the control view's tag is the result, taken from the values array that runs
 * parallel to items. initListener hands items and values to SelectorHelper.singleChoieceAlert, and
 * getValue and computerValue read back the text or the tag according to the mode. The
 * initTextAndTag overloads keep the initial text and tag consistent: they clear whichever side has
 * no match and fill the missing side from the other through the shared index.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.util.Utils;

import java.util.Arrays;

/**
 * 选择类的input对象
 */
public class SingleChoiceInput extends CommonInputItem{
    /**
     * When false, a constructor that takes items builds values from them with
     * SelectorHelper.singleValues.
     */
    private boolean valuesNullable = true;//是否不需要value对应
    private String[] items;
    private Object[] values;
    private SingleActionType type;

    public SingleChoiceInput(String name, boolean isNecessary, SingleActionType type) {
        super(name, isNecessary);

        this.type = type;
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }

        // INCOMING_TYPE_PICKER loads fixed labels and values from ValueConst; the default branch
        // leaves both arrays null.
        switch (type) {
            case INCOMING_TYPE_PICKER:
                setItems(ValueConst.INCOMING_TYPES);
                setValues(ValueConst.INCOMING_TYPES_VALUES);
                break;
            default:
                break;
        }
    }

    public SingleChoiceInput(String name, boolean isHtmlOfName, boolean isNecessary, SingleActionType type) {
        super(name, isNecessary, isHtmlOfName);

        this.type = type;
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }

        switch (type) {
            case INCOMING_TYPE_PICKER:
                setItems(ValueConst.INCOMING_TYPES);
                setValues(ValueConst.INCOMING_TYPES_VALUES);
                break;
            default:
                break;
        }
    }

    public SingleChoiceInput(String name, boolean isHtmlOfName, boolean isNecessary, String[] items, boolean valuesNullable) {
        super(name, isNecessary, isHtmlOfName);

        this.valuesNullable = valuesNullable;
        this.items = items;
        // Example: items {"A","B"} with valuesNullable false gets values from singleValues, so the
        // item runs in tag mode whenever that array is non-empty.
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }
    }

    public SingleChoiceInput(String name, boolean isHtmlOfName, boolean isNecessary, String[] items, Object[] values) {
        super(name, isNecessary, isHtmlOfName);
        this.items = items;
        this.values = values;
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }
    }

    public SingleChoiceInput(String name, boolean isNecessary, String[] items, boolean valuesNullable) {
        super(name, isNecessary);

        this.valuesNullable = valuesNullable;
        this.items = items;
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }
    }

    public SingleChoiceInput(String name, boolean isNecessary, String[] items, Object[] values) {
        super(name, isNecessary);
        this.items = items;
        this.values = values;
        if (!valuesNullable && (values == null || values.length == 0)) {
            values = SelectorHelper.singleValues(items);
        }
    }

    public Object[] getValues() {
        return values;
    }

    public void setValues(Object[] values) {
        this.values = values;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "SingleChoiceInput{" +
                "items=" + Arrays.toString(items) +
                ", values=" + Arrays.toString(values) +
                '}';
    }

    @Override
    public InputResult getValue(Context context) {
        // The text is trimmed and stored in both modes, even when the tag decides the result.
        setText(getCtrlView().getText().toString().trim());
        Object obj = getCtrlView().getTag();
        // Text mode: with no values, the trimmed text is checked and returned.
        if (values == null || values.length == 0) {
            if (!Utils.stringIsValid(getText())) {
                if (getNecessary() != null && getNecessary()) {
                    if (isShowErrorInfo) {
                        Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
                        return new InputResult(EnumConst.ResultType.ERROR);
                    } else {
                        return new InputResult(EnumConst.ResultType.EMPTY, getClearHtmlName());
                    }
                }
                return new InputResult(EnumConst.ResultType.DEFAULT);
            } else {
                return new InputResult(EnumConst.ResultType.NORMAL, getText());
            }
        } else {
            // Tag mode: a null tag means nothing was picked. The required, EMPTY and DEFAULT
            // outcomes mirror text mode.
            if (obj == null) {
                if (getNecessary() != null && getNecessary()) {
                    if (isShowErrorInfo) {
                        Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
                        return new InputResult(EnumConst.ResultType.ERROR);
                    } else {
                        return new InputResult(EnumConst.ResultType.EMPTY, getClearHtmlName());
                    }
                }
                return new InputResult(EnumConst.ResultType.DEFAULT);
            } else {
                return new InputResult(EnumConst.ResultType.NORMAL, obj);
            }
        }
    }

    @Override
    public Object computerValue(Context context) {
        // Returns the raw value instead of an InputResult. Null stands both for a missing required
        // field, after a toast, and for an unset optional tag.
        setText(getCtrlView().getText().toString().trim());
        if (values == null || values.length == 0) {
            if (isNecessary() && !Utils.stringIsValid(getText())) {
                Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
                return null;
            } else {
                return getText();
            }
        } else {
            if (getCtrlView().getTag() == null) {
                if (isNecessary()) {
                    Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
                    return null;
                } else {
                    return null;
                }
            } else {
                // The tag is returned as stored, so non-String values such as an Integer are kept.
                return getCtrlView().getTag();
            }
        }
    }

    @Override
    public void initListener(final Context context) {
        SelectorHelper.singleChoieceAlert(context, items, values, getCtrlView());
    }

    /**
     * Compares by string form, so a tag "3" finds the value Integer 3, and a null tag matches a
     * null value. Returns -1 when nothing matches. Callers reach it only when values is non-empty.
     */
    private int indexOfValue(Object tag) {
        for (int i = 0; i < values.length; i++) {
            if (tag == null ? values[i] == null : String.valueOf(tag).equals(String.valueOf(values[i]))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initTextAndTag(String text, Object tag, Context context) {
        if (values == null || values.length == 0) {
            super.initTextAndTag(text, tag, context);
        } else {
            // When both are given, they stand only if the text's position in items equals the
            // tag's position in values. Example with items {"A","B"} and values {1,2}: "B" with
            // tag 2 gives 1 and 1 and is kept. "A" with tag 2 gives 0 and 1, so both are cleared
            // before super.initTextAndTag runs.
            if (Utils.stringIsValid(text) && Utils.objectIsValid(tag)) {
                int textIndex = Arrays.asList(items).indexOf(text);
                int tagIndex = indexOfValue(tag);

                if (textIndex < 0) {
                    setText("");
                }

                //设置了tag但是values中找不到则
                if (tagIndex < 0) {
                    setInitTag(null);
                }

                // Equal indexes of -1 mean neither was found, which also clears both.
                if (textIndex == tagIndex) {
                    if (textIndex < 0 || tagIndex < 0) {
                        setText("");
                        setInitTag(null);
                        super.initTextAndTag(context);
                    } else {
                        super.initTextAndTag(context);
                    }
                } else if (textIndex != tagIndex) {
                    setText("");
                    setInitTag(null);
                    super.initTextAndTag(context);
                }
            } else {
                // One side missing: each side is cleared only if it has no match. This class's
                // initTextAndTag(context), not super's, then fills the other side from the one
                // kept.
                int textIndex = Arrays.asList(items).indexOf(text);
                int tagIndex = indexOfValue(tag);

                if (textIndex < 0) {
                    setText("");
                }

                //设置了tag但是values中找不到则
                if (tagIndex < 0) {
                    setInitTag(null);
                }

                initTextAndTag(context);
            }
        }
    }

    @Override
    public void initTextAndTag(Context context) {
        // Runs the base setup first, then in tag mode derives whichever of text or tag is missing.
        super.initTextAndTag(context);

        if (values == null || values.length == 0){
            return;
        }
        String text = getCtrlView().getText().toString();
        if (Utils.stringIsValid(text)) {
            // An existing tag wins. Otherwise the first item equal to the text supplies its value
            // as the tag, and no match leaves the tag unset.
            if (Utils.objectIsValid(getCtrlView().getTag()) || values == null) {
                return;
            }
            for (int i = 0; i < items.length; i++) {
                String str = items[i];
                if (text.equals(str)) {
                    getCtrlView().setTag(values[i]);
                    return;
                }
            }
            return;
        } else {
            // Empty text: the first value equal to the tag, directly or by string form, sets its
            // item as the text. So tag 2 with items {"A","B"} and values {1,2} shows "B".
            Object tag = getCtrlView().getTag();
            if (Utils.objectIsValid(tag) && values != null) {
                for (int i =0; i < values.length; i++) {
                    Object val = values[i];
                    if (tag.equals(val) || String.valueOf(tag).equals(String.valueOf(val))) {
                        getCtrlView().setText(items[i]);
                        return;
                    }
                }
            }
        }
    }

    public enum SingleActionType {
        INCOMING_TYPE_PICKER
    }
}
