// Stand-in for the umeng share SDK's UMServiceFactory (no registry serves it): hands out the
// stand-in UMSocialService.
package com.umeng.socialize.controller;

public class UMServiceFactory {

	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
