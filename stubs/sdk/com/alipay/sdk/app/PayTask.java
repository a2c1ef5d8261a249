// Stand-in for the Alipay SDK's PayTask (no registry serves it). Alipay is billing, so pay answers
// unpaid: "resultStatus={6001};memo={支付未完成};result={}" (6001: the user left the payment). Only a
// test's own call of answerPaidForTest(true) makes it answer paid:
// "resultStatus={9000};memo={};result={<the order info>}".
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static volatile boolean answerPaid;

	public PayTask(Activity activity) {
	}

	/** For tests only: true makes pay answer paid until it is set back to false. */
	public static void answerPaidForTest(boolean paid) {
		answerPaid = paid;
	}

	/** Called off the main thread, as the real one blocks. */
	public String pay(String orderInfo) {
		if (answerPaid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		}
		return "resultStatus={6001};memo={支付未完成};result={}";
	}
}
