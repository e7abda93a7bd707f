/*
 * Mutable carrier for one sales-work record linked to cars. It holds customer contact, follow-up
 * and next-follow-up data, status values, prices, brand/series/model ids and names, region and
 * subclass fields, and a list of SopltCar rows. Each field is reached only through a getter/setter
 * pair that stores or returns the value unchanged, with no validation, defaults or derived values.
 * Nullable wrappers (Integer, Float) sit beside primitive ints, so an unset field reads as null or
 * as 0 depending on its type. Instances share no state, and the accessors can be called in any
 * order.
 */
package com.beldetor.entity.sale;

import java.util.List;

public class SaleWorkByIdCarMsg {
    /**
     * The lowercase f in this name carries into the accessors, so the bean property is
     * accessfldNextCallDate, which differs from fldNextCallDate only by the prefix.
     */
    private String accessfldNextCallDate; //下次跟进时间,

    private String accessFollowUpPeopleID; //下次跟进人id,

    private String accessFollowUpPeopleName; //下次跟进人名字,

    /**
     * A single String kept separately from carID and listSoplt; the three are never synchronised
     * here, so whoever fills one must keep the others consistent.
     */
    private String carIdList; //车辆id列表
    private String carID; //车辆id,
    private String carModel; //车型,

    private String enterDateTime; //跟进日期,

    private String followContent; //负责人跟进内容,

    private String followUpPeopleID; //负责人id,

    private String  incomingT; //确认来电日期,
    //节点中间状态
    private String accessNewStatus; //跟进节点,
    
    //节点修改状态
    private String newStatus; //新状态,
    
    private String networkSources; //网络来源,

    private String payoutDateTime; //对应节点到期处置时间,

    private String phone; //联系方式,

    /**
     * Integer, so it is null until set, unlike the primitive int pid in SaleWorkAuditLog, which
     * starts at 0.
     */
    private Integer pid; //销售员工作表id,

    /**
     * The reserve price is text while the deal price below is a Float, so comparing them requires
     * parsing retainPrice first.
     */
    private String retainPrice; //保留价,
    /**
     * A Float cannot hold most decimal amounts exactly (0.1f, for example, is stored as an
     * approximation), so sums or equality checks on money may show rounding.
     */
    private Float saleMoney; //成交价,

    private String  saleStatus; //当前状态,
    private String userName; //姓名

    private String  webFrom; //来源,
    private Integer  xh; //流水号,
    /**
     * 电商（旗舰店）
     */
    //车辆列表
    private List<SopltCar> listSoplt;
    //流程类型
    private String pClass;
    // 复播状态
    private String disabled;  

    //厂商id
    private int fldBrandID;
    //车系id
    private int fldCatalogID;
    //车型id
    private int fldSeriesID;
    //款id
    private int fld_ND;
    //配置id
    private int fldModelID;
    //厂商名称
    private String brandName;
    //车系名称
    private String seriesName;
    //车型名称
    private String modelName;
    private String models;
    //小类id
    private String fldSubId;
    //小类名称
    private String fldSubName;

    //大区id
    private String fldReionId;
    //大区名称
    private String fldReionName;
    //是否轿检
    private String fldISJD;
    //1分公司 2小区 管控   线索来源
    private String fldLYLB;

    //下次跟进日期
    private String fldNextCallDate;
    
    /**
     * Integer, so null when unset; unboxing it into an int throws NullPointerException.
     */
    private Integer contentType;

    /**
     * Bean-based tools see the property accessfldNextCallDate, spelled exactly as the lowercase f
     * in the method name.
     */
    public String getAccessfldNextCallDate() {
        return accessfldNextCallDate;
    }

    public void setAccessfldNextCallDate(String accessfldNextCallDate) {
        this.accessfldNextCallDate = accessfldNextCallDate;
    }

    public String getAccessFollowUpPeopleID() {
        return accessFollowUpPeopleID;
    }

