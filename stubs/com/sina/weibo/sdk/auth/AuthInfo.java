// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.AuthInfo (sign-in service). Plain stand-in,
// not the SDK: it only keeps the app key, redirect URL and scope the app gives it.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    final Context context;
    final String appKey;
    final String redirectUrl;
    final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.context = context;
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
