// Stand-in for the WeChat SDK's BaseResp (no registry serves it): the answer to a request, given to
// IWXAPIEventHandler.onResp. errCode 0 is done, -2 cancelled by the user, other values failed.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

	public int errCode;
}
