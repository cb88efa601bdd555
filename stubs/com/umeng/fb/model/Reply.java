// Stand-in for Umeng's com.umeng.fb.model.Reply (feedback service). Plain stand-in, not the SDK:
// one message of a feedback conversation, from the user ("user_reply") or the developer
// ("dev_reply"), with its time in epoch milliseconds.
package com.umeng.fb.model;

public class Reply {

    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String TYPE_DEV_REPLY = "dev_reply";

    public String content;
    public String type;
    public long created_at;

    /** Set once sync() has taken this reply. */
    boolean sent;

    public Reply(String content, String type, long created_at) {
        this.content = content;
        this.type = type;
        this.created_at = created_at;
    }
}
