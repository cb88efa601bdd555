// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (sign-in, share and pay
// service). Plain stand-in, not the SDK: a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    /** One of the ConstantsAPI.COMMAND_* values. */
    public abstract int getType();
}
