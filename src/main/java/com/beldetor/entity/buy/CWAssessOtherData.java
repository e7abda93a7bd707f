/*
 * Holds extra assessment attributes as id and display-name pairs for seat colour, country of
 * production and two vehicle-condition fields, plus a standalone count. Each pair is two separate
 * fields with no lookup between them, so a caller must set both. Every Integer reads null until
 * set. It implements Serializable so instances can be written with Java serialization.
 */
package com.beldetor.entity.buy;

import java.io.Serializable;

public class CWAssessOtherData implements Serializable {
    private Integer chairColorId;//座椅颜色Id

    private String chairColor_Name;   //座椅颜色

    private Integer fldSCGJ;   //生产国家

    private String fldSCGJName;    //生产国家名称

    private Integer fldCLSMS;     //汽车塞满水

    private String fldCLSMSName;    //汽车塞满水名称

    private Integer fldCLSC;      //汽车损耗

    private String fldCLSCName;    //汽车损耗名称

    /**
     * The accessors for fldYCYSCount sit above the field, which is declared below them and has no
     * name counterpart.
     */
    public Integer getFldYCYSCount() {
        return fldYCYSCount;
    }

    public void setFldYCYSCount(Integer fldYCYSCount) {
        this.fldYCYSCount = fldYCYSCount;
    }

    /**
     * Boxed, so a count that was never set reads null rather than 0.
     */
    private Integer fldYCYSCount;


    public Integer getChairColorId() {
        return chairColorId;
    }

    public void setChairColorId(Integer chairColorId) {
        this.chairColorId = chairColorId;
    }

    public String getChairColor_Name() {
        return chairColor_Name;
    }

    public void setChairColor_Name(String chairColor_Name) {
        this.chairColor_Name = chairColor_Name;
    }

    public Integer getFldSCGJ() {
        return fldSCGJ;
    }

    public void setFldSCGJ(Integer fldSCGJ) {
        this.fldSCGJ = fldSCGJ;
    }

    public String getFldSCGJName() {
        return fldSCGJName;
    }

    public void setFldSCGJName(String fldSCGJName) {
        this.fldSCGJName = fldSCGJName;
    }

    public Integer getFldCLSMS() {
        return fldCLSMS;
    }

    public void setFldCLSMS(Integer fldCLSMS) {
        this.fldCLSMS = fldCLSMS;
    }

    public String getFldCLSMSName() {
        return fldCLSMSName;
    }

    public void setFldCLSMSName(String fldCLSMSName) {
        this.fldCLSMSName = fldCLSMSName;
    }

    public Integer getFldCLSC() {
        return fldCLSC;
    }

    public void setFldCLSC(Integer fldCLSC) {
        this.fldCLSC = fldCLSC;
    }

    public String getFldCLSCName() {
        return fldCLSCName;
    }

    public void setFldCLSCName(String fldCLSCName) {
        this.fldCLSCName = fldCLSCName;
    }
}
