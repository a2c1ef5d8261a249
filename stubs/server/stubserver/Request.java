// Part of the stand-in for the app's server (not to be had): one request as a path handler sees it.
// The app posts forms (urlencoded, or multipart for uploads) whose field jsonData holds JSON.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {

	private final StandInServer server;
	private final String path;
	private final Map<String, String> fields = new LinkedHashMap<String, String>();
	private final List<Multipart.Part> files = new ArrayList<Multipart.Part>();
	private JSONObject json;

	Request(StandInServer server, String path, String query, String contentType, byte[] body) {
		this.server = server;
		this.path = path;
		readUrlEncoded(query);
		if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
			for (Multipart.Part part : Multipart.parse(contentType, body)) {
				if (part.fileName != null) {
					files.add(part);
				} else {
					fields.put(part.name, part.text());
				}
			}
		} else if (body.length > 0) {
			readUrlEncoded(new String(body, StandardCharsets.UTF_8));
		}
	}

	private void readUrlEncoded(String text) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** The path, e.g. "/login.do" (no query; repeated slashes made one). */
	public String path() {
		return path;
	}

	/** A form or query field, or null. */
	public String field(String name) {
		return fields.get(name);
	}

	public Map<String, String> fields() {
		return Collections.unmodifiableMap(fields);
	}

	/** The field jsonData parsed; an empty object when there is none. */
	public JSONObject json() {
		if (json == null) {
			String text = fields.get("jsonData");
			json = text == null || text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text);
		}
		return json;
	}

	/** The uploaded files (multipart parts with a file name), in order. */
	public List<Multipart.Part> files() {
		return Collections.unmodifiableList(files);
	}

	/** The uploaded file of that field name, or null. */
	public Multipart.Part file(String name) {
		for (Multipart.Part part : files) {
			if (name.equals(part.name)) {
				return part;
			}
		}
		return null;
	}

	/**
	 * The user whose userId jsonData names. An unknown user or an expired session ends the request
	 * with the expired answer (error "会话过期", isExpire "1").
	 */
	public User user() {
		User user = server.users().byId(json().getString("userId"));
		if (user == null || user.sessionExpired) {
			throw Reply.expired().thrown();
		}
		return user;
	}
}
