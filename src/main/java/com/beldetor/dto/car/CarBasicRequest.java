/*
 * Carries the basic trade details of one vehicle as a mutable bean. Every field is private and
 * reached only through a plain getter and setter pair, which stores or returns the value as given
 * with no validation, conversion or cross-field logic. Dates such as purchase, inspection and
 * insurance expiry travel as unparsed strings. Coded choices travel as Integer or int values whose
 * meaning is decided by the code that reads them. Boxed fields stay null until set, the four int
 * fields start at zero, and plate starts at the unregistered placeholder text.
 */
package com.beldetor.dto.car;

/**
 * 车辆管理-交易基本信息
 */
public class CarBasicRequest {
/*
	用户标识，调用系统接口必填项，具体根据人员及其组织结构，区域配置人员各种权限信息
*/
	private String userID;
	
    /*
	车辆标识，最重要的数据之一，作为车辆的 唯一 关联字段串，存放在各个其它列表中
*/
    private Integer carId;

    /*
	车源来源
*/
   private Integer sourceType;

    /*
	车牌号，默认未上牌
*/
   private String plate = "未上牌";

    /*
	replacBrandId 替换车型品牌Id
    */
   private String replacBrandId;
   
    /*
	replacSeriesId 替换车型车系Id
    */
   private String replacSeriesId;
   
   /*
	replacCatalogId 替换车型车款Id
    */
   private String replacCatalogId;
   
   /*
   	  replacYear 替换年款
      */
  private String replacYear;
  
  /*
     replacModelId 替换车型车型ID
    */
  private String replacModelId;
  
  /*
      clueProvideRoleId 获取车源的人员类型
    */
   private String clueProvideRoleId;
   
   /*
    * purchaseType 采购名称
    */
   private String purchaseType;
   
   /*
    * purchaseTypeTwo 采购名称二级
    */
   private String purchaseTypeTwo;
   
   /*
    * purchaseTypeNew 新采购车手类型
    */
   private String purchaseTypeNew;
   
    /*
   	  clueSunbmitUser 提车用户
   */
  private String clueSunbmitUser;
   
   /*
    replacOtherType 其它替换车型
    */
   private int replacOtherType;
   
  /*
    replacBrandName 替换车型品牌名称
   */
  private String replacBrandName;
  
  /*
   replacSeriesName 替换车型车系名称
   */
  private String replacSeriesName;
  
  /*
   replacModelName 替换车型车型名称
   */
  private String replacModelName;
  
    /*
	wareHouseId 车辆存放仓库ID
*/
   private String wareHouseId;

    /*
	cityId 服务商所在城市
*/
   private Integer cityId;

    /*
	useType 车辆所属用车
*/
   private Integer useType;

   /**
    * Boxed Integer like the other coded fields, so it reads as null until setBusType runs, and
    * unboxing it before then throws NullPointerException.
    */
   private Integer busType;

    /*
	ownersType 是否一人名下
*/
   private Integer ownersType;

    /*
	emissionStdId 排放标准id
*/
   private Integer emissionStdId;

    /*
	certificateStatus 证件状态
*/
   private Integer certificateStatus;

    /*
	certificateRecord 过户次数
*/
   private String certificateRecord;

    /*
	certificateRecord_Num 过户次数
*/
   private Integer certificateRecord_Num;

    /*
	expiredBX 保险到期年月
*/
   private String expiredBX;

    /*
	expiredNJ 年检到期年月
*/
   private String expiredNJ;

    /*
	expiredYLF 养路费到期年月
*/
   private String expiredYLF;

    /*
	gzs 公章数量
*/
   private Integer gzs;

    /*
	ownerName 车主姓名
*/
   private String ownerName;

    /*
	ownerAddress 车主身份证上的户籍地址
*/
   private String ownerAddress;

    /*
	ownerTel 车主电话
*/
   private String ownerTel;
   
    /*
	ownerMobile 车主手机
*/
   private String ownerMobile;

    /*
	subId CRM子编号
*/
   private String subId;

    /*
	buyDate 车辆购车日期
*/
   private String buyDate;

    /*
	buyMan 购车人
*/
   private String buyMan;

    /*
	mandatoryScrappingDate 车辆法定报废日期
*/
   private String mandatoryScrappingDate;

    /*
	BuySubId 绑定CRM采购单的ID
*/
   private String buySubId;
   
