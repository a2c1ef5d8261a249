// Part of the stand-in for the app's server (not to be had): the account paths. SMS check codes
// are "sent" by printing them; tests read them with checkCode(phone).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountPaths implements Area {

	private final SecureRandom random = new SecureRandom();
	/** phone → the last code sent to it, until a registration or a password reset uses it. */
	final Map<String, String> checkCodes = new ConcurrentHashMap<String, String>();
	/** How many times /firstPush.do was called. */
	public volatile int firstPushes;

	@Override
	public void register(StandInServer server) {
		server.on("/login.do", request -> login(server, request));
		server.on("/getCheckCode.do", request -> sendCheckCode(server, request));
		server.on("/checkCode.do", request -> {
			JSONObject json = request.json();
			checkCode(json.getString("userName"), json.getString("checkCode"));
			return Reply.success(null);
		});
		server.on("/register.do", request -> registerUser(server, request));
		server.on("/updatePwd.do", request -> updatePassword(server, request));
		server.on("/firstPush.do", request -> {
			firstPushes++;
			return Reply.success(null);
		});
	}

	/** The code last sent to the phone (null if none is waiting). */
	public String checkCode(String phone) {
		return checkCodes.get(phone);
	}

	/**
	 * By userName + password (the login screens, with mark "login"), or by userId alone (the splash
	 * refreshing a stored user; an unknown user or an expired session answers "会话过期").
	 */
	private static Reply login(StandInServer server, Request request) {
		JSONObject json = request.json();
		if (json.containsKey("userId") && !json.containsKey("userName")) {
			return Reply.success(request.user().loginBean());
		}
		User user = server.users().byName(json.getString("userName"));
		if (user == null || !user.password.equals(json.getString("password"))) {
			return Reply.error("用户名或密码错误");
		}
		user.sessionExpired = false;
		return Reply.success(user.loginBean());
	}

	/**
	 * {userName, mark}: mark "register" needs a phone not yet registered, "forget" a registered
	 * one. A new random 6-digit code replaces the phone's last one.
	 */
	private Reply sendCheckCode(StandInServer server, Request request) {
		JSONObject json = request.json();
		String phone = json.getString("userName");
		if (phone == null || !phone.matches("1\\d{10}")) {
			return Reply.error("手机号码格式不正确");
		}
		boolean registered = server.users().byName(phone) != null;
		if ("register".equals(json.getString("mark")) && registered) {
			return Reply.error("该手机号已注册");
		}
		if ("forget".equals(json.getString("mark")) && !registered) {
			return Reply.error("该手机号未注册");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		checkCodes.put(phone, code);
		System.out.println("[SMS] " + phone + ": 您的验证码是 " + code);
		return Reply.success(null);
	}

	/** Answers "验证码错误" unless code is the one last sent to the phone. */
	private void checkCode(String phone, String code) {
		if (code == null || !code.equals(checkCode(phone))) {
			throw Reply.error("验证码错误").thrown();
		}
	}

	/** {userName, password, repwd, checkCode, promoCode ("" or another user's code)}. */
	private Reply registerUser(StandInServer server, Request request) {
		JSONObject json = request.json();
		String phone = json.getString("userName");
		if (server.users().byName(phone) != null) {
			return Reply.error("该手机号已注册");
		}
		checkCode(phone, json.getString("checkCode"));
		String password = json.getString("password");
		if (password == null || password.isEmpty() || !password.equals(json.getString("repwd"))) {
			return Reply.error("两次密码不一致");
		}
		String promoCode = json.getString("promoCode");
		if (promoCode != null && !promoCode.isEmpty() && server.users().byPromoCode(promoCode) == null) {
			return Reply.error("邀请码不存在");
		}
		server.users().add(phone, password);
		checkCodes.remove(phone);
		return Reply.success(null).with("message", "注册成功");
	}

	/**
	 * Two forms: {userName, password (the old one), newPwd, reNewPwd} from the change-password
	 * screen, and {userName, newPwd, reNewPwd, checkCode} for a forgotten password.
	 */
	private Reply updatePassword(StandInServer server, Request request) {
		JSONObject json = request.json();
		User user = server.users().byName(json.getString("userName"));
		if (user == null) {
			return Reply.error("该手机号未注册");
		}
		boolean forgotten = json.containsKey("checkCode");
		if (forgotten) {
			checkCode(user.userName, json.getString("checkCode"));
		} else if (!user.password.equals(json.getString("password"))) {
			return Reply.error("原密码错误");
		}
		String newPassword = json.getString("newPwd");
		if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(json.getString("reNewPwd"))) {
			return Reply.error("两次密码不一致");
		}
		user.password = newPassword;
		if (forgotten) {
			checkCodes.remove(user.userName);
		}
		return Reply.success(null).with("message", "密码修改成功");
	}
}
