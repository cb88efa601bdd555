/*
 * Debounced click listener that the injector attaches to the bind view. Each accepted tap is
 * forwarded to the fragment's onBindClick.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindPhoneFragment$$ViewInjector$2 extends DebouncingOnClickListener {
   final BindPhoneFragment target;

   BindPhoneFragment$$ViewInjector$2(BindPhoneFragment bindphonefragment) {
      target = bindphonefragment;
    }

   @Override
   public void doClick(View view) {
      target.onBindClick();
    }
}
