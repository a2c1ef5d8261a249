package com.renmeza.app.utils;

/**
 * The result string PayTask.pay returns: resultStatus={9000};memo={...};result={...}.
 */
public class PayResult {
	private final String resultStatus;
	private final String result;

	public PayResult(String rawResult) {
		resultStatus = getValue(rawResult, "resultStatus");
		result = getValue(rawResult, "result");
	}

	/** The text between key={ and the } that ends the field, or null when the field is absent. */
	private static String getValue(String content, String key) {
		if (content == null) {
			return null;
		}
		String prefix = key + "={";
		int start;
		if (content.startsWith(prefix)) {
			start = prefix.length();
		} else {
			start = content.indexOf(";" + prefix);
			if (start < 0) {
				return null;
			}
			start += prefix.length() + 1;
		}
		int end = content.indexOf("};", start);
		if (end < 0) {
			end = content.lastIndexOf('}');
		}
		return end < start ? null : content.substring(start, end);
	}

	/** "9000" paid, "8000" being confirmed, anything else not paid. */
	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
