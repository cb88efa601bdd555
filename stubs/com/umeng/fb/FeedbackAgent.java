// Stand-in for Umeng's com.umeng.fb.FeedbackAgent (feedback service). Plain stand-in, not the SDK:
// it gives the one conversation kept on this device (see Conversation). There is no feedback push.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private static Conversation defaultConversation;

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void closeFeedbackPush() {
    }

    public Conversation getDefaultConversation() {
        synchronized (FeedbackAgent.class) {
            if (defaultConversation == null) {
                defaultConversation = new Conversation(context);
            }
            return defaultConversation;
        }
    }
}
