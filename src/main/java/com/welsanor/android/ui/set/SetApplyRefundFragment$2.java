/*
 * Listener for the refund confirm button: it sends ApiRequestFactory.moneyBack with the fragment's
 * orderId and passes the reply to SetApplyRefundFragment$2$1.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.welsanor.android.utils.volley.ApiRequestFactory;

class SetApplyRefundFragment$2 implements View.OnClickListener {
    final SetApplyRefundFragment fragment;

    SetApplyRefundFragment$2(SetApplyRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApiRequestFactory.moneyBack(this.fragment.mActivity, this.fragment.orderId, new SetApplyRefundFragment$2$1(this));
    }
}
