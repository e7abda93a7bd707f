package com.beldetor.dto.car;

/**
 * 费用明细（车辆ID）
 */
public class FinanceExpenseDetailRequest {

    private int carId;

    public FinanceExpenseDetailRequest(int carId) {
        this.carId = carId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }
}
