/*
 * Holds image paths for one vehicle trade as strings, each set and read through a plain accessor
 * with no checking. It implements Serializable without declaring serialVersionUID, so the runtime
 * derives one from the class shape. Adding or changing members therefore stops previously
 * serialized objects from being read back.
 */
package com.beldetor.dto.car;

import java.io.Serializable;

/**
 * 车辆交易信息图片
 */
public class CarImagesRequest implements Serializable {
	
	/*
	requiredFields 必填项图片路径
	*/
	private String requiredFields;
	
	

	/*
	pic1 图片路径
	*/
	private String pic1;

	/*pic2
	图片路径*/
	private String pic2;

	/*pic3
	图片路径*/
	private String pic3;

	/*picVariable
	自定义图片标识*/
	private String picVariable;
	//图片备用
	private String otherImages;
	
	/*originalCertificate
	车架号
	*/
	private String originalCertificate;
	
	//原登记证
	private String duplicateCertificate;

    /*duplicateBackCertificate
	车架号*/
	private String duplicateBackCertificate;

	/**
	 * Returns the required-image path text as stored. It is null until set, and no format or
	 * existence check is made.
	 */
	public String getRequiredFields() {
		return requiredFields;
	}

	public void setRequiredFields(String requiredFields) {
		this.requiredFields = requiredFields;
	}

	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	public String getPic2() {
		return pic2;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}

	/**
	 * Opaque tag string for custom images, stored and returned without being interpreted.
	 */
	public String getPicVariable() {
		return picVariable;
	}

	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}

	public String getOtherImages() {
		return otherImages;
	}

	public void setOtherImages(String otherImages) {
		this.otherImages = otherImages;
	}

	public String getOriginalCertificate() {
		return originalCertificate;
	}

	public void setOriginalCertificate(String originalCertificate) {
		this.originalCertificate = originalCertificate;
	}

	public String getDuplicateCertificate() {
		return duplicateCertificate;
	}

	public void setDuplicateCertificate(String duplicateCertificate) {
		this.duplicateCertificate = duplicateCertificate;
	}

	public String getDuplicateBackCertificate() {
		return duplicateBackCertificate;
	}

	public void setDuplicateBackCertificate(String duplicateBackCertificate) {
		this.duplicateBackCertificate = duplicateBackCertificate;
	}
	
	
}
