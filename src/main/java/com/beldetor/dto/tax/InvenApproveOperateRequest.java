/*
 * Carries one approval action on one car: the approval record id, the car id, a fee value, a buy
 * date and a remark, with the fee and date filled only when approving. approveID, carID and opt
 * are primitive ints that read 0 when unset, so a missing fee cannot be told apart from a fee of
 * 0.
 */
package com.beldetor.dto.tax;

/**
 * 操作车源（单一）审核
 * 
 */
public class InvenApproveOperateRequest  {
		//审核记录ID
		private int approveID;
		
		//车ID
	    private int carID;
	    
	    //服务费价格(车源审核通过时传值，其他不用传)
	    private int  opt;
	    
	    //采购日期(车源审核通过时传值，其他不用传)
	    private String buyDate;
	    
	    /**
	     * The remark accessors sit above the field they read; Java allows a field to be declared
	     * after the methods that use it, so this order has no effect.
	     */
	    public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		//备注
	    
	    private String remark;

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
		public int getOpt() {
			return opt;
		}

		public void setOpt(int opt) {
			this.opt = opt;
		}

		public String getBuyDate() {
			return buyDate;
		}

		public void setBuyDate(String buyDate) {
			this.buyDate = buyDate;
		}
	
	    
    
}