    /*
	raiseCarPrices 车辆提升价格
*/
   private Float raiseCarPrices;

    /*
	infoMan 信息维护人员
*/
   private String infoMan;

    /*
	replacCarType 替换车型
*/
   private String replacCarType;

    /*
	replacSubsidy 替换车型补贴金额
*/
   private String replacSubsidy;

    /*
	BusinessInsuranceDate 商业险到期日期
*/
   private String businessInsuranceDate;

    /*
	contactMobile 反馈车源联系人手机号码
*/
   private String contactMobile;

	/**
	 * Leaves every boxed field null and every int field zero. The plate initializer still runs, so
	 * getPlate returns the unregistered placeholder rather than null.
	 */
	public CarBasicRequest() {
	}

	/**
	 * Sets only carId, the key that links this record to other lists. Every other field keeps its
	 * default, including the plate placeholder.
	 */
	public CarBasicRequest(Integer carId) {
		this.carId = carId;
	}

    public String getPurchaseTypeNew() {
		return purchaseTypeNew;
	}

	public void setPurchaseTypeNew(String purchaseTypeNew) {
		this.purchaseTypeNew = purchaseTypeNew;
	}

	/**
	 * Returns null when no raised price was set. Because the value is a Float, any float
	 * arithmetic on it needs a null check before unboxing.
	 */
	public Float getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(Float raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	public Integer getCarId() {
		return carId;
	}

	/**
	 * Stores the key as given, including null; nothing here checks that it is set before the
	 * request is used.
	 */
	public void setCarId(Integer carId) {
		this.carId = carId;
	}

	public String getWareHouseId() {
		return wareHouseId;
	}

	public void setWareHouseId(String wareHouseId) {
		this.wareHouseId = wareHouseId;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}
	
	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}

	public String getPlate() {
		return plate;
	}

	/**
	 * Passing null replaces the placeholder default, after which getPlate returns null rather than
	 * the unregistered text.
	 */
	public void setPlate(String plate) {
		this.plate = plate;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	
	public Integer getUseType() {
		return useType;
	}

	public void setUseType(Integer useType) {
		this.useType = useType;
	}

	public Integer getBusType() {
		return busType;
	}

	public void setBusType(Integer busType) {
		this.busType = busType;
	}

	public Integer getOwnersType() {
		return ownersType;
	}

	public void setOwnersType(Integer ownersType) {
		this.ownersType = ownersType;
	}

	public Integer getEmissionStdId() {
		return emissionStdId;
	}

	public void setEmissionStdId(Integer emissionStdId) {
		this.emissionStdId = emissionStdId;
	}

	public Integer getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(Integer certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	public String getCertificateRecord() {
		return certificateRecord;
	}

	public void setCertificateRecord(String certificateRecord) {
		this.certificateRecord = certificateRecord;
	}

	/**
	 * Kept separately from the string certificateRecord, and setting one never updates the other,
	 * so a caller that needs both to agree must set both.
	 */
	public Integer getCertificateRecord_Num() {
		return certificateRecord_Num;
	}

	public void setCertificateRecord_Num(Integer certificateRecord_Num) {
		this.certificateRecord_Num = certificateRecord_Num;
	}

	/**
	 * The expiry year-month is a free-form string with no format check here, so parsing and
	 * comparison are left to whoever reads it; the same holds for the other date fields.
	 */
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

	public String getExpiredYLF() {
		return expiredYLF;
	}

	public void setExpiredYLF(String expiredYLF) {
		this.expiredYLF = expiredYLF;
	}

	public Integer getGzs() {
		return gzs;
	}

	public void setGzs(Integer gzs) {
		this.gzs = gzs;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerAddress() {
		return ownerAddress;
	}

	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	public String getOwnerTel() {
		return ownerTel;
	}

	public void setOwnerTel(String ownerTel) {
		this.ownerTel = ownerTel;
	}

	public String getOwnerMobile() {
		return ownerMobile;
	}

	public void setOwnerMobile(String ownerMobile) {
		this.ownerMobile = ownerMobile;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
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

	public String getMandatoryScrappingDate() {
		return mandatoryScrappingDate;
	}

	public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
		this.mandatoryScrappingDate = mandatoryScrappingDate;
	}

	public String getBuySubId() {
		return buySubId;
	}

	public void setBuySubId(String buySubId) {
		this.buySubId = buySubId;
	}

	public String getInfoMan() {
		return infoMan;
	}

	public void setInfoMan(String infoMan) {
		this.infoMan = infoMan;
	}

	public String getReplacCarType() {
		return replacCarType;
	}

	public void setReplacCarType(String replacCarType) {
		this.replacCarType = replacCarType;
	}

	/**
	 * The subsidy amount is held as a string, so any numeric use must parse it and handle null or
	 * non-numeric text.
	 */
	public String getReplacSubsidy() {
		return replacSubsidy;
	}

	public void setReplacSubsidy(String replacSubsidy) {
		this.replacSubsidy = replacSubsidy;
	}

	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}

	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}

	public String getReplacBrandId() {
		return replacBrandId;
	}

	public void setReplacBrandId(String replacBrandId) {
		this.replacBrandId = replacBrandId;
	}

	public String getReplacCatalogId() {
		return replacCatalogId;
	}

	public void setReplacCatalogId(String replacCatalogId) {
		this.replacCatalogId = replacCatalogId;
	}

	public String getReplacSeriesId() {
		return replacSeriesId;
	}

	public void setReplacSeriesId(String replacSeriesId) {
		this.replacSeriesId = replacSeriesId;
	}

	public String getReplacYear() {
		return replacYear;
	}

	public void setReplacYear(String replacYear) {
		this.replacYear = replacYear;
	}

	public String getReplacModelId() {
		return replacModelId;
	}

	public void setReplacModelId(String replacModelId) {
		this.replacModelId = replacModelId;
	}

	public String getClueProvideRoleId() {
		return clueProvideRoleId;
	}

	public void setClueProvideRoleId(String clueProvideRoleId) {
		this.clueProvideRoleId = clueProvideRoleId;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}

	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}

