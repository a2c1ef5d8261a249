// Part of the stand-in for the app's server (not to be had): the account paths.
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class AccountPaths implements Area {

	@Override
	public void register(StandInServer server) {
		server.on("/login.do", request -> login(server, request));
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
}
