// Stand-in for the umeng share SDK's SHARE_MEDIA (no registry serves it): the share targets the app
// names, WeChat friends and WeChat moments.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE
}
