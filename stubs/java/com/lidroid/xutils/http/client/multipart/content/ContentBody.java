// Stand-in for xUtils 2, written for this project: one part of a MultipartEntity.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentBody {
	/** The file name for the Content-Disposition header, or null. */
	String getFilename();

	String getMimeType();

	String getTransferEncoding();

	long getContentLength();

	void writeTo(OutputStream out) throws IOException;
}
