/*
 * Form row with a text field plus an L/T unit choice. bindView applies the input type and length
 * limit and checks the radio button that matches the stored unit. getValue validates the text and
 * appends the chosen unit letter.
 */
package com.beldetor.activity.help.newform;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.RadioButton;

import com.beldetor.R;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;

public class EditRadioInput extends CommonInputLayout {
    private RadioButton rbDisplacementL;
    private RadioButton rbDisplacementT;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int maxTextLength = 100;
    /**
     * Default unit. It must not be null, because bindView calls toUpperCase on it.
     */
    private String unit = "L";

    public EditRadioInput(Context context) {
        super(context);

        // Looked up after the super constructor has inflated layout_input, so that layout must
        // hold both radio buttons.
        rbDisplacementL = (RadioButton) layoutView.findViewById(R.id.rbDisplacementL);
        rbDisplacementT = (RadioButton) layoutView.findViewById(R.id.rbDisplacementT);
    }

    @Override
    public int getLayoutView() {
        return R.layout.layout_input;
    }

    @Override
    public void bindView() {
        super.bindView();

        tvInput.setInputType(getInputType());
        // Replaces any filters already on the field with a single length cap.
        tvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxTextLength())});

        // The match ignores case, so "t" checks T, and any other value, such as "kg", falls back
        // to L.
        if("T".equals(unit.toUpperCase())){
            rbDisplacementT.setChecked(true);
            rbDisplacementL.setChecked(false);
        }
        else {
            rbDisplacementL.setChecked(true);
            rbDisplacementT.setChecked(false);
        }
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    public EditRadioInput setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public EditRadioInput setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public EditRadioInput setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    @Override
    public Object computerValue() {
        return null;
    }

    @Override
    public InputResult getValue() {
        InputResult result;

        // With empty input, a required row shows a toast naming the field, selects the text, takes
        // focus and returns ERROR. An optional row returns DEFAULT with no value.
        if(!Utils.stringIsValid(tvInput.getText().toString())){
            if(isNecessary()){
                Utils.toast(getContext(), "亲，"+getName()+"不能为空哦~ ");
                tvInput.setSelection(0,tvInput.getText().toString().length());
                tvInput.requestFocus(View.FOCUS_RIGHT); //弹出键盘，设置焦点
                result = new InputResult(EnumConst.ResultType.ERROR);
            }
            else {
                result = new InputResult(EnumConst.ResultType.DEFAULT);
            }
        }
        else{
            // The unit is read back from the radio buttons and stored, so a later bindView checks
            // the same button again. For example, "1.6" with L checked yields NORMAL "1.6L".
            if(rbDisplacementL.isChecked()){
                unit="L";
            }
            else {
                unit="T";
            }
            result = new InputResult(EnumConst.ResultType.NORMAL, tvInput.getText().toString()+unit);
        }
        return result;
    }
}
