/*
 * Click listener attached to the clickWxSignInIvView view by SignInActivity$$ViewInjector; each
 * debounced click calls signInWithWechat on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$5(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.signInWithWechat();
  }
}
