/*
 * Maps a multi-choice type name from a form definition to the MultiChoiceInput.MultiInputType
 * constant of the same name.
 */
package com.beldetor.util.form;

import com.beldetor.activity.help.form.MultiChoiceInput;

public class MultiChoiceInputUtil {
    public static MultiChoiceInput.MultiInputType getMultiInputType(String inputType) {
        MultiChoiceInput.MultiInputType type;
        // Unknown names become COLOR_PICKER, so a misspelled name cannot be told apart from a real
        // COLOR_PICKER request. A null name throws NullPointerException in the string switch.
        switch (inputType) {
            case "COLOR_PICKER":
                type =  MultiChoiceInput.MultiInputType.COLOR_PICKER;
                break;
            case "CZBG":
                type =  MultiChoiceInput.MultiInputType.CZBG;
                break;
            case "VEHICLE_FEATURE":
                type =  MultiChoiceInput.MultiInputType.VEHICLE_FEATURE;
                break;
            case "CAR_MODEL_TYPE":
                type = MultiChoiceInput.MultiInputType.CAR_MODEL_TYPE;
                break;
            case "EMISSION_STD":
                type = MultiChoiceInput.MultiInputType.EMISSION_STD;
                break;
            default:
                type =  MultiChoiceInput.MultiInputType.COLOR_PICKER;
                break;
        }
        return type;
    }
}
