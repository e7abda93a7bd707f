// Stand-in for xUtils 2, written for this project: a multipart/form-data request body (RFC 7578).
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.ContentBody;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartEntity extends AbstractHttpEntity {
	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final byte[] CRLF = {'\r', '\n'};

	private final String boundary = UUID.randomUUID().toString().replace("-", "");
	private final List<String> names = new ArrayList<>();
	private final List<ContentBody> bodies = new ArrayList<>();

	/** STRICT is the only mode; its part headers are the ones written. */
	public MultipartEntity(HttpMultipartMode mode) {
		// The mode argument is ignored here: STRICT part headers are always written.
		setContentType("multipart/form-data; boundary=" + boundary);
	}

	public void addPart(String name, ContentBody body) {
		names.add(name);
		bodies.add(body);
	}

	private byte[] partHeader(int i) {
		ContentBody body = bodies.get(i);
		StringBuilder sb = new StringBuilder("--").append(boundary).append("\r\n")
				.append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
		if (body.getFilename() != null) sb.append("; filename=\"").append(body.getFilename()).append('"');
		sb.append("\r\nContent-Type: ").append(body.getMimeType())
				.append("\r\nContent-Transfer-Encoding: ").append(body.getTransferEncoding()).append("\r\n\r\n");
		return sb.toString().getBytes(UTF_8);
	}

	private byte[] closing() {
		return ("--" + boundary + "--\r\n").getBytes(UTF_8);
	}

	public long getContentLength() {
		long length = closing().length;
		for (int i = 0; i < bodies.size(); i++) {
			length += partHeader(i).length + bodies.get(i).getContentLength() + CRLF.length;
		}
		return length;
	}

	public void writeTo(OutputStream out) throws IOException {
		for (int i = 0; i < bodies.size(); i++) {
			out.write(partHeader(i));
			bodies.get(i).writeTo(out);
			out.write(CRLF);
		}
		out.write(closing());
		out.flush();
	}

	/**
	 * The whole body is buffered in memory here, whereas httpmime's MultipartEntity throws
	 * UnsupportedOperationException from getContent.
	 */
	public InputStream getContent() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeTo(out);
		return new ByteArrayInputStream(out.toByteArray());
	}

	public boolean isRepeatable() {
		return true;
	}

	public boolean isStreaming() {
		return false;
	}
}
