/*
 * Describes one transfer of a car, its plate or its documents to a new owner: the contact, the
 * appointment, whether an agent handles it, the new address and the direction. The car ID and the
 * direction are ints, while everything else, including the appointment time and the outsourcing
 * flag, is an unparsed String. The same concepts appear in TransferProcessRequest as Strings, so
 * moving values between the two requires conversion.
 */
package com.beldetor.dto.buy;

public class TransferRequest {
	
	/**
	 * An int, unlike the String fldCarID in TransferProcessRequest; it reads 0 until it is set.
	 */
	private int fldCarID; //车源ID码
	private String transferType; //移交类型（车辆、车牌、证件）
	private String transferVehicle; //车辆移交内容
	private String newOwner; //新车主
	private String contactName; //联系人
	private String tel; //手机
	private String appointment; //预约时间
	/**
	 * A String rather than a boolean, so this class does not restrict the values it holds.
	 */
	private String isOutsourcing; //是否代办
	private String newAddress; //新地址
	private String creator; //创建人
	/**
	 * The no-argument constructor leaves this 0, which is neither of the two documented values, so
	 * it must be set explicitly.
	 */
	private int transferDirection; //转入1=其他公司转到本公司，2=本公司移交到其他公司
	
	public TransferRequest() {
		
	}
	
	/**
	 * The String parameters between the leading and trailing ints can be swapped without a compile
	 * error; argument order must match the field order exactly.
	 */
	public TransferRequest(int fldCarID, String transferType, String transferVehicle, String newOwner, String contactName,
			String tel, String appointment, String isOutsourcing, String newAddress, String creator, int transferDirection) {
		// Calls Object's constructor, exactly as the implicit call would.
		super();
		this.fldCarID = fldCarID;
		this.transferType = transferType;
		this.transferVehicle = transferVehicle;
		this.newOwner = newOwner;
		this.contactName = contactName;
		this.tel = tel;
		this.appointment = appointment;
		this.isOutsourcing = isOutsourcing;
		this.newAddress = newAddress;
		this.creator = creator;
		this.transferDirection = transferDirection;
	}

	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getTransferVehicle() {
		return transferVehicle;
	}

	public void setTransferVehicle(String transferVehicle) {
		this.transferVehicle = transferVehicle;
	}

	public String getNewOwner() {
		return newOwner;
	}

	public void setNewOwner(String newOwner) {
		this.newOwner = newOwner;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAppointment() {
		return appointment;
	}

	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public String getIsOutsourcing() {
		return isOutsourcing;
	}

	public void setIsOutsourcing(String isOutsourcing) {
		this.isOutsourcing = isOutsourcing;
	}

	public String getNewAddress() {
		return newAddress;
	}

	public void setNewAddress(String newAddress) {
		this.newAddress = newAddress;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public int getTransferDirection() {
		return transferDirection;
	}

	public void setTransferDirection(int transferDirection) {
		this.transferDirection = transferDirection;
	}
	
}
