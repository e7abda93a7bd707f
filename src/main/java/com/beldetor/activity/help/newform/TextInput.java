/*
 * Free-text form row with a speech button. bindView applies the input type and length cap, builds
 * a SpeechHelper that inserts recognised text at the cursor, and wires the button to show it.
 * getValue validates the text and returns it unchanged.
 */
package com.beldetor.activity.help.newform;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.R;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.speech.SpeechHelper;

public class TextInput extends CommonInputLayout {
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Default length cap used by the filter set in bindView.
     */
    private int maxTextLength = 10000;
    private ImageView imageBtn;
    private SpeechHelper speechHelper;

    public TextInput(Context context) {
        super(context);

        imageBtn = (ImageView) layoutView.findViewById(R.id.imageBtn);
    }

    @Override
    public int getLayoutView() {
        return R.layout.layout_text_input;
    }

    @Override
    public void bindView() {
        super.bindView();

        tvInput.setInputType(getInputType());
        tvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxTextLength())});

        // A new helper and listener are created on every bindView call. Each result is inserted at
        // the selection start, so with "abc" and the cursor after "a", "X" gives "aXbc".
        speechHelper = new SpeechHelper(getContext(), new SpeechHelper.SimpleCallback<String>() {
            @Override
            public void report(String callbackString) {
                int index = tvInput.getSelectionStart();
                Editable editable = tvInput.getText();
                editable.insert(index, callbackString);
            }
        });

        // The click listener is attached only here, so the button does nothing until bindView has
        // run.
        imageBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speechHelper.show();
            }
        });
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    public TextInput setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public TextInput setInputType(int inputType) {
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

        // Same empty-field rules as EditRadioInput: a required row gives ERROR with a toast and
        // focus, an optional one gives DEFAULT, and otherwise the raw text is returned as NORMAL.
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
            result = new InputResult(EnumConst.ResultType.NORMAL, tvInput.getText().toString());
        }
        return result;
    }
}
