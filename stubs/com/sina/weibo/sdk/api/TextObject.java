// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.TextObject (share service). Plain stand-in,
// not the SDK: the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
