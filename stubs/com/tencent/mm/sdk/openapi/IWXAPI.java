// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (sign-in, share and pay
// service). Plain stand-in, not the SDK; see WXAPIFactory for how answers come back.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
