/*
 * Serializable line item of a reorganize record, holding its cost, working hours, name, type,
 * worker and parent record id. The getters for cost and hours report zero as null.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

public class CarReorganizeItem  implements Serializable{
	private Integer carReorganizeID;
	private Float cost;
	private Integer id;
	private String termName;
	private Float workingHours;
	private String termType;
	private String worker;
	
	public Integer getCarReorganizeID() {
		return carReorganizeID;
	}
	public void setCarReorganizeID(Integer carReorganizeID) {
		this.carReorganizeID = carReorganizeID;
	}
	public Float getCost() {
		// The null check must come first, because cost==0 unboxes the Float and would throw
		// NullPointerException on null. A stored 0f or -0f returns null, while 12.5f returns
		// 12.5f.
		if(cost!=null && cost==0){
			return null;
		}
		return cost;
	}
	public void setCost(Float cost) {
		this.cost = cost;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getTermName() {
		return termName;
	}
	public void setTermName(String termName) {
		this.termName = termName;
	}
	public Float getWorkingHours() {
		// Same rule as getCost: a stored 0f reads as null, so through this getter zero hours and
		// unset hours look the same, even though the field still holds 0.
		if(workingHours!=null && workingHours==0){
			return null;
		}
		return workingHours;
	}
	public void setWorkingHours(Float workingHours) {
		this.workingHours = workingHours;
	}
	public String getTermType() {
		return termType;
	}
	public void setTermType(String termType) {
		this.termType = termType;
	}
	public String getWorker() {
		return worker;
	}
	public void setWorker(String worker) {
		this.worker = worker;
	}
	
	
	
	

}
