/*
 * Configures an Android NumberPicker as a single-column chooser over a string array, preselecting
 * a default entry and attaching a tag array.
 */
package com.beldetor.activity.help;

import android.widget.NumberPicker;

import com.beldetor.library.util.Utils;

public class PickerHelper {

    /**
     * Fills a picker with addressList and selects defValue. A null or empty list shows a single blank entry.
     */
    private static void addressSinglePickerDialog(String defValue, NumberPicker numberPicker, String[] addressList, Integer[] tagList) {
        if (addressList == null || addressList.length == 0) {
            addressList = new String[]{""};
        }

        // Defaults to index 0. The loop does not stop at a match, so with duplicates the last
        // equal entry wins.
        int offcialPosition = 0;
        if (Utils.stringIsValid(defValue)) {
            int tempIndex = 0;
            for (String temp : addressList) {
                if (defValue.equals(temp)) {
                    offcialPosition = tempIndex;
                }
                tempIndex++;
            }
        }

        numberPicker.setMinValue(0);
        // Order matters because NumberPicker rejects displayed values shorter than its range. When
        // growing, the values are set before the max; when shrinking, the max is lowered first.
        // For example, with max 4 and a 3-entry list, max becomes 2 and then the 3 values fit.
        if ((addressList.length - 1) > numberPicker.getMaxValue()) {
            numberPicker.setDisplayedValues(addressList);
            numberPicker.setMaxValue(addressList.length - 1);
        } else {
            numberPicker.setMaxValue(addressList.length - 1);
            numberPicker.setDisplayedValues(addressList);
        }
        numberPicker.setValue(offcialPosition);

        // Attached as the picker's tag without checking its length against addressList.
        numberPicker.setTag(tagList);
    }
}
