package com.welsanor.android.ui.account;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Receives the Weibo SSO authorization result started by signInWithWeibo. onComplete parses the
 * bundle into an Oauth2AccessToken kept on the activity. A valid session shows the progress dialog
 * and sends a type-2 login with the token's uid and value, answered by
 * SignInActivity$AuthListener$1. An invalid one re-enables the Weibo button and toasts. Cancel and
 * exception callbacks also make the button clickable again.
 */
class SignInActivity$AuthListener implements WeiboAuthListener {
    final SignInActivity activity;

    SignInActivity$AuthListener(SignInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete(Bundle values) {
        activity.accessToken = Oauth2AccessToken.parseAccessToken(values);

        if (activity.accessToken.isSessionValid()) {
            final String token = activity.accessToken.getToken();
            final String uid = activity.accessToken.getUid();

            Methods.showDialog(activity, activity.progressDialog);
            ApiRequestFactory.login(this, 2, null, null, uid, token, null, UserItem.class,
                    new SignInActivity$AuthListener$1(this, uid, token));
        } else {
            activity.weiboSignInIv.setClickable(true);
            String code = values.getString("code");
            String message;
            // Example: a bundle carrying a code gives the failure text followed by a line showing
            // the code; a missing or empty code gives the failure text alone.
            if (!TextUtils.isEmpty(code)) {
                message = "授权失败" + "\nObtained the code: " + code;
            } else {
                message = "授权失败";
            }
            AppMethods.toast(message);
        }
    }

    @Override
    public void onCancel() {
        activity.weiboSignInIv.setClickable(true);
        AppMethods.toast("取消授权");
    }

    @Override
    public void onWeiboException(WeiboException e) {
        activity.weiboSignInIv.setClickable(true);
        AppMethods.toast("Auth exception : " + e.getMessage());
    }
}
