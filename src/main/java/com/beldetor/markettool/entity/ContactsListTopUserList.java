/*
 * Serializable record that the xUtils database layer maps to a table keyed by contactsVoIP.
 */
package com.beldetor.markettool.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

import java.io.Serializable;

public class ContactsListTopUserList implements Serializable {
	
	@Id
	@NoAutoIncrement
	private String contactsVoIP;// VoIP账号
	@Column
	private String voip; // VoIP账号

	public String getContactsVoIP() {
		return contactsVoIP;
	}

	public void setContactsVoIP(String contactsVoIP) {
		this.contactsVoIP = contactsVoIP;
	}

	public String getVoip() {
		return voip;
	}

	public void setVoip(String voip) {
		this.voip = voip;
	}


}
