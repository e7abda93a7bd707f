/*
 * Converts a picker type name from a form definition into the NetworkInput.NetworkInputType
 * constant with exactly the same name, one case per supported name. The method holds no state and
 * only switches on the string, so it can be called in any order and as often as needed.
 */
package com.beldetor.util.form;

import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.NetworkInput.NetworkInputType;

public class NetworkInputUtil {
    /**
     * Unlike Enum.valueOf, this switch never throws on an unknown name. A name with no case here,
     * such as a newly added constant, arrives as the fallback, so each new type needs its own
     * case.
     */
    public static NetworkInput.NetworkInputType getNetworkInputType(String inputType) {
        NetworkInput.NetworkInputType type;
        // The string switch compares with equals, so matching is case-sensitive: "region_picker"
        // misses every case and ends in the default. A null inputType throws NullPointerException
        // before any case is tested.
        switch (inputType) {
            case "REGION_PICKER":
                type = NetworkInputType.REGION_PICKER;
                break;
            case "ALL_REGION_PICKER":
                type = NetworkInputType.ALL_REGION_PICKER;
                break;
            case "WAREHOUSE_PICKER":
                type = NetworkInputType.WAREHOUSE_PICKER;
                break;
            case "BRAND_UNIT_PICKER":
                type = NetworkInputType.BRAND_UNIT_PICKER;
                break;
            case "DEPARTMENT_PICKER":
                type = NetworkInputType.DEPARTMENT_PICKER;
                break;
            case "COLOR_PICKER":
                type = NetworkInputType.COLOR_PICKER;
                break;
            case "ADDRESS_PICKER":
                type = NetworkInputType.ADDRESS_PICKER;
                break;
            case "PURPOSE_CLASS_PICKER":
                type = NetworkInputType.PURPOSE_CLASS_PICKER;
                break;
            case "CAR_TYPE":
                type = NetworkInputType.CAR_TYPE;
                break;
            case "CAR_TOOLS":
                type = NetworkInputType.CAR_TOOLS;
                break;
            case "CAR_DIRECTIONS":
                type = NetworkInputType.CAR_DIRECTIONS;
                break;
            case "CAR_MAINTENANCE_MANUAL":
                type = NetworkInputType.CAR_MAINTENANCE_MANUAL;
                break;
            case "REGION_PICKER_USERID":
                type = NetworkInputType.REGION_PICKER_USERID;
                break;
            case "EMISSION_STD":
                type = NetworkInputType.EMISSION_STD;
                break;
            case "CAR_GEAR_BOX":
                type = NetworkInputType.CAR_GEAR_BOX;
                break;
            case "PURCHASE_TYPE":
                type = NetworkInputType.PURCHASE_TYPE;
                break;
            case "LOAN_TYPE":
                type = NetworkInputType.LOAN_TYPE;
                break;
            case "EXTENDED_WARRANTY":
                type = NetworkInputType.EXTENDED_WARRANTY;
                break;
            case "INSURANCE":
                type = NetworkInputType.INSURANCE;
                break;
            case "XSFS_TYPE":
                type = NetworkInputType.XSFS_TYPE;
                break;
            // XSLY is both an explicit case and the default, so the caller cannot tell a genuine
            // XSLY request from an unknown or misspelled name.
            case "XSLY":
                type = NetworkInputType.XSLY;
                break;
            case "WLLY_TYPE":
                type = NetworkInputType.WLLY_TYPE;
                break;
            case "POSITION":
                type = NetworkInputType.POSITION;
                break;
            case "CARREORGANIZETYPE":
                type = NetworkInputType.CARREORGANIZETYPE;
                break;
            case "CARINFO_KCLX":
                type = NetworkInputType.CARINFO_KCLX;
                break;
            case "CARINFO_BZZT":
                type = NetworkInputType.CARINFO_BZZT;
                break;
            case "PLATE_TERRITORIAL":
                type = NetworkInputType.PLATE_TERRITORIAL;
                break;
            case "CAR_CATEGORY":
                type = NetworkInputType.CAR_CATEGORY;
                break;
            case "XIANGOU":
                type = NetworkInputType.XIANGOU;
                break;
            case "NEW_REGION_PICKER":
                type = NetworkInputType.NEW_REGION_PICKER;
                break;
            case "BXXZ":
                type = NetworkInputType.BXXZ;
                break;
            case "ZCYY":
                type = NetworkInputType.ZCYY;
                break;
            // This is the fallback for every unmatched name. For example, "REGION" has no case and
            // returns XSLY.
            default:
                type = NetworkInputType.XSLY;
                break;
        }
        return type;
    }
}
