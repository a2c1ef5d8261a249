// Stand-in for the umeng share SDK's UMSsoHandler (no registry serves it): a sign-on result is
// dropped, as no sign-on is ever started.
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
