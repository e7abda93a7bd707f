/*
 * xUtils entity for the carreorganizetype table describing one item with a name, a cost, working
 * hours and a picture reference. Its int id is the primary key with auto-increment turned off, so
 * each instance must carry its own id before it is saved.
 */
package com.beldetor.filter.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 描述：车辆整备项目（维修、保养、事故）
 */
@Table(name = "carreorganizetype")
public class CarReorganizeType implements Serializable {
    @Id
    @NoAutoIncrement
    private int id;
    @Column
    private String carReorganizeTypeName;
    @Column
    private float cost;
    @Column
    private float workingHours;
    @Column
    private String pic;

    public CarReorganizeType() {
    }

    /**
     * Leaves workingHours at 0.0, since this constructor has no parameter for it.
     */
    public CarReorganizeType(int id, String carReorganizeTypeName, float cost, String pic) {
        this.id = id;
        this.carReorganizeTypeName = carReorganizeTypeName;
        this.cost = cost;
        this.pic = pic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarReorganizeTypeName() {
        return carReorganizeTypeName;
    }

    public void setCarReorganizeTypeName(String carReorganizeTypeName) {
        this.carReorganizeTypeName = carReorganizeTypeName;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(float workingHours) {
        this.workingHours = workingHours;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        // Puts cost and workingHours in quotes even though they are floats, for example
        // cost='12.5'.
        return "CarReorganizeType{" +
                "id=" + id +
                ", carReorganizeTypeName='" + carReorganizeTypeName + '\'' +
                ", cost='" + cost + '\'' +
                ", workingHours='" + workingHours + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
