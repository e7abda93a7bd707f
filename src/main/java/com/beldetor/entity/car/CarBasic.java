/*
 * Holds one car's record as a flat set of fields. They cover identity (VIN, plate, brand, series,
 * model, year), region, sub and warehouse fields, owner and contact details, dates, engine and
 * body specs, replac-prefixed fields, cP_ prefixed items and a Float raiseCarPrices. Each field
 * has a getter and setter that copy the value straight in or out, so no method derives one field
 * from another. Primitive int fields read 0 when unset, while Integer and Float fields read null,
 * which matters when checking whether a value was supplied.
 */
package com.beldetor.entity.car;

/**
 * 车辆基本信息、车辆信息、配置和照片（api/CarMange/GetPCCarBasic 等）
 */
public class CarBasic {

    /**
     * Specs such as air bag, assembly plant and body style are free text; this class keeps no list
     * of allowed values.
     */
    private String airBag;
    private String assemblyPlant;
    private String bodyStyle;
    /**
     * The brand id is a primitive int, so an absent brand reads 0; the nullable Integer fields
     * below behave differently.
     */
    private int brandId;
    private String brandName;
    /**
     * bsx and busType are Integer, so they can be null; unbox them only after a null check.
     */
    private Integer bsx;
    private Integer busType;
    /**
     * Dates in this class, such as this one and buyDate, are Strings, and no parsing or format
     * rule is enforced when they are set.
     */
    private String businessInsuranceDate;
    private String buyDate;
    private String buyMan;
    /**
     * carTypeFirst is an int, while carTypeId and carTypeName are separate Strings; the three are
     * set independently and never cross-checked.
     */
    private int carTypeFirst;
    private String carTypeId;
    private String carTypeName;
    /**
     * catalogId is a primitive int that defaults to 0, while replacCatalogId further down is a
     * String, so moving values between them needs a conversion.
     */
    private int catalogId;
    /**
     * certificateRecord is text, while certificateRecord_Num and certificateStatus are nullable
     * Integers; no setter keeps the text and the _Num value in step.
     */
    private String certificateRecord;
    private Integer certificateRecord_Num;
    private Integer certificateStatus;
    /**
     * Id and name pairs such as chairColorId and chairColorIdName are stored separately, so
     * updating the id leaves the old name in place until the name is set too.
     */
    private Integer chairColorId;
    private String chairColorIdName;
    /**
     * cityId is an Integer but provinceId below is an int, so a missing city reads null whereas a
     * missing province reads 0.
     */
    private Integer cityId;
    private String cityName;
    /**
     * clbysc and clbyscName form another independent id and name pair, and the Integer side may be
     * null.
     */
    private Integer clbysc;
    private String clbyscName;
    /**
     * The clue fields are all Strings, including the role id, so no numeric conversion happens
     * when they are set.
     */
    private String clueProvideRoleId;
    private String clueProvideRoleName;
    private String clueSunbmitUser;
    /**
     * clxh is free text with no format check.
     */
    private String clxh;
    /**
     * colorId, colorName and color_Change are stored independently; setting one never changes the
     * others.
     */
    private Integer colorId;
    private String colorName;
    private Integer color_Change;
    /**
     * Contact and owner phone numbers are Strings, so leading zeros and any separators are kept as
     * given.
     */
    private String contactMobile;
    /**
     * cylinderForm, displacement, doorNumber, driveForm, engineCylinderNumber and equipmentWeight
     * are all text, even where a number might be expected, so any arithmetic on them needs parsing
     * first.
     */
    private String cylinderForm;
    private String displacement;
    private String doorNumber;
    private String driveForm;
    /**
     * emissionStdId is nullable, and this class holds no name for it.
     */
    private Integer emissionStdId;
    private String engineCylinderNumber;
    private String engineJetType;
    private String engineType;
    private String equipmentWeight;
    /**
     * expiredBX and expiredNJ are Strings; this class does not compare them with the current date.
     */
    private String expiredBX;
    private String expiredNJ;
    /**
     * fdjgl is a Float, so it can be null and carries binary rounding, which matters if it is
     * shown or compared exactly.
     */
    private Float fdjgl;
    private String fdjh;
    /**
     * fuelType and gearBox are text, separate from the Integer rllx and the transmissionType text;
     * none of them is derived from another.
     */
    private String fuelType;
    private String gearBox;
    private String groupSalesType;
    /**
     * gzs is an Integer that may be null.
     */
    private Integer gzs;
    /**
     * isInternalCar is a primitive int, so an unset value reads 0, and it is stored as a number
     * rather than a boolean.
     */
    private int isInternalCar;
    /**
     * km is a nullable Integer with no range check, so negative or very large values are stored as
     * given.
     */
    private Integer km;
    /**
     * mandatoryScrappingDate is text, like the other dates in this class.
     */
    private String mandatoryScrappingDate;
    /**
     * modelId, seriesId and brandId are primitive ints, while replacModelId and the other replac
     * ids are Strings, so copying between the two sets needs parsing and a rule for empty text.
     */
    private int modelId;
    private String modelName;
    /**
     * otherBrand, otherModel and otherSeries are free-text Strings beside the numeric ids.
     * otherType is an int that defaults to 0, and this class does not tie it to which of those
     * fields is filled.
     */
    private String otherBrand;
    private String otherModel;
    private String otherSeries;
    private int otherType;
    /**
     * The owner fields are plain text; ownersType is a separate nullable Integer.
     */
    private String ownerAddress;
    private String ownerMobile;
    private String ownerName;
    private String ownerTel;
    private Integer ownersType;
    /**
     * plate and vin are stored exactly as given, with no trimming, case change or length check.
     */
    private String plate;
    private String plateFirstDate;
    /**
     * powerSpeed and prodDate are Strings, so any numeric or date handling happens outside this
     * class.
     */
    private String powerSpeed;
    private String prodDate;
    /**
     * Because this is an int, a record without a province cannot be told apart from one whose id
     * is 0.
     */
    private int provinceId;
    private String provinceName;
    /**
     * purchaseTypeNew and purchaseTypeNewName are both Strings and change independently.
     */
    private String purchaseTypeNew;
    private String purchaseTypeNewName;
    /**
     * The replac fields parallel the car's own brand, series, model and catalog fields, but all
     * their ids are Strings and replacOtherType is an int. replacSubsidy and replacYear are also
     * text.
     */
    private String replacBrandId;
    private String replacBrandName;
    private String replacCatalogId;
    private String replacModelId;
    private String replacModelName;
    private int replacOtherType;
    private String replacSeriesId;
    private String replacSeriesName;
    private String replacSubsidy;
    private String replacYear;
    /**
     * rllx and scgj are nullable Integers; scgjName is its own String and is not looked up from
     * scgj.
     */
    private Integer rllx;
    private Integer scgj;
    private String scgjName;
    private int seriesId;
    private String seriesName;
    /**
     * subId, subName, subRegionId and subRegionName are Strings stored independently, so ids and
     * names can drift apart if only one of a pair is set.
     */
    private String subId;
    private String subName;
    private String subRegionId;
    private String subRegionName;
    /**
     * sysms holds a String, unlike clbysc and scgj, which are Integers; sysmsName is set
     * separately.
     */
    private String sysms;
    private String sysmsName;
    private String transmissionType;
    private Integer useType;
    private String vin;
    private String wareHouseId;
    /**
     * wareRegionId is a String, the same type as the regionId key of the locally cached region
     * entity, so the two can be compared with equals without conversion.
     */
    private String wareRegionId;
    private String wareRegionName;
    private String warehouseName;
    /**
     * ycysCount is a nullable Integer, while year below is a primitive int that reads 0 when
     * unset.
     */
    private Integer ycysCount;
    private int year;
    /**
     * The cP_ fields mix types. cP_ABS, cP_CD, cP_HSJ, cP_LQ, cP_MC, cP_TC, cP_YS, cP_ZL and
     * cP_ZYCZ are Integers that may be null, and the other eight are Strings, so check each type
     * before copying values between them.
     */
    private Integer cP_ABS;
    private String cP_AQQN;
    private Integer cP_CD;
    private String cP_DD;
    private String cP_FXP;
    private String cP_GZ;
    private Integer cP_HSJ;
    private String cP_KT;
    private Integer cP_LQ;
    private Integer cP_MC;
    private String cP_Other;
    private Integer cP_TC;
    private String cP_YJP;
    private Integer cP_YS;
    private Integer cP_ZL;
    private Integer cP_ZYCZ;
    private String cP_ZYGN;
    /**
     * isxgcs is an int here but a String in the plate place entity, so moving it across needs
     * parsing and a rule for null.
     */
    private int isxgcs;
    /**
     * raiseCarPrices is a Float, so null means nothing was set, and exact money comparisons can
     * suffer from binary rounding.
     */
    private Float raiseCarPrices;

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

