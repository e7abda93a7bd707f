/*
 * Holds a car id and an opt value as Strings, with constructors for none, only the id, or both.
 * opt stays null unless it is given.
 */
package com.beldetor.dto.sale;

/**
 * 车辆能否归还请求DTO
 *
 */
public class IsCanReturnCarRequest {
    
    private String carId;
    
    private String opt;
    
    public IsCanReturnCarRequest() {
        super();
    }

    /**
     * Leaves opt null.
     */
    public IsCanReturnCarRequest(String carId) {
        super();
        this.carId = carId;
    }

    public IsCanReturnCarRequest(String carId, String opt) {
        super();
        this.carId = carId;
        this.opt = opt;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }    

}
