// Part of the stand-in for the app's server (not to be had): one user of the user store. The fields
// are public for areas and tests to read and change; loginBean() is what /login.do answers.
package stubserver;

import com.alibaba.fastjson.JSONObject;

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

	User(String userId, String userName, String password, String promoCode) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.promoCode = promoCode;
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
