/*
 * xUtils entity for the car_gear_box table holding a gearbox code and a gearbox name; it has only
 * the implicit constructor, so both start null and are filled through the setters.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "car_gear_box")
public class CarGearbox extends EntityBase {
    @Column
    private String gearboxCode;
    @Column
    private String gearboxName;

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