	public String getClueSunbmitUser() {
		return clueSunbmitUser;
	}

	public void setClueSunbmitUser(String clueSunbmitUser) {
		this.clueSunbmitUser = clueSunbmitUser;
	}

	public String getReplacBrandName() {
		return replacBrandName;
	}

	public void setReplacBrandName(String replacBrandName) {
		this.replacBrandName = replacBrandName;
	}

	public String getReplacSeriesName() {
		return replacSeriesName;
	}

	public void setReplacSeriesName(String replacSeriesName) {
		this.replacSeriesName = replacSeriesName;
	}

	public String getReplacModelName() {
		return replacModelName;
	}

	public void setReplacModelName(String replacModelName) {
		this.replacModelName = replacModelName;
	}

	/**
	 * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
	 */
	public int getReplacOtherType() {
		return replacOtherType;
	}

	public void setReplacOtherType(int replacOtherType) {
		this.replacOtherType = replacOtherType;
	}

	/*
	 * 		车辆过户次数 ,个人车行
	 */
	private int transferTimes;
	
	/*
	 * 		证件筛选，0.全部 1.一证 2、非一证
	 */
	private int carTypeFirst;
	

	/*
	 * 		是否需要调取修改车手服务 0 、否、1是
	 */
	private int isxgcs;
	
	public int getTransferTimes() {
		return transferTimes;
	}

	/**
	 * Accepts any int, including negatives; no bound is enforced.
	 */
	public void setTransferTimes(int transferTimes) {
		this.transferTimes = transferTimes;
	}

	public int getCarTypeFirst() {
		return carTypeFirst;
	}

	/**
	 * Accepts any int. The field's documented values are 0 for all, 1 and 2, but anything outside
	 * that range is stored unchanged, and a new object starts at 0, meaning all.
	 */
	public void setCarTypeFirst(int carTypeFirst) {
		this.carTypeFirst = carTypeFirst;
	}

	public int getIsxgcs() {
		return isxgcs;
	}

	/**
	 * Stores any int even though only 0 and 1 are documented; a new object starts at 0.
	 */
	public void setIsxgcs(int isxgcs) {
		this.isxgcs = isxgcs;
	}

	/*
	 * 查看车位地
	 */
	
	private String vehicleSeatAddress;

	public String getVehicleSeatAddress() {
		return vehicleSeatAddress;
	}

	/**
	 * Stores the location text as given, without trimming or a null check.
	 */
	public void setVehicleSeatAddress(String vehicleSeatAddress) {
		this.vehicleSeatAddress = vehicleSeatAddress;
	}

	/**
	 * The field is described as required for system calls, but nothing here enforces that. This
	 * returns null until setUserID is called.
	 */
	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
	
}
