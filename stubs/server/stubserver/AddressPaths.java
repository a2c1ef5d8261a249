// Part of the stand-in for the app's server (not to be had): the policy delivery addresses, per
// user. /allCommonLocation.do and /lastLocation.do name no user (the app keeps no session cookie):
// they answer for the session user, the user the latest request of this area or CarInsurePaths
// named, else the newest user in the store.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AddressPaths implements Area {

	/** userId → the user's addresses ({addressId, name, telephone, province, city, area, address}). */
	final Map<String, List<JSONObject>> addresses = new HashMap<String, List<JSONObject>>();
	/** userId → the addressId last saved or ordered to. */
	final Map<String, String> lastUsed = new HashMap<String, String>();
	private int nextId = 1;
	private User sessionUser;
	private StandInServer server;

	@Override
	public void register(StandInServer server) {
		this.server = server;
		server.on("/allCommonLocation.do", request -> Reply.success(of(sessionUser())));
		server.on("/lastLocation.do", request -> {
			User user = sessionUser();
			return Reply.success(find(user, lastUsed.get(user.userId)));
		});
		server.on("/addOrUpdateUserAddress.do", request -> save(named(request), request.json()));
		server.on("/deleteUserAddress.do", request -> {
			User user = named(request);
			JSONObject address = find(user, request.json().getString("addressId"));
			if (address == null) {
				return Reply.error("地址不存在");
			}
			of(user).remove(address);
			lastUsed.remove(user.userId, address.getString("addressId"));
			return Reply.success("删除成功");
		});
	}

	/** The user the request's userId names (or the expired answer); that user becomes the session user. */
	User named(Request request) {
		sessionUser = request.user();
		return sessionUser;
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

	/** The user's address list (made empty on first use); tests seed it with add(). */
	public List<JSONObject> of(User user) {
		return addresses.computeIfAbsent(user.userId, id -> new ArrayList<JSONObject>());
	}

	/** The user's address of that id, or null. */
	public JSONObject find(User user, String addressId) {
		for (JSONObject address : of(user)) {
			if (address.getString("addressId").equals(addressId)) {
				return address;
			}
		}
		return null;
	}

	/** A new address of the user, with the next addressId. */
	public JSONObject add(User user, String name, String telephone, String province, String city, String area,
			String address) {
		JSONObject bean = new JSONObject(true);
		bean.put("addressId", String.valueOf(nextId++));
		bean.put("name", name);
		bean.put("telephone", telephone);
		bean.put("province", province);
		bean.put("city", city);
		bean.put("area", area);
		bean.put("address", address);
		of(user).add(bean);
		return bean;
	}

	/** {addressId ("" makes a new one), name, telephone, province, city, area, address}. */
	private Reply save(User user, JSONObject json) {
		String addressId = json.getString("addressId");
		JSONObject address;
		if (addressId == null || addressId.isEmpty()) {
			address = add(user, null, null, null, null, null, null);
		} else {
			address = find(user, addressId);
			if (address == null) {
				return Reply.error("地址不存在");
			}
		}
		for (String key : new String[] { "name", "telephone", "province", "city", "area", "address" }) {
			address.put(key, json.getString(key));
		}
		lastUsed.put(user.userId, address.getString("addressId"));
		return Reply.success(address);
	}
}
