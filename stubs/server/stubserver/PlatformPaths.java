// Part of the stand-in for the platform's server (not to be had): its login path. The platform
// screens post form fields data = {"<account>":"<password>"} and mobile = "true"; the account is
// checked against the stand-in's users.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class PlatformPaths implements Area {

	@Override
	public void register(StandInServer server) {
		server.on("/oxhide/loginAction.do", request -> login(server, request));
	}

	private static Reply login(StandInServer server, Request request) {
		if (!"login".equals(request.field("action")) || request.field("data") == null) {
			return Reply.error("请求参数错误");
		}
		JSONObject data = JSON.parseObject(request.field("data"));
		if (data.size() == 1) {
			Map.Entry<String, Object> pair = data.entrySet().iterator().next();
			User user = server.users().byName(pair.getKey());
			if (user != null && user.password.equals(String.valueOf(pair.getValue()))) {
				JSONObject account = new JSONObject(true);
				account.put("userName", user.userName);
				return Reply.success(account).with("message", "登录成功");
			}
		}
		return Reply.error("用户名或密码错误");
	}
}
