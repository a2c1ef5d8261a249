// Part of the stand-in for the app's server (not to be had): the earnings paths. A stop (with a
// photo) opens a stop record and marks the car stopped; a resume (with a photo) closes it, counting
// the whole days stopped and the gains at the daily rate, which go to the user's unchecked earnings
// and cash history. A stop while stopped abandons the open record. Photos are served back by the
// PhotoHost.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EarningsPaths implements Area {

	private static final long DAY = 24L * 60 * 60 * 1000;

	/** One stop of the car, from the stop photo to the resume photo. */
	public static final class StopRecord {
		public String id;
		/** When the car stopped (ms); tests move it back to make a stop last days. */
		public long stopDate;
		/** When it drove again (ms), 0 while stopped or when abandoned. */
		public long resumeDate;
		public String stopImageUrl;
		public String resumeImageUrl = "";
		/** "1" kept (stopped or resumed), "0" abandoned by a new stop. */
		public String abandonResume = "1";
		public long stopDays;
		public BigDecimal expectedEarning = BigDecimal.ZERO.setScale(2);

		JSONObject json() {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			JSONObject json = new JSONObject(true);
			json.put("id", id);
			json.put("stopDate", String.valueOf(stopDate));
			json.put("stopDateFormat", format.format(new Date(stopDate)));
			json.put("resumeDateFormat", resumeDate == 0 ? "" : format.format(new Date(resumeDate)));
			json.put("stopDays", String.valueOf(stopDays));
			json.put("expectedEarning", expectedEarning.toPlainString());
			json.put("stopAddress", "");
			json.put("abandonResume", abandonResume);
			json.put("stopImageUrl", stopImageUrl);
			json.put("resumeImageUrl", resumeImageUrl);
			return json;
		}
	}

	/** Gains per whole day stopped, in yuan. */
	public BigDecimal dailyRate = new BigDecimal("3.50");

	private final Map<String, List<StopRecord>> records = new HashMap<String, List<StopRecord>>();
	private final Map<String, List<JSONObject>> history = new HashMap<String, List<JSONObject>>();
	private int nextId = 1;

	/** The user's stop records, newest first. */
	public List<StopRecord> records(String userId) {
		List<StopRecord> list = records.get(userId);
		if (list == null) {
			list = new ArrayList<StopRecord>();
			records.put(userId, list);
		}
		return list;
	}

	/** The user's cash history (ShouyiBean fields: type, cashDate, remark, stopDays, cash), newest first. */
	public List<JSONObject> history(String userId) {
		List<JSONObject> list = history.get(userId);
		if (list == null) {
			list = new ArrayList<JSONObject>();
			history.put(userId, list);
		}
		return list;
	}

	/** The open record of a stopped user, or null. */
	public StopRecord openRecord(User user) {
		List<StopRecord> list = records(user.userId);
		if (!"1".equals(user.carStatus) || list.isEmpty()) {
			return null;
		}
		StopRecord last = list.get(0);
		return last.resumeDate == 0 && "1".equals(last.abandonResume) ? last : null;
	}

	@Override
	public void register(StandInServer server) {
		server.on("/stopVehicle.do", request -> stop(server, request));
		server.on("/resumeVehicle.do", request -> resume(server, request));
		server.on("/getStopTime.do", request -> stopTime(request.user()));
		server.on("/stopRecordList.do", request -> {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (StopRecord record : records(request.user().userId)) {
				list.add(record.json());
			}
			return Reply.success(list);
		});
		server.on("/userCashHistoryList.do", request -> Reply.success(history(request.user().userId)));
	}

	/** "dd天HH:mm:ss" for a duration in ms. */
	static String duration(long ms) {
		long s = ms / 1000;
		return String.format("%02d天%02d:%02d:%02d", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60);
	}

	/** How long the car has stood, or "" in its first minute. */
	private Reply stopTime(User user) {
		if (!"1".equals(user.carStatus)) {
			return Reply.error("请先停止驾驶!");
		}
		StopRecord open = openRecord(user);
		long stood = open == null ? 0 : System.currentTimeMillis() - open.stopDate;
		user.stopTime = duration(stood);
		return Reply.success(stood < 60 * 1000 ? "" : user.stopTime);
	}

	/**
	 * Multipart, with plain fields (no jsonData): userId, and photo naming the file part that holds
	 * the photo. Answers the user, or an error reply to throw.
	 */
	private static User uploader(StandInServer server, Request request) {
		User user = server.users().byId(request.field("userId"));
		if (user == null || user.sessionExpired) {
			throw Reply.expired().thrown();
		}
		return user;
	}

	private static String storePhoto(Request request) throws Exception {
		Multipart.Part photo = request.field("photo") == null ? null : request.file(request.field("photo"));
		if (photo == null || photo.bytes.length == 0) {
			throw Reply.error("请先拍照!").thrown();
		}
		return PhotoHost.store(photo.fileName, photo.bytes);
	}

	private Reply stop(StandInServer server, Request request) throws Exception {
		User user = uploader(server, request);
		String photo = storePhoto(request);
		StopRecord open = openRecord(user);
		if (open != null) {
			open.abandonResume = "0";
		}
		StopRecord record = new StopRecord();
		record.id = String.valueOf(nextId++);
		record.stopDate = System.currentTimeMillis();
		record.stopImageUrl = photo;
		records(user.userId).add(0, record);
		user.carStatus = "1";
		user.stopTime = duration(0);
		user.addMessage("notice", "停驶提醒", "您的车辆已开始停驶", null);
		JSONObject data = new JSONObject(true);
		data.put("carStatus", user.carStatus);
		data.put("isUploadPolicy", user.isUploadPolicy);
		return Reply.success(data);
	}

	private Reply resume(StandInServer server, Request request) throws Exception {
		User user = uploader(server, request);
		StopRecord open = openRecord(user);
		if (open == null) {
			return Reply.error("请先停止驾驶!");
		}
		open.resumeImageUrl = storePhoto(request);
		open.resumeDate = System.currentTimeMillis();
		open.stopDays = (open.resumeDate - open.stopDate) / DAY;
		open.expectedEarning = dailyRate.multiply(BigDecimal.valueOf(open.stopDays)).setScale(2, RoundingMode.HALF_UP);
		user.uncheckStopEarning = new BigDecimal(user.uncheckStopEarning).add(open.expectedEarning).toPlainString();
		user.carStatus = "0";
		user.stopTime = "";

		JSONObject entry = new JSONObject(true);
		entry.put("type", "stop");
		entry.put("cashDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(open.resumeDate)));
		entry.put("remark", "停驶收益");
		entry.put("stopDays", String.valueOf(open.stopDays));
		entry.put("cash", open.expectedEarning.toPlainString());
		history(user.userId).add(0, entry);
		JSONObject earnings = new JSONObject(true);
		earnings.put("nonUserCash", user.nonUserCash);
		earnings.put("uncheckStopEarning", user.uncheckStopEarning);
		user.addMessage("stopRecord", "复驶提醒", "停驶" + open.stopDays + "天，预计收益" + open.expectedEarning.toPlainString() + "元", earnings);

		JSONObject data = new JSONObject(true);
		data.put("carStatus", user.carStatus);
		data.put("isUploadPolicy", user.isUploadPolicy);
		data.put("uncheckStopEarning", user.uncheckStopEarning);
		data.put("expectGains", open.expectedEarning.toPlainString());
		data.put("timeIinterval", String.valueOf(open.stopDays));
		return Reply.success(data);
	}
}
