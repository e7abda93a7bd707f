/*
 * Builds navigation Intents and address enum values from the string type names in form
 * definitions. getIntent starts from a blank Intent and replaces or fills it only when
 * Utils.stringIsValid accepts the bean's type and its activity callback code is positive. The
 * three configuration types open CarConfigWebFormActivity with a tag, a type key and a URL that
 * CWHtmlModel builds from the account's user id, and two fully qualified class names become
 * explicit components. The address helpers map names of the same kind to AddressInput and
 * EnumConst enums, each with a fallback.
 */
package com.beldetor.util.form;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.beldetor.activity.common.CarConfigWebFormActivity;
import com.beldetor.activity.help.form.AddressInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.entity.common.FormBean;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.local.impl.CWHtmlModel;

public class FormUtils {

    public static Intent getIntent(Context context, FormBean formBean, Account account){
        Intent intent = new Intent();

        // A callback code of 0 or less, or a type the check rejects, skips every case, so the
        // caller gets an empty Intent with no target rather than null.
        if(Utils.stringIsValid(formBean.getType()) && formBean.getActivityCallbackCode() > 0){
            switch (formBean.getType()){
                case "STANDARD_CONFIGURATION":{
                    // account is dereferenced only in these three configuration cases, so a null
                    // account fails here but not for the other types.
                    String url = new CWHtmlModel(context).getCarStandardConfig("", account.getUserId(), "", "0");
                    intent = new Intent(context, CarConfigWebFormActivity.class)
                            .putExtra("tag", "车辆标准配置")
                            .putExtra("type", "standarconfig")
                            .putExtra("url", url);
                    break;
                }
                case "OPTIONS_CONFIGURATION":{
                    String url = new CWHtmlModel(context).getCarOptionsConfig("", account.getUserId(), "", "0");
                    intent = new Intent(context, CarConfigWebFormActivity.class)
                            .putExtra("tag", "车辆选装及改装配置")
                            .putExtra("type", "optionsconfig")
                            .putExtra("url", url);
                    break;
                }
                case "VEHICLE_MANUAL_CONFIGURATION":{
                    String url = new CWHtmlModel(context).getCarOptionsConfig("", account.getUserId(), "", "0");
                    intent = new Intent(context, CarConfigWebFormActivity.class)
                            .putExtra("tag", "车辆手动配置")
                            .putExtra("type", "manualconfig")
                            .putExtra("url", url);
                    break;
                }

                // This case, like any unmatched type, leaves the Intent blank.
                case "PROCEDURES_INFORMATION":{
                    break;
                }
                case "com.beldetor.activity.common.CarModelChoiceActivity":{
                    // The type string itself serves as the class name, and ComponentName pairs it
                    // with the package name of context.
                    ComponentName componentName = new ComponentName(context, formBean.getType());
                    intent.setComponent(componentName);
                    break;
                }
                case "com.beldetor.activity.buy.assess.newvb.BrandChoiceActivity":{
                    ComponentName cn = new ComponentName(context, formBean.getType());
                    intent.setComponent(cn);
                    break;
                }
            }
        }
        return intent;
    }

    public static AddressInput.AddressResultType getAddressResultType(String inputType) {
        AddressInput.AddressResultType type;
        // A null inputType throws NullPointerException in this string switch. Any other unknown
        // name falls back to DOLLAR_DIVIDER.
        switch (inputType) {
            case "DOLLAR_DIVIDER":
                type = AddressInput.AddressResultType.DOLLAR_DIVIDER;
                break;
            case "SPACE_TAB":
                type =  AddressInput.AddressResultType.SPACE_TAB;
                break;
            case "ADDRESS_ID":
                type =  AddressInput.AddressResultType.ADDRESS_ID;
                break;
            case "TEXT":
                type =  AddressInput.AddressResultType.TEXT;
                break;
            default:
                type =  AddressInput.AddressResultType.DOLLAR_DIVIDER;
                break;
        }
        return type;
    }

    public static EnumConst.AddressType getAddressType(String inputType) {
        EnumConst.AddressType type;
        // Names do not map to same-named constants here: DOLLAR_DIVIDER gives AREA, SPACE_TAB
        // gives PROVINCE, and TEXT gives STREET, which is also the fallback for unknown names. A
        // null name throws NullPointerException.
        switch (inputType) {
            case "DOLLAR_DIVIDER":
                type =  EnumConst.AddressType.AREA;
                break;
            case "CITY":
                type = EnumConst.AddressType.CITY;
                break;
            case "SPACE_TAB":
                type =  EnumConst.AddressType.PROVINCE;
                break;
            case "TEXT":
                type =  EnumConst.AddressType.STREET;
                break;
            default:
                type = EnumConst.AddressType.STREET;
                break;
        }
        return type;
    }
}