    public int getBrandId() {
        return brandId;
    }

    /**
     * Takes a primitive int, so passing a null Integer here unboxes it and throws
     * NullPointerException.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getBsx() {
        return bsx;
    }

    public void setBsx(Integer bsx) {
        this.bsx = bsx;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public String getBusinessInsuranceDate() {
        return businessInsuranceDate;
    }

    public void setBusinessInsuranceDate(String businessInsuranceDate) {
        this.businessInsuranceDate = businessInsuranceDate;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getBuyMan() {
        return buyMan;
    }

    public void setBuyMan(String buyMan) {
        this.buyMan = buyMan;
    }

    public int getCarTypeFirst() {
        return carTypeFirst;
    }

    public void setCarTypeFirst(int carTypeFirst) {
        this.carTypeFirst = carTypeFirst;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCertificateRecord() {
        return certificateRecord;
    }

    public void setCertificateRecord(String certificateRecord) {
        this.certificateRecord = certificateRecord;
    }

    public Integer getCertificateRecord_Num() {
        return certificateRecord_Num;
    }

    public void setCertificateRecord_Num(Integer certificateRecord_Num) {
        this.certificateRecord_Num = certificateRecord_Num;
    }

    public Integer getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(Integer certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public Integer getChairColorId() {
        return chairColorId;
    }

    public void setChairColorId(Integer chairColorId) {
        this.chairColorId = chairColorId;
    }

    public String getChairColorIdName() {
        return chairColorIdName;
    }

    public void setChairColorIdName(String chairColorIdName) {
        this.chairColorIdName = chairColorIdName;
    }

    public Integer getCityId() {
        return cityId;
    }

    /**
     * Accepts null, which clears the city; setProvinceId takes an int and cannot do that.
     */
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getClbysc() {
        return clbysc;
    }

