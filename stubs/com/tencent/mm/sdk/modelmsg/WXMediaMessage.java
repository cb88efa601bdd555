// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelmsg.WXMediaMessage (share service). Plain
// stand-in, not the SDK: a shared message with its title, description, thumbnail and content.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    /** The content of a message, e.g. a web page. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
