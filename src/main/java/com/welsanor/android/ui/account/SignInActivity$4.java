/*
 * Handles the reply to the WeChat code login that onEventMainThread sends for a WxEvent of type 0.
 * Success stores the returned UserItem in UserInfo and finishes with RESULT_OK. Error 211 opens
 * BindPhoneFragment with request code 2 and the event's code, so onActivityResult can finish
 * sign-in after binding. Other ApiErrors are toasted. No button is re-enabled here, because the
 * WeChat route never disabled one.
 */
package com.welsanor.android.ui.account;

import android.app.Activity;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.wxapi.WxEvent;

class SignInActivity$4 implements ApiRequestListener {
    final SignInActivity activity;
    final WxEvent event;

    SignInActivity$4(SignInActivity activity, WxEvent event) {
        super();
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onResponse(Object response) {
        Methods.dismissDialog(activity, activity.progressDialog);
        if (response != null) {
            UserInfo.getInstance().updateFromUserItem((UserItem) response);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Methods.dismissDialog(activity, activity.progressDialog);
        if (error instanceof ApiError) {
            int errorCode = ((ApiError) error).getErrorCode();
            // The WeChat account is not bound to a phone number yet
            if (errorCode == 211) {
                Bundle args = new Bundle();
                // The bind type matches the login type of each route: 1 for WeChat, 2 for Weibo, 3
                // for QQ.
                args.putInt("type", 1);
                args.putString("code", event.getCode());

                // Clearing tencentAuthorizing stops BaseUiListener from showing its failure toast
                // while the bind screen is open.
                activity.tencentAuthorizing = false;
                TerminalActivity.startForResult(activity, BindPhoneFragment.class, args, 2);
            } else {
                AppMethods.toast(error.getMessage());
            }
        }
    }
}
