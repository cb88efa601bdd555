// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMultiMessage (share service). Plain
// stand-in, not the SDK: a share's text and image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
