// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (sign-in service). Plain stand-in, not the
// SDK: no QQ app or web page is opened. login() authorises as the service would for this device's
// account: it makes up an openid and access token once for the device (kept in the app's
// preferences) and hands {"ret":0,"openid":...,"access_token":...,"expires_in":...} to the
// listener's onComplete, posted on the main thread. There is never a kept session
// (isSessionValid() is false), so each login() answers again.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private final Context context;

    private Tencent(Context context) {
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener == null) {
            return -1;
        }
        Context ctx = activity != null ? activity : context;
        SharedPreferences prefs = ctx.getSharedPreferences("qq_stand_in", Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        String token = prefs.getString("access_token", null);
        if (openid == null || token == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", openid).putString("access_token", token).apply();
        }
        final JSONObject values = new JSONObject();
        try {
            values.put("ret", 0);
            values.put("openid", openid);
            values.put("access_token", token);
            values.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
        return 0;
    }

    /** The answer was already given by login(), so there is nothing to take from the result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** The answer was already given by login(), so there is nothing to take from the result. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
