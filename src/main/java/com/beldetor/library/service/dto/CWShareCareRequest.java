/*
 * Mutable request object passed to the share endpoints setShareCare and
 * shareBuyHelpAssessCallBack; plain getters and setters with no validation.
 */
package com.beldetor.library.service.dto;

public class CWShareCareRequest {
	/**
	 * Boxed Integer, so it stays null until set, unlike an int field defaulting to zero.
	 */
	private Integer shareId;
	
	private Integer helpAssessID;

	private String shareType;

	private String sharePath;
	
	private String templateName;
	
	/**
	 * Held as a String, not a number, so callers pass it already formatted.
	 */
	private String templateIndex;
	
	public Integer getShareId() {
		return shareId;
	}

	public void setShareId(Integer shareId) {
		this.shareId = shareId;
	}

	public Integer getHelpAssessID() {
		return helpAssessID;
	}
	
	public void setHelpAssessID(Integer helpAssessID) {
		this.helpAssessID = helpAssessID;
	}
	
	public String getShareType() {
		return shareType;
	}
	
	public void setShareType(String shareType) {
		this.shareType = shareType;
	}
	
	public String getSharePath() {
		return sharePath;
	}

	public void setSharePath(String sharePath) {
		this.sharePath = sharePath;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateIndex() {
		return templateIndex;
	}

	public void setTemplateIndex(String templateIndex) {
		this.templateIndex = templateIndex;
	}

}
