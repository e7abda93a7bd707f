/*
 * Carries the data for booking a car's ownership transfer: appointment time, contact, creator, the
 * new owner's details and the transfer type, keyed by car id.
 */
package com.beldetor.dto.sale;

/**
 * 车源信息通知过户接口 -请求参数类
 * */
public class TransferBookedRequest {
    /**
     * 过户预约时间
     */
    private String appointment;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 创建者的用户名
     */
    private String creator;

    /**
     * 车源id
     */
    private int fldCarId;

	/**
	 * 是否外包
	 */
	private int isOutsourcing;

    /**
     * 新车主的联系地址
     */
    private String newAddress;

    /**
     * 新车主
     */
    private String newOwner;

    /**
     * 新车主的联系电话
     */
    private String tel;

    /**
     * 过户类型
     */
    private int transferType;

    /**
     * transferVehicle is free text, unlike the int codes around it.
     */
    private String transferVehicle;

	public String getAppointment() {
		return appointment;
	}

	/**
	 * The appointment time travels as text in whatever format the sender uses and is not parsed
	 * here.
	 */
	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * fldCarId, isOutsourcing and transferType are primitive ints, so a request that never sets
	 * them holds 0, which cannot be told apart from an explicit 0.
	 */
	public int getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(int fldCarId) {
		this.fldCarId = fldCarId;
	}

	public int getIsOutsourcing() {
		return isOutsourcing;
	}

	/**
	 * Any int is accepted; nothing limits the flag to particular values.
	 */
	public void setIsOutsourcing(int isOutsourcing) {
		this.isOutsourcing = isOutsourcing;
	}

	public String getNewAddress() {
		return newAddress;
	}

	public void setNewAddress(String newAddress) {
		this.newAddress = newAddress;
	}

	public String getNewOwner() {
		return newOwner;
	}

	public void setNewOwner(String newOwner) {
		this.newOwner = newOwner;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public int getTransferType() {
		return transferType;
	}

	public void setTransferType(int transferType) {
		this.transferType = transferType;
	}

	public String getTransferVehicle() {
		return transferVehicle;
	}

	public void setTransferVehicle(String transferVehicle) {
		this.transferVehicle = transferVehicle;
	}
}
