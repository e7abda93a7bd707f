/*
 * Holds a vehicle description with identifiers, names, engine, body and price data, and is the
 * result type that VinService.vinCodeResolve passes to its callback. Every field is a String
 * except modelCount. Each field has a plain getter and setter with no checks or conversion, so
 * values come back exactly as they were set.
 */
package com.beldetor.activity.help.vin.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * structure; adding, removing or retyping a field changes it, and copies serialized before the
 * change will then fail to deserialize.
 */
public class VinCodeInfo implements Serializable {
	/**
	 * The IDs are Strings, so they compare by text: "01" and "1" count as different IDs.
	 */
	private String brandID;
	private String seriesID;
	private String modelID;
	private String brandName;
	private String manufactoryName;
	private String modelName;
	/**
	 * The year is kept as text, so callers that need a number must parse it; a null or non-numeric
	 * value is stored unchanged.
	 */
	private String year;
	private String assemblyPlant;
	private String carSession;
	private String engineJetType;
	private String engineCylinderNumber;
	private String engineType;
	private String transmissionType;
	private String equipmentWeight;
	private String driveForm;
	private String fuelType;
	private String emissionStandard;
	private String vehicleType;
	private String cylinderForm;
	private String gearBox;
	private String bodyStyle;
	/**
	 * Displacement, power and door count are also text, so whatever format a value arrives in is
	 * kept as it is.
	 */
	private String displacement;
	private String powerSpeed;
	private String doorNumber;
	private String airBag;
	/**
	 * The only primitive field: if setModelCount is never called it reads 0, while the String
	 * fields read null.
	 */
	private int modelCount;
	private String carModelConfigType;
	/**
	 * Both prices are Strings and no arithmetic is done here, so any comparison or sum needs
	 * parsing first; newCarSalePrice and guidePrice are set independently of each other.
	 */
	private String newCarSalePrice;
	private String catalogID;
	private String guidePrice;
	/**
	 * Nothing here links carTypeID, catalogID and modelID; each is set on its own.
	 */
	private String vehicleLevel;
	private String carTypeID;
	
	/**
	 * Accessors do not follow field order: modelCount comes first, the rest are mostly
	 * alphabetical, and carModelConfigType and newCarSalePrice come last.
	 */
	public int getModelCount() {
		return modelCount;
	}
	public void setModelCount(int modelCount) {
		this.modelCount = modelCount;
	}
	public String getAirBag() {
		return airBag;
	}
	public void setAirBag(String airBag) {
		this.airBag = airBag;
	}
	public String getAssemblyPlant() {
		return assemblyPlant;
	}
	public void setAssemblyPlant(String assemblyPlant) {
		this.assemblyPlant = assemblyPlant;
	}
	public String getBodyStyle() {
		return bodyStyle;
	}
	public void setBodyStyle(String bodyStyle) {
		this.bodyStyle = bodyStyle;
	}
	public String getBrandID() {
		return brandID;
	}
	public void setBrandID(String brandID) {
		this.brandID = brandID;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getCarSession() {
		return carSession;
	}
	public void setCarSession(String carSession) {
		this.carSession = carSession;
	}
	public String getCarTypeID() {
		return carTypeID;
	}
	public void setCarTypeID(String carTypeID) {
		this.carTypeID = carTypeID;
	}
	public String getCatalogID() {
		return catalogID;
	}
	public void setCatalogID(String catalogID) {
		this.catalogID = catalogID;
	}
	public String getCylinderForm() {
		return cylinderForm;
	}
	public void setCylinderForm(String cylinderForm) {
		this.cylinderForm = cylinderForm;
	}
	public String getDisplacement() {
		return displacement;
	}
	public void setDisplacement(String displacement) {
		this.displacement = displacement;
	}
	public String getDoorNumber() {
		return doorNumber;
	}
	public void setDoorNumber(String doorNumber) {
		this.doorNumber = doorNumber;
	}
	public String getDriveForm() {
		return driveForm;
	}
	public void setDriveForm(String driveForm) {
		this.driveForm = driveForm;
	}
	public String getEmissionStandard() {
		return emissionStandard;
	}
	public void setEmissionStandard(String emissionStandard) {
		this.emissionStandard = emissionStandard;
	}
	public String getEngineCylinderNumber() {
		return engineCylinderNumber;
	}
	public void setEngineCylinderNumber(String engineCylinderNumber) {
		this.engineCylinderNumber = engineCylinderNumber;
	}
	public String getEngineJetType() {
		return engineJetType;
	}
	public void setEngineJetType(String engineJetType) {
		this.engineJetType = engineJetType;
	}
	public String getEngineType() {
		return engineType;
	}
	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}
	public String getEquipmentWeight() {
		return equipmentWeight;
	}
	public void setEquipmentWeight(String equipmentWeight) {
		this.equipmentWeight = equipmentWeight;
	}
	public String getFuelType() {
		return fuelType;
	}
	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}
	public String getGearBox() {
		return gearBox;
	}
	public void setGearBox(String gearBox) {
		this.gearBox = gearBox;
	}
	public String getGuidePrice() {
		return guidePrice;
	}
	public void setGuidePrice(String guidePrice) {
		this.guidePrice = guidePrice;
	}
	public String getManufactoryName() {
		return manufactoryName;
	}
	public void setManufactoryName(String manufactoryName) {
		this.manufactoryName = manufactoryName;
	}
	public String getModelID() {
		return modelID;
	}
	public void setModelID(String modelID) {
		this.modelID = modelID;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getPowerSpeed() {
		return powerSpeed;
	}
	public void setPowerSpeed(String powerSpeed) {
		this.powerSpeed = powerSpeed;
	}
	public String getSeriesID() {
		return seriesID;
	}
	public void setSeriesID(String seriesID) {
		this.seriesID = seriesID;
	}
	public String getTransmissionType() {
		return transmissionType;
	}
	public void setTransmissionType(String transmissionType) {
		this.transmissionType = transmissionType;
	}
	public String getVehicleLevel() {
		return vehicleLevel;
	}
	public void setVehicleLevel(String vehicleLevel) {
		this.vehicleLevel = vehicleLevel;
	}
	public String getVehicleType() {
		return vehicleType;
	}
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getCarModelConfigType() {
		return carModelConfigType;
	}
	public void setCarModelConfigType(String carModelConfigType) {
		this.carModelConfigType = carModelConfigType;
	}
	public String getNewCarSalePrice() {
		return newCarSalePrice;
	}
	public void setNewCarSalePrice(String newCarSalePrice) {
		this.newCarSalePrice = newCarSalePrice;
	}
}
