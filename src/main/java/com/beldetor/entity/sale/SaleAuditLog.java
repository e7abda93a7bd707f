/*
 * Holds one follow-up record for a car: its sequence label and key, the car it belongs to, who
 * followed up, the follow-up count and content, review content, several timestamps, a delay flag,
 * a status and a release type. Every value passes through a getter and setter pair unchanged.
 * toString prints all fifteen fields, labelled AuditLog rather than with the class name.
 */
package com.beldetor.entity.sale;

public class SaleAuditLog {
   /**
    * xh is a String while id and pid are ints, so the sequence label can hold any text and is not
    * tied to id.
    */
   private String xh;	//序号
   private int  id; //主键
   private  int  pid; //车辆主键id
   private  String  followUpPeopleID;	  //跟单人
   /**
    * indexGZ starts at 0 and nothing here increments it, so each record carries whatever count its
    * setter was last given.
    */
   private  int   indexGZ;	 //跟踪次数
   private  String  followContent;//	跟踪内容
   private  String  examineContent;	//稽核内容
   /**
    * The date-time fields are plain strings with no parsing, and each is set independently.
    * Ordering them as strings works only if they share one fixed-width layout.
    */
   private  String  handelDateTime;	//跟单时间
   private  String  examineDateTime;	//审核时间
   /**
    * The delay code is a String, so checks must compare against the strings "0", "1" or "2", not
    * numbers. Because the type is String rather than boolean, the getter is getIsDelay and the
    * bean property is isDelay.
    */
   private  String  isDelay;	 //是否延后 1未，2是，0未初始不能修改
   private  String  followStatus;//	跟单状态
   private  String  pClassType;//	放车类型
   private   String  payoutDateTime;//	付款时间
   private String fldNextCallDate;	//下次跟踪时间
   private String fldPlanCallDate;//	计划跟踪时间




    public  String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public int getIndexGZ() {
        return indexGZ;
    }

    public void setIndexGZ(int indexGZ) {
        this.indexGZ = indexGZ;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getExamineContent() {
        return examineContent;
    }

    public void setExamineContent(String examineContent) {
        this.examineContent = examineContent;
    }

    public String getHandelDateTime() {
        return handelDateTime;
    }

    public void setHandelDateTime(String handelDateTime) {
        this.handelDateTime = handelDateTime;
    }

    public String getExamineDateTime() {
        return examineDateTime;
    }

    public void setExamineDateTime(String examineDateTime) {
        this.examineDateTime = examineDateTime;
    }

    public String getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * The accessor names keep the field's lowercase p, so standard JavaBeans introspection derives
     * the property name pClassType, matching the field.
     */
    public String getpClassType() {
        return pClassType;
    }

    public void setpClassType(String pClassType) {
        this.pClassType = pClassType;
    }

    public String getPayoutDateTime() {
        return payoutDateTime;
    }

    public void setPayoutDateTime(String payoutDateTime) {
        this.payoutDateTime = payoutDateTime;
    }

    public String getFldNextCallDate() {
        return fldNextCallDate;
    }

    public void setFldNextCallDate(String fldNextCallDate) {
        this.fldNextCallDate = fldNextCallDate;
    }

    public String getFldPlanCallDate() {
        return fldPlanCallDate;
    }

    public void setFldPlanCallDate(String fldPlanCallDate) {
        this.fldPlanCallDate = fldPlanCallDate;
    }

    @Override
    public String toString() {
        // The label reads AuditLog although the class is SaleAuditLog, so a text search for the
        // class name will not match this output. Null String fields print as 'null' inside quotes.
        return "AuditLog{" +
                "xh='" + xh + '\'' +
                ", id=" + id +
                ", pid=" + pid +
                ", followUpPeopleID='" + followUpPeopleID + '\'' +
                ", indexGZ=" + indexGZ +
                ", followContent='" + followContent + '\'' +
                ", examineContent='" + examineContent + '\'' +
                ", handelDateTime='" + handelDateTime + '\'' +
                ", examineDateTime='" + examineDateTime + '\'' +
                ", isDelay='" + isDelay + '\'' +
                ", followStatus='" + followStatus + '\'' +
                ", pClassType='" + pClassType + '\'' +
                ", payoutDateTime='" + payoutDateTime + '\'' +
                ", fldNextCallDate='" + fldNextCallDate + '\'' +
                ", fldPlanCallDate='" + fldPlanCallDate + '\'' +
                '}';
    }
}
