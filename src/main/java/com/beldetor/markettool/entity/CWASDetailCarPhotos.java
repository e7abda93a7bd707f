/*
 * Groups a car detail record's photos into five category lists of CWASDetailCarKeyValue entries,
 * reached only through plain getters and setters with no checks or shared logic. Each setter keeps
 * the exact list reference it is given, so later changes the caller makes to that list show
 * through the getter, and each getter returns null until its setter has run.
 */
package com.beldetor.markettool.entity;

import java.util.List;

public class CWASDetailCarPhotos {
    private List<CWASDetailCarKeyValue> carImg;//车辆本身图片
    private List<CWASDetailCarKeyValue> wgJianCeImg;//外观检测图片
    private List<CWASDetailCarKeyValue> nsJianCeImg;//内饰检测图片
    private List<CWASDetailCarKeyValue> gjJianCeImg;//骨架

    public List<CWASDetailCarKeyValue> getCarImg() {
        return carImg;
    }

    public void setCarImg(List<CWASDetailCarKeyValue> carImg) {
        this.carImg = carImg;
    }

    public List<CWASDetailCarKeyValue> getWgJianCeImg() {
        return wgJianCeImg;
    }

    public void setWgJianCeImg(List<CWASDetailCarKeyValue> wgJianCeImg) {
        this.wgJianCeImg = wgJianCeImg;
    }

    public List<CWASDetailCarKeyValue> getNsJianCeImg() {
        return nsJianCeImg;
    }

    public void setNsJianCeImg(List<CWASDetailCarKeyValue> nsJianCeImg) {
        this.nsJianCeImg = nsJianCeImg;
    }

    public List<CWASDetailCarKeyValue> getGjJianCeImg() {
        return gjJianCeImg;
    }

    public void setGjJianCeImg(List<CWASDetailCarKeyValue> gjJianCeImg) {
        this.gjJianCeImg = gjJianCeImg;
    }

    public List<CWASDetailCarKeyValue> getQtJianCeImg() {
        return qtJianCeImg;
    }

    public void setQtJianCeImg(List<CWASDetailCarKeyValue> qtJianCeImg) {
        this.qtJianCeImg = qtJianCeImg;
    }

    /**
     * Declared after the accessors that use it, which Java allows, since field order does not
     * affect methods; like the other four lists it stays null until set.
     */
    private List<CWASDetailCarKeyValue> qtJianCeImg;// 其他的图片
    
}
