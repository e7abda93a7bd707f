/*
 * Holds one purchase-application record for a vehicle as a flat, mutable bean. It covers new-car
 * catalogue fields, trade-in (replac) fields, client and account data, inspection and workflow
 * codes, date strings and ten picture slots. Every accessor reads or writes one field, with no
 * validation, conversion or defaulting. A caller builds it with Java's implicit no-argument
 * constructor, fills it through setters and reads it back through getters. Until they are set,
 * boxed fields read null and primitive int fields read 0. Nothing is synchronized, so an instance
 * shared between threads needs outside locking.
 */
package com.beldetor.entity;

/**
 * Class Name: OrderAll
 */

public class OrderAll {
	
	/*-------------------------购车申请信息-------------------------*/
	/**
	 * 购车流水id
	 */
	private Integer turnoverID;

	/**
	 * 购车流水数量
	 */
	private Integer turnoverCount;

	/**
	 * 车辆id
	 */
	private Integer fldCarID;
	
	/**
	 * 品牌id
	 */
	private Integer brandId;
	/**
	 * 品牌名称
	 */
	private String brandName;
	
	/**
	 * 车系id
	 */
	private Integer seriesId;
	/**
	 * 车系名称
	 */
	private String seriesName;
	
	/**
	 * 车型id
	 */
	private Integer modelId;
	/**
	 * 车型名称
	 */
	private String modelName;
	/**
	 * 车源编号
	 */
	private String fldCarName;
	
	/**
	 * 车辆地址
	 */
	private String carAddress;
	
	/**
	 * 车辆年份
	 */
	private Integer year;

	/**
	 * 车型目录id
	 */
	private Integer catalogId;
	
	/**
	 * vin码
	 */
	private String fldVin;
	
	/**
	 * 车辆车牌
	 */
	private String fldPlate;
	
	/**
	 *采购类型
	 */
	private String purchaseType;
	/**
	 *采购类型名称
	 */
	private String purchaseTypeName;


	/**
	 *采购类型
	 */
	private String purchaseTypeNew;

	/**
	 *采购类型名称
	 */
	private String purchaseTypeNewName;
	/**
	 *采购类型二
	 */
	private String purchaseTypeTwo;
	/**
	 *采购类型二名称
	 */
	private String purchaseTypeTwoName;
	
	/**
	 *置换车辆品牌id
	 */
	private String replacBrandId;
	/**
	 *置换车辆车系id
	 */
	private String replacSeriesId;
	/**
	 *置换车辆品牌名称
	 */
	private String replacBrandName;
	/**
	 *置换车辆车系名称
	 */
	private String replacSeriesName;
	/**
	 *置换车辆车型名称
	 */
	private String replacModelName;
	
	/**
	 *置换车辆车型id
	 */
	private String replacModelId;
	/**
	 *置换车辆车型年款
	 */
	private String replacYear;
	/**
	 *置换车辆车型目录id
	 */
	private String replacCatalogId;
	/**
	* 置换补贴款
	*/
	private String replacSubsidy;
	/**
	* 置换车辆车型分类
	*/
	private String replacCarType;
	/**
	* 车辆车型分类(新车)
	*/
	private String carTypeFirst;
	/**
	 * 车辆车型分类(新车)名称
	 */
	private String carTypeFirstName;
	/**
	 * 是否是其他车型 0:否；1：是
	 */
	private Integer otherType;
	/**
	 * 置换车辆是否是其他车型 0:否；1：是
	 */
	private Integer replacOtherType;
	
	/*专业评估流水表关联id*/
	private String assessmentId;
	
	/*专业评估流水表关联名称*/
	private String assessmentName;
	
	/**
	 * 车辆配置
	 */
	private String picVariable;
	
	/*---------------------------------*/
	

	/**
	 * 委托人资料编号
	 */
	private String fldInfoSubID;

	/**
	 * 申请账号编号
	 */
	private String fldSubID;

	/**
	 * 申请账号名称
	 */
	private String fldSubName;
	
	/**
	 * 回租账号名称
	 */
	private String initialSubName;
	

	/**
	 * 委托人姓名
	 */
	private String fldOwnerName;

	/**
	 * 委托人客户类型
	 * 1:个人; 2:单位
	 */
	private Integer fldOwnersType;

	/**
	 * 委托人手机号码
	 */
	private String fldOwnerMobile;

	/**
	 * 接收人
	 */
	private String receiver;
	
