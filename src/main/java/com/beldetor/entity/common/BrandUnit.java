/*
 * Persistent brand entry with an ID and a name, mapped to the brand_unit table through xUtils
 * column annotations. It implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.beldetor.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "brand_unit")
public class BrandUnit extends EntityBase implements Serializable{
	@Column
	private String fldSubBrandID;
	@Column
	private String fldSubBrandName;
	public BrandUnit() {
		super();
	}
	
	/**
	 * Fills both columns at once. The no-arg constructor above leaves them null until the setters
	 * run.
	 */
	public BrandUnit(String fldSubBrandID, String fldSubBrandName) {
		super();
		this.fldSubBrandID = fldSubBrandID;
		this.fldSubBrandName = fldSubBrandName;
	}
	
	public String getFldSubBrandID() {
		return fldSubBrandID;
	}
	public void setFldSubBrandID(String fldSubBrandID) {
		this.fldSubBrandID = fldSubBrandID;
	}
	public String getFldSubBrandName() {
		return fldSubBrandName;
	}
	public void setFldSubBrandName(String fldSubBrandName) {
		this.fldSubBrandName = fldSubBrandName;
	}
}
