/*
 * Callback interface whose single method, performAction, runs a custom action when invoked.
 */
package com.beldetor.entity;

public interface InputActionCallback {
    /**
     * 执行定制动作
     */
    abstract void performAction();
}
