/*
 * Share-panel entry whose name, action number and icon resource id are fixed in the constructor
 * and can only be read afterwards.
 */
package com.beldetor.markettool.entity;

/**
 * 分享面板中的一个操作：名称、操作编号和图标
 */
public class CWMTDetailedAction {
    private String name;
    /**
     * Boxed, but it is always filled from the constructor's int, so getAction never returns null.
     */
    private Integer action;
    private int drawableId;

    public CWMTDetailedAction(String name, int action, int drawableId) {
        this.name = name;
        this.action = action;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public Integer getAction() {
        return action;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
