// Stand-in for the WeChat SDK's com.tencent.mm.sdk.constants.ConstantsAPI (sign-in, share and pay
// service). Plain stand-in, not the SDK: the kinds of request and response (BaseReq/BaseResp
// getType()).
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
