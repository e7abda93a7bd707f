/*
 * Helpers about the logged-in account: classifying an Account's region/store level from its region
 * and subsidiary fields, and reading or writing boolean flags kept in the private "config"
 * SharedPreferences file. Each method is static and independent; the flag methods share only the
 * file name and keys.
 */
package com.beldetor.filter.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.beldetor.constant.EnumConst;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;

/**
 * 关于登录用户信息的操作
 *
 */
public class UserInfoUtils {


    /**
     * 检查区域商家级别
     */
    public static EnumConst.RegionStoreLevel checkRegionStoreLevel(Account userinfo){
        // Checks run in this order: a region name containing "全国" returns ALL even when ids are
        // missing; region plus store returns REGION_STORE; region alone returns ONLY_REGION. A
        // null account, or one without a valid region, falls through to REGION_STORE.
        if (userinfo != null) {
            boolean hasRegion = Utils.stringIsValid(userinfo.getRegionId()) && Utils.stringIsValid(userinfo.getRegionName());
            boolean hasStore = Utils.stringIsValid(userinfo.getSubId()) && Utils.stringIsValid(userinfo.getSubName());
            if(userinfo.getRegionName()!=null&&userinfo.getRegionName().contains("全国")) {
                return  EnumConst.RegionStoreLevel.ALL;
            }else  if (hasRegion && hasStore) {
                return EnumConst.RegionStoreLevel.REGION_STORE;
            } else if (hasRegion && !hasStore) {
                return EnumConst.RegionStoreLevel.ONLY_REGION;
            }
        }
        return EnumConst.RegionStoreLevel.REGION_STORE;
    }

    public static  boolean hasOpenGuider(@NonNull Context context){
        // Reads key "isOpenGuide"; it is false until setOpenGuider has stored a value.
        SharedPreferences sp = context.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getBoolean("isOpenGuide",false);
    }

    public static  void setOpenGuider(@NonNull Context context,boolean toOpen){
        SharedPreferences sp = context.getSharedPreferences("config",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isOpenGuide", toOpen);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * Reads key "isOpenOffer" from the same "config" file, defaulting to false; nothing in this
     * class writes that key.
     */
    public static  boolean hasOpenOffer(@NonNull Activity activity){
        SharedPreferences sp = activity.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getBoolean("isOpenOffer",false);
    }

}
