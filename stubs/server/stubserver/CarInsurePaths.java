// Part of the stand-in for the app's server (not to be had): the car-insurance purchase. Coverages
// and insurers come from CarInsureCatalogue; a quote is computed from the chosen coverages and
// amounts; an order takes the amount of the user's last quote with the user's nonUserCash applied;
// /prepareParam.do gives the WeChat fields or the Alipay order string of an order.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CarInsurePaths implements Area {

	/** userId → the insurer code the user's quotes are for (the catalogue's first until chosen). */
	final Map<String, String> insurers = new HashMap<String, String>();
	/** userId → the coverages of the user's last quote: coverageId → value ("1", or the amount). */
	final Map<String, Map<String, String>> choices = new HashMap<String, Map<String, String>>();
	/** orderId → {orderId, userId, orderAmount, insuerName, coverages, userAddress, orderDate}. */
	public final Map<String, JSONObject> orders = new LinkedHashMap<String, JSONObject>();
	private int nextOrderId = 100001;
	private StandInServer server;
	private AddressPaths addresses;

	@Override
	public void register(StandInServer server) {
		server.on("/getAllInsureCom.do", request -> {
			addresses().named(request);
			JSONArray list = new JSONArray();
			for (Object insurer : JSON.parseArray(CarInsureCatalogue.INSURERS)) {
				JSONObject shown = new JSONObject(true);
				for (String key : new String[] { "code", "name", "isAvailable" }) {
					shown.put(key, ((JSONObject) insurer).get(key));
				}
				list.add(shown);
			}
			return Reply.success(list);
		});
		server.on("/aTransferToD.do", this::coverages);
		server.on("/quotationInsurance.do", request -> {
			User user = addresses().named(request);
			JSONArray list = JSON.parseArray(request.json().getString("list"));
			if (list == null || list.isEmpty()) {
				return Reply.error("请至少选择一个险种");
			}
			Map<String, String> choice = new LinkedHashMap<String, String>();
			for (Object item : list) {
				choice.put(((JSONObject) item).getString("coverageId"), ((JSONObject) item).getString("value"));
			}
			JSONObject quote = quote(user, choice);
			choices.put(user.userId, choice);
			return Reply.success(quote);
		});
		server.on("/renewalOrder.do", this::order);
		server.on("/prepareParam.do", this::payParameters);
		server.on("/delegateDeclaration.do", request -> Reply.content("text/html;charset=UTF-8",
				"<html><head><title>投保声明</title></head><body><p>投保人已阅读并同意保险条款。</p></body></html>"));
		this.server = server;
	}

	private AddressPaths addresses() {
		if (addresses == null) {
			addresses = server.area(AddressPaths.class);
		}
		return addresses;
	}

	/** {[code], userId, mark "query"}: the catalogue's coverages with the user's last choice (or the catalogue's) selected. */
	private Reply coverages(Request request) {
		User user = addresses().named(request);
		String code = request.json().getString("code");
		if (code != null) {
			JSONObject insurer = insurer(code);
			if (insurer == null || !"1".equals(insurer.getString("isAvailable"))) {
				return Reply.error("系统正在对接中，客观稍安勿躁...");
			}
			insurers.put(user.userId, code);
		}
		Map<String, String> choice = choices.get(user.userId);
		JSONArray list = JSON.parseArray(CarInsureCatalogue.COVERAGES);
		if (choice != null) {
			for (Object item : list) {
				JSONObject coverage = (JSONObject) item;
				String value = choice.get(coverage.getString("coverageId"));
				coverage.put("isSelected", value == null ? "0" : "1");
				if (value != null && isAmount(coverage)) {
					coverage.put("money", value);
				}
			}
		}
		return Reply.success(list);
	}

	/**
	 * The quote of the chosen coverages (coverageId → value): each line's premium, their sum
	 * (premium), plus 车船税 (nowPremium), less the insurer's platform discount on the premium and
	 * the user's nonUserCash (accumulate), down to zero (realPay).
	 */
	JSONObject quote(User user, Map<String, String> choice) {
		JSONObject insurer = insurerOf(user);
		JSONArray lines = new JSONArray();
		BigDecimal premium = BigDecimal.ZERO;
		for (Object item : JSON.parseArray(CarInsureCatalogue.COVERAGES)) {
			JSONObject coverage = (JSONObject) item;
			String value = choice.get(coverage.getString("coverageId"));
			if (value == null) {
				continue;
			}
			BigDecimal price = isAmount(coverage) ? new BigDecimal(value).multiply(coverage.getBigDecimal("rate"))
					: coverage.getBigDecimal("premium");
			price = price.setScale(2, RoundingMode.HALF_UP);
			JSONObject line = new JSONObject(true);
			line.put("coverageCode", coverage.getString("coverageCode"));
			line.put("coverageName", coverage.getString("coverageName"));
			line.put("insureAmount", isAmount(coverage) ? value : "");
			line.put("premium", price.toPlainString());
			lines.add(line);
			premium = premium.add(price);
		}
		if (lines.size() != choice.size()) {
			throw Reply.error("没有这个险种").thrown();
		}
		BigDecimal tax = new BigDecimal(CarInsureCatalogue.VEHICLE_TAX);
		BigDecimal nowPremium = premium.add(tax);
		BigDecimal discount = premium.multiply(insurer.getBigDecimal("discountRate")).setScale(2, RoundingMode.HALF_UP);
		BigDecimal cash = new BigDecimal(user.nonUserCash);
		BigDecimal realPay = nowPremium.subtract(discount).subtract(cash).max(BigDecimal.ZERO)
				.setScale(2, RoundingMode.HALF_UP);

		JSONObject vehicleTax = new JSONObject();
		vehicleTax.put("vehicleTaxAmount", tax.toPlainString());
		JSONObject detail = new JSONObject(true);
		detail.put("companyName", insurer.getString("name"));
		detail.put("premium", premium.toPlainString());
		detail.put("coverages", lines);
		detail.put("vehicleTax", vehicleTax);
		JSONObject quote = new JSONObject(true);
		quote.put("accumulate", cash.setScale(2, RoundingMode.HALF_UP).toPlainString());
		quote.put("lastYearPremium", user.premium == null ? "0.00" : user.premium);
		quote.put("nowPremium", nowPremium.toPlainString());
		quote.put("platformDiscount", discount.toPlainString());
		quote.put("realPay", realPay.toPlainString());
		quote.put("detail", detail);
		return quote;
	}

	/**
	 * {userId, addressId}: an order of the user's last quote, computed again with the user's
	 * nonUserCash, which the order uses up as far as it goes. Answers data {orderId, orderAmount}
	 * and, at the top level, the user's nonUserCash left.
	 */
	private Reply order(Request request) {
		User user = addresses().named(request);
		Map<String, String> choice = choices.get(user.userId);
		if (choice == null) {
			return Reply.error("请先选择险种报价");
		}
		JSONObject address = addresses().find(user, request.json().getString("addressId"));
		if (address == null) {
			return Reply.error("请先选择接收保单地址!");
		}
		JSONObject quote = quote(user, choice);
		BigDecimal due = quote.getBigDecimal("nowPremium").subtract(quote.getBigDecimal("platformDiscount"));
		BigDecimal cash = new BigDecimal(user.nonUserCash);
		user.nonUserCash = cash.subtract(cash.min(due)).setScale(2, RoundingMode.HALF_UP).toPlainString();
		addresses().lastUsed.put(user.userId, address.getString("addressId"));

		JSONObject order = new JSONObject(true);
		order.put("orderId", String.valueOf(nextOrderId++));
		order.put("orderAmount", quote.getString("realPay"));
		JSONObject detail = quote.getJSONObject("detail");
		order.put("userId", user.userId);
		order.put("insuerName", detail.getString("companyName"));
		order.put("coverages", detail.getJSONArray("coverages"));
		order.put("userAddress", address);
		order.put("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		orders.put(order.getString("orderId"), order);
		user.addMessage("notice", "订单提醒", "车险订单" + order.getString("orderId") + "已提交", null);

		JSONObject data = new JSONObject(true);
		data.put("orderId", order.getString("orderId"));
		data.put("orderAmount", order.getString("orderAmount"));
		return Reply.success(data).with("nonUserCash", user.nonUserCash);
	}

	/** {orderId, payType "wechatPay" | "aliPay"}: the fields the pay SDK is called with. */
	private Reply payParameters(Request request) {
		JSONObject order = orders.get(request.json().getString("orderId"));
		if (order == null) {
			return Reply.error("订单不存在");
		}
		String orderId = order.getString("orderId");
		String payType = request.json().getString("payType");
		if ("wechatPay".equals(payType)) {
			JSONObject data = new JSONObject(true);
			data.put("retcode", "0");
			data.put("retmsg", "ok");
			data.put("appid", "YOUR_WECHAT_APP_ID");
			data.put("partnerid", "1900000109");
			data.put("prepayid", "wx" + orderId);
			data.put("noncestr", Integer.toHexString(orderId.hashCode()));
			data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			data.put("package", "Sign=WXPay");
			data.put("sign", "STANDIN" + orderId);
			// ui.OrderActivity's handler reads retcode inside data, insure.InsureOrderActivity's beside it
			return Reply.success(data).with("retcode", "0");
		}
		if ("aliPay".equals(payType)) {
			return Reply.success("partner=\"2088000000000000\"&out_trade_no=\"" + orderId + "\"&subject=\"车险保单\""
					+ "&total_fee=\"" + order.getString("orderAmount") + "\"&service=\"mobile.securitypay.pay\""
					+ "&payment_type=\"1\"&_input_charset=\"utf-8\"&sign=\"STANDIN" + orderId + "\"&sign_type=\"RSA\"");
		}
		return Reply.error("不支持的支付方式");
	}

	private static boolean isAmount(JSONObject coverage) {
		return "2".equals(coverage.getJSONArray("subjects").getJSONObject(0).getString("type"));
	}

	private static JSONObject insurer(String code) {
		for (Object insurer : JSON.parseArray(CarInsureCatalogue.INSURERS)) {
			if (code.equals(((JSONObject) insurer).getString("code"))) {
				return (JSONObject) insurer;
			}
		}
		return null;
	}

	private JSONObject insurerOf(User user) {
		String code = insurers.get(user.userId);
		return code == null ? (JSONObject) JSON.parseArray(CarInsureCatalogue.INSURERS).get(0) : insurer(code);
	}
}
