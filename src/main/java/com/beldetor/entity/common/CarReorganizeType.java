/*
 * Persistent option record with an id, a name, a cost, working hours and a picture reference,
 * stored in the carreorganizetype table. Unlike the other entities here, it does not extend
 * EntityBase and declares its own key.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "carreorganizetype")
public class CarReorganizeType implements Serializable{
	public CarReorganizeType() {
		super();
	}
	
	/**
	 * Sets every column except workingHours, which keeps its default of 0.0f until setWorkingHours
	 * is called.
	 */
	public CarReorganizeType(int id, String carReorganizeTypeName, float cost, String pic) {
		super();
		this.id = id;
		this.carReorganizeTypeName = carReorganizeTypeName;
		this.cost = cost;
		this.pic = pic;
	}

	/**
	 * With NoAutoIncrement, the id is written as given rather than generated, so callers must
	 * supply a unique value. If it is left unset, it is 0.
	 */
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

	/**
	 * Numbers are printed inside quotes like the strings, so a cost of 12.5 shows as cost='12.5'.
	 */
	@Override
	public String toString() {
		return "CarReorganizeType{" +
				"id=" + id +
				", carReorganizeTypeName='" + carReorganizeTypeName + '\'' +
				", cost='" + cost + '\'' +
				", workingHours='" + workingHours + '\'' +
				", pic='" + pic + '\'' +
				'}';
	}
}
