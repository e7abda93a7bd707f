/*
 * Holds one user id. Because the only constructor takes that id, Java supplies no no-argument
 * constructor for this class.
 */
package com.beldetor.dto;

/***
 * 获取项目网点列表 request
 */
public class AscriptionListRequest {
	private String currentUserID;

	public AscriptionListRequest(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}
}
