// Stand-in for the WeChat SDK's WXAPIFactory (no registry serves it). WeChat pay is billing, so the
// stand-in answers every pay request unpaid (cancelled); only a test's own call of answerPaidForTest
// makes it answer paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	static volatile boolean answerPaid;

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new WXApiStandIn(context);
	}

	/** For tests only: true makes pay requests answer paid until it is set back to false. */
	public static void answerPaidForTest(boolean paid) {
		answerPaid = paid;
	}
}
