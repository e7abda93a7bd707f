/*
 * Holds one approval record for a vehicle as a mutable bean. It carries identifiers for the
 * approval, the car and a sub entry, the car's VIN, plate, purchase date and price, and who
 * applied and who approved, when, with what state and remark. Values go in only through the
 * setters and come out through the getters. There are no checks and no derived fields, so callers
 * may fill it field by field in any order.
 */
package com.beldetor.entity.tax;

public class ApproveDetail {
    /**
     * With only the default constructor, the int and double fields start at 0 and the String
     * fields start at null until a setter runs. A 0 here can therefore mean either unset or a real
     * zero.
     */
    private int approveID;
    private int carID;
    private String subID;
    private String carVin;
    private String carPlate;
    /**
     * Dates in this class are plain Strings, so their format is whatever the caller passed, and
     * nothing here parses or compares them.
     */
    private String buyDate;
    private double buyPrice;
    private String approveUserID;
    private String approveDate;
    /**
     * The class puts no range on approveState; any int is stored exactly as given.
     */
    private int approveState;
    private String approveRemark;
    private String applyUserID;
    private String applyDate;
    public int getApproveID() {
        return approveID;
    }

    public void setApproveID(int approveID) {
        this.approveID = approveID;
    }

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }
    
    public double getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
	}

	public String getApproveUserID() {
        return approveUserID;
    }

    public void setApproveUserID(String approveUserID) {
        this.approveUserID = approveUserID;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public int getApproveState() {
        return approveState;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getApplyUserID() {
        return applyUserID;
    }

    public void setApplyUserID(String applyUserID) {
        this.applyUserID = applyUserID;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

  

}
