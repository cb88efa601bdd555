// Stand-in for Umeng's com.umeng.fb.SyncListener (feedback service). Plain stand-in, not the SDK:
// the outcome of Conversation.sync(): the user replies sent, and the developer replies received.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {

    void onReceiveDevReply(List<Reply> replyList);

    void onSendUserReply(List<Reply> replyList);
}
