/*
 * Holds a flat record of indicator figures, every one kept as a String behind a plain getter and
 * setter. Nothing here computes, parses or checks a value. Each field stays null until its setter
 * runs, so a caller that needs a number must convert the text itself and handle null or
 * non-numeric input.
 */
package com.beldetor.entity.common;

public class AppIndexModel {
    /**
     * These fields, like all the others, hold text, so a count such as 12 arrives as "12" and is
     * never range-checked.
     */
    private String cgyxxs;    //采购有效线索
    private String cgpgl;    //采购评估量
    private String cgsgl;    //采购实购量
    private String cgpgzhl;
    private String jysgl;      //交易实购量
    private String jjsgl;
    private String zhsgl;

    //当前库存  
    private String dqjykcl;      //当前可交易库存量
    private String dqjykczj;    //当前可交易库存总价
    /**
     * A count held as text rather than an int, so it can be null or any string, not only digits.
     */
    private String stockNum;    //库存车辆数

    private String jykuzzl;
    private String yxxssl;
    private String ddkhs;

    private String xstc;
    private String xszhl;
    private String lstc;

    private String pstc;
    /**
     * Totals and rates sit side by side as independent strings. Setting zml does not update mll or
     * pjdcml, so the caller must keep them consistent.
     */
    private String zml;      //总毛利
    private String mll;   //毛利率
    private String ysml;
    private String pjdcml; //平均单车毛利

    /**
     * Each getter returns the stored reference as is, with no default, so an unset field reads
     * back as null.
     */
    public String getCgyxxs() {
        return cgyxxs;
    }

    public void setCgyxxs(String cgyxxs) {
        this.cgyxxs = cgyxxs;
    }

    public String getCgpgl() {
        return cgpgl;
    }

    public void setCgpgl(String cgpgl) {
        this.cgpgl = cgpgl;
    }

    public String getCgsgl() {
        return cgsgl;
    }

    public void setCgsgl(String cgsgl) {
        this.cgsgl = cgsgl;
    }

    public String getCgpgzhl() {
        return cgpgzhl;
    }

    public void setCgpgzhl(String cgpgzhl) {
        this.cgpgzhl = cgpgzhl;
    }

    public String getJysgl() {
        return jysgl;
    }

    public void setJysgl(String jysgl) {
        this.jysgl = jysgl;
    }

    public String getJjsgl() {
        return jjsgl;
    }

    public void setJjsgl(String jjsgl) {
        this.jjsgl = jjsgl;
    }

    public String getZhsgl() {
        return zhsgl;
    }

    public void setZhsgl(String zhsgl) {
        this.zhsgl = zhsgl;
    }

    public String getDqjykcl() {
        return dqjykcl;
    }

    public void setDqjykcl(String dqjykcl) {
        this.dqjykcl = dqjykcl;
    }

    public String getDqjykczj() {
        return dqjykczj;
    }

    public void setDqjykczj(String dqjykczj) {
        this.dqjykczj = dqjykczj;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getJykuzzl() {
        return jykuzzl;
    }

    public void setJykuzzl(String jykuzzl) {
        this.jykuzzl = jykuzzl;
    }

    public String getYxxssl() {
        return yxxssl;
    }

    public void setYxxssl(String yxxssl) {
        this.yxxssl = yxxssl;
    }

    public String getDdkhs() {
        return ddkhs;
    }

    public void setDdkhs(String ddkhs) {
        this.ddkhs = ddkhs;
    }

    public String getXstc() {
        return xstc;
    }

    public void setXstc(String xstc) {
        this.xstc = xstc;
    }

    public String getXszhl() {
        return xszhl;
    }

    public void setXszhl(String xszhl) {
        this.xszhl = xszhl;
    }

    public String getLstc() {
        return lstc;
    }

    public void setLstc(String lstc) {
        this.lstc = lstc;
    }

    public String getPstc() {
        return pstc;
    }

    public void setPstc(String pstc) {
        this.pstc = pstc;
    }

    public String getZml() {
        return zml;
    }

    public void setZml(String zml) {
        this.zml = zml;
    }

    public String getMll() {
        return mll;
    }

    public void setMll(String mll) {
        this.mll = mll;
    }

    public String getYsml() {
        return ysml;
    }

    public void setYsml(String ysml) {
        this.ysml = ysml;
    }

    public String getPjdcml() {
        return pjdcml;
    }

    /**
     * Like the other setters, this one stores the argument unchanged, null included, with no
     * conversion.
     */
    public void setPjdcml(String pjdcml) {
        this.pjdcml = pjdcml;
    }
}
