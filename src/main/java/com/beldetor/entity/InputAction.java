/*
 * Pairs an input action type from EnumConst with the callback run for it.
 */
package com.beldetor.entity;

import com.beldetor.constant.EnumConst;

public class InputAction {
    private EnumConst.InputActionType type;
    private InputActionCallback callback;
}
