/*
 * Handles the server reply to the QQ login that SignInActivity$BaseUiListener sends with the
 * openid as uid. A non-null response stores the UserItem in UserInfo and finishes with RESULT_OK;
 * a null response only closes the dialog. On error 211 the uid and token go to BindPhoneFragment
 * as type 3, started with request code 2 so onActivityResult can finish this screen after a
 * successful bind. Other ApiErrors are toasted, and non-API errors pass without a message.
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

class SignInActivity$BaseUiListener$1 implements ApiRequestListener {
    final SignInActivity$BaseUiListener listener;
    final String uid;
    final String token;

    SignInActivity$BaseUiListener$1(SignInActivity$BaseUiListener listener, String uid, String token) {
        super();
        this.listener = listener;
        this.uid = uid;
        this.token = token;
    }

    @Override
    public void onResponse(Object response) {
        Methods.dismissDialog(listener.activity, listener.activity.progressDialog);
        if (response != null) {
            UserInfo.getInstance().updateFromUserItem((UserItem) response);
            listener.activity.setResult(Activity.RESULT_OK);
            listener.activity.finish();
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Methods.dismissDialog(listener.activity, listener.activity.progressDialog);
        if (error instanceof ApiError) {
            int errorCode = ((ApiError) error).getErrorCode();
            // The QQ account is not bound to a phone number yet
            if (errorCode == 211) {
                Bundle args = new Bundle();
                args.putInt("type", 3);
                args.putString("third_uid", uid);
                args.putString("third_token", token);

                // Clearing tencentAuthorizing keeps later QQ error callbacks from toasting while
                // the bind screen is open.
                listener.activity.tencentAuthorizing = false;
                TerminalActivity.startForResult(listener.activity, BindPhoneFragment.class, args, 2);
            } else {
                AppMethods.toast(error.getMessage());
            }
        }
    }
}
