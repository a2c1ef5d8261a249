// Part of the stand-in for the app's server (not to be had): the me tab's paths. /updateUser.do
// changes one field of the user's profile; /orderListByUserId.do lists the user's orders that the
// other areas took (car and accident insurance, both kept in CarInsurePaths.orders), newest first,
// and /deleteOrder.do drops an unpaid one; /getJpushMessageList.do hands out the messages made for
// the user (User.addMessage) once each, as pushes are; /addUserFeedback.do keeps the feedback.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class MePaths implements Area {

	/** The feedback received: {userId, phone, feedback}. */
	public final List<JSONObject> feedbacks = new ArrayList<JSONObject>();
	private StandInServer server;

	@Override
	public void register(StandInServer server) {
		this.server = server;
		server.on("/updateUser.do", this::updateUser);
		server.on("/orderListByUserId.do", request -> {
			JSONObject data = new JSONObject();
			data.put("orderJsonDtoList", orders(request.user()));
			return Reply.success(data);
		});
		server.on("/deleteOrder.do", this::deleteOrder);
		server.on("/getJpushMessageList.do", request -> {
			User user = request.user();
			List<JSONObject> list = new ArrayList<JSONObject>(user.messages);
			user.messages.clear();
			return Reply.success(list);
		});
		server.on("/addUserFeedback.do", request -> {
			JSONObject json = request.json();
			request.user(); // only a live session may send
			if (json.getString("feedback") == null || json.getString("feedback").trim().isEmpty()) {
				return Reply.error("请输入您的的意见!");
			}
			feedbacks.add(json);
			return Reply.success("反馈成功");
		});
	}

	/**
	 * {userId, type, value}: type "name", "sex" ("1" 男, "2" 女), "premium" (answers the user's
	 * uncheckStopEarning) or "idNumber" (18 characters; answers the birthday it holds).
	 */
	private Reply updateUser(Request request) {
		User user = request.user();
		String type = request.json().getString("type");
		String value = request.json().getString("value");
		value = value == null ? "" : value.trim();
		if ("name".equals(type)) {
			if (value.isEmpty()) {
				return Reply.error("请输入姓名");
			}
			user.name = value;
			return Reply.success(value);
		}
		if ("sex".equals(type)) {
			if (!"1".equals(value) && !"2".equals(value)) {
				return Reply.error("请选择性别");
			}
			user.sex = value;
			return Reply.success(value);
		}
		if ("premium".equals(type)) {
			if (!value.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(value).signum() == 0) {
				return Reply.error("请输入正确的保费");
			}
			user.premium = value;
			return Reply.success(user.uncheckStopEarning);
		}
		if ("idNumber".equals(type)) {
			String birthday = birthday(value);
			if (birthday == null) {
				return Reply.error("身份证号码不正确");
			}
			user.idNumber = value.toUpperCase();
			user.birthday = birthday;
			return Reply.success(birthday);
		}
		return Reply.error("不支持的修改项");
	}

	/** "yyyy-MM-dd" of an 18-character id number (17 digits and a digit or X), or null. */
	private static String birthday(String idNumber) {
		if (!idNumber.matches("\\d{17}[\\dXx]")) {
			return null;
		}
		SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd");
		in.setLenient(false);
		try {
			return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(idNumber.substring(6, 14)));
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * The user's orders as the app's OrderBean, newest first. A car order has its coverages and
	 * address, an accident order (GoodsPaths) its goods name; the amount is what is left to pay, so
	 * an order of 0.00 is paid (state "2") and any other waits for payment (state "1").
	 */
	private List<JSONObject> orders(User user) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject order : server.area(CarInsurePaths.class).orders.values()) {
			if (!user.userId.equals(order.getString("userId"))) {
				continue;
			}
			JSONObject bean = new JSONObject(true);
			bean.put("orderId", order.getString("orderId"));
			bean.put("goodsName", order.getString("goodsName"));
			bean.put("insuerName", order.getString("insuerName"));
			bean.put("orderDate", order.getString("orderDate"));
			bean.put("orderAmount", order.getString("orderAmount"));
			bean.put("orderDiscount", "0.00");
			bean.put("platformDiscount", "0.00");
			bean.put("finalAmount", order.getString("orderAmount"));
			bean.put("orderState", isPaid(order) ? "2" : "1");
			bean.put("coverageJsonRspList", order.getJSONArray("coverages"));
			bean.put("userAddress", order.getJSONObject("userAddress"));
			list.add(0, bean);
		}
		return list;
	}

	private static boolean isPaid(JSONObject order) {
		return new BigDecimal(order.getString("orderAmount")).signum() == 0;
	}

	/** {userId, orderId}: drops an unpaid order of the user. */
	private Reply deleteOrder(Request request) {
		User user = request.user();
		CarInsurePaths carInsure = server.area(CarInsurePaths.class);
		JSONObject order = carInsure.orders.get(request.json().getString("orderId"));
		if (order == null || !user.userId.equals(order.getString("userId"))) {
			return Reply.error("订单不存在");
		}
		if (isPaid(order)) {
			return Reply.error("已支付的订单不能删除");
		}
		carInsure.orders.remove(order.getString("orderId"));
		return Reply.success("删除成功");
	}
}