	/**
	 * 付款方式
	 */
	private Integer fldSaleTypeID;
	
	/**
	 * 付款方式
	 */
	private Integer fldSalesType;
	
	/**
	 * 接收账号
	 */
	private String receAccounts;
	
	/**
	 * 付款状态
	 */
	private String payStatus;
	
	/**
	 * 主营业务流程是否回退
	 */
	private String applicationStatus;
	
	/**
	 * 分公司名称
	 */
	private String fldRegionName;
	
	/**
	 * 分公司id
	 */
	private String fldRegionId;
	/**
	 * 潜在交易买家数量
	 */
	private Integer potentialGuestBuyCount;
	/**
	 * 潜在意向竞拍中买家数量
	 */
	private Integer autionItemCount;
	
	/**
	 * 检测人
	 */
	private String detectUser;
	/**
	 * 线索提供角色id
	 */
	private String clueProvideRoleId;
	/**
	 *  线索提供角色名称
	 */
	private String clueProvideRoleName;
	/**
	 *  提交线索人名称
	 */
	private String clueSunbmitUser;

	/**
	 * 实际状况(备注 回租车辆代字段 可取值0,1,2,3
	 * 分别表示 无代偿，有代偿，代偿清理中，代偿清理完成)
	 */
	private String realStatus;

	/**
	 * 车管所状态
	 */
	private Integer fldStockStatus;

	/**
	 * 预约日期
	 */
	private String appointment;

	/**
	 * 检测时间
	 */
	private String detectTimeValue;

	/**
	 * 检测状态
	 */
	private Integer detectStatus;


	/*----------------关联其他表查询需要的信息-----------------------*/


	/**
	 * 购进款
	 */
	private Float fldBuyPrice;

	/**
	 * 委托连接人
	 */
	private String fldInfoMan;

	/**
	 * 接收银行
	 */
	private String receBank;

	/**
	 * 合同接受方
	 */
	private String fldBuyMan;

	/**
	 * 交/提车日期
	 */
	private String acquisitDate;

	/**
	 * 出售类型名称
	 */
	private String groupSalesType;
	
	/**
	 * 购车时间
	 */
	private String fldBuyDate;
	
	/**
	 * 上牌日期
	 */
	private String fldPlateFirstDate;

	/**
	 * 首次登记日期
	 */
	private String regCer;

	/**
	 * 商业险日期
	 */
	private String businessInsuranceDate;
	
	/**
	 * 年检过期时间
	 */
	private String fldExpiredNJ;

	/**
	 * 车船税过期时间
	 */
	private String fldExpiredCCS;

	/**
	 * 保险到期时间
	 */
	private String fldExpiredBX;

	/**
	 * 行驶证
	 */
	private String drivlicense;
	
	/**
	 * 业务部门
	 */
	private String department;
	
	/**
	 * 回租之前车辆状态
	 */
	private String saleStatus;
	
	/**
	 * 回租之前所有图片资料
	 */
	private String fldPic1;
	/**
	 * The pictures are ten separate String fields rather than an array or list. Code that copies
	 * or checks all of them must call each of the ten getters or setters by name. No count of
	 * filled slots is kept, and an unset slot reads null.
	 */
	private String fldPic2;
	private String fldPic3;
	private String fldPic4;
	private String fldPic5;
	private String fldPic6;
	private String fldPic7;
	private String fldPic8;
	private String fldPic9;
	private String fldPic10;
	
	
	/**
	 * 是否可编辑  >0 可编辑
	 */
	private int  isCanEdit;
	
	/**
	 * 是否可编辑  0正常1可编辑
	 */
	private int  commonStatus;

	/**
	 * 新订单是否审批
	 * 0：未审批
	 * 1：审批中
	 * 2：已审批
	 * -1：已驳回
	 */
	private int approveState;

	/**
	 * 工单是否正常
	 * 0：正常
	 * 1：异常
	 */
	private String applicationReturnStatus;
	
	/**
	 * 手续状态
	 */
	private String carInfoStatus;
	
	/**
	 * 判断是否内部车
	 * 1为内部车
	 */
	private int isInternalCar;

