/*
 * Lets the user pick a planned arrival date and time, then hands them back to the calling activity
 * as one string. Each row of the shared layout shows only its read-only text field, and
 * SelectorHelper is given that field for the date and for the time. Once the date text becomes
 * valid, a tap on the time field is simulated. The header's confirm action checks that both fields
 * are filled, then returns them joined under the extra key selectedEndDateTime.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.util.Utils;

public class CWPlanEndDateTimeActivity extends BaseActivity {
    private View layoutDate;
    private TextView tvDateName, tvDateNecessary, tvDateInput;
    private EditText etDateInput;
    private ImageView ivDateRightArrow;

    private View layoutTime;
    private TextView tvTimeName, tvTimeNecessary, tvTimeInput;
    private EditText etTimeInput;
    private ImageView ivTimeRightArrow;

    private String[] itemNames = new String[]{"计划到达日期", "计划到达时间"};

    /* ------------- 初始化 页面控件 ------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosedatetime);

        //初始化 计划到达日期 控件
        layoutDate = findViewById(R.id.layoutDate);
        tvDateName = (TextView) layoutDate.findViewById(R.id.tvName);
        tvDateNecessary = (TextView) layoutDate.findViewById(R.id.tvNecessary);
        etDateInput = (EditText) layoutDate.findViewById(R.id.etInput);
        tvDateInput = (TextView) layoutDate.findViewById(R.id.tvInput);
        ivDateRightArrow = (ImageView) layoutDate.findViewById(R.id.ivRightArrow);

        //初始化 计划到达时间 控件
        layoutTime = findViewById(R.id.layoutTime);
        tvTimeName = (TextView) layoutTime.findViewById(R.id.tvName);
        tvTimeNecessary = (TextView) layoutTime.findViewById(R.id.tvNecessary);
        etTimeInput = (EditText) layoutTime.findViewById(R.id.etInput);
        tvTimeInput = (TextView) layoutTime.findViewById(R.id.tvInput);
        ivTimeRightArrow = (ImageView) layoutTime.findViewById(R.id.ivRightArrow);

        /* ------------- 初始化数据 ------------- */
        tvDateName.setText("计划到达日期");
        tvDateInput.setHint("请选择");

        tvTimeName.setText("计划到达时间");
        tvTimeInput.setHint("请选择");
        /* ------------- 初始化数据 ------------- */


        etDateInput.setVisibility(View.GONE);
        // The row layout holds both an EditText and a TextView. Hiding the EditText leaves nothing
        // to type into, so values reach the screen only through the text views passed to
        // SelectorHelper.
        tvDateInput.setVisibility(View.VISIBLE);
        etTimeInput.setVisibility(View.GONE);
        tvTimeInput.setVisibility(View.VISIBLE);

        // The first listener is the confirm action and is the only path that sets a result. The
        // second listener just finishes, so the caller gets the default cancelled result and no
        // extra.
        new ActivityHeaderHelper(this, true).initHeader("计划到达时间选择", true, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is trimmed before the emptiness check, so a field holding only spaces
                // counts as not chosen and stops the confirm with a toast.
                String dateStr = tvDateInput.getText().toString().trim();
                if (Utils.stringIsNullOrEmpty(dateStr)) {
                    Utils.toast(CWPlanEndDateTimeActivity.this, "请选择计划到达日期！");
                    return;
                }

                String timeStr = tvTimeInput.getText().toString().trim();
                if (Utils.stringIsNullOrEmpty(timeStr)) {
                    Utils.toast(CWPlanEndDateTimeActivity.this, "请选择计划到达时间！");
                    return;
                }

                // Both parts are already trimmed, so the joined value has exactly one space
                // between date and time.
                String dateTimeStr = dateStr + " " + timeStr;
                Intent intent = new Intent();
                intent.putExtra("selectedEndDateTime", dateTimeStr);

                // The result code is this screen's own constant rather than RESULT_OK. A caller
                // must compare resultCode against CAR_PLANENDDATETIME before reading the extra.
                setResult(ValueConst.ACTIVITY_CODES.CAR_PLANENDDATETIME, intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // These calls run before the watcher is added, so any text either one sets during setup
        // does not trigger the automatic tap on the time field.
        SelectorHelper.dateChoiceDialog(this, tvDateInput);
        SelectorHelper.timeChoiceDialog(this, tvTimeInput);

        tvDateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tap fires only when the new date text is non-null and passes
                // Utils.stringIsValid. Clearing the date does not open the time step.
                if (s != null && Utils.stringIsValid(s.toString())) {
                    // performClick runs whatever click listener is set on the time field, so
                    // choosing a date leads straight into choosing the time.
                    tvTimeInput.performClick();
                }
            }
        });

    }
}