    public void setClbysc(Integer clbysc) {
        this.clbysc = clbysc;
    }

    public String getClbyscName() {
        return clbyscName;
    }

    public void setClbyscName(String clbyscName) {
        this.clbyscName = clbyscName;
    }

    public String getClueProvideRoleId() {
        return clueProvideRoleId;
    }

    public void setClueProvideRoleId(String clueProvideRoleId) {
        this.clueProvideRoleId = clueProvideRoleId;
    }

    public String getClueProvideRoleName() {
        return clueProvideRoleName;
    }

    public void setClueProvideRoleName(String clueProvideRoleName) {
        this.clueProvideRoleName = clueProvideRoleName;
    }

    public String getClueSunbmitUser() {
        return clueSunbmitUser;
    }

    public void setClueSunbmitUser(String clueSunbmitUser) {
        this.clueSunbmitUser = clueSunbmitUser;
    }

    public String getClxh() {
        return clxh;
    }

    public void setClxh(String clxh) {
        this.clxh = clxh;
    }

    public Integer getColorId() {
        return colorId;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public Integer getColor_Change() {
        return color_Change;
    }

    public void setColor_Change(Integer color_Change) {
        this.color_Change = color_Change;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCylinderForm() {
        return cylinderForm;
    }

    public void setCylinderForm(String cylinderForm) {
        this.cylinderForm = cylinderForm;
    }

    /**
     * Returns the displacement as text, so a caller needing a number must parse it and handle
     * null.
     */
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

    public Integer getEmissionStdId() {
        return emissionStdId;
    }

    public void setEmissionStdId(Integer emissionStdId) {
        this.emissionStdId = emissionStdId;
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

    public String getExpiredBX() {
        return expiredBX;
    }

    public void setExpiredBX(String expiredBX) {
        this.expiredBX = expiredBX;
    }

    public String getExpiredNJ() {
        return expiredNJ;
    }

    public void setExpiredNJ(String expiredNJ) {
        this.expiredNJ = expiredNJ;
    }

    public Float getFdjgl() {
        return fdjgl;
    }

    /**
     * Stores the Float reference as given, with no rounding or range check.
     */
    public void setFdjgl(Float fdjgl) {
        this.fdjgl = fdjgl;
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

    public String getGroupSalesType() {
        return groupSalesType;
    }

    public void setGroupSalesType(String groupSalesType) {
        this.groupSalesType = groupSalesType;
    }

    /**
     * Returns null when gzs was never set or was set to null.
     */
    public Integer getGzs() {
        return gzs;
    }

    public void setGzs(Integer gzs) {
        this.gzs = gzs;
    }

    public int getIsInternalCar() {
        return isInternalCar;
    }

    /**
     * Any int is accepted; the setter does not restrict the value to 0 or 1.
     */
    public void setIsInternalCar(int isInternalCar) {
        this.isInternalCar = isInternalCar;
    }

    public Integer getKm() {
        return km;
    }

    public void setKm(Integer km) {
        this.km = km;
    }

    public String getMandatoryScrappingDate() {
        return mandatoryScrappingDate;
    }

    public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
        this.mandatoryScrappingDate = mandatoryScrappingDate;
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

    public String getOtherBrand() {
        return otherBrand;
    }

    public void setOtherBrand(String otherBrand) {
        this.otherBrand = otherBrand;
    }

    public String getOtherModel() {
        return otherModel;
    }

    public void setOtherModel(String otherModel) {
        this.otherModel = otherModel;
    }

    public String getOtherSeries() {
        return otherSeries;
    }

    public void setOtherSeries(String otherSeries) {
        this.otherSeries = otherSeries;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerTel() {
        return ownerTel;
    }

    public void setOwnerTel(String ownerTel) {
        this.ownerTel = ownerTel;
    }

    public Integer getOwnersType() {
        return ownersType;
    }

    public void setOwnersType(Integer ownersType) {
        this.ownersType = ownersType;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    /**
     * Returns the first plate date as the stored text and leaves parsing to the caller.
     */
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

    public String getProdDate() {
        return prodDate;
    }

    public void setProdDate(String prodDate) {
        this.prodDate = prodDate;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPurchaseTypeNew() {
        return purchaseTypeNew;
    }

    public void setPurchaseTypeNew(String purchaseTypeNew) {
        this.purchaseTypeNew = purchaseTypeNew;
    }

    public String getPurchaseTypeNewName() {
        return purchaseTypeNewName;
    }

    public void setPurchaseTypeNewName(String purchaseTypeNewName) {
        this.purchaseTypeNewName = purchaseTypeNewName;
    }

    public String getReplacBrandId() {
        return replacBrandId;
    }

    public void setReplacBrandId(String replacBrandId) {
        this.replacBrandId = replacBrandId;
    }

    public String getReplacBrandName() {
        return replacBrandName;
    }

    public void setReplacBrandName(String replacBrandName) {
        this.replacBrandName = replacBrandName;
    }

    public String getReplacCatalogId() {
        return replacCatalogId;
    }

    public void setReplacCatalogId(String replacCatalogId) {
        this.replacCatalogId = replacCatalogId;
    }

    public String getReplacModelId() {
        return replacModelId;
    }

    public void setReplacModelId(String replacModelId) {
        this.replacModelId = replacModelId;
    }

    public String getReplacModelName() {
        return replacModelName;
    }

    public void setReplacModelName(String replacModelName) {
        this.replacModelName = replacModelName;
    }

    public int getReplacOtherType() {
        return replacOtherType;
    }

    public void setReplacOtherType(int replacOtherType) {
        this.replacOtherType = replacOtherType;
    }

    public String getReplacSeriesId() {
        return replacSeriesId;
    }

    public void setReplacSeriesId(String replacSeriesId) {
        this.replacSeriesId = replacSeriesId;
    }

    public String getReplacSeriesName() {
        return replacSeriesName;
    }

    public void setReplacSeriesName(String replacSeriesName) {
        this.replacSeriesName = replacSeriesName;
    }

    public String getReplacSubsidy() {
        return replacSubsidy;
    }

    public void setReplacSubsidy(String replacSubsidy) {
        this.replacSubsidy = replacSubsidy;
    }

    public String getReplacYear() {
        return replacYear;
    }

    public void setReplacYear(String replacYear) {
        this.replacYear = replacYear;
    }

    public Integer getRllx() {
        return rllx;
    }

    public void setRllx(Integer rllx) {
        this.rllx = rllx;
    }

    public Integer getScgj() {
        return scgj;
    }

    public void setScgj(Integer scgj) {
        this.scgj = scgj;
    }

    public String getScgjName() {
        return scgjName;
    }

    public void setScgjName(String scgjName) {
        this.scgjName = scgjName;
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

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getSubRegionId() {
        return subRegionId;
    }

    public void setSubRegionId(String subRegionId) {
        this.subRegionId = subRegionId;
    }

    public String getSubRegionName() {
        return subRegionName;
    }

    public void setSubRegionName(String subRegionName) {
        this.subRegionName = subRegionName;
    }

    public String getSysms() {
        return sysms;
    }

    public void setSysms(String sysms) {
        this.sysms = sysms;
    }

    public String getSysmsName() {
        return sysmsName;
    }

    public void setSysmsName(String sysmsName) {
        this.sysmsName = sysmsName;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    /**
     * Returns the VIN exactly as stored; no normalisation is applied on read or write.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(String wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public String getWareRegionId() {
        return wareRegionId;
    }

    public void setWareRegionId(String wareRegionId) {
        this.wareRegionId = wareRegionId;
    }

    public String getWareRegionName() {
        return wareRegionName;
    }

    public void setWareRegionName(String wareRegionName) {
        this.wareRegionName = wareRegionName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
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

    /**
     * Any int is stored, including 0 or negative years, with no range check.
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The accessor names keep the field's lower-case c, so the methods are getcP_ABS and setcP_ABS
     * rather than getCP_ABS, and callers and any name-based mapping must use this exact spelling.
     */
    public Integer getcP_ABS() {
        return cP_ABS;
    }

    public void setcP_ABS(Integer cP_ABS) {
        this.cP_ABS = cP_ABS;
    }

    public String getcP_AQQN() {
        return cP_AQQN;
    }

    public void setcP_AQQN(String cP_AQQN) {
        this.cP_AQQN = cP_AQQN;
    }

    public Integer getcP_CD() {
        return cP_CD;
    }

    public void setcP_CD(Integer cP_CD) {
        this.cP_CD = cP_CD;
    }

    public String getcP_DD() {
        return cP_DD;
    }

    public void setcP_DD(String cP_DD) {
        this.cP_DD = cP_DD;
    }

    public String getcP_FXP() {
        return cP_FXP;
    }

    public void setcP_FXP(String cP_FXP) {
        this.cP_FXP = cP_FXP;
    }

    public String getcP_GZ() {
        return cP_GZ;
    }

    public void setcP_GZ(String cP_GZ) {
        this.cP_GZ = cP_GZ;
    }

    public Integer getcP_HSJ() {
        return cP_HSJ;
    }

    public void setcP_HSJ(Integer cP_HSJ) {
        this.cP_HSJ = cP_HSJ;
    }

    public String getcP_KT() {
        return cP_KT;
    }

    public void setcP_KT(String cP_KT) {
        this.cP_KT = cP_KT;
    }

    public Integer getcP_LQ() {
        return cP_LQ;
    }

    public void setcP_LQ(Integer cP_LQ) {
        this.cP_LQ = cP_LQ;
    }

    public Integer getcP_MC() {
        return cP_MC;
    }

    public void setcP_MC(Integer cP_MC) {
        this.cP_MC = cP_MC;
    }

    public String getcP_Other() {
        return cP_Other;
    }

    public void setcP_Other(String cP_Other) {
        this.cP_Other = cP_Other;
    }

    public Integer getcP_TC() {
        return cP_TC;
    }

    public void setcP_TC(Integer cP_TC) {
        this.cP_TC = cP_TC;
    }

    public String getcP_YJP() {
        return cP_YJP;
    }

    public void setcP_YJP(String cP_YJP) {
        this.cP_YJP = cP_YJP;
    }

    public Integer getcP_YS() {
        return cP_YS;
    }

    public void setcP_YS(Integer cP_YS) {
        this.cP_YS = cP_YS;
    }

    public Integer getcP_ZL() {
        return cP_ZL;
    }

    public void setcP_ZL(Integer cP_ZL) {
        this.cP_ZL = cP_ZL;
    }

    public Integer getcP_ZYCZ() {
        return cP_ZYCZ;
    }

    public void setcP_ZYCZ(Integer cP_ZYCZ) {
        this.cP_ZYCZ = cP_ZYCZ;
    }

    public String getcP_ZYGN() {
        return cP_ZYGN;
    }

    public void setcP_ZYGN(String cP_ZYGN) {
        this.cP_ZYGN = cP_ZYGN;
    }

    public int getIsxgcs() {
        return isxgcs;
    }

    /**
     * Takes an int, so null cannot be stored here, unlike in PlateBelongPlace, where isxgcs is a
     * String.
     */
    public void setIsxgcs(int isxgcs) {
        this.isxgcs = isxgcs;
    }

    public Float getRaiseCarPrices() {
        return raiseCarPrices;
    }

    /**
     * Stores the value with no check, so negative or null prices are kept.
     */
    public void setRaiseCarPrices(Float raiseCarPrices) {
        this.raiseCarPrices = raiseCarPrices;
    }
}
