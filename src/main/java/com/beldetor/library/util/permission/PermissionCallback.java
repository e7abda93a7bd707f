package com.beldetor.library.util.permission;

/**
 *  就请求权限的回调接口
 */
public interface PermissionCallback {

    /**
     * 同意了
     */
    void agreed();

    /**
     * 拒绝请求
     */
    void cancel();

    /**
     * 权限被拒绝
     */
    void denied();

}
