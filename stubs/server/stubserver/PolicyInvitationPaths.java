// Part of the stand-in for the app's server (not to be had): the user's two policies (交强险 "jqx",
// 商业险 "syx"), each with a review status and an uploaded photo, and the invitation paths (the QR
// picture of the user's promo code, the link the share screen shares).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PolicyInvitationPaths implements Area {

	/** One policy: status "0" none uploaded, "1" under review, "2" rejected, "3" approved. */
	public static final class Policy {
		public String status = "0";
		/** The uploaded photo's URL on the PhotoHost, or "". */
		public String minImageUrl = "";
		/**
		 * The policy's details as the reviewer entered them (premium, beginDateFormat,
		 * endDateFormat, cashPerDay, dptName, insuerName, vehicle {licenseNo}), or null.
		 */
		public JSONObject details;
	}

	/** A user's two policies. */
	public static final class Policies {
		public final Policy jqx = new Policy();
		public final Policy syx = new Policy();
	}

	private final Map<String, Policies> byUser = new HashMap<String, Policies>();

	/** The policies of a user, made empty (status "0") on first use. */
	public Policies policies(String userId) {
		Policies policies = byUser.get(userId);
		if (policies == null) {
			policies = new Policies();
			byUser.put(userId, policies);
		}
		return policies;
	}

	@Override
	public void register(StandInServer server) {
		server.on("/getMyPolicyStatus.do", request -> status(policies(request.user().userId)));
		server.on("/uploadPolicyImage.do", request -> upload(server, request));
		server.on("/getErweima.do", request -> erweima(request.user()));
		server.on("/getShareUrl.do", request -> shareUrl(server, request.user()));
	}

	private static Reply status(Policies policies) {
		JSONObject data = new JSONObject(true);
		data.put("jqxStatus", policies.jqx.status);
		data.put("syxStatus", policies.syx.status);
		data.put("jqxMinImageUrl", policies.jqx.minImageUrl);
		data.put("syxMinImageUrl", policies.syx.minImageUrl);
		data.put("jqxPolicy", policies.jqx.details == null ? "" : policies.jqx.details);
		data.put("syxPolicy", policies.syx.details == null ? "" : policies.syx.details);
		return Reply.success(data);
	}

	/**
	 * Multipart, with plain fields (no jsonData): userId, and jqxPhoto or syxPhoto naming the file
	 * part that holds the photo. The policy goes under review with the photo as its thumbnail.
	 */
	private Reply upload(StandInServer server, Request request) throws Exception {
		User user = server.users().byId(request.field("userId"));
		if (user == null || user.sessionExpired) {
			return Reply.expired();
		}
		String kind = request.field("jqxPhoto") != null ? "jqxPhoto" : "syxPhoto";
		Multipart.Part photo = request.field(kind) == null ? null : request.file(request.field(kind));
		if (photo == null || photo.bytes.length == 0) {
			return Reply.error("请先选择照片或拍照!");
		}
		Policies policies = policies(user.userId);
		Policy policy = kind.equals("jqxPhoto") ? policies.jqx : policies.syx;
		policy.status = "1";
		policy.minImageUrl = PhotoHost.store(photo.fileName, photo.bytes);
		user.isUploadPolicy = "1";
		return Reply.success(null).with("message", "保单上传成功！");
	}

	/** A picture standing in for the QR code of the promo code (its bits as squares, not readable as QR). */
	private static Reply erweima(User user) throws Exception {
		BufferedImage image = new BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB);
		int bits = user.promoCode.hashCode();
		for (int y = 0; y < 21; y++) {
			for (int x = 0; x < 21; x++) {
				boolean dark = ((bits >>> ((x * 21 + y) % 32)) & 1) == 1;
				image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		JSONObject data = new JSONObject(true);
		data.put("erweima", PhotoHost.store(user.promoCode + ".png", png.toByteArray()));
		return Reply.success(data);
	}

	/** The invitation link to share: a link on the stand-in carrying the user's promo code (the app only shares it). */
	private static Reply shareUrl(StandInServer server, User user) {
		JSONObject data = new JSONObject(true);
		data.put("url", server.baseUrl() + "/share.html?promoCode=" + user.promoCode);
		return Reply.success(data);
	}
}
