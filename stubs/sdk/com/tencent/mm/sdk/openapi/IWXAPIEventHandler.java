// Stand-in for the WeChat SDK's IWXAPIEventHandler (no registry serves it): implemented by the
// activity that IWXAPI.handleIntent reports to.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
