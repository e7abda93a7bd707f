/*
 * Translates the integer input-type codes and pattern names carried by form definitions into
 * Android editing settings: a keyboard InputType flag set, an optional string of accepted
 * characters, and a validation Pattern taken from ValueConst. getInputType and getDigits key on
 * the same codes. Code 1 yields a decimal keyboard plus the digits-and-dot set, while code 5
 * yields the same keyboard but no character set.
 */
package com.beldetor.util.form;

import android.text.InputType;
import android.text.TextUtils;

import com.beldetor.constant.ValueConst;

import java.util.regex.Pattern;

public class EditInputUtil {
    /**
     * Codes 2 and 4 produce the same phone class. Any code outside 1 to 5, including 0 or
     * negatives, falls back to plain text.
     */
    public static int getInputType(int inputType) {
        int result = 0;
        switch (inputType) {
            case 1:
            case 5:
                result = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case 2:
                result =  InputType.TYPE_CLASS_PHONE;
                break;
            case 3:
                result =  InputType.TYPE_CLASS_NUMBER;
                break;
            case 4:
                result =  InputType.TYPE_CLASS_PHONE;
                break;
            default:
                result =  InputType.TYPE_CLASS_TEXT;
        }
        return result;
    }

    public static String getDigits(int inputType) {
        String result = null;
        switch (inputType) {
            case 1:
                result =  "1234567890.";
                break;
            case 3:
                result =  "1234567890";
                break;
            // Null is returned for codes 2, 4 and 5 as well, meaning no character restriction is
            // supplied even when the keyboard is numeric.
            default:
                result = null;
                break;
        }
        return result;
    }

    public static Pattern getPatternType(String patternType) {
        Pattern result = null;
        // TextUtils.isEmpty is true for null, so a null name returns null without reaching the
        // string switch, which would throw NullPointerException on null. Unknown names also yield
        // null.
        if(!TextUtils.isEmpty(patternType)) {
            switch (patternType) {
                case "bankCodePattern":
                    result =   ValueConst.bankCodePattern;
                    break;
                case "fldPlatePattern":
                    result =   ValueConst.fldPlatePattern;
                    break;
                case "cardNoPattern":
                    result =   ValueConst.cardNoPattern;
                    break;
                case "mobilePattern":
                    result =   ValueConst.mobilePattern;
                    break;
                case "phonePattern":
                    result =   ValueConst.phonePattern;
                    break;
                case "positiveIntegerPattern":
                    result =   ValueConst.positiveIntegerPattern;
                    break;
                case "vincodePattern":
                    result =   ValueConst.vincodePattern;
                    break;
                case "decimalNumberTwo":
                    result =   ValueConst.decimalNumberTwo;
                    break;
                default:
                    result =  null;
                    break;
            }
        }
        return result;
    }
}
