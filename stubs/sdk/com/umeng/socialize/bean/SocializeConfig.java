// Stand-in for the umeng share SDK's SocializeConfig (no registry serves it): no sign-on handler is
// ever registered, so getSsoHandler answers null for every request code.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}
}