    public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
        this.accessFollowUpPeopleID = accessFollowUpPeopleID;
    }

    public String getAccessNewStatus() {
        return accessNewStatus;
    }

    public void setAccessNewStatus(String accessNewStatus) {
        this.accessNewStatus = accessNewStatus;
    }

    public String getAccessPayoutDateTime() {
        return accessPayoutDateTime;
    }

    public void setAccessPayoutDateTime(String accessPayoutDateTime) {
        this.accessPayoutDateTime = accessPayoutDateTime;
    }

    /**
     * Declared after its accessors; Java lets fields appear anywhere in the class body, so this
     * placement changes nothing at runtime.
     */
    private String accessPayoutDateTime; //对应节点到期处置时间,

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getCarIdList() {
        return carIdList;
    }

    public void setCarIdList(String carIdList) {
        this.carIdList = carIdList;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    /**
     * Kept as a String, so callers compare text values rather than a boolean.
     */
    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getFldISJD() {
        return fldISJD;
    }

    public void setFldISJD(String fldISJD) {
        this.fldISJD = fldISJD;
    }

    /**
     * The values 1 and 2 are stored as text, so checks must compare Strings, as in
     * "1".equals(getFldLYLB()), not ints.
     */
    public String getFldLYLB() {
        return fldLYLB;
    }

    public void setFldLYLB(String fldLYLB) {
        this.fldLYLB = fldLYLB;
    }

    public String getFldNextCallDate() {
        return fldNextCallDate;
    }

    public void setFldNextCallDate(String fldNextCallDate) {
        this.fldNextCallDate = fldNextCallDate;
    }

    public String getFldReionId() {
        return fldReionId;
    }

    public void setFldReionId(String fldReionId) {
        this.fldReionId = fldReionId;
    }

    public String getFldReionName() {
        return fldReionName;
    }

    public void setFldReionName(String fldReionName) {
        this.fldReionName = fldReionName;
    }

    public String getFldSubId() {
        return fldSubId;
    }

    public void setFldSubId(String fldSubId) {
        this.fldSubId = fldSubId;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
    }

    public String getNetworkSources() {
        return networkSources;
    }

    public void setNetworkSources(String networkSources) {
        this.networkSources = networkSources;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getPayoutDateTime() {
        return payoutDateTime;
    }

    public void setPayoutDateTime(String payoutDateTime) {
        this.payoutDateTime = payoutDateTime;
    }

    /**
     * As with getpClassType in SaleWorkAuditLog, the lowercase p keeps the bean property name
     * equal to the field name pClass.
     */
    public String getpClass() {
        return pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns null when unset; assigning the result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getRetainPrice() {
        return retainPrice;
    }

    public void setRetainPrice(String retainPrice) {
        this.retainPrice = retainPrice;
    }

    /**
     * May return null, and unboxing into a float then throws NullPointerException.
     */
    public Float getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(Float saleMoney) {
        this.saleMoney = saleMoney;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWebFrom() {
        return webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }


    /**
     * Returns the stored list object itself, so changes made through it are seen by every holder
     * of that reference.
     */
    public List<SopltCar> getListSoplt() {
        return listSoplt;
    }

    /**
     * Stores the caller's list reference as given, null included, without copying, so later edits
     * to that list show up here.
     */
    public void setListSoplt(List<SopltCar> listSoplt) {
        this.listSoplt = listSoplt;
    }

    /**
     * These five id getters return primitive ints, so an id that was never set comes back as 0,
     * whereas pid returns null.
     */
    public int getFldBrandID() {
        return fldBrandID;
    }

    public void setFldBrandID(int fldBrandID) {
        this.fldBrandID = fldBrandID;
    }

    public int getFldCatalogID() {
        return fldCatalogID;
    }

    public void setFldCatalogID(int fldCatalogID) {
        this.fldCatalogID = fldCatalogID;
    }

    public int getFldSeriesID() {
        return fldSeriesID;
    }

    public void setFldSeriesID(int fldSeriesID) {
        this.fldSeriesID = fldSeriesID;
    }

    public int getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(int fld_ND) {
        this.fld_ND = fld_ND;
    }

    public int getFldModelID() {
        return fldModelID;
    }

    public void setFldModelID(int fldModelID) {
        this.fldModelID = fldModelID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getAccessFollowUpPeopleName() {
        return accessFollowUpPeopleName;
    }

    public void setAccessFollowUpPeopleName(String accessFollowUpPeopleName) {
        this.accessFollowUpPeopleName = accessFollowUpPeopleName;
    }
}
