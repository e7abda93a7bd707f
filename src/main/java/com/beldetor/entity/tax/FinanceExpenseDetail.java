/*
 * Gathers, for one car, identity fields, a long set of cost items, sale-side items and summary
 * totals into one flat bean. Every field except carID, which is an int, is a String, including
 * prices and totals. Any sum or comparison therefore has to parse the text first and decide what
 * to do with null or non-numeric values. The totals are stored values set by the caller; nothing
 * here computes them from the items or checks that they agree. Getters and setters pass values
 * straight through, so the bean keeps no state beyond its fields.
 */
package com.beldetor.entity.tax;

public class FinanceExpenseDetail {
    /**
     * Being a primitive int, carID reads as 0 when never set, while the String fields read as
     * null.
     */
    private int carID;//车辆ID
    private String carName;//车系 品牌 车型 车名称
    private String vin;//车架号
    private String plate;//车牌
    private String plateFirstDate;//首次上牌时间
    private String subName;//主体名称
    /**
     * buyPrice is text, so "12.50" and "12.5" are different Strings here, and an equality check on
     * the raw value does not treat them as the same amount.
     */
    private String buyPrice;//购车价格

    private String costZBZC;//置办或装潢
    private String costCJRZF;//厕纪入照费
    private String costGRZHJL;//个人挂靠
    private String costQT;//其他
    private String costDB;//垫办年检费用

    private String costGHF;//过户费
    private String costSaleDB;//销售垫办费

    private String costXSGHF;//销售过户费用
    private String freight;//运输费
    private String costLQF;//路桥费

    /**
     * costNSF carries no description in the code; like the other cost items it is a String stored
     * as given.
     */
    private String costNSF;
    private String costQYF;//去月费

    /**
     * The fields from costWXF through costXSQT are String cost items with no further rules in this
     * class.
     */
    private String costWXF;
    private String costTCF;

    private String costZBDQTF;

    private String costSGDYJ;

    private String costTPF;

    private String costSGDQT;

    private String costXSYJ;

    private String costXSQT;

    /**
     * The fields from bxCost to qtxmCost use a name-then-Cost pattern, unlike the cost-prefixed
     * fields above. They are separate fields, and setting one does not touch any cost-prefixed
     * field.
     */
    private String bxCost;

    private String ybCost;

    private String zhxmCost;

    private String bzCost;

    private String swdpCost;

    private String jrdkCost;

    private String qtxmCost;

    private String costMemo;//备注

    /**
     * costTotal is not derived here. For example, with freight set to "100" and costLQF to "50", a
     * caller may set costTotal to "150". A later setFreight("120") still leaves costTotal at "150"
     * until it is set again.
     */
    private String costTotal;//费用 合计

    private String salePrice;//销售 车价

    private String saleBXLR;//保险 利润

    private String saleJRDK;//金融 垫款

    private String saleDKLR;//垫款 利润

    private String saleYBLR;//原版 利润

    private String saleSWDP;//尚未 代片

    private String saleBZ;//保证 押金

    private String saleQTXM;//其他 项目

    /**
     * saleTotal, maoLi and feiYong are likewise plain stored text. Any relation between them or to
     * the item fields is kept only by whoever fills the bean.
     */
    private String saleTotal;//车款合计

    private String maoLi;//利润合计

    private String feiYong;//费用合计

    /**
     * remark and costMemo are two distinct fields, and writing one leaves the other as it was.
     */
    private String remark;//备注
    /**
     * Each accessor below reads or writes exactly one field with no conversion, trimming or null
     * check, so a null passed to a setter comes back as null from the getter.
     */
    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPlateFirstDate() {
        return plateFirstDate;
    }

