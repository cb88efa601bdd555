/*
 * Callback for RSA.fetchKeys, created by signInWithPhone when no rkey is loaded yet. It captures
 * the phone, password and the activity's cancelCount. When the key fetch reports back, a success
 * retries signInWithPhone, and a failure closes the dialog, re-enables sign-in and shows an error
 * toast.
 */
package com.welsanor.android.ui.account;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.RSA.IInitStatusListener;

class SignInActivity$2 implements IInitStatusListener {
    final SignInActivity activity;
    final String phone;
    final String password;
    final int startCount;

    SignInActivity$2(SignInActivity activity, String phone, String password) {
        super();
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.startCount = activity.cancelCount;
    }

    @Override
    public void onInitResult(boolean success) {
        // Example: created when cancelCount is 0 and the dialog is then cancelled once, so the
        // count becomes 1; the result is ignored here.
        if (startCount != activity.cancelCount) {
            return;
        }
        if (success) {
            activity.signInWithPhone(phone, password);
        } else {
            Methods.dismissDialog(activity, activity.progressDialog);
            activity.signInTv.setClickable(true);
            AppMethods.toast("服务异常，请重新尝试");
        }
    }
}
