/*
 * Carries one vehicle's descriptive data as a mutable bean: each field has a plain getter and
 * setter with no validation, conversion or cross-field checks, so whatever a caller sets is
 * exactly what a reader gets back. Fields declared as int default to 0 when never set, while
 * Integer, Float and String fields default to null, so only the wrapper-typed values can show
 * absence. BSX and bsx are two independent fields, each with its own accessors.
 */
package com.beldetor.dto.car;

public class CarInfoRequest {
	
	private String airBag;
	private String assemblyPlant;
	private String beforeColor;
	private String bodyStyle;
	/**
	 * brandId, carId, catalogId, modelId, otherType, seriesId and year are primitive int, so an
	 * unset value reads as 0 and a caller cannot tell an explicit 0 from a value never set.
	 */
	private int brandId;
	private String brandName;
	/**
	 * BSX is separate from the lowercase bsx declared below; writing one leaves the other
	 * unchanged, and under JavaBeans naming they appear as distinct properties BSX and bsx.
	 */
	private Integer BSX;
	private int carId;
	/**
	 * carTypeId is a String, unlike the int ids around it, so it can hold non-numeric text and has
	 * no range check.
	 */
	private String carTypeId;
	private int catalogId;
	private String cjmc;
	private Integer clbysc;
	private String clxh;
	/**
	 * colorId, colorId_Before and color_Change are kept independently; nothing here keeps them
	 * consistent with the beforeColor and currentColor strings.
	 */
	private Integer colorId ;
	private Integer colorId_Before ;
	private Integer color_Change ;
	private String currentColor;
	private String cxmc;
	private String cylinderForm;
	/**
	 * displacement, doorNumber, engineCylinderNumber, equipmentWeight and powerSpeed are stored as
	 * text, so any numeric parsing and any units are left to whoever reads them.
	 */
	private String displacement;
	private String displacementType;
	private String doorNumber;
	private String driveForm;
	private String engineCylinderNumber;
	private String engineJetType;
	private String engineType;
	private String equipmentWeight;
	private String fdjh;
	private String fuelType;
	private String gearBox;
	/**
	 * km is an Integer, so null means no value was given, which is distinct from 0.
	 */
	private Integer km ;
	private int modelId;
	private String modelName;
	private int otherType;
	/**
	 * plateFirstDate and prodDate are raw strings, and no date format is enforced here.
	 */
	private String plateFirstDate;
	private String powerSpeed;
	private String ppmc;
	private String prodDate;
	private Integer scgj;
	private int seriesId;
	private String seriesName;
	private String SYSMS;
	private String transmissionType;
	private String vehicleType;
	private String vin;
	private Integer ycys;
	/**
	 * ycys and ycysCount are set separately, and no rule here ties the count to ycys.
	 */
	private Integer ycysCount;
	private int year;
	private String carDescription;	
	/**
	 * fdjgl is a nullable Float, so float precision limits apply to any decimal stored in it.
	 */
	private Float fdjgl;
	private Integer chairColorId;
	private Integer bsx;
	
