// Stand-in for Android-PickerView 3.x's OptionsPickerView (not served): up to three linked wheels
// (the second lists options2Items.get(first choice), the third options3Items.get(first).get(second)),
// each item shown by its toString(); confirm hands the three chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int contentTextSize;
        private int option1, option2;
        private boolean centerLabel = true;
        private String label1 = "", label2 = "", label3 = "";

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private final int initial1, initial2;
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, 0, builder.contentTextSize, builder.centerLabel, Color.LTGRAY, null);
        listener = builder.listener;
        initial1 = builder.option1;
        initial2 = builder.option2;
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    fill(wheel2, texts(level2()), 0);
                }
                if (picker != wheel3) {
                    fill(wheel3, texts(level3()), 0);
                }
            }
        };
        wheel1 = addWheel(builder.label1, relink);
        wheel2 = addWheel(builder.label2, relink);
        wheel3 = addWheel(builder.label3, relink);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, texts(items1), initial1);
        fill(wheel2, texts(level2()), initial2);
        fill(wheel3, texts(level3()), 0);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private List<T> level2() {
        return at(items2, wheel1.getValue());
    }

    private List<T> level3() {
        return at(at(items3, wheel1.getValue()), wheel2.getValue());
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<String>();
        if (items != null) {
            for (Object item : items) {
                // Each item is shown only by its toString. The library shows getPickerViewText()
                // for items that implement its IPickerViewData.
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void onConfirm() {
        if (!items1.isEmpty()) {
            // The view argument is always null here, where the library passes the clicked view.
            // Nothing is reported when the first list is empty.
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
        }
    }
}
