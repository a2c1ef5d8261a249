// Part of the stand-in for the app's server (not to be had): the user store, in memory while the
// server runs.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Users {

	private final Map<String, User> byId = new LinkedHashMap<String, User>();
	private int nextId = 1001;

	/** A new user with the next userId ("1001", "1002"...) and promo code "RM" + userId. */
	public synchronized User add(String phone, String password) {
		String userId = String.valueOf(nextId++);
		User user = new User(userId, phone, password, "RM" + userId);
		byId.put(userId, user);
		return user;
	}

	public synchronized User byId(String userId) {
		return userId == null ? null : byId.get(userId);
	}

	/** By userName (the phone number). */
	public synchronized User byName(String userName) {
		for (User user : byId.values()) {
			if (user.userName != null && user.userName.equals(userName)) {
				return user;
			}
		}
		return null;
	}

	/** By promo code. */
	public synchronized User byPromoCode(String promoCode) {
		for (User user : byId.values()) {
			if (user.promoCode != null && user.promoCode.equals(promoCode)) {
				return user;
			}
		}
		return null;
	}

	/** Marks the user's session expired (see User.sessionExpired). */
	public synchronized void expire(String userId) {
		byId(userId).sessionExpired = true;
	}

	public synchronized List<User> all() {
		return new ArrayList<User>(byId.values());
	}
}
