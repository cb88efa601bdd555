// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.IWeiboHandler (share service). Plain
// stand-in, not the SDK: the callback that receives a share's outcome.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {

        void onResponse(BaseResponse baseResponse);
    }
}
