/*
 * Carries one int car ID for an expense-detail call, stored through CarIdRequest's constructor.
 */
package com.beldetor.dto.car;

import com.beldetor.dto.common.CarIdRequest;

/**
 * 费用明细（车辆ID）
 */
public class FinanceExpenseDetailRequest extends CarIdRequest {

    public FinanceExpenseDetailRequest(int carId) {
        super(carId);
    }
}