    public void setPlateFirstDate(String plateFirstDate) {
        this.plateFirstDate = plateFirstDate;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    /**
     * Because the setter takes a String, a caller holding a number must format it first. The
     * chosen format, such as the number of decimal places, is kept exactly as passed.
     */
    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getCostZBZC() {
        return costZBZC;
    }

    public void setCostZBZC(String costZBZC) {
        this.costZBZC = costZBZC;
    }

    public String getCostCJRZF() {
        return costCJRZF;
    }

    public void setCostCJRZF(String costCJRZF) {
        this.costCJRZF = costCJRZF;
    }

    public String getCostGRZHJL() {
        return costGRZHJL;
    }

    public void setCostGRZHJL(String costGRZHJL) {
        this.costGRZHJL = costGRZHJL;
    }

    public String getCostQT() {
        return costQT;
    }

    public void setCostQT(String costQT) {
        this.costQT = costQT;
    }

    public String getCostDB() {
        return costDB;
    }

    public void setCostDB(String costDB) {
        this.costDB = costDB;
    }

    public String getCostGHF() {
        return costGHF;
    }

    public void setCostGHF(String costGHF) {
        this.costGHF = costGHF;
    }

    public String getCostSaleDB() {
        return costSaleDB;
    }

    public void setCostSaleDB(String costSaleDB) {
        this.costSaleDB = costSaleDB;
    }

    public String getCostXSGHF() {
        return costXSGHF;
    }

    public void setCostXSGHF(String costXSGHF) {
        this.costXSGHF = costXSGHF;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCostLQF() {
        return costLQF;
    }

    public void setCostLQF(String costLQF) {
        this.costLQF = costLQF;
    }

    public String getCostNSF() {
        return costNSF;
    }

    public void setCostNSF(String costNSF) {
        this.costNSF = costNSF;
    }

    public String getCostQYF() {
        return costQYF;
    }

    public void setCostQYF(String costQYF) {
        this.costQYF = costQYF;
    }

    public String getCostWXF() {
        return costWXF;
    }

    public void setCostWXF(String costWXF) {
        this.costWXF = costWXF;
    }

    public String getCostTCF() {
        return costTCF;
    }

    public void setCostTCF(String costTCF) {
        this.costTCF = costTCF;
    }

    public String getCostZBDQTF() {
        return costZBDQTF;
    }

    public void setCostZBDQTF(String costZBDQTF) {
        this.costZBDQTF = costZBDQTF;
    }

    public String getCostSGDYJ() {
        return costSGDYJ;
    }

    public void setCostSGDYJ(String costSGDYJ) {
        this.costSGDYJ = costSGDYJ;
    }

    public String getCostTPF() {
        return costTPF;
    }

    public void setCostTPF(String costTPF) {
        this.costTPF = costTPF;
    }

    public String getCostSGDQT() {
        return costSGDQT;
    }

    public void setCostSGDQT(String costSGDQT) {
        this.costSGDQT = costSGDQT;
    }

    public String getCostXSYJ() {
        return costXSYJ;
    }

    public void setCostXSYJ(String costXSYJ) {
        this.costXSYJ = costXSYJ;
    }

    public String getCostXSQT() {
        return costXSQT;
    }

    public void setCostXSQT(String costXSQT) {
        this.costXSQT = costXSQT;
    }

    public String getBxCost() {
        return bxCost;
    }

    public void setBxCost(String bxCost) {
        this.bxCost = bxCost;
    }

    public String getYbCost() {
        return ybCost;
    }

    public void setYbCost(String ybCost) {
        this.ybCost = ybCost;
    }

    public String getZhxmCost() {
        return zhxmCost;
    }

    public void setZhxmCost(String zhxmCost) {
        this.zhxmCost = zhxmCost;
    }

    public String getBzCost() {
        return bzCost;
    }

    public void setBzCost(String bzCost) {
        this.bzCost = bzCost;
    }

    public String getSwdpCost() {
        return swdpCost;
    }

    public void setSwdpCost(String swdpCost) {
        this.swdpCost = swdpCost;
    }

    public String getJrdkCost() {
        return jrdkCost;
    }

    public void setJrdkCost(String jrdkCost) {
        this.jrdkCost = jrdkCost;
    }

    public String getQtxmCost() {
        return qtxmCost;
    }

    public void setQtxmCost(String qtxmCost) {
        this.qtxmCost = qtxmCost;
    }

    public String getCostMemo() {
        return costMemo;
    }

    public void setCostMemo(String costMemo) {
        this.costMemo = costMemo;
    }

    public String getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(String costTotal) {
        this.costTotal = costTotal;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleBXLR() {
        return saleBXLR;
    }

    public void setSaleBXLR(String saleBXLR) {
        this.saleBXLR = saleBXLR;
    }

    public String getSaleJRDK() {
        return saleJRDK;
    }

    public void setSaleJRDK(String saleJRDK) {
        this.saleJRDK = saleJRDK;
    }

    public String getSaleDKLR() {
        return saleDKLR;
    }

    public void setSaleDKLR(String saleDKLR) {
        this.saleDKLR = saleDKLR;
    }

    public String getSaleYBLR() {
        return saleYBLR;
    }

    public void setSaleYBLR(String saleYBLR) {
        this.saleYBLR = saleYBLR;
    }

    public String getSaleSWDP() {
        return saleSWDP;
    }

    public void setSaleSWDP(String saleSWDP) {
        this.saleSWDP = saleSWDP;
    }

    public String getSaleBZ() {
        return saleBZ;
    }

    public void setSaleBZ(String saleBZ) {
        this.saleBZ = saleBZ;
    }

    public String getSaleQTXM() {
        return saleQTXM;
    }

    public void setSaleQTXM(String saleQTXM) {
        this.saleQTXM = saleQTXM;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getMaoLi() {
        return maoLi;
    }

    public void setMaoLi(String maoLi) {
        this.maoLi = maoLi;
    }

    public String getFeiYong() {
        return feiYong;
    }

    public void setFeiYong(String feiYong) {
        this.feiYong = feiYong;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
