/*
 * Click listener that SignInActivity$$ViewInjector attaches to the register text view; each
 * debounced click calls openRegister on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$1(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.openRegister();
  }
}
