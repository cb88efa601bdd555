// Stand-in for Umeng's com.umeng.fb.model.Conversation (feedback service). Plain stand-in, not the
// SDK: the conversation is kept on the device only (in memory and in the app's preferences). The
// user's replies are added at once; sync() takes the replies not yet taken and reports success
// through the SyncListener (posted on the main thread), with no new developer replies.
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    public interface OnChangeListener {

        void onChange();
    }

    private static final String PREFS = "umeng_fb_stand_in";
    private static final String KEY_REPLIES = "replies";

    private final SharedPreferences prefs;
    private final List<Reply> replies = new ArrayList<Reply>();
    private OnChangeListener onChangeListener;

    /** Loads the conversation kept in the app's preferences. */
    public Conversation(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_REPLIES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Reply reply = new Reply(o.optString("content"), o.optString("type"), o.optLong("created_at"));
                reply.sent = o.optBoolean("sent");
                replies.add(reply);
            }
        } catch (JSONException e) {
            replies.clear();
        }
    }

    /** A copy of the replies, oldest first. */
    public synchronized List<Reply> getReplyList() {
        return new ArrayList<Reply>(replies);
    }

    public void addUserReply(String content) {
        synchronized (this) {
            replies.add(new Reply(content, Reply.TYPE_USER_REPLY, System.currentTimeMillis()));
            save();
        }
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public void sync(final SyncListener listener) {
        final List<Reply> taken = new ArrayList<Reply>();
        synchronized (this) {
            for (Reply reply : replies) {
                if (Reply.TYPE_USER_REPLY.equals(reply.type) && !reply.sent) {
                    reply.sent = true;
                    taken.add(reply);
                }
            }
            save();
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(taken);
                listener.onReceiveDevReply(new ArrayList<Reply>());
            }
        });
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Reply reply : replies) {
                JSONObject o = new JSONObject();
                o.put("content", reply.content);
                o.put("type", reply.type);
                o.put("created_at", reply.created_at);
                o.put("sent", reply.sent);
                array.put(o);
            }
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString(KEY_REPLIES, array.toString()).apply();
    }
}
