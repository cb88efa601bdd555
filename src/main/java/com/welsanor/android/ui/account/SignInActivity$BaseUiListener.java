/*
 * Receives QQ login results from the Tencent SDK, given to tencent.login and to the result
 * forwarding in onActivityResult. onComplete reads access_token and openid from the JSON. When
 * both are non-empty, it shows the progress dialog and sends a type-3 login answered by
 * SignInActivity$BaseUiListener$1. tencentAuthorizing, set by signInWithQq, decides whether a
 * failure toast appears.
 */
package com.welsanor.android.ui.account;

import android.text.TextUtils;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class SignInActivity$BaseUiListener implements IUiListener {
    final SignInActivity activity;

    SignInActivity$BaseUiListener(SignInActivity activity) {
        super();
        this.activity = activity;
    }

    protected void handleTokenResponse(JSONObject values) {
        String token = null, uid = null;
        // A missing key makes getString throw. The exception is printed, and the null that remains
        // sends control to the failure branch. Example: access_token is present but openid is
        // absent, so token is read, uid stays null and no request is sent.
        try {
            token = values.getString("access_token");
            uid = values.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)) {
            Methods.showDialog(activity, activity.progressDialog);
            ApiRequestFactory.login(this, 3, null, null, uid, token, null, UserItem.class,
                    new SignInActivity$BaseUiListener$1(this, uid, token));
        } else {
            if (activity.tencentAuthorizing) {
                AppMethods.toast("授权失败");
            }
        }
    }

    @Override
    public void onComplete(Object response) {
        activity.tencentAuthorizing = false;
        handleTokenResponse((JSONObject) response);
    }

    @Override
    public void onError(UiError e) {
        // The toast depends on the flag as it was before this call; the flag is cleared afterwards
        // in every case.
        if (activity.tencentAuthorizing) {
            AppMethods.toast("授权失败");
        }
        activity.tencentAuthorizing = false;
    }

    @Override
    public void onCancel() {
        activity.tencentAuthorizing = false;
        AppMethods.toast("取消授权");
    }
}
