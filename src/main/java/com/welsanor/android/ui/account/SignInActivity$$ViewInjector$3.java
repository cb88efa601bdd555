/*
 * Click listener attached to the sign-in text view by SignInActivity$$ViewInjector; each debounced
 * click calls signIn on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$3(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.signIn();
  }
}
