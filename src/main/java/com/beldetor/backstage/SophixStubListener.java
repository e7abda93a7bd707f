/*
 * Callback contract for hot-fix patch-load results.
 */
package com.beldetor.backstage;

/**
 * 热修复补丁加载结果的回调
 */
public interface SophixStubListener {
    /**
     * Receives the arguments of Sophix onLoad in the same order.
     */
    void handle(int mode, int code, String info, int handlePatchVersion);
}
