/*
 * Holds one car's sale-order record as a mutable bean: identifiers, fees, dealer and carrier
 * details, sales region, insurance and loan choices, display names and listing details, each
 * reached through a plain getter and setter pair. No method computes, validates or converts
 * anything, so every value read back is the last value set, or the field's default if none was
 * set. Two nested cost holders, CarCostInfo and CarDerivativeCost, are attached to the record by
 * reference and follow the same pattern. Callers fill the object field by field in any order, and
 * no setter depends on another having run first.
 */
package com.beldetor.entity.sale;

public class SaleOrderCarList {

	/**
	 * Stored separately from fldCarID, and neither setter touches the other field, so code that
	 * fills one and reads the other sees null.
	 */
	private String carId;
	/**
	 * The money fields use boxed Float, so each stays null until its setter runs; unboxing one
	 * into a float or using it in arithmetic throws NullPointerException while it is null.
	 */
	private Float transferFee;
	private Float otherFee;
	private Float auctionPlatformFee;
	private String transferType;
	private Float commission;
	private String dealerName;
	private String dealerTel;
	private String commitRemark;
	private String creater;
	private String carrier;
	private String carrierPhone;

	private String createTime;
	/**
	 * A primitive int, unlike the boxed fields around it, so it can never be null and reads as 0
	 * on a new instance; a caller cannot tell a 0 that was set from one that never was.
	 */
	private int dataStatus;
	private Float saleMoney;
	private String salesType;
	private String dealerId;
	/**
	 * Kept apart from dealerId with no link between them, so the two may hold different values at
	 * the same time.
	 */
	private String fldDealerID;

	private String saleRegionId;
	private String saleRegionName;
	private String saleSubId;
	private String saleSubName;
	/**
	 * Dates and times here, like createTime and saleLastModifyOn, are plain strings: nothing
	 * parses or checks their format, and sorting them as strings matches time order only if every
	 * writer uses the same fixed-width layout.
	 */
	private String saleDate;
	private String loan;
	private String extendInsurance;
	private String extendInsuranceOther;
	private String insurance;
	private String insuranceProp;

	private String decorate;

	private String firstSalesType;
	private String appreciationServiceName;

	private String saleLastModifyOn;
	private String fldCarID;
	private String fldCostMemo;
	private String fldCostInputUserID;
	private String fldCostInputUserName;

	/**
	 * Each display name is held apart from the code field it sits beside (salesType, loan,
	 * transferType and so on); setting a code never fills or clears its name, so the two can
	 * disagree unless the caller sets both.
	 */
	private String firstSalesTypeName;
	private String salesTypeName;
	private String loanName;
	private String transferTypeName;
	private String subName;
	private String regionName;
	private String extendInsuranceName;
	private String insuranceName;
	private String insurancePropName;
	private String decorateName;
	private String carName;
	private String plate;
	private String vin;
	/**
	 * Held as text while saleMoney is a Float, so comparing the two needs an explicit
	 * Float.parseFloat, which throws NumberFormatException on non-numeric text and
	 * NullPointerException on null.
	 */
	private String reservedPrice;
	private String saleStatus;
	private String realStatus;
	private String pic1;

	/**
	 * Set and read like any other text field; nothing in this class fills it from the other
	 * values.
	 */
	private String abnormalMessage;

	/**
	 * Null until setCarDerivativeCost runs; because the nested type is an inner class, creating
	 * one needs an enclosing record, as in record.new CarDerivativeCost().
	 */
	private CarDerivativeCost carDerivativeCost;

	private CarCostInfo carCostInfo;

	/**
	 * Returns the boxed value as stored, null included, so callers doing arithmetic must check for
	 * null first.
	 */
	public Float getAuctionPlatformFee() {
		return auctionPlatformFee;
	}

	public void setAuctionPlatformFee(Float auctionPlatformFee) {
		this.auctionPlatformFee = auctionPlatformFee;
	}

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getCarrierPhone() {
		return carrierPhone;
	}

	public void setCarrierPhone(String carrierPhone) {
		this.carrierPhone = carrierPhone;
	}

	public String getExtendInsuranceOther() {
		return extendInsuranceOther;
	}

	public void setExtendInsuranceOther(String extendInsuranceOther) {
		this.extendInsuranceOther = extendInsuranceOther;
	}

	public String getAbnormalMessage() {
		return abnormalMessage;
	}

	public void setAbnormalMessage(String abnormalMessage) {
		this.abnormalMessage = abnormalMessage;
	}

	public String getInsurancePropName() {
		return insurancePropName;
	}

	public void setInsurancePropName(String insurancePropName) {
		this.insurancePropName = insurancePropName;
	}

