// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.BaseResponse (share service). Plain
// stand-in, not the SDK: the outcome of a share. errCode 0 is done, 1 cancelled, 2 failed; errMsg
// is never null.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;
    public String errMsg = "";
    public String transaction;
}
