/*
 * Describes one follow-up and audit entry in a chained log. Each entry has its own id and the id
 * of the entry before it, plus the handler, the follow-up text and the reviewer's text. Every date
 * is held as a string and nothing is checked. toString prints every field in declaration order for
 * logging.
 */
package com.beldetor.entity.buy;

public class AuditLog {
	/**
	 * Row number kept as a string, separate from the numeric id.
	 */
	private String xh; //行号
	private int id; //流水ID
	/**
	 * Primitive int, so an entry whose predecessor was never set reads 0, the same as a real id of
	 * 0.
	 */
	private int pid; //上一个流水id
	private String followUpPeopleID; //执行人id
	private int indexGZ; //工作索引id
	private String followContent; //跟进内容
	private String examineContent; //审核内容
	private String handelDateTime; //处理时间
	private String examineDateTime; //审核时间
	/**
	 * Combined handler and time text, stored beside handelDateTime and not derived from it in this
	 * class, so the two can disagree if only one is set.
	 */
	private String handelDateTimeValue; //处理人-处理时间
	/**
	 * Paired with examineDateTime the same way handelDateTimeValue pairs with handelDateTime, and
	 * also set on its own.
	 */
	private String examineDateTimeValue;
	/**
	 * A String rather than a boolean, so any text is accepted.
	 */
	private String isDelay; //是否延期审核
	private String followStatus; //跟进状态
	private String pClassType;
	private String payoutDateTime; //支出时间
	private String nextCallDate; // 下次联系时间

	public String getXh() {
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

	public String getHandelDateTimeValue() {
		return handelDateTimeValue;
	}

	public void setHandelDateTimeValue(String handelDateTimeValue) {
		this.handelDateTimeValue = handelDateTimeValue;
	}

	public String getExamineDateTimeValue() {
		return examineDateTimeValue;
	}

	public void setExamineDateTimeValue(String examineDateTimeValue) {
		this.examineDateTimeValue = examineDateTimeValue;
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
	 * The accessors are named getpClassType and setpClassType, keeping the field's lowercase p,
	 * and callers must use that exact spelling.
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

	public String getNextCallDate() {
		return nextCallDate;
	}

	public void setNextCallDate(String nextCallDate) {
		this.nextCallDate = nextCallDate;
	}

	@Override
	public String toString() {
		// Wraps each String field in single quotes and leaves ints bare, and a null string prints
		// as null inside the quotes; for example, id 5 with no row number gives
		// AuditLog{xh='null', id=5, ...}.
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
				", handelDateTimeValue='" + handelDateTimeValue + '\'' +
				", examineDateTimeValue='" + examineDateTimeValue + '\'' +
				", isDelay='" + isDelay + '\'' +
				", followStatus='" + followStatus + '\'' +
				", pClassType='" + pClassType + '\'' +
				", payoutDateTime='" + payoutDateTime + '\'' +
				", nextCallDate='" + nextCallDate + '\'' +
				'}';
	}
}
