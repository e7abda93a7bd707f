/*
 * Request body carrying only a session ID, which is set through the constructor or the setter and
 * echoed by toString for logging.
 */
package com.beldetor.library.entity;

@SuppressWarnings("serial")
public class BaseRequest {

	private String sessionId;

	public BaseRequest() {
	}

	public BaseRequest(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public String toString() {
		return "BaseRequest{" +
				"sessionId='" + sessionId + '\'' +
				'}';
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
