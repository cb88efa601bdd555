// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler (sign-in service). Plain
// stand-in, not the SDK: no Weibo app or web page is opened. authorize() authorises as the service
// would for this device's account: it makes up a uid and token once for the device (kept in the
// app's preferences) and hands them to the listener's onComplete, posted on the main thread.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

    /** Lifetime of a made-up token, in seconds (30 days). */
    static final long EXPIRES_IN = 30L * 24 * 3600;

    private final Activity activity;
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Bundle values = new Bundle();
        SharedPreferences prefs = activity.getSharedPreferences("weibo_stand_in", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        String token = prefs.getString("access_token", null);
        if (uid == null || token == null) {
            UUID id = UUID.randomUUID();
            uid = String.valueOf(1000000000L + (id.getMostSignificantBits() & Long.MAX_VALUE) % 9000000000L);
            token = "2.00" + id.toString().replace("-", "");
            prefs.edit().putString("uid", uid).putString("access_token", token).apply();
        }
        values.putString("uid", uid);
        values.putString("access_token", token);
        values.putString("expires_in", String.valueOf(EXPIRES_IN));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** The answer was already given by authorize(), so there is nothing to take from the result. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
