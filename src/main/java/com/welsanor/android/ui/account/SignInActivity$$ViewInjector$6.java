/*
 * Click listener attached to the clickQqSignInIvView view by SignInActivity$$ViewInjector; each
 * debounced click calls signInWithQq on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$6 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$6(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.signInWithQq();
  }
}
