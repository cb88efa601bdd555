/*
 * Handles the reply to the phone-and-password login that requestLogin sends. Both paths close the
 * progress dialog first. A non-null response is cast to UserItem and stored in the UserInfo
 * singleton, and the activity finishes with RESULT_OK. A null response or an error makes the
 * sign-in button clickable again.
 */
package com.welsanor.android.ui.account;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class SignInActivity$3 implements ApiRequestListener {
    final SignInActivity activity;

    SignInActivity$3(SignInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Methods.dismissDialog(activity, activity.progressDialog);
        if (response != null) {
            UserInfo.getInstance().updateFromUserItem((UserItem) response);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else
            activity.signInTv.setClickable(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Methods.dismissDialog(activity, activity.progressDialog);
        activity.signInTv.setClickable(true);
        // Only ApiError messages are toasted; other VolleyError types close the dialog without a
        // message.
        if (error instanceof ApiError) {
            AppMethods.toast(error.getMessage());
        }
    }
}
