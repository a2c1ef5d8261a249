package com.renmeza.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking HTTP posts; run off the main thread (unnamed.StringRequestCallable and
 * ParamsRequestCallable). A reply with status 200 gives its text, any other status gives null, and
 * a failed connection throws a RuntimeException that carries the IOException.
 */
public class HttpURLConnectionUtils {

	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * Posts a form body (application/x-www-form-urlencoded, already encoded) to url.
	 */
	public static String getResponse(String url, String body, String charset) {
		HttpURLConnection conn = null;
		try {
			byte[] bytes = body.getBytes(charset);
			conn = openPost(url);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			conn.setFixedLengthStreamingMode(bytes.length);
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			return readResponse(conn, charset);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Posts multipart/form-data to url: the text fields, then one file part per entry of files,
	 * whose key is both the part's name and its file name.
	 */
	public static String getResponseFromByte(String url, Map<String, String> params, Map<String, byte[]> files) {
		String boundary = "----RenmezaBoundary" + System.currentTimeMillis();
		HttpURLConnection conn = null;
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (params != null) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("utf-8"));
				}
			}
			if (files != null) {
				for (Map.Entry<String, byte[]> entry : files.entrySet()) {
					body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"; filename=\"" + entry.getKey()
							+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("utf-8"));
					body.write(entry.getValue());
					body.write("\r\n".getBytes("utf-8"));
				}
			}
			body.write(("--" + boundary + "--\r\n").getBytes("utf-8"));
			byte[] bytes = body.toByteArray();
			conn = openPost(url);
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			conn.setFixedLengthStreamingMode(bytes.length);
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			return readResponse(conn, "utf-8");
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Reads each file into memory, under the same key. A file that cannot be read is left out.
	 */
	public static Map<String, byte[]> getByteFromFile(Map<String, File> files) {
		Map<String, byte[]> bytes = new HashMap<String, byte[]>();
		for (Map.Entry<String, File> entry : files.entrySet()) {
			try {
				InputStream in = new FileInputStream(entry.getValue());
				try {
					bytes.put(entry.getKey(), readAll(in));
				} finally {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}

	private static HttpURLConnection openPost(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		return conn;
	}

	private static String readResponse(HttpURLConnection conn, String charset) throws IOException {
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		InputStream in = conn.getInputStream();
		try {
			return new String(readAll(in), charset);
		} finally {
			in.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
