/*
 * Wires a text field and a voice button inside a layout that the caller supplies. setLinearLayout
 * must run before initView. initView finds the views, fills in the name and the required mark, and
 * creates a SpeechHelper whose recognized text is inserted at the cursor. setIsNecessary may run
 * before or after initView: before it, only the flag is kept, and initView then applies it.
 */
package com.beldetor.util.speech;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.util.speech.SpeechHelper;

/**
 * 可语音输入的多行文本(备注、意见等)
 * 布局(common_edit_text)中：etLog 输入框，imageBtn 语音按钮，tvName 名称，tvNecessary 必填标记
 */
public class SpecchEditTextInput {
    private String name;
    private boolean isNecessary;
    private View linearLayout;
    private EditText etLog;
    private TextView tvNecessary;
    private SpeechHelper speechHelper;

    public SpecchEditTextInput(String name, boolean isNecessary) {
        this.name = name;
        this.isNecessary = isNecessary;
    }

    public void initView(Context context) {
        // Throws a NullPointerException if setLinearLayout was not called first, because
        // linearLayout is still null.
        etLog = (EditText) linearLayout.findViewById(R.id.etLog);
        // 没有名称栏的布局只有输入框与语音按钮
        TextView tvName = (TextView) linearLayout.findViewById(R.id.tvName);
        if (tvName != null) {
            tvName.setText(name);
        }
        tvNecessary = (TextView) linearLayout.findViewById(R.id.tvNecessary);
        setIsNecessary(isNecessary);

        // 识别的文字插入到光标处
        speechHelper = new SpeechHelper(context, new SpeechHelper.SimpleCallback<String>() {
            @Override
            public void report(String callbackString) {
                int index = etLog.getSelectionStart();
                Editable editable = etLog.getText();
                editable.insert(index, callbackString);
            }
        });
        linearLayout.findViewById(R.id.imageBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognized text comes back only through the report callback set up above.
                speechHelper.show();
            }
        });
    }

    public void setIsNecessary(boolean isNecessary) {
        this.isNecessary = isNecessary;
        // Before initView tvNecessary is null, so only the flag is stored; a layout without the
        // mark also skips this step.
        if (tvNecessary != null) {
            tvNecessary.setText(isNecessary ? "*" : "");
        }
    }

    public EditText getEtLog() {
        return etLog;
    }

    public View getLinearLayout() {
        return linearLayout;
    }

    public void setLinearLayout(View linearLayout) {
        this.linearLayout = linearLayout;
    }
}
