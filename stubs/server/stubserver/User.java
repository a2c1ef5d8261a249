// Part of the stand-in for the app's server (not to be had): one user of the user store. The fields
// are public for areas and tests to read and change; loginBean() is what /login.do answers.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class User {

	public final String userId;
	/** The phone number. */
	public String userName;
	public String password;
	public String promoCode;
	public String nonUserCash = "0.00";
	public String uncheckStopEarning = "0.00";
	/** "0" driving, "1" stopped. */
	public String carStatus = "0";
	/** While stopped, how long: "dd天HH:mm:ss". */
	public String stopTime = "";
	public String isFinishInput = "0";
	public String isUploadPolicy = "0";
	public String name;
	public String idNumber;
	public String sex;
	public String birthday;
	public String premium;
	/** True after Users.expire: requests by this user's id answer "会话过期" until a login by password. */
	public boolean sessionExpired;
	/**
	 * Messages made for the user (MessageBean fields) that /getJpushMessageList.do has not handed out
	 * yet; areas add them with addMessage.
	 */
	public final List<JSONObject> messages = new ArrayList<JSONObject>();
	private int messageCount;
	private long lastMessageTime;

	User(String userId, String userName, String password, String promoCode) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.promoCode = promoCode;
	}

	/**
	 * Makes a message for the user, handed out by the next /getJpushMessageList.do. type is what the
	 * app acts on ("stopRecord", "policy", "promo", "carRun" update its LoginBean from logicMessage;
	 * "url" opens logicMessage's url); logicMessage may be null.
	 */
	public JSONObject addMessage(String type, String title, String message, JSONObject logicMessage) {
		// strictly later than the last one, so newest first is the order they were made in
		lastMessageTime = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
		JSONObject bean = new JSONObject(true);
		bean.put("id", userId + "-" + ++messageCount);
		bean.put("title", title);
		bean.put("message", message);
		bean.put("type", type);
		bean.put("logicMessage", logicMessage == null ? null : logicMessage.toJSONString());
		bean.put("createdTime", lastMessageTime);
		bean.put("createdTimeFormat", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(lastMessageTime)));
		messages.add(bean);
		return bean;
	}

	/** The LoginBean fields the app reads (no password). */
	public JSONObject loginBean() {
		JSONObject bean = new JSONObject(true);
		bean.put("userId", userId);
		bean.put("userName", userName);
		bean.put("promoCode", promoCode);
		bean.put("nonUserCash", nonUserCash);
		bean.put("uncheckStopEarning", uncheckStopEarning);
		bean.put("carStatus", carStatus);
		bean.put("stopTime", stopTime);
		bean.put("isFinishInput", isFinishInput);
		bean.put("isUploadPolicy", isUploadPolicy);
		bean.put("name", name);
		bean.put("idNumber", idNumber);
		bean.put("sex", sex);
		bean.put("birthday", birthday);
		bean.put("premium", premium);
		return bean;
	}
}
