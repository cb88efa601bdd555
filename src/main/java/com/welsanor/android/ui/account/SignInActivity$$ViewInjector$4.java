/*
 * Click listener attached to the Weibo image view by SignInActivity$$ViewInjector; each debounced
 * click calls signInWithWeibo on the held activity.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignInActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  SignInActivity$$ViewInjector$4(SignInActivity activity) {
    this.activity = activity;
  }

  final SignInActivity activity;

  @Override public void doClick(View view) {
    activity.signInWithWeibo();
  }
}
