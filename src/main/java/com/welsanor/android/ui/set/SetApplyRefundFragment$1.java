/*
 * Listener for the refund cancel button: it only shows a fixed thank-you message through
 * AppMethods.showMessage, and sends no request.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.obvitia.androidbase.lib.utils.app.AppMethods;

class SetApplyRefundFragment$1 implements View.OnClickListener {
    final SetApplyRefundFragment fragment;

    SetApplyRefundFragment$1(SetApplyRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppMethods.showMessage("谢谢您的支持，再次购买，一起收米吧");
    }
}
