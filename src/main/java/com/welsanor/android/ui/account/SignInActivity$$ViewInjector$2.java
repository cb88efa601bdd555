/*
 * Click listener attached to the forget-password text view by SignInActivity$$ViewInjector; each
 * debounced click calls openForgetPassword on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$2(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.openForgetPassword();
  }
}
