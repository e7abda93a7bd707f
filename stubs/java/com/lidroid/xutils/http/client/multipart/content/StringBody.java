// Stand-in for xUtils 2, written for this project: a text form field, sent as UTF-8.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class StringBody implements ContentBody {
	private final byte[] content;

	public StringBody(String text) {
		this.content = text.getBytes(Charset.forName("UTF-8"));
	}

	public String getFilename() {
		return null;
	}

	public String getMimeType() {
		return "text/plain; charset=UTF-8";
	}

	public String getTransferEncoding() {
		return "8bit";
	}

	public long getContentLength() {
		return content.length;
	}

	public void writeTo(OutputStream out) throws IOException {
		out.write(content);
	}
}
