/*
 * Holds the vehicle details returned for one VIN lookup: catalog, brand, series, model and
 * car-type identifiers plus descriptive and price fields, all kept as text. Every property has a
 * plain getter and setter with no checks or conversions, and no field depends on another, so a
 * caller can fill any subset. The class is Serializable with no declared serialVersionUID, so its
 * serialized form is tied to the class shape, and adding or removing a field makes older
 * serialized copies fail to read.
 */
package com.beldetor.filter.entity.common;

import java.io.Serializable;

/**
 * VIN码查询实体集
 */
public class VinCodeInfo implements Serializable {

    private String catalogID; // 车型目录主键标识

    /**
     * The identifiers are independent strings; setting brandID does not check that seriesID or
     * modelID belong to that brand.
     */
    private String brandID;

    private String seriesID;

    private String modelID;

    /**
     * carTypeID is another separate identifier, with no link enforced to modelID or catalogID.
     */
    private String carTypeID;

    private String airBag;

    private String assemblyPlant;

    private String bodyStyle;

    private String carModelConfigType;

    private String carSession;

    private String cylinderForm;


    /**
     * Numeric specifications such as displacement are text, so units and decimal marks are kept
     * exactly as received, and anyone who needs a number must parse them first.
     */
    private String displacement;

    /**
     * doorNumber is text, so "4" and "04" are unequal under equals even though they parse to the
     * same number.
     */
    private String doorNumber;

    private String driveForm;

    private String emissionStandard;

    private String engineCylinderNumber;

    private String engineJetType;

    private String engineType;

    /**
     * equipmentWeight is text as well, so any unit suffix stays part of the value.
     */
    private String equipmentWeight;

    private String fuelType;

    private String gearBox;

    /**
     * Prices are strings, so summing them requires parsing first, and a string comparison ranks
     * "9.8" above "12.5".
     */
    private String guidePrice;

    private String manufactoryName;

    /**
     * modelName likewise stands apart from modelID.
     */
    private String modelName;

    private String newCarSalePrice;

    private String powerSpeed;

    private String transmissionType;

    private String vehicleLevel;

    private String vehicleType;

    /**
     * year stays null until set, like every field, since none has an initial value.
     */
    private String year;

    /**
     * brandName is kept apart from brandID, so the two can disagree if they are set from different
     * sources.
     */
    private String brandName;


    /**
     * Each setter overwrites its field outright, including with null, which the matching getter
     * then returns.
     */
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

    /**
     * transmissionType and gearBox are separate fields; setting one leaves the other as it was.
     */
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

    /**
     * The year is returned as the same text setYear received, with no trimming.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * carModelConfigType is plain text with no fixed set of allowed values here.
     */
    public String getCarModelConfigType() {
        return carModelConfigType;
    }

    public void setCarModelConfigType(String carModelConfigType) {
        this.carModelConfigType = carModelConfigType;
    }

    /**
     * newCarSalePrice is stored separately from guidePrice, and neither is copied into the other.
     */
    public String getNewCarSalePrice() {
        return newCarSalePrice;
    }

    public void setNewCarSalePrice(String newCarSalePrice) {
        this.newCarSalePrice = newCarSalePrice;
    }

}
