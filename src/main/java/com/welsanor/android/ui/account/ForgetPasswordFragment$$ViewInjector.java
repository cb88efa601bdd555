/*
 * Binds the forgot-password fragment's views and click handlers. inject looks up each view by
 * resource id in the source and stores it in the fragment's package-private fields. It also
 * attaches debounced click listeners to the verify-code view and the confirm view. reset nulls
 * those same fields so the fragment drops its view references.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.welsanor.android.R;

public class ForgetPasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.account.ForgetPasswordFragment target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // views must exist in the layout.
    target.phone = (android.widget.EditText) finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.verifyCode = (android.widget.EditText) finder.findRequiredView(source, R.id.verify_code_et, "field 'verifyCodeEt'");
    View view = finder.findRequiredView(source, R.id.get_verify_code_cdtv, "field 'getVerifyCodeCdtv' and method 'clickGetVerifyCodeCdtv'");
    target.verifyCodeButton = (com.welsanor.android.ui.view.CountDownTextView) view;
    // The debounced listener ignores repeat taps that arrive in quick succession, so a double tap
    // calls clickGetVerifyCode only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.clickGetVerifyCode();
        }
      });
    target.password = (android.widget.EditText) finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordAgain = (android.widget.EditText) finder.findRequiredView(source, R.id.password_again_et, "field 'passwordAgainEt'");
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'clickOkTv'");
    target.okView = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.clickOk();
        }
      });
  }

  /**
   * Clears every field that inject set; the click listeners are left on the views themselves.
   */
  public static void reset(com.welsanor.android.ui.account.ForgetPasswordFragment target) {
    target.phone = null;
    target.verifyCode = null;
    target.verifyCodeButton = null;
    target.password = null;
    target.passwordAgain = null;
    target.okView = null;
  }
}
