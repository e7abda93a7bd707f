/*
 * Carries one row of a vehicle sales listing: the car's identity and description, prices and
 * income, sale and stock statuses, its region and subsidiary and those of its source point,
 * delivery and cost-payment state, plus a count and a row number used by queries. It is a passive
 * holder: each setter stores its argument and each getter returns it, with no checks or
 * conversions between fields. Numeric fields are primitives, so a row that never set them reads
 * back 0 or 0.0 rather than null, while String fields read back null. toString renders a subset of
 * the fields as text.
 */
package com.beldetor.entity.sale;

public class Order {
    /**
     * This field holds a count rather than a per-car value. On a row where no count was set it
     * reads 0, the same as a genuine count of zero.
     */
    private int      carCount;    //统计的时候查询完成的车和未完成的车的数量

    /**
     * The reserved price is an int while the other prices below are float. A decimal value cast
     * into it loses its fraction: 1999.5 becomes 1999.
     */
    private int fldReservedPrice;	 //保留价
    private int fldStockStatus;	 //库存状态
    private int fldCarID;	 //车辆ID
    private String fldPicOne;	//车辆图片
    private String fldPlate;	//车牌号
    private int fldSaleTypeID;	 //放车类型
    private int fldSalesType;	 //销售状态
    private int fldOwnersType;	 //使用性质
    /**
     * Money values use float, which keeps about seven significant digits. 12345678.9f is held as
     * 12345679, and Float.toString, used by toString below, prints it as 1.2345679E7. Any value of
     * ten million or more prints in that exponent form.
     */
    private float fldBuyPrice;	 //成本
    private float fldSaleSR;	 //售车收入
    /**
     * Dates are kept as strings in whatever form the source supplies, and no parsing happens here.
     * Comparing two of them as strings orders them correctly only if they share a fixed-width
     * layout such as yyyy-MM-dd.
     */
    private String fldSaleDate;	//销售日期
    private String saleStatus;	//废车来源   车辆状态(如:流标保留和复检时复检废车)
    private String realStatus;	//实际状态  车辆实际状态(销售流标和成交正常取ftbcdl表数据,成交废车或复检废车标注成交废车或流标废车状态，同一台车包含前三种状态)
    private String fldCarName; //车型名称
    private String fldVin;  //车架号 vin
    private String fldModelName2;	//车系
    /**
     * fld_ND is an int, so a missing year reads 0. Its accessors keep the underscore (getFld_ND,
     * setFld_ND), and any name-based mapping must match that spelling.
     */
    private int fld_ND;	 //年份
    private float fldSalesPrice;    //签订价
    private float  fldCarSaleAmount;  //	实际售价
    /**
     * fldRegionName/fldSubName and saleRegionName/saleSubName are two independent sets of location
     * fields. Only the sale* set also has IDs (saleRegionId, saleSubId), and nothing here keeps
     * those names and IDs consistent.
     */
    private String fldRegionName;	//大区
    private String fldSubName;	//子公司
    private int transferType;//交车状态
    private String creater;//最后一次操作人编号(司机)
    private String saleRegionId;//车源点所在大区编号
    private String saleSubId;//车源点所在子公司编号
    private String saleSubName;//车源点所在子公司名称
    private String saleRegionName;//车源点所在大区名称
    /**
     * salesType and fldSalesType are separate int fields with separate accessors. Setting one does
     * not update the other, so code reading a sale status must use the field the query actually
     * filled.
     */
    private int salesType;//成交状态(车辆成交、未成交、废车)
    private String applicationSellStatus;//锁车状态
    /**
     * The value is only held here. toString still prints it, so a logged row shows its position
     * number from the query.
     */
    private int tempRowNum; //实现大额分页数据过大问题，用于所查询的数据主表具有唯一性，通过开窗语句进行过滤，提高查询效率；
    /**
     * Kept apart from fldSaleDate and never compared with it here, so the order of the two values
     * is whatever the caller set.
     */
    private String fldSaleDateT; //结束时间
    /**
     * costPaid and costPaidName are stored separately. Setting the numeric code does not fill in
     * the name, so the two disagree if only one is set.
     */
    private int costIsApprove;//费用是否审核
    private int costPaid;//是否已经付款
    private String costPaidName;//付款状态名称
    private String saleTypeName;//放车类型名称
    private String plateFirstDate;//上牌日期
    /**
     * firstSalesType is a String, whereas fldSalesType and salesType are ints, so comparing them
     * needs an explicit conversion.
     */
    private String firstSalesTypeName;//首次销售状态
    private String firstSalesType;//首次销售状态

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(int fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

    public int getFldStockStatus() {
        return fldStockStatus;
    }

    public void setFldStockStatus(int fldStockStatus) {
        this.fldStockStatus = fldStockStatus;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldPicOne() {
        return fldPicOne;
    }

    public void setFldPicOne(String fldPicOne) {
        this.fldPicOne = fldPicOne;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public int getFldSaleTypeID() {
        return fldSaleTypeID;
    }

    public void setFldSaleTypeID(int fldSaleTypeID) {
        this.fldSaleTypeID = fldSaleTypeID;
    }

    public int getFldSalesType() {
        return fldSalesType;
    }

    public void setFldSalesType(int fldSalesType) {
        this.fldSalesType = fldSalesType;
    }

    public int getFldOwnersType() {
        return fldOwnersType;
    }

    public void setFldOwnersType(int fldOwnersType) {
        this.fldOwnersType = fldOwnersType;
    }

    public float getFldBuyPrice() {
        return fldBuyPrice;
    }

    public void setFldBuyPrice(float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    public float getFldSaleSR() {
        return fldSaleSR;
    }

    public void setFldSaleSR(float fldSaleSR) {
        this.fldSaleSR = fldSaleSR;
    }

    public String getFldSaleDate() {
        return fldSaleDate;
    }

    public void setFldSaleDate(String fldSaleDate) {
        this.fldSaleDate = fldSaleDate;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public String getFldVin() {
        return fldVin;
    }

    public void setFldVin(String fldVin) {
        this.fldVin = fldVin;
    }

    public String getFldModelName2() {
        return fldModelName2;
    }

    public void setFldModelName2(String fldModelName2) {
        this.fldModelName2 = fldModelName2;
    }

    public int getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(int fld_ND) {
        this.fld_ND = fld_ND;
    }

    public float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public float getFldCarSaleAmount() {
        return fldCarSaleAmount;
    }

    public void setFldCarSaleAmount(float fldCarSaleAmount) {
        this.fldCarSaleAmount = fldCarSaleAmount;
    }

    public String getFldRegionName() {
        return fldRegionName;
    }

    public void setFldRegionName(String fldRegionName) {
        this.fldRegionName = fldRegionName;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getSaleRegionId() {
        return saleRegionId;
    }

    public void setSaleRegionId(String saleRegionId) {
        this.saleRegionId = saleRegionId;
    }

    public String getSaleSubId() {
        return saleSubId;
    }

    public void setSaleSubId(String saleSubId) {
        this.saleSubId = saleSubId;
    }

    public String getSaleSubName() {
        return saleSubName;
    }

    public void setSaleSubName(String saleSubName) {
        this.saleSubName = saleSubName;
    }

    public String getSaleRegionName() {
        return saleRegionName;
    }

    public void setSaleRegionName(String saleRegionName) {
        this.saleRegionName = saleRegionName;
    }

    public int getSalesType() {
        return salesType;
    }

    public void setSalesType(int salesType) {
        this.salesType = salesType;
    }

    public String getApplicationSellStatus() {
        return applicationSellStatus;
    }

    public void setApplicationSellStatus(String applicationSellStatus) {
        this.applicationSellStatus = applicationSellStatus;
    }

    public int getTempRowNum() {
        return tempRowNum;
    }

    public void setTempRowNum(int tempRowNum) {
        this.tempRowNum = tempRowNum;
    }

    public String getFldSaleDateT() {
        return fldSaleDateT;
    }

    public void setFldSaleDateT(String fldSaleDateT) {
        this.fldSaleDateT = fldSaleDateT;
    }

    public int getCostIsApprove() {
        return costIsApprove;
    }

    public void setCostIsApprove(int costIsApprove) {
        this.costIsApprove = costIsApprove;
    }

    public int getCostPaid() {
        return costPaid;
    }

    public void setCostPaid(int costPaid) {
        this.costPaid = costPaid;
    }

    public String getCostPaidName() {
        return costPaidName;
    }

    public void setCostPaidName(String costPaidName) {
        this.costPaidName = costPaidName;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public String getPlateFirstDate() {
        return plateFirstDate;
    }

    public void setPlateFirstDate(String plateFirstDate) {
        this.plateFirstDate = plateFirstDate;
    }

    public String getFirstSalesTypeName() {
        return firstSalesTypeName;
    }

    public void setFirstSalesTypeName(String firstSalesTypeName) {
        this.firstSalesTypeName = firstSalesTypeName;
    }

    public String getFirstSalesType() {
        return firstSalesType;
    }

    public void setFirstSalesType(String firstSalesType) {
        this.firstSalesType = firstSalesType;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, wrapping String values in single quotes. A null String
        // therefore prints as 'null', which looks the same as the text "null". The output covers
        // the fields from carCount through tempRowNum only, so none of the eight fields declared
        // after tempRowNum appear.
        return "Order{" +
                "carCount=" + carCount +
                ", fldReservedPrice=" + fldReservedPrice +
                ", fldStockStatus=" + fldStockStatus +
                ", fldCarID=" + fldCarID +
                ", fldPicOne='" + fldPicOne + '\'' +
                ", fldPlate='" + fldPlate + '\'' +
                ", fldSaleTypeID=" + fldSaleTypeID +
                ", fldSalesType=" + fldSalesType +
                ", fldOwnersType=" + fldOwnersType +
                ", fldBuyPrice=" + fldBuyPrice +
                ", fldSaleSR=" + fldSaleSR +
                ", fldSaleDate='" + fldSaleDate + '\'' +
                ", saleStatus='" + saleStatus + '\'' +
                ", realStatus='" + realStatus + '\'' +
                ", fldCarName='" + fldCarName + '\'' +
                ", fldVin='" + fldVin + '\'' +
                ", fldModelName2='" + fldModelName2 + '\'' +
                ", fld_ND=" + fld_ND +
                ", fldSalesPrice=" + fldSalesPrice +
                ", fldCarSaleAmount=" + fldCarSaleAmount +
                ", fldRegionName='" + fldRegionName + '\'' +
                ", fldSubName='" + fldSubName + '\'' +
                ", transferType=" + transferType +
                ", creater='" + creater + '\'' +
                ", saleRegionId='" + saleRegionId + '\'' +
                ", saleSubId='" + saleSubId + '\'' +
                ", saleSubName='" + saleSubName + '\'' +
                ", saleRegionName='" + saleRegionName + '\'' +
                ", salesType=" + salesType +
                ", applicationSellStatus='" + applicationSellStatus + '\'' +
                ", tempRowNum=" + tempRowNum +
                '}';
    }
}
