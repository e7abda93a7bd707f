/*
 * Form data for recording a car's warehouse transfer or pickup: who handled it, when, the costs,
 * the confirmations, the handover documents and the direction. Every field is a String, so times,
 * costs and the direction flag pass through unparsed and unchecked. The class carries two car ID
 * fields, and each constructor fills a different one, so callers must know which ID the consumer
 * reads.
 */
package com.beldetor.dto.buy;

/**
 * 转人仓库办理
 *
 */
public class TransferProcessRequest {
	
	/**
	 * Set only by the single-argument constructor; the full constructor leaves it null.
	 */
	private String carID; //此车源ID码
	
	/**
	 * Set only by the full constructor and setFldCarID; the single-argument constructor leaves it
	 * null.
	 */
	private String fldCarID; //车源ID码
	private String transferMember; //移交人员
	private String transferTime; //移交时间/领取时间
	/**
	 * Costs are text, so "100", "100.00" or a non-number all pass; any arithmetic has to parse
	 * them downstream.
	 */
	private String transferCosts; //移交费用/领取费用
	private String maintenanceCosts; //维修费用/买车费用
	private String signatureConfirmation; //签名确认
	private String vehicleConfirmed; //确认车辆
	private String agencyFees; //代办费用
	private String remark; //移交备注
	/**
	 * The whole handover item list travels as one String; this class imposes no separator or
	 * structure on it.
	 */
	private String purchaseFileList; //采购档案列表（交接事项）
	private String resultCreator; //创建人
	/**
	 * Held as a String here, but as an int in TransferRequest, so the same direction value must be
	 * converted between the two.
	 */
	private String transferDirection; //转入1=其他公司转到本公司，2=本公司移交到其他公司
	
	public TransferProcessRequest() {
		
	}
	
	/**
	 * For requests that identify a car by carID alone; every other field stays null.
	 */
	public TransferProcessRequest(String carID) {
		this.carID = carID;
	}
	
	/**
	 * Twelve String parameters in a row: a swapped pair compiles without complaint, so callers
	 * must follow the declared order exactly. carID is not among them and stays null.
	 */
	public TransferProcessRequest(String fldCarID, String transferMember, String transferTime, String transferCosts,
			String maintenanceCosts, String signatureConfirmation, String vehicleConfirmed,
			String agencyFees, String remark, String purchaseFileList, String resultCreator, String transferDirection) {
		super();
		this.fldCarID = fldCarID;
		this.transferMember = transferMember;
		this.transferTime = transferTime;
		this.transferCosts = transferCosts;
		this.maintenanceCosts = maintenanceCosts;
		this.signatureConfirmation = signatureConfirmation;
		this.vehicleConfirmed = vehicleConfirmed;
		this.agencyFees = agencyFees;
		this.remark = remark;
		this.purchaseFileList = purchaseFileList;
		this.resultCreator = resultCreator;
		this.transferDirection = transferDirection;
	}

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

	public String getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getTransferMember() {
		return transferMember;
	}

	public void setTransferMember(String transferMember) {
		this.transferMember = transferMember;
	}

	public String getTransferTime() {
		return transferTime;
	}

	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}

	public String getTransferCosts() {
		return transferCosts;
	}

	public void setTransferCosts(String transferCosts) {
		this.transferCosts = transferCosts;
	}

	public String getMaintenanceCosts() {
		return maintenanceCosts;
	}

	public void setMaintenanceCosts(String maintenanceCosts) {
		this.maintenanceCosts = maintenanceCosts;
	}

	public String getSignatureConfirmation() {
		return signatureConfirmation;
	}

	public void setSignatureConfirmation(String signatureConfirmation) {
		this.signatureConfirmation = signatureConfirmation;
	}

	public String getVehicleConfirmed() {
		return vehicleConfirmed;
	}

	public void setVehicleConfirmed(String vehicleConfirmed) {
		this.vehicleConfirmed = vehicleConfirmed;
	}

	public String getAgencyFees() {
		return agencyFees;
	}

	public void setAgencyFees(String agencyFees) {
		this.agencyFees = agencyFees;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPurchaseFileList() {
		return purchaseFileList;
	}

	public void setPurchaseFileList(String purchaseFileList) {
		this.purchaseFileList = purchaseFileList;
	}

	public String getResultCreator() {
		return resultCreator;
	}

	public void setResultCreator(String resultCreator) {
		this.resultCreator = resultCreator;
	}

	public String getTransferDirection() {
		return transferDirection;
	}

	public void setTransferDirection(String transferDirection) {
		this.transferDirection = transferDirection;
	}
	
}
