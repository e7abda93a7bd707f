/*
 * Persistent gearbox record pairing a code with a name, stored as two text columns of the
 * car_gear_box table through xUtils annotations. Unlike BrandUnit, it does not implement
 * Serializable.
 */
package com.beldetor.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "car_gear_box")
public class CarGearbox extends EntityBase{
	@Column
    private String gearboxCode;   //变速器代码
	@Column
    private String gearboxName;   //变速器名称

	public CarGearbox() {
		super();
	}

	public String getGearboxCode() {
		return gearboxCode;
	}

	public void setGearboxCode(String gearboxCode) {
		this.gearboxCode = gearboxCode;
	}

	public String getGearboxName() {
		return gearboxName;
	}

	public void setGearboxName(String gearboxName) {
		this.gearboxName = gearboxName;
	}
}
