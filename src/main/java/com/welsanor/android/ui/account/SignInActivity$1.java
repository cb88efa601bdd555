/*
 * Runs when the loading dialog is cancelled: the cancelCount bump makes any SignInActivity$2
 * created earlier drop its result, the sign-in button becomes clickable again, and
 * RequestManager.cancelAll is called with the activity.
 */
package com.welsanor.android.ui.account;

import android.content.DialogInterface;

import com.welsanor.android.utils.volley.RequestManager;

class SignInActivity$1 implements DialogInterface.OnCancelListener {
    final SignInActivity activity;

    SignInActivity$1(SignInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.cancelCount++;
        activity.signInTv.setClickable(true);
        RequestManager.cancelAll(activity);
    }
}
