/*
 * Upload request body holding the file content as a String, a target folder and a session ID. The
 * two-argument constructor keeps the default folder.
 */
package com.beldetor.library.entity;

@SuppressWarnings("serial")
public class FileUploadRequest {

	private String bytes;
	/**
	 * Defaults to "Car" unless the three-argument constructor or setFolder replaces it.
	 */
	private String folder = "Car";
	private String sessionId;

	public FileUploadRequest() {
	}

	public FileUploadRequest(String bytes, String sessionId) {
		this.bytes = bytes;
		this.sessionId = sessionId;
	}

	public FileUploadRequest(String bytes, String folder, String sessionId) {
		this.bytes = bytes;
		this.folder = folder;
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getBytes() {
		return bytes;
	}

	public void setBytes(String bytes) {
		this.bytes = bytes;
	}
}
