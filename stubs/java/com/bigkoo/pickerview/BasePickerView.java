// Stand-in for Android-PickerView 3.x's BasePickerView (com.contrarywind:Android-PickerView is not
// served): a bottom dialog with a cancel / title / confirm bar over a row of NumberPicker wheels.
// Confirm dismisses it and hands the choice to the subclass.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final int contentSize;
    private final boolean centerLabel;

    /** A size of 0 keeps the platform's text size; a mask colour of null keeps the platform's dim. */
    BasePickerView(Context context, String title, int barTextSize, int contentSize, boolean centerLabel,
                   int dividerColor, Integer maskColor) {
        this.context = context;
        this.contentSize = contentSize;
        this.centerLabel = centerLabel;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", barTextSize, 0);
        TextView titleView = barText(title, barTextSize, 1);
        TextView confirm = barText("确定", barTextSize, 0);
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(confirm);
        root.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);

        // The picker always opens in its own Dialog window. The library's 3.x picker, by default,
        // adds its view to the activity's decor view instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the mask colour's alpha is used, as the window's dim amount, and its hue is
        // dropped. The library paints its mask view in the full colour.
        if (maskColor != null) {
            window.setDimAmount(Color.alpha(maskColor) / 255f);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onConfirm();
            }
        });
    }

    private TextView barText(String text, int sizeSp, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Adds a wheel; its label follows each value, or stands once beside the wheel with a centre label. */
    protected NumberPicker addWheel(String label, NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener(listener);
        // Below API 29 the content size is ignored, because NumberPicker.setTextSize only exists
        // from that level on. The library's wheels take the size on every version.
        if (contentSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        String suffix = label == null ? "" : label;
        wheel.setTag(centerLabel ? "" : suffix);
        if (centerLabel && suffix.length() > 0) {
            TextView text = new TextView(context);
            text.setText(suffix);
            wheels.addView(text);
        }
        return wheel;
    }

    /** Shows texts on the wheel (hidden when there are none) and selects index. */
    protected static void fill(NumberPicker wheel, List<String> texts, int index) {
        wheel.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
        String suffix = (String) wheel.getTag();
        String[] values = new String[Math.max(texts.size(), 1)];
        values[0] = "";
        for (int i = 0; i < texts.size(); i++) {
            values[i] = texts.get(i) + suffix;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    protected abstract void onConfirm();

    public void show() {
        dialog.show();
    }
}