	/**
	 * Sets only carId and leaves every other field at its default; for example, new
	 * CarInfoRequest(42) gives carId 42, brandId 0, km null and vin null.
	 */
	public CarInfoRequest(int carId) {
		super();
		this.carId = carId;
	}
	/**
	 * Leaves carId at 0 and every reference field null, so the bean can be created empty and then
	 * filled through its setters.
	 */
	public CarInfoRequest() {
		super();
	}
	public String getDisplacementType() {
		return displacementType;
	}
	public void setDisplacementType(String displacementType) {
		this.displacementType = displacementType;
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
	public String getBeforeColor() {
		return beforeColor;
	}
	public void setBeforeColor(String beforeColor) {
		this.beforeColor = beforeColor;
	}
	public String getBodyStyle() {
		return bodyStyle;
	}
	public void setBodyStyle(String bodyStyle) {
		this.bodyStyle = bodyStyle;
	}
	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public Integer getBSX() {
		return BSX;
	}
	/**
	 * The parameter is bSX and the assignment targets the field BSX directly without this., which
	 * works because the two names differ in case.
	 */
	public void setBSX(Integer bSX) {
		BSX = bSX;
	}
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public String getCarTypeId() {
		return carTypeId;
	}
	public void setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
	}
	public int getCatalogId() {
		return catalogId;
	}
	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}
	public String getCjmc() {
		return cjmc;
	}
	public void setCjmc(String cjmc) {
		this.cjmc = cjmc;
	}
	public Integer getClbysc() {
		return clbysc;
	}
	public void setClbysc(Integer clbysc) {
		this.clbysc = clbysc;
	}
	public String getClxh() {
		return clxh;
	}
	public void setClxh(String clxh) {
		this.clxh = clxh;
	}
	
	/**
	 * Under JavaBeans naming these underscore accessors yield the properties color_Change and
	 * colorId_Before, which match the field names.
	 */
	public Integer getColor_Change() {
		return color_Change;
	}
	public void setColor_Change(Integer color_Change) {
		this.color_Change = color_Change;
	}
	public Integer getColorId() {
		return colorId;
	}
	public void setColorId(Integer colorId) {
		this.colorId = colorId;
	}
	public Integer getColorId_Before() {
		return colorId_Before;
	}
	public void setColorId_Before(Integer colorId_Before) {
		this.colorId_Before = colorId_Before;
	}
	public String getCurrentColor() {
		return currentColor;
	}
	public void setCurrentColor(String currentColor) {
		this.currentColor = currentColor;
	}
	public String getCxmc() {
		return cxmc;
	}
	public void setCxmc(String cxmc) {
		this.cxmc = cxmc;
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
	public String getFdjh() {
		return fdjh;
	}
	public void setFdjh(String fdjh) {
		this.fdjh = fdjh;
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
	public Integer getKm() {
		return km;
	}
	public void setKm(Integer km) {
		this.km = km;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public int getOtherType() {
		return otherType;
	}
	public void setOtherType(int otherType) {
		this.otherType = otherType;
	}
	
	public String getPlateFirstDate() {
		return plateFirstDate;
	}
	public void setPlateFirstDate(String plateFirstDate) {
		this.plateFirstDate = plateFirstDate;
	}
	public String getPowerSpeed() {
		return powerSpeed;
	}
	public void setPowerSpeed(String powerSpeed) {
		this.powerSpeed = powerSpeed;
	}
	public String getPpmc() {
		return ppmc;
	}
	public void setPpmc(String ppmc) {
		this.ppmc = ppmc;
	}
	public String getProdDate() {
		return prodDate;
	}
	public void setProdDate(String prodDate) {
		this.prodDate = prodDate;
	}
	public Integer getScgj() {
		return scgj;
	}
	public void setScgj(Integer scgj) {
		this.scgj = scgj;
	}
	public int getSeriesId() {
		return seriesId;
	}
	public void setSeriesId(int seriesId) {
		this.seriesId = seriesId;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public String getSYSMS() {
		return SYSMS;
	}
	/**
	 * Like setBSX, this assigns the upper-case field SYSMS from the mixed-case parameter; the
	 * JavaBeans property name stays SYSMS because its first two letters are capitals.
	 */
	public void setSYSMS(String sYSMS) {
		SYSMS = sYSMS;
	}
	public String getTransmissionType() {
		return transmissionType;
	}
	public void setTransmissionType(String transmissionType) {
		this.transmissionType = transmissionType;
	}
	public String getVehicleType() {
		return vehicleType;
	}
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
	public String getVin() {
		return vin;
	}
	public void setVin(String vin) {
		this.vin = vin;
	}
	public Integer getYcys() {
		return ycys;
	}
	public void setYcys(Integer ycys) {
		this.ycys = ycys;
	}
	public Integer getYcysCount() {
		return ycysCount;
	}
	public void setYcysCount(Integer ycysCount) {
		this.ycysCount = ycysCount;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public Integer getChairColorId() {
		return chairColorId;
	}
	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}
	/**
	 * Reads the lowercase bsx field, not BSX, so callers must use the accessor pair that matches
	 * the property they populated.
	 */
	public Integer getBsx() {
		return bsx;
	}
	public void setBsx(Integer bsx) {
		this.bsx = bsx;
	}
	public String getCarDescription() {
		return carDescription;
	}
	public void setCarDescription(String carDescription) {
		this.carDescription = carDescription;
	}
	public Float getFdjgl() {
		return fdjgl;
	}
	public void setFdjgl(Float fdjgl) {
		this.fdjgl = fdjgl;
	}

	
	
	
}
