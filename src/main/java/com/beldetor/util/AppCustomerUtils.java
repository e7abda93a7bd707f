/*
 * Maps a screen class to a customer-specific replacement through
 * SysApplication.appCustomerClassesMap, keyed by class name. When that map is empty, check loads
 * the saved copy from the customer class cache, at most once per process, before the lookup.
 */
package com.beldetor.util;

import com.beldetor.backstage.SysApplication;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.util.storage.CustomerClassStorageHelper;

import java.util.Map;

/**
 * 客户定制：界面类可由客户版本替换
 */
public class AppCustomerUtils {
    /**
     * 保存客户定制的界面类(SysApplication.appCustomerClassesMap)
     */
    public static CustomerClassStorageHelper customerClassStorageHelper;
    /**
     * Makes sure the saved copy is read only once, even when the read finds nothing.
     */
    private static boolean savedClassesLoaded = false;

    /**
     * 客户替换了该界面时返回替换的类，否则返回原类
     */
    public static Class check(Class clazz) {
        // 未经启动页(如从推送直接打开)时映射表为空，读取上次保存的
        if (SysApplication.appCustomerClassesMap.isEmpty() && !savedClassesLoaded) {
            savedClassesLoaded = true;
            if (customerClassStorageHelper == null) {
                PathConst.initRootPath(SysApplication.getInstance());
                customerClassStorageHelper = new CustomerClassStorageHelper(PathConst.customerClassCachePath);
            }
            // Anything that is not a Map, including a null read, leaves the map as it was.
            Object saved = customerClassStorageHelper.read();
            if (saved instanceof Map) {
                SysApplication.appCustomerClassesMap.putAll((Map<String, Class>) saved);
            }
        }
        Class customerClass = SysApplication.appCustomerClassesMap.get(clazz.getName());
        // With no entry the given class comes back, so a screen that was not replaced opens as
        // usual.
        return customerClass != null ? customerClass : clazz;
    }
}