	/**
	 * 库存状态名称
	 */
	private String invenStatusName;
	/**
	 * isCanEdit is a primitive int, so its accessor is getIsCanEdit and the bean property keeps
	 * the "is" prefix. An object never passed to setIsCanEdit reads 0, which under the field's own
	 * rule (>0 editable) means not editable.
	 */
	public int getIsCanEdit() {
		return isCanEdit;
	}
	/**
	 * Any int is accepted. A caller testing > 0 treats 1 and 5 alike, while negative values fall
	 * on the same side as 0.
	 */
	public void setIsCanEdit(int isCanEdit) {
		this.isCanEdit = isCanEdit;
	}
	/**
	 * commonStatus is a primitive int and cannot be null; an unset instance reports 0, the value
	 * its comment calls normal.
	 */
	public int getCommonStatus() {
		return commonStatus;
	}
	public void setCommonStatus(int commonStatus) {
		this.commonStatus = commonStatus;
	}
	/**
	 * Because approveState is an int, an instance never given a state reads 0, the code its
	 * comment uses for not yet approved. A caller therefore cannot tell an unset state from an
	 * unapproved one.
	 */
	public int getApproveState() {
		return approveState;
	}
	/**
	 * No range check is made: values outside the listed -1 to 2 codes are stored and returned
	 * unchanged.
	 */
	public void setApproveState(int approveState) {
		this.approveState = approveState;
	}

	/**
	 * purchaseTypeNew and purchaseType are separate fields with the same comment, and setting one
	 * never changes the other. Code that reads one must be sure the writer filled that same field.
	 */
	public String getPurchaseTypeNew() {
		return purchaseTypeNew;
	}

	public void setPurchaseTypeNew(String purchaseTypeNew) {
		this.purchaseTypeNew = purchaseTypeNew;
	}

	/**
	 * Name fields like this one are never derived from their code fields. purchaseTypeNewName
	 * stays null, or keeps an old value, unless it is set together with purchaseTypeNew.
	 */
	public String getPurchaseTypeNewName() {
		return purchaseTypeNewName;
	}

	public void setPurchaseTypeNewName(String purchaseTypeNewName) {
		this.purchaseTypeNewName = purchaseTypeNewName;
	}

	/**
	 * carTypeFirst holds only the String code; its display text lives in carTypeFirstName and must
	 * be set through its own setter.
	 */
	public String getCarTypeFirst() {
		return carTypeFirst;
	}

	public void setCarTypeFirst(String carTypeFirst) {
		this.carTypeFirst = carTypeFirst;
	}

	public String getCarTypeFirstName() {
		return carTypeFirstName;
	}

	public void setCarTypeFirstName(String carTypeFirstName) {
		this.carTypeFirstName = carTypeFirstName;
	}

	/**
	 * replacOtherType is an Integer, so it reads null until set. Unboxing it in that case, as in
	 * int t = getReplacOtherType(), throws NullPointerException.
	 */
	public Integer getReplacOtherType() {
		return replacOtherType;
	}

	public void setReplacOtherType(Integer replacOtherType) {
		this.replacOtherType = replacOtherType;
	}

	/**
	 * assessmentName pairs with assessmentId, but both are plain Strings and neither setter
	 * touches the other.
	 */
	public String getAssessmentName() {
		return assessmentName;
	}

	public void setAssessmentName(String assessmentName) {
		this.assessmentName = assessmentName;
	}

	/**
	 * picVariable holds the vehicle configuration as one String; any structure inside it is
	 * defined by the code that writes and reads it.
	 */
	public String getPicVariable() {
		return picVariable;
	}

	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseTypeName() {
		return purchaseTypeName;
	}

	public void setPurchaseTypeName(String purchaseTypeName) {
		this.purchaseTypeName = purchaseTypeName;
	}

