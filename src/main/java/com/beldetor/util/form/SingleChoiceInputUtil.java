/*
 * Fills a FormBean with the option lists for a single-choice field, chosen by the bean's type
 * name. Each known type sets the display texts from a ValueConst array. For some types it also
 * sets an array of values through setTextIntegerValues or setTextStringValues. Types that set
 * texts only leave the value arrays as they were. The same bean is changed in place and returned,
 * so caller and result share one object.
 */
package com.beldetor.util.form;

import com.beldetor.constant.ValueConst;
import com.beldetor.entity.common.FormBean;
import com.beldetor.library.util.Utils;

public class SingleChoiceInputUtil {
    /**
     * There are three kinds of result: the filled bean for a known type, the untouched bean when
     * Utils.stringIsNullOrEmpty is true for the type, and null for any other type name. Callers
     * must check for null before using the result. A null formBean throws NullPointerException at
     * getType.
     */
    public static FormBean getValueConst(FormBean formBean){
        if(!Utils.stringIsNullOrEmpty(formBean.getType())){
            switch (formBean.getType()) {
                // Here the values go through setTextStringValues, while INCOMING_TYPE_PICKER below
                // passes the same INCOMING_TYPES_VALUES array to setTextIntegerValues.
                case "INCOMING_TYPES":
                    formBean.setTexts(ValueConst.INCOMING_TYPES);
                    formBean.setTextStringValues(ValueConst.INCOMING_TYPES_VALUES);
                    break;
                case "PURPOSE_LEVELS":
                    formBean.setTexts(ValueConst.PURPOSE_LEVELS);
                    // Each type that sets values passes a texts constant and a values constant of
                    // matching name. The bean gets both together, so the two stay aligned only
                    // while those constants list their entries in the same order and count.
                    formBean.setTextIntegerValues(ValueConst.PURPOSE_LEVELS_DAYS);
                    break;
                // Types like this one set texts only. Any value arrays already on the bean are
                // kept, so a reused bean can still carry values from an earlier type.
                case "OWNER_TYPES":
                    formBean.setTexts(ValueConst.OWNER_TYPES);
                    break;
                case "FAIL_REASONS":
                    formBean.setTexts(ValueConst.FAIL_REASONS);
                    break;
                case "PRICE_RANGES":
                    formBean.setTexts(ValueConst.PRICE_RANGES);
                    break;
                case "CUSTOMER_CHOICES":
                    formBean.setTexts(ValueConst.CUSTOMER_CHOICES);
                    formBean.setTextIntegerValues(ValueConst.CUSTOMER_CHOICES_VALUES);
                    break;
                case "OIL_TYPES":
                    formBean.setTexts(ValueConst.OIL_TYPES);
                    break;
                case "CAR_KEY_TYPES":
                    formBean.setTexts(ValueConst.CAR_KEY_TYPES);
                    break;
                case "WHETHER":
                    formBean.setTexts(ValueConst.WHETHER);
                    formBean.setTextIntegerValues(ValueConst.WHETHER_VALUES);
                    break;
                case "WHEEL_TYPE":
                    formBean.setTexts(ValueConst.WHEEL_TYPE);
                    break;
                case "AIRBAG_TYPES":
                    formBean.setTexts(ValueConst.AIRBAG_TYPES);
                    break;
                case "SUNROOF_TYPES":
                    formBean.setTexts(ValueConst.SUNROOF_TYPES);
                    break;
                case "AIR_CONDITIONERS":
                    formBean.setTexts(ValueConst.AIR_CONDITIONERS);
                    break;
                case "WINDOW_TYPES":
                    formBean.setTexts(ValueConst.WINDOW_TYPES);
                    break;
                case "REARVIEW_TYPES":
                    formBean.setTexts(ValueConst.REARVIEW_TYPES);
                    break;
                case "SEAT_TEXTURE_TYPES":
                    formBean.setTexts(ValueConst.SEAT_TEXTURE_TYPES);
                    break;
                case "SEAT_FEATURES":
                    formBean.setTexts(ValueConst.SEAT_FEATURES);
                    break;
                case "STEERING_WHEELS":
                    formBean.setTexts(ValueConst.STEERING_WHEELS);
                    break;
                case "HEADER_LAMPS":
                    formBean.setTexts(ValueConst.HEADER_LAMPS);
                    break;
                case "CD_DVD":
                    formBean.setTexts(ValueConst.CD_DVD);
                    break;
                case "LCD":
                    formBean.setTexts(ValueConst.LCD);
                    break;
                case "OTHER_CONFIG":
                    formBean.setTexts(ValueConst.OTHER_CONFIG);
                    break;
                case "CAR_OWNER_TYPE":
                    formBean.setTexts(ValueConst.CAR_OWNER_TYPE);
                    formBean.setTextIntegerValues(ValueConst.CAR_OWNER_TYPE_VALUES);
                    break;
                case "CAR_TYPE":
                    formBean.setTexts(ValueConst.CAR_TYPE);
                    formBean.setTextIntegerValues(ValueConst.CAR_TYPE_VALUES);
                    break;
                case "CAR_USE_TYPE":
                    formBean.setTexts(ValueConst.CAR_USE_TYPE);
                    formBean.setTextIntegerValues(ValueConst.CAR_USE_TYPE_VALUES);
                    break;
                case "CAR_CATEGORY":
                    formBean.setTexts(ValueConst.CAR_CATEGORY);
                    formBean.setTextIntegerValues(ValueConst.CAR_CATEGORY_VALUES);
                    break;
                case "CERTIFICATION_STATUS":
                    formBean.setTexts(ValueConst.CERTIFICATION_STATUS);
                    formBean.setTextIntegerValues(ValueConst.CERTIFICATION_STATUS_VALUE);
                    break;
                case "PURCHASE_TAX":
                    formBean.setTexts(ValueConst.PURCHASE_TAX);
                    formBean.setTextIntegerValues(ValueConst.PURCHASE_TAX_VALUES);
                    break;
                case "CHANGE_NAME":
                    formBean.setTexts(ValueConst.CHANGE_NAME);
                    formBean.setTextIntegerValues(ValueConst.CHANGE_NAME_VALUES);
                    break;
                case "PAY_TYPE":
                    formBean.setTexts(ValueConst.PAY_TYPE);
                    break;
                // This picker variant reuses the INCOMING_TYPES texts and values rather than
                // having constants of its own.
                case "INCOMING_TYPE_PICKER":
                    formBean.setTexts(ValueConst.INCOMING_TYPES);
                    formBean.setTextIntegerValues(ValueConst.INCOMING_TYPES_VALUES);
                    break;
                // Reuses the CERTIFICATION_STATUS arrays, so this type offers the same options as
                // CERTIFICATION_STATUS.
                case "CARINFO_BZZT":
                    formBean.setTexts(ValueConst.CERTIFICATION_STATUS);
                    formBean.setTextIntegerValues(ValueConst.CERTIFICATION_STATUS_VALUE);
                    break;
                case "CARINFO_PURCHASING_CITY":
                    formBean.setTexts(ValueConst.CARINFO_PURCHASING_CITY);
                    formBean.setTextIntegerValues(ValueConst.CARINFO_PURCHASING_CITY_VALUES);
                    break;
                case "WHETHER_CLOCK_CHANGE":
                    formBean.setTexts(ValueConst.WHETHER_CLOCK_CHANGE);
                    formBean.setTextIntegerValues(ValueConst.WHETHER_CLOCK_CHANGE_VALUES);
                    break;
                case "ACCESSORY_TOOLS":
                    formBean.setTexts(ValueConst.ACCESSORY_TOOLS);
                    formBean.setTextIntegerValues(ValueConst.ACCESSORY_TOOLS_VALUES);
                    break;
                case "VEHICULAR_APPLICATIONS":
                    formBean.setTexts(ValueConst.VEHICULAR_APPLICATIONS);
                    formBean.setTextIntegerValues(ValueConst.VEHICULAR_APPLICATIONS_VALUES);
                    break;
                case "NOT_OR_HAVE":
                    formBean.setTexts(ValueConst.NOT_OR_HAVE);
                    formBean.setTextIntegerValues(ValueConst.NOT_OR_HAVE_VALUES);
                    break;
                case "INTERIOR_COLOR":
                    formBean.setTexts(ValueConst.INTERIOR_COLOR);
                    formBean.setTextIntegerValues(ValueConst.INTERIOR_COLOR_VALUES);
                    break;
                // REACH_STORE has no arrays of its own and takes HAVE_OR_NOT, a separate constant
                // from NOT_OR_HAVE above.
                case "REACH_STORE":
                    formBean.setTexts(ValueConst.HAVE_OR_NOT);
                    formBean.setTextIntegerValues(ValueConst.HAVE_OR_NOT_VALUES);
                    break;
                case "WHETHER_SHORT":
                    formBean.setTexts(ValueConst.WHETHER_SHORT);
                    formBean.setTextIntegerValues(ValueConst.WHETHER_SHORT_VALUES);
                    break;
                // An unknown type sets the local reference to null, so the method returns null
                // even though the bean passed in is left unchanged. For example, type "COLOUR"
                // returns null, while a type that Utils.stringIsNullOrEmpty accepts returns the
                // bean itself.
                default: formBean = null;
            }
        }

        return formBean;
    }
}
