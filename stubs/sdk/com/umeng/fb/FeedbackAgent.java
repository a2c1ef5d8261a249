// Stand-in for the umeng feedback SDK's FeedbackAgent (no registry serves it): there is no feedback
// screen to open, so startFeedbackActivity does nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

	public FeedbackAgent(Context context) {
	}

	public void startFeedbackActivity() {
	}
}
