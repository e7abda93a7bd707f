/*
 * Bottom action on a detail page, fixed at construction. The four-argument form takes a permission
 * code and any action object. The three-argument form boxes an int action to Integer and leaves
 * code null.
 */
package com.beldetor.entity.common;

/**
 * 详情页底部操作：名称、权限编码、动作（Intent 或整型编号）和图标
 */
public class DetailedAction {

    private String name;
    private String code;
    /**
     * Holds either the Integer from the second constructor or whatever object the first receives,
     * so a reader must check its type before casting.
     */
    private Object action;
    private int drawableId;

    public DetailedAction(String name, String code, Object action, int drawableId) {
        this.name = name;
        this.code = code;
        this.action = action;
        this.drawableId = drawableId;
    }

    public DetailedAction(String name, int action, int drawableId) {
        this.name = name;
        this.action = action;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public Object getAction() {
        return action;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
