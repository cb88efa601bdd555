/*
 * Handles the balance request result. On success it hides the loading state and animates to the
 * returned balance; on error it hides loading and shows the error message in a short toast.
 */
package com.welsanor.android.ui.profile;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.welsanor.android.ui.profile.model.AccountBalance;
import com.welsanor.android.utils.volley.ApiRequestListener;

class AccountFragment$2 implements ApiRequestListener {
    final AccountFragment fragment;

    AccountFragment$2(AccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onBalanceLoaded(AccountBalance balance) {
        this.fragment.hideLoading();
        this.fragment.animateBalance(balance.balance);
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to AccountBalance, matching the class that loadBalance passes to
        // getUserMoney.
        this.onBalanceLoaded(((AccountBalance) response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.hideLoading();
        Toast.makeText(this.fragment.mActivity, error.getMessage(), 0).show();
    }
}
