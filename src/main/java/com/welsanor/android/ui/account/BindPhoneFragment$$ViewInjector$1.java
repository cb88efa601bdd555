/*
 * Debounced click listener that the injector attaches to the verify-code view. Each accepted tap
 * is forwarded to the fragment's onGetVerifyCodeClick.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindPhoneFragment$$ViewInjector$1 extends DebouncingOnClickListener {
   final BindPhoneFragment target;

   BindPhoneFragment$$ViewInjector$1(BindPhoneFragment bindphonefragment) {
      target = bindphonefragment;
    }

   @Override
   public void doClick(View view) {
      target.onGetVerifyCodeClick();
    }
}