	/**
	 * purchaseTypeTwo is a third, independent purchase-type slot with its own name field. None of
	 * the three code-and-name pairs is checked against another.
	 */
	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}

	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}

	public String getPurchaseTypeTwoName() {
		return purchaseTypeTwoName;
	}

	public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
		this.purchaseTypeTwoName = purchaseTypeTwoName;
	}

	/**
	 * clueProvideRoleId is a String, unlike Integer ids such as brandId, so a numeric role id
	 * passes through as text.
	 */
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

	/**
	 * The accessor repeats the field's spelling clueSunbmitUser. JavaBean property lookup matches
	 * that exact spelling, so renaming only the getter or only the setter would split the
	 * property.
	 */
	public String getClueSunbmitUser() {
		return clueSunbmitUser;
	}

	public void setClueSunbmitUser(String clueSunbmitUser) {
		this.clueSunbmitUser = clueSunbmitUser;
	}

	/**
	 * The backing field is declared below this pair; where an instance field sits in the class
	 * body does not matter to the methods that use it.
	 */
	public Integer getPurchaseTransfersStatus() {
		return purchaseTransfersStatus;
	}

	/**
	 * Any Integer is accepted, including null and codes beyond the five listed on the field. No
	 * order of transitions between those states is enforced here.
	 */
	public void setPurchaseTransfersStatus(Integer purchaseTransfersStatus) {
		this.purchaseTransfersStatus = purchaseTransfersStatus;
	}

	/**
	 * 转采状态 0:转采预申请，1：转采审批中，2：转采审批成功，3：转采审批失败, 4：转采已下
	 */
	private Integer purchaseTransfersStatus;

	/**
	 * The trade-in names are set apart from the trade-in ids. A caller changing replacBrandId must
	 * also update replacBrandName, or the two will disagree.
	 */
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
	 * resultCreateTime is kept as text and nothing here reads the clock. Deciding whether a result
	 * has expired needs parsing and comparison by the caller.
	 */
	public String getResultCreateTime() {
		return resultCreateTime;
	}

	public void setResultCreateTime(String resultCreateTime) {
		this.resultCreateTime = resultCreateTime;
	}

	/**
	 * 认识结果是否过期字段
	 */
	private String resultCreateTime;
	
	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getAcquisitDate() {
		// Date values in this bean, acquisitDate included, are Strings stored exactly as given. No
		// format is parsed or checked, so two spellings of the same day are kept as different
		// values.
		return acquisitDate;
	}
	
	/**
	 * <b>Description:set方法</b>
	 * @param acquisitDate
	 */
	public void setAcquisitDate(String acquisitDate) {
		this.acquisitDate = acquisitDate;
	}
	
	
	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getApplicationStatus() {
		// applicationStatus is a String, so any text is accepted without being checked against a
		// fixed set of codes.
		return applicationStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param applicationStatus
	 */
	public void setApplicationStatus(String applicationStatus) {
		this.applicationStatus = applicationStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getAppointment() {
		// appointment is another free-form date string; an empty or malformed value is returned
		// just as it was set.
		return appointment;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param appointment
	 */
	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getAssessmentId() {
		return assessmentId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param assessmentId
	 */
	public void setAssessmentId(String assessmentId) {
		this.assessmentId = assessmentId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getAutionItemCount() {
		// autionItemCount is not recomputed from any list, so it is only as current as the last
		// setAutionItemCount call. Negative values are not rejected.
		return autionItemCount;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param autionItemCount
	 */
	public void setAutionItemCount(Integer autionItemCount) {
		this.autionItemCount = autionItemCount;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getBrandId() {
		// brandId is an Integer while the matching trade-in id, replacBrandId, is a String.
		// Copying between them needs String.valueOf or Integer.valueOf, and the latter throws
		// NumberFormatException for non-numeric text.
		return brandId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param brandId
	 */
	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param businessInsuranceDate
	 */
	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getCatalogId() {
		// catalogId is stored apart from brandId, seriesId and modelId; nothing here keeps the
		// four consistent.
		return catalogId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param catalogId
	 */
	public void setCatalogId(Integer catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param department
	 */
	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getDetectStatus() {
		// detectStatus is an Integer and may be null, unlike the primitive int status fields.
		// Comparing it with an int literal unboxes it and throws NullPointerException when it is
		// null.
		return detectStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param detectStatus
	 */
	public void setDetectStatus(Integer detectStatus) {
		this.detectStatus = detectStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getDetectTimeValue() {
		// detectTimeValue holds the inspection time as text and is not linked to detectStatus;
		// setting one leaves the other as it was.
		return detectTimeValue;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param detectTimeValue
	 */
	public void setDetectTimeValue(String detectTimeValue) {
		this.detectTimeValue = detectTimeValue;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getDetectUser() {
		return detectUser;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param detectUser
	 */
	public void setDetectUser(String detectUser) {
		this.detectUser = detectUser;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getDrivlicense() {
		return drivlicense;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param drivlicense
	 */
	public void setDrivlicense(String drivlicense) {
		this.drivlicense = drivlicense;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldBuyDate() {
		return fldBuyDate;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldBuyDate
	 */
	public void setFldBuyDate(String fldBuyDate) {
		this.fldBuyDate = fldBuyDate;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldBuyMan() {
		return fldBuyMan;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldBuyMan
	 */
	public void setFldBuyMan(String fldBuyMan) {
		this.fldBuyMan = fldBuyMan;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Float getFldBuyPrice() {
		// fldBuyPrice is a boxed Float, so it reads null until set. It keeps only about seven
		// significant decimal digits, and larger amounts with fractions are rounded to the nearest
		// float when stored.
		return fldBuyPrice;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldBuyPrice
	 */
	public void setFldBuyPrice(Float fldBuyPrice) {
		// The setter keeps the Float reference as given. Float is immutable, so the stored price
		// changes only through another call to this setter.
		this.fldBuyPrice = fldBuyPrice;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getFldCarID() {
		// fldCarID is an Integer here, while OrderPaymentList holds fldCarID as a primitive int.
		// Passing a null from this getter into that int setter throws NullPointerException on
		// unboxing.
		return fldCarID;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldCarID
	 */
	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldCarName() {
		// fldCarName is a String, so a car source number keeps any leading zeros and letters
		// exactly as set.
		return fldCarName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldCarName
	 */
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldExpiredBX() {
		// fldExpiredBX, fldExpiredCCS and fldExpiredNJ are independent strings; no code here
		// compares them with the current date or with each other.
		return fldExpiredBX;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldExpiredBX
	 */
	public void setFldExpiredBX(String fldExpiredBX) {
		this.fldExpiredBX = fldExpiredBX;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldExpiredCCS() {
		return fldExpiredCCS;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldExpiredCCS
	 */
	public void setFldExpiredCCS(String fldExpiredCCS) {
		this.fldExpiredCCS = fldExpiredCCS;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldExpiredNJ() {
		return fldExpiredNJ;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldExpiredNJ
	 */
	public void setFldExpiredNJ(String fldExpiredNJ) {
		this.fldExpiredNJ = fldExpiredNJ;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldInfoMan() {
		return fldInfoMan;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldInfoMan
	 */
	public void setFldInfoMan(String fldInfoMan) {
		this.fldInfoMan = fldInfoMan;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldInfoSubID() {
		// fldInfoSubID and fldSubID are different ids, each with its own setter, and neither is
		// derived from the other.
		return fldInfoSubID;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldInfoSubID
	 */
	public void setFldInfoSubID(String fldInfoSubID) {
		this.fldInfoSubID = fldInfoSubID;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldOwnerMobile() {
		// The mobile number is stored untouched as a String; its format is not checked.
		return fldOwnerMobile;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldOwnerMobile
	 */
	public void setFldOwnerMobile(String fldOwnerMobile) {
		this.fldOwnerMobile = fldOwnerMobile;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldOwnerName() {
		return fldOwnerName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldOwnerName
	 */
	public void setFldOwnerName(String fldOwnerName) {
		this.fldOwnerName = fldOwnerName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getFldOwnersType() {
		// fldOwnersType's comment allows 1 and 2, but any value or null is stored unchanged. A
		// switch on the unboxed value must handle null first, or it throws NullPointerException.
		return fldOwnersType;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldOwnersType
	 */
	public void setFldOwnersType(Integer fldOwnersType) {
		this.fldOwnersType = fldOwnersType;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic1() {
		return fldPic1;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic1
	 */
	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic2() {
		return fldPic2;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic2
	 */
	public void setFldPic2(String fldPic2) {
		this.fldPic2 = fldPic2;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic3() {
		return fldPic3;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic3
	 */
	public void setFldPic3(String fldPic3) {
		this.fldPic3 = fldPic3;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic4() {
		return fldPic4;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic4
	 */
	public void setFldPic4(String fldPic4) {
		this.fldPic4 = fldPic4;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic5() {
		return fldPic5;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic5
	 */
	public void setFldPic5(String fldPic5) {
		this.fldPic5 = fldPic5;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic6() {
		return fldPic6;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic6
	 */
	public void setFldPic6(String fldPic6) {
		this.fldPic6 = fldPic6;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic7() {
		return fldPic7;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic7
	 */
	public void setFldPic7(String fldPic7) {
		this.fldPic7 = fldPic7;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic8() {
		return fldPic8;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic8
	 */
	public void setFldPic8(String fldPic8) {
		this.fldPic8 = fldPic8;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic9() {
		return fldPic9;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic9
	 */
	public void setFldPic9(String fldPic9) {
		this.fldPic9 = fldPic9;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPic10() {
		return fldPic10;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPic10
	 */
	public void setFldPic10(String fldPic10) {
		// fldPic10 is the last picture slot; the bean has no eleventh field.
		this.fldPic10 = fldPic10;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPlate() {
		// fldPlate and fldVin are free text with no length or character check.
		return fldPlate;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPlate
	 */
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldPlateFirstDate
	 */
	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldRegionId() {
		// fldRegionId is a String, while other ids such as seriesId are Integer, so region ids are
		// compared as text.
		return fldRegionId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldRegionId
	 */
	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldRegionName() {
		return fldRegionName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldRegionName
	 */
	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getFldSalesType() {
		// fldSalesType and fldSaleTypeID carry the same comment but are stored separately; setting
		// one leaves the other unchanged and possibly null.
		return fldSalesType;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldSalesType
	 */
	public void setFldSalesType(Integer fldSalesType) {
		this.fldSalesType = fldSalesType;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getFldSaleTypeID() {
		return fldSaleTypeID;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldSaleTypeID
	 */
	public void setFldSaleTypeID(Integer fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getFldStockStatus() {
		// fldStockStatus is a boxed Integer code and reads null until set.
		return fldStockStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldStockStatus
	 */
	public void setFldStockStatus(Integer fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldSubID() {
		return fldSubID;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldSubID
	 */
	public void setFldSubID(String fldSubID) {
		this.fldSubID = fldSubID;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldSubName() {
		return fldSubName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldSubName
	 */
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getFldVin() {
		return fldVin;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param fldVin
	 */
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getInitialSubName() {
		// initialSubName is kept apart from fldSubName, and neither setter copies into the other.
		return initialSubName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param initialSubName
	 */
	public void setInitialSubName(String initialSubName) {
		this.initialSubName = initialSubName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getPayStatus() {
		return payStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param payStatus
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getPotentialGuestBuyCount() {
		// potentialGuestBuyCount is a stored Integer, not a computed count; it reads null until
		// set.
		return potentialGuestBuyCount;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param potentialGuestBuyCount
	 */
	public void setPotentialGuestBuyCount(Integer potentialGuestBuyCount) {
		this.potentialGuestBuyCount = potentialGuestBuyCount;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getRealStatus() {
		// realStatus keeps its 0 to 3 codes as text, so checks must compare strings, as in
		// "1".equals(getRealStatus()). That form also returns false rather than failing when the
		// field is null.
		return realStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param realStatus
	 */
	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReceAccounts() {
		return receAccounts;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param receAccounts
	 */
	public void setReceAccounts(String receAccounts) {
		this.receAccounts = receAccounts;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReceBank() {
		return receBank;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param receBank
	 */
	public void setReceBank(String receBank) {
		this.receBank = receBank;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReceiver() {
		return receiver;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param receiver
	 */
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getRegCer() {
		// regCer and fldPlateFirstDate are separate date strings; setting one does not fill the
		// other.
		return regCer;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param regCer
	 */
	public void setRegCer(String regCer) {
		this.regCer = regCer;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacBrandId() {
		return replacBrandId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacBrandId
	 */
	public void setReplacBrandId(String replacBrandId) {
		this.replacBrandId = replacBrandId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacCarType() {
		return replacCarType;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacCarType
	 */
	public void setReplacCarType(String replacCarType) {
		this.replacCarType = replacCarType;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacCatalogId() {
		// replacCatalogId is a String while catalogId is an Integer, so comparing the trade-in and
		// new-car catalogue ids needs a conversion.
		return replacCatalogId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacCatalogId
	 */
	public void setReplacCatalogId(String replacCatalogId) {
		this.replacCatalogId = replacCatalogId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacModelId() {
		return replacModelId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacModelId
	 */
	public void setReplacModelId(String replacModelId) {
		this.replacModelId = replacModelId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacSeriesId() {
		return replacSeriesId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacSeriesId
	 */
	public void setReplacSeriesId(String replacSeriesId) {
		this.replacSeriesId = replacSeriesId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacSubsidy() {
		// replacSubsidy is an amount held as a String, so it must be parsed, for example with new
		// BigDecimal(...), before any arithmetic. That constructor throws NumberFormatException
		// for non-numeric text and NullPointerException for null.
		return replacSubsidy;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacSubsidy
	 */
	public void setReplacSubsidy(String replacSubsidy) {
		this.replacSubsidy = replacSubsidy;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getReplacYear() {
		// replacYear is a String while year and otherYear are Integer.
		return replacYear;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param replacYear
	 */
	public void setReplacYear(String replacYear) {
		this.replacYear = replacYear;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getSeriesId() {
		return seriesId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param seriesId
	 */
	public void setSeriesId(Integer seriesId) {
		this.seriesId = seriesId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getTurnoverCount() {
		// turnoverCount is stored as given and reads null until set.
		return turnoverCount;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param turnoverCount
	 */
	public void setTurnoverCount(Integer turnoverCount) {
		this.turnoverCount = turnoverCount;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getYear() {
		return year;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param year
	 */
	public void setYear(Integer year) {
		this.year = year;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getModelId() {
		return modelId;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param modelId
	 */
	public void setModelId(Integer modelId) {
		this.modelId = modelId;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getSaleStatus() {
		return saleStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param saleStatus
	 */
	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getBrandName() {
		return brandName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param brandName
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getSeriesName() {
		return seriesName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param seriesName
	 */
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param modelName
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getCarAddress() {
		return carAddress;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param carAddress
	 */
	public void setCarAddress(String carAddress) {
		this.carAddress = carAddress;
	}
	
	/**
	 * otherType is an Integer flag with 0 and 1 per its comment; when unset it reads null, not 0.
	 */
	public Integer getOtherType() {
		return otherType;
	}

	public void setOtherType(Integer otherType) {
		this.otherType = otherType;
	}
	
	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getOtherBrand() {
		// otherBrand, otherSeries, otherYear and otherModel are free-text entries kept apart from
		// the catalogue id and name fields. Nothing here clears one group when the other is set,
		// so both can hold values at once.
		return otherBrand;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param otherBrand
	 */
	public void setOtherBrand(String otherBrand) {
		this.otherBrand = otherBrand;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getOtherSeries() {
		return otherSeries;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param otherSeries
	 */
	public void setOtherSeries(String otherSeries) {
		this.otherSeries = otherSeries;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public Integer getOtherYear() {
		return otherYear;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param otherYear
	 */
	public void setOtherYear(Integer otherYear) {
		this.otherYear = otherYear;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getOtherModel() {
		return otherModel;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param otherModel
	 */
	public void setOtherModel(String otherModel) {
		this.otherModel = otherModel;
	}

	/**
	 * 其他品牌
	 */
	private String otherBrand;
	/**
	 * 其他车系
	 */
	private String otherSeries;
	/**
	 * 其他年款
	 */
	private Integer otherYear;
	/**
	 * 其他型号
	 */
	private String otherModel;
	
	/**
	 * carInfoStatus is kept as a String, with no list of allowed values enforced.
	 */
	public String getCarInfoStatus() {
		return carInfoStatus;
	}

	public void setCarInfoStatus(String carInfoStatus) {
		this.carInfoStatus = carInfoStatus;
	}

	/**
	 * turnoverID is not generated here; it stays null until setTurnoverID is called.
	 */
	public Integer getTurnoverID() {
		return turnoverID;
	}

	public void setTurnoverID(Integer turnoverID) {
		this.turnoverID = turnoverID;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getApplicationReturnStatus() {
		// applicationReturnStatus keeps its "0" and "1" codes as text, so it must be compared with
		// equals rather than as a number.
		return applicationReturnStatus;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param applicationReturnStatus
	 */
	public void setApplicationReturnStatus(String applicationReturnStatus) {
		this.applicationReturnStatus = applicationReturnStatus;
	}

	/**
	 * <b>Description:get方法</b>
	 * @return
	 */
	public String getGroupSalesType() {
		return groupSalesType;
	}

	/**
	 * <b>Description:set方法</b>
	 * @param groupSalesType
	 */
	public void setGroupSalesType(String groupSalesType) {
		this.groupSalesType = groupSalesType;
	}
	/**
	 * isInternalCar is an int with accessor getIsInternalCar. An unset object reads 0, not the 1
	 * its comment marks as internal, so a fresh object counts as not internal.
	 */
	public int getIsInternalCar() {
		return isInternalCar;
	}

	public void setIsInternalCar(int isInternalCar) {
		this.isInternalCar = isInternalCar;
	}

	/**
	 * invenStatusName is only a display name; no status code field is stored beside it.
	 */
	public String getInvenStatusName() {
		return invenStatusName;
	}

	public void setInvenStatusName(String invenStatusName) {
		this.invenStatusName = invenStatusName;
	}
	
}
