// Part of the stand-in for the app's server (not to be had): the goods tab and accident insurance.
// Goods come from GoodsCatalogue, their pictures are made here and served by the PhotoHost; insured
// persons are kept per user; an accident order costs the goods' price, paid first from the user's
// nonUserCash. Orders go into CarInsurePaths.orders, so its /prepareParam.do serves them too.
// /realPayAccount.do and /accidentInsureOrder.do name no user (the app keeps no session cookie): the
// first answers for the session user (the user the latest request of this area named, else the
// newest user in the store), the second for the owner of the insured person it names.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class GoodsPaths implements Area {

	private static final String[] PERSON_KEYS = { "name", "telephone", "province", "city", "area", "address",
			"idCardNo", "idCardType" };

	/** userId → the user's insured persons ({id, name, telephone, province, city, area, address, idCardNo, idCardType}). */
	final Map<String, List<JSONObject>> persons = new HashMap<String, List<JSONObject>>();
	/** goods id + "list" | "banner" → the URL of its picture. */
	private final Map<String, String> pictures = new HashMap<String, String>();
	private int nextPersonId = 1;
	/** Apart from CarInsurePaths' order ids, which count from 100001. */
	private int nextOrderId = 900001;
	private User sessionUser;
	private StandInServer server;

	@Override
	public void register(StandInServer server) {
		this.server = server;
		server.on("/goodsList.do", request -> {
			JSONArray list = new JSONArray();
			for (Object item : JSON.parseArray(GoodsCatalogue.GOODS)) {
				JSONObject goods = (JSONObject) item;
				JSONObject shown = new JSONObject(true);
				for (String key : new String[] { "id", "goodsName", "goodsType", "insureTopic", "insureCompanyName",
						"minPrice" }) {
					shown.put(key, goods.get(key));
				}
				shown.put("insureImgUrl", picture(goods, "list"));
				list.add(shown);
			}
			return Reply.success(list);
		});
		server.on("/goodsDetail.do", request -> {
			sessionUser = request.user();
			JSONObject goods = goods(request.json().getString("goodsId"));
			goods.put("insureImgUrl", picture(goods, "list"));
			goods.put("innerImageUrl", picture(goods, "banner"));
			goods.remove("color");
			return Reply.success(goods);
		});
		server.on("/realPayAccount.do", request -> {
			User user = sessionUser();
			BigDecimal cash = new BigDecimal(user.nonUserCash);
			BigDecimal realPay = price(goods(request.json().getString("goodsId"))).subtract(cash).max(BigDecimal.ZERO);
			return Reply.success(null).with("nonUserCash", user.nonUserCash).with("realPay", realPay.toPlainString());
		});
		server.on("/goodsClause.do", request -> page(goods(request.field("goodsId")), "保险条款"));
		server.on("/goodsProtection.do", request -> page(goods(request.field("goodsId")), "保障说明"));
		server.on("/historyInsured.do", this::insured);
		server.on("/accidentInsureOrder.do", this::order);
	}

	private User sessionUser() {
		User user = sessionUser;
		if (user == null) {
			List<User> all = server.users().all();
			user = all.isEmpty() ? null : all.get(all.size() - 1);
		}
		if (user == null || user.sessionExpired) {
			throw Reply.expired().thrown();
		}
		return user;
	}

	/** A copy of the catalogue's goods of that id; an unknown id answers an error. */
	private static JSONObject goods(String goodsId) {
		for (Object item : JSON.parseArray(GoodsCatalogue.GOODS)) {
			if (((JSONObject) item).getString("id").equals(goodsId)) {
				return (JSONObject) item;
			}
		}
		throw Reply.error("商品不存在").thrown();
	}

	/** The goods' clause or protection page. */
	private static Reply page(JSONObject goods, String title) {
		return Reply.content("text/html;charset=UTF-8", "<html><head><title>" + title + "</title></head><body><p>"
				+ goods.getString("goodsName") + "的" + title + "。</p></body></html>");
	}

	/** The itemComment of the goods' "pay" detail. */
	private static BigDecimal price(JSONObject goods) {
		JSONArray details = goods.getJSONArray("goodsDetails");
		for (int i = 0; details != null && i < details.size(); i++) {
			if ("pay".equals(details.getJSONObject(i).getString("type"))) {
				return new BigDecimal(details.getJSONObject(i).getString("itemComment"));
			}
		}
		throw Reply.error("该商品请在车险中投保").thrown();
	}

	/** A small picture of the goods' colour, made and stored on the PhotoHost once. */
	private String picture(JSONObject goods, String kind) throws Exception {
		String key = goods.getString("id") + kind;
		String url = pictures.get(key);
		if (url == null) {
			int size = kind.equals("list") ? 64 : 32;
			BufferedImage image = new BufferedImage(kind.equals("list") ? size : size * 3, size, BufferedImage.TYPE_INT_RGB);
			int rgb = Integer.parseInt(goods.getString("color"), 16);
			for (int y = 0; y < image.getHeight(); y++) {
				for (int x = 0; x < image.getWidth(); x++) {
					image.setRGB(x, y, rgb);
				}
			}
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			url = PhotoHost.store("goods" + key + ".png", png.toByteArray());
			pictures.put(key, url);
		}
		return url;
	}

	/** {userId, requestType "query" | "insert" | "update" | "delete", [id], the person's fields}. */
	private Reply insured(Request request) {
		User user = sessionUser = request.user();
		JSONObject json = request.json();
		String type = json.getString("requestType");
		if ("query".equals(type)) {
			return Reply.success(of(user));
		}
		if ("insert".equals(type) || "update".equals(type)) {
			for (String key : new String[] { "name", "telephone", "idCardNo" }) {
				if (json.getString(key) == null || json.getString(key).isEmpty()) {
					return Reply.error("信息不完整!");
				}
			}
			JSONObject person = "insert".equals(type) ? add(user, null, null, null, null, null, null, null)
					: find(user, json.getString("id"));
			if (person == null) {
				return Reply.error("被保险人不存在");
			}
			for (String key : PERSON_KEYS) {
				person.put(key, json.getString(key));
			}
			return Reply.success(person);
		}
		if ("delete".equals(type)) {
			JSONObject person = find(user, json.getString("id"));
			if (person == null) {
				return Reply.error("被保险人不存在");
			}
			of(user).remove(person);
			return Reply.success("删除成功");
		}
		return Reply.error("不支持的操作");
	}

	/**
	 * {goodsId, numberOfInsured, id (the insured person), startDate}: an order of the goods for the
	 * person's owner. The user's nonUserCash pays as far as it goes; data {orderId, isPay} with isPay
	 * "0" when it paid all (nothing left to pay), else "1"; top level: the nonUserCash left.
	 */
	private Reply order(Request request) {
		JSONObject json = request.json();
		User user = null;
		JSONObject person = null;
		for (Map.Entry<String, List<JSONObject>> entry : persons.entrySet()) {
			for (JSONObject candidate : entry.getValue()) {
				if (candidate.getString("id").equals(json.getString("id"))) {
					user = server.users().byId(entry.getKey());
					person = candidate;
				}
			}
		}
		if (person == null) {
			return Reply.error("被保险人不存在");
		}
		if (user == null || user.sessionExpired) {
			return Reply.expired();
		}
		JSONObject goods = goods(json.getString("goodsId"));
		BigDecimal price = price(goods);
		BigDecimal cash = new BigDecimal(user.nonUserCash);
		BigDecimal used = cash.min(price);
		user.nonUserCash = cash.subtract(used).setScale(2, RoundingMode.HALF_UP).toPlainString();
		BigDecimal due = price.subtract(used).setScale(2, RoundingMode.HALF_UP);

		JSONObject order = new JSONObject(true);
		order.put("orderId", String.valueOf(nextOrderId++));
		order.put("orderAmount", due.toPlainString());
		order.put("userId", user.userId);
		order.put("goodsName", goods.getString("goodsName"));
		order.put("insuerName", goods.getString("insureCompanyName"));
		order.put("insured", person);
		order.put("startDate", json.getString("startDate"));
		order.put("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		server.area(CarInsurePaths.class).orders.put(order.getString("orderId"), order);
		user.addMessage("notice", "订单提醒", "保险订单" + order.getString("orderId") + "已提交", null);

		JSONObject data = new JSONObject(true);
		data.put("orderId", order.getString("orderId"));
		data.put("isPay", due.signum() == 0 ? "0" : "1");
		return Reply.success(data).with("nonUserCash", user.nonUserCash);
	}

	/** The user's insured persons (made empty on first use); tests seed them with add(). */
	public List<JSONObject> of(User user) {
		return persons.computeIfAbsent(user.userId, id -> new ArrayList<JSONObject>());
	}

	/** The user's insured person of that id, or null. */
	public JSONObject find(User user, String id) {
		for (JSONObject person : of(user)) {
			if (person.getString("id").equals(id)) {
				return person;
			}
		}
		return null;
	}

	/** A new insured person of the user, with the next id. */
	public JSONObject add(User user, String name, String telephone, String province, String city, String area,
			String address, String idCardNo) {
		JSONObject person = new JSONObject(true);
		person.put("id", String.valueOf(nextPersonId++));
		person.put("name", name);
		person.put("telephone", telephone);
		person.put("province", province);
		person.put("city", city);
		person.put("area", area);
		person.put("address", address);
		person.put("idCardNo", idCardNo);
		person.put("idCardType", "1");
		of(user).add(person);
		return person;
	}
}