	public String getInsuranceProp() {
		return insuranceProp;
	}

	public void setInsuranceProp(String insuranceProp) {
		this.insuranceProp = insuranceProp;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public Float getTransferFee() {
		return transferFee;
	}

	public void setTransferFee(Float transferFee) {
		this.transferFee = transferFee;
	}

	public Float getOtherFee() {
		return otherFee;
	}

	public void setOtherFee(Float otherFee) {
		this.otherFee = otherFee;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public Float getCommission() {
		return commission;
	}

	public void setCommission(Float commission) {
		this.commission = commission;
	}

	public String getCommitRemark() {
		return commitRemark;
	}

	public void setCommitRemark(String commitRemark) {
		this.commitRemark = commitRemark;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getDealerTel() {
		return dealerTel;
	}

	public void setDealerTel(String dealerTel) {
		this.dealerTel = dealerTel;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Always returns a value, which is 0 if setDataStatus was never called.
	 */
	public int getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
	}

	public Float getSaleMoney() {
		return saleMoney;
	}

	public void setSaleMoney(Float saleMoney) {
		this.saleMoney = saleMoney;
	}

	public String getSalesType() {
		return salesType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public String getFldDealerID() {
		return fldDealerID;
	}

	public void setFldDealerID(String fldDealerID) {
		this.fldDealerID = fldDealerID;
	}

	public String getSaleRegionId() {
		return saleRegionId;
	}

	public void setSaleRegionId(String saleRegionId) {
		this.saleRegionId = saleRegionId;
	}

	public String getSaleRegionName() {
		return saleRegionName;
	}

	public void setSaleRegionName(String saleRegionName) {
		this.saleRegionName = saleRegionName;
	}

	public String getSaleSubId() {
		return saleSubId;
	}

	public void setSaleSubId(String saleSubId) {
		this.saleSubId = saleSubId;
	}

	public String getSaleSubName() {
		return saleSubName;
	}

	public void setSaleSubName(String saleSubName) {
		this.saleSubName = saleSubName;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public String getLoan() {
		return loan;
	}

	public void setLoan(String loan) {
		this.loan = loan;
	}

	public String getExtendInsurance() {
		return extendInsurance;
	}

	public void setExtendInsurance(String extendInsurance) {
		this.extendInsurance = extendInsurance;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public String getDecorate() {
		return decorate;
	}

	public void setDecorate(String decorate) {
		this.decorate = decorate;
	}

	public String getFirstSalesType() {
		return firstSalesType;
	}

	public void setFirstSalesType(String firstSalesType) {
		this.firstSalesType = firstSalesType;
	}

	public String getAppreciationServiceName() {
		return appreciationServiceName;
	}

	public void setAppreciationServiceName(String appreciationServiceName) {
		this.appreciationServiceName = appreciationServiceName;
	}

	public String getSaleLastModifyOn() {
		return saleLastModifyOn;
	}

	public void setSaleLastModifyOn(String saleLastModifyOn) {
		this.saleLastModifyOn = saleLastModifyOn;
	}

	public String getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCostMemo() {
		return fldCostMemo;
	}

	public void setFldCostMemo(String fldCostMemo) {
		this.fldCostMemo = fldCostMemo;
	}

	public String getFldCostInputUserID() {
		return fldCostInputUserID;
	}

	public void setFldCostInputUserID(String fldCostInputUserID) {
		this.fldCostInputUserID = fldCostInputUserID;
	}

	public String getFldCostInputUserName() {
		return fldCostInputUserName;
	}

	public void setFldCostInputUserName(String fldCostInputUserName) {
		this.fldCostInputUserName = fldCostInputUserName;
	}

	public String getFirstSalesTypeName() {
		return firstSalesTypeName;
	}

	public void setFirstSalesTypeName(String firstSalesTypeName) {
		this.firstSalesTypeName = firstSalesTypeName;
	}

	public String getSalesTypeName() {
		return salesTypeName;
	}

	public void setSalesTypeName(String salesTypeName) {
		this.salesTypeName = salesTypeName;
	}

	public String getLoanName() {
		return loanName;
	}

	public void setLoanName(String loanName) {
		this.loanName = loanName;
	}

	public String getTransferTypeName() {
		return transferTypeName;
	}

	public void setTransferTypeName(String transferTypeName) {
		this.transferTypeName = transferTypeName;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getExtendInsuranceName() {
		return extendInsuranceName;
	}

	public void setExtendInsuranceName(String extendInsuranceName) {
		this.extendInsuranceName = extendInsuranceName;
	}

	public String getInsuranceName() {
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName) {
		this.insuranceName = insuranceName;
	}

	public String getDecorateName() {
		return decorateName;
	}

	public void setDecorateName(String decorateName) {
		this.decorateName = decorateName;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getReservedPrice() {
		return reservedPrice;
	}

	public void setReservedPrice(String reservedPrice) {
		this.reservedPrice = reservedPrice;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	/**
	 * Returns the held object itself, not a copy, so setters called on it change what this record
	 * holds.
	 */
	public CarDerivativeCost getCarDerivativeCost() {
		return carDerivativeCost;
	}

	/**
	 * Keeps the reference as given, null allowed; an instance created under another record keeps
	 * that record as its enclosing instance, and nothing here rebinds it.
	 */
	public void setCarDerivativeCost(CarDerivativeCost carDerivativeCost) {
		this.carDerivativeCost = carDerivativeCost;
	}

	/**
	 * Null until setCarCostInfo runs, so callers reading xsdCostYJ or the other amounts through it
	 * must check for null first.
	 */
	public CarCostInfo getCarCostInfo() {
		return carCostInfo;
	}

	public void setCarCostInfo(CarCostInfo carCostInfo) {
		this.carCostInfo = carCostInfo;
	}

	/**
	 * A non-static inner class, whose constructor takes the enclosing SaleOrderCarList as a hidden
	 * argument, so code that creates objects only through a no-argument constructor cannot build
	 * it on its own. It holds three Float amounts and a text remark, with no total or check among
	 * them.
	 */
	public class CarCostInfo {

		private Float xsdCostYJ;
		private Float xsdCostGHF;
		private Float xsdCostQT;
		private String xsdRemark;

		/**
		 * Values pass through unchanged: a null set here comes back as null, and nothing rejects
		 * negative amounts.
		 */
		public Float getXsdCostYJ() {
			return xsdCostYJ;
		}

		public void setXsdCostYJ(Float xsdCostYJ) {
			this.xsdCostYJ = xsdCostYJ;
		}

		public Float getXsdCostGHF() {
			return xsdCostGHF;
		}

		public void setXsdCostGHF(Float xsdCostGHF) {
			this.xsdCostGHF = xsdCostGHF;
		}

		public Float getXsdCostQT() {
			return xsdCostQT;
		}

		public void setXsdCostQT(Float xsdCostQT) {
			this.xsdCostQT = xsdCostQT;
		}

		public String getXsdRemark() {
			return xsdRemark;
		}

		public void setXsdRemark(String xsdRemark) {
			this.xsdRemark = xsdRemark;
		}

	}

	/**
	 * Also a non-static inner class, holding ten independent Float amounts. No method sums or
	 * relates them, so any total is built by the caller, who must first map each null to 0; for
	 * example, 1200 plus an unset amount gives 1200 only after that mapping.
	 */
	public class CarDerivativeCost {

		private Float bxCost;
		private Float bxzr;
		private Float jrdkCost;
		private Float dklr;
		private Float ybCost;
		private Float yblr;
		private Float zhxmCost;
		private Float bzCost;
		private Float swdpCost;
		private Float qtxmCost;

		/**
		 * Each accessor in this class returns or stores the raw boxed value, so a null set here is
		 * returned as null.
		 */
		public Float getBxCost() {
			return bxCost;
		}

		public void setBxCost(Float bxCost) {
			this.bxCost = bxCost;
		}

		public Float getBxzr() {
			return bxzr;
		}

		public void setBxzr(Float bxzr) {
			this.bxzr = bxzr;
		}

		public Float getJrdkCost() {
			return jrdkCost;
		}

		public void setJrdkCost(Float jrdkCost) {
			this.jrdkCost = jrdkCost;
		}

		public Float getDklr() {
			return dklr;
		}

		public void setDklr(Float dklr) {
			this.dklr = dklr;
		}

		public Float getYbCost() {
			return ybCost;
		}

		public void setYbCost(Float ybCost) {
			this.ybCost = ybCost;
		}

		public Float getYblr() {
			return yblr;
		}

		public void setYblr(Float yblr) {
			this.yblr = yblr;
		}

		public Float getZhxmCost() {
			return zhxmCost;
		}

		public void setZhxmCost(Float zhxmCost) {
			this.zhxmCost = zhxmCost;
		}

		public Float getBzCost() {
			return bzCost;
		}

		public void setBzCost(Float bzCost) {
			this.bzCost = bzCost;
		}

		public Float getSwdpCost() {
			return swdpCost;
		}

		public void setSwdpCost(Float swdpCost) {
			this.swdpCost = swdpCost;
		}

		public Float getQtxmCost() {
			return qtxmCost;
		}

		public void setQtxmCost(Float qtxmCost) {
			this.qtxmCost = qtxmCost;
		}

	}
}
