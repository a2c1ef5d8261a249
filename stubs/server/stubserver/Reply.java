// Part of the stand-in for the app's server (not to be had): the reply envelope the app reads,
// {"code":"success"|"error","message":...,"isExpire":"0"|"1","data":...}, or a page or file of its own.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;

public final class Reply {

	private final JSONObject body = new JSONObject(true);
	/** A body of its own (a page, a file) and its content type, sent in place of the envelope. */
	String contentType;
	byte[] content;

	private Reply(String code, String message, String isExpire, Object data) {
		body.put("code", code);
		body.put("message", message);
		body.put("isExpire", isExpire);
		body.put("data", data);
	}

	/** code "success"; data is any value fastjson writes (JSONObject, bean, list, string...). */
	public static Reply success(Object data) {
		return new Reply("success", "", "0", data);
	}

	/** code "error": the app shows the message. */
	public static Reply error(String message) {
		return new Reply("error", message, "0", null);
	}

	/** The expired-session answer: error "会话过期" with isExpire "1". */
	public static Reply expired() {
		return new Reply("error", "会话过期", "1", null);
	}

	/** A page or a file: the text itself, with its content type (e.g. "text/html;charset=UTF-8"). */
	public static Reply content(String contentType, String text) {
		Reply reply = success(null);
		reply.contentType = contentType;
		reply.content = text.getBytes(StandardCharsets.UTF_8);
		return reply;
	}

	/** Sets a top-level field (e.g. "message" on a success, or a field some caller reads beside data). */
	public Reply with(String key, Object value) {
		body.put(key, value);
		return this;
	}

	/** For a path that finds a fault deep down: throw reply.thrown() answers this reply. */
	public Thrown thrown() {
		return new Thrown(this);
	}

	public String toJson() {
		return JSON.toJSONString(body, SerializerFeature.WriteMapNullValue);
	}

	@Override
	public String toString() {
		return toJson();
	}

	public static final class Thrown extends RuntimeException {
		public final Reply reply;

		Thrown(Reply reply) {
			super(reply.toJson(), null, false, false);
			this.reply = reply;
		}
	}
}
