/*
 * Multi-select form item that keeps its chosen value in the control view's tag and shows the
 * matching labels as its text. Options come from fixed items/values arrays, or for type CZBG from
 * an asynchronous data-type request. That request's result is stored in items and values before
 * the view is bound through SelectorHelper.multiChoiceDialog. getValue reads only the tag, so a
 * selection counts as made exactly when the tag is non-null. initTextAndTag rebuilds the visible
 * text from a comma-separated index list held in the tag.
 */
package com.beldetor.activity.help.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.entity.common.DataType;
import com.beldetor.library.util.Utils;
import com.beldetor.view.MultiChoicesDialog;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

public class MultiChoiceInput extends CommonInputItem{
    /**
     * Display labels and their keys, matched by position. CZBG replaces both once its data
     * arrives.
     */
    private String[] items;
    private Object[] values;
    /**
     * When null, initListener uses the fixed arrays; otherwise the type chooses the data source.
     */
    private MultiInputType type;
    private Object[] params;


    public MultiChoiceInput(String name, Boolean isNecessary, String[] items, String[] values) {
        super(name, isNecessary);
        this.items = items;
        this.values = values;
    }

    public MultiChoiceInput(String name, Boolean isNecessary, MultiInputType type, Object... params) {
        super(name, isNecessary);
        this.type = type;
        this.params = params;
    }

    public MultiChoiceInput(String name, boolean isHtmlOfName, Boolean isNecessary, MultiInputType type, Object... params) {
        super(name, isNecessary, isHtmlOfName);
        this.type = type;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public Object[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    @Override
    public InputResult getValue(Context context) {
        // The trimmed text is stored, but the result depends on the tag alone.
        setText(getCtrlView().getText().toString().trim());
        Object obj = getCtrlView().getTag();
        if (obj == null) {
            // Required with error display gives a toast and ERROR, required without it gives EMPTY
            // with the field name, and optional gives DEFAULT.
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

    @Override
    public void initListener(final Context context) {
        // No type: the dialog is bound straight away to the arrays given at construction.
        if (type == null) {
            SelectorHelper.multiChoiceDialog(context, getName(), items, values, getCtrlView(), MultiChoicesDialog.MutexType.FIRST_LINE_WITH_OTHER_MUTEXES);
        } else {
            final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(context);
            switch (type) {
                case CZBG:
                    commonInfoHelper.getDataTypes(true, new DataTypeRequest(DataType.DataTypeCategory.CZBG.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            // Runs when the request completes. A list that Utils.listIsValid
                            // rejects leaves the arrays as they were and binds no dialog.
                            List<DataType> list = callBack.result;
                            if (Utils.listIsValid(list)) {
                                String[] items = new String[list.size()];
                                String[] values = new String[list.size()];

                                int i = 0;
                                // Each DataType gives its value as the label and its key as the
                                // stored value, at the same index.
                                for (DataType child : list) {
                                    items[i] = child.getDataValue();
                                    values[i] = child.getDataKey();
                                    i++;
                                }
                                // Stored on the instance so later initTextAndTag calls index into
                                // the fetched labels.
                                MultiChoiceInput.this.items = items;
                                MultiChoiceInput.this.values = values;

                                SelectorHelper.multiChoiceDialog(context, getName(), items, values, getCtrlView(), MultiChoicesDialog.MutexType.FIRST_LINE_WITH_OTHER_MUTEXES);
                            }
                        }
                    });
                    break;
                // These types fall through to default and set up no selector.
                case COLOR_PICKER:
                case EMISSION_STD:
                case VEHICLE_FEATURE:
                case CAR_MODEL_TYPE:
                default:
                    break;
            }
        }
    }

    @Override
    public Object computerValue(Context context) {
        return null;
    }

    @Override
    public void initTextAndTag(Context context) {
        super.initTextAndTag(context);
        SparseArray<String> valMap = new SparseArray<>();
        StringBuilder stringBuilder = new StringBuilder();
        // When an initial tag is present, it is written to the view before parsing.
        if (!TextUtils.isEmpty(String.valueOf(getInitTag()))) {
            getCtrlView().setTag(getInitTag());
        }

        String initTag;
        if (Utils.objectIsValid(getCtrlView().getTag())) {
            try {
                initTag = String.valueOf(getCtrlView().getTag());
                if (Utils.stringIsValid(initTag)) {
                    if (initTag.startsWith("1,")) {
                    }

                    // The tag is read as indexes into items: "0,2" with items {"A","B","C"} gives
                    // the text "A,C" once the trailing comma is deleted.
                    String[] valArray = initTag.split(",");
                    int index;
                    // When the tag starts with "0", the text uses items[index], the same as the
                    // other branch.
                    if (initTag.startsWith("0")) {
                        for (String val : valArray) {
                            index = Integer.parseInt(val);
                            stringBuilder.append(items[index] + ",");
                            valMap.append(Integer.parseInt(val), items[index]);
                        }
                    } else {
                        for (String val : valArray) {
                            index = Integer.parseInt(val);
                            stringBuilder.append(items[index] + ",");
                            valMap.append(Integer.parseInt(val), items[index]);
                        }
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    getCtrlView().setText(stringBuilder.toString());
                }
            } catch (Exception e) {
                // A non-numeric part, or an index outside items or a null items array, throws and
                // is printed here. The view's text stays unchanged, because setText runs only
                // after the loop.
                e.printStackTrace();
            }
        }
    }

    /**
     * CZBG is the only type for which initListener loads a data source.
     */
    public enum MultiInputType {
        CZBG, COLOR_PICKER, VEHICLE_FEATURE, CAR_MODEL_TYPE, EMISSION_STD
    }

}
