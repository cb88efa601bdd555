// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (sign-in, share and pay
// service). Plain stand-in, not the SDK: WeChat's answer to a request; errCode 0 is done.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    /** One of the ConstantsAPI.COMMAND_* values. */
    public abstract int getType();
}
