/*
 * Carries one car's publish details as a plain Serializable holder. It keeps integer-coded
 * attributes, ids for the car, task and model, up to three picture strings plus a joined-picture
 * string, and a free-text description. Nothing is validated or derived: each getter returns
 * exactly what its setter last stored, so an unset int reads 0 and an unset string reads null.
 */
package com.beldetor.entity.vehiclesync;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes copies serialized before the change fail to deserialize.
 */
public class CarPublishRetailModel implements Serializable {
    /*
          * 车辆个性特色,描述
         */
    private String carDescription;

    /**
     * These int codes and flags default to 0 when never set, so a reader cannot tell an unset
     * value from an explicit 0.
     */
    private int nature;
    private int maintenance_4s; // 4S店是否保养过
    private int mcolor;
    private int purchasetax;
    private int dirvinglicense;
    private int is_quick; // 车况自测是否合格: 是/否
    private int carbill;
    private int carID;
    private int taskID;
    private int modelID;

    /**
     * The three picture fields are independent of each other and of picVariable. Nothing here
     * keeps them in step, so whoever fills one must keep the others consistent.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    /**
     * 拼接多张的变量
     */
    private String picVariable;

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getMaintenance_4s() {
        return maintenance_4s;
    }

    public void setMaintenance_4s(int maintenance_4s) {
        this.maintenance_4s = maintenance_4s;
    }

    public int getMcolor() {
        return mcolor;
    }

    public void setMcolor(int mcolor) {
        this.mcolor = mcolor;
    }

    public int getPurchasetax() {
        return purchasetax;
    }

    public void setPurchasetax(int purchasetax) {
        this.purchasetax = purchasetax;
    }

    public int getDirvinglicense() {
        return dirvinglicense;
    }

    public void setDirvinglicense(int dirvinglicense) {
        this.dirvinglicense = dirvinglicense;
    }

    public int getIs_quick() {
        return is_quick;
    }

    public void setIs_quick(int is_quick) {
        this.is_quick = is_quick;
    }

    public int getCarbill() {
        return carbill;
    }

    public void setCarbill(int carbill) {
        this.carbill = carbill;
    }

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }


    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPicVariable() {
        return picVariable;
    }

    public void setPicVariable(String picVariable) {
        this.picVariable = picVariable;
    }

    public String getCarDescription() {
        return carDescription;
    }

    public void setCarDescription(String carDescription) {
        this.carDescription = carDescription;
    }

    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }
}
