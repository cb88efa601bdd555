package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;

public class SignInActivity$$ViewInjector {
  /**
   * Binds the activity's fields and click listeners. Each view is required, so a missing one fails
   * here and the description string names it. The WeChat and QQ icons get listeners but no fields.
   */
  public static void inject(ButterKnife.Finder finder, SignInActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493036, "field 'signInTab'");
    target.signInTab = (com.welsanor.android.ui.view.TopActionBar) view;
    view = finder.findRequiredView(source, 2131493053, "field 'phoneEt'");
    target.phoneEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131493121, "field 'passwordEt'");
    target.passwordEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131493261, "field 'registerTv' and method 'clickRegisterTv'");
    target.registerTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131493296, "field 'forgetPasswordTv' and method 'clickForgetPasswordTv'");
    target.forgetPasswordTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$2(target));
    view = finder.findRequiredView(source, 2131493262, "field 'signInTv' and method 'clickSignInTv'");
    target.signInTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$3(target));
    view = finder.findRequiredView(source, 2131493264, "field 'weiboSignInIv' and method 'clickWeiboSignInIv'");
    target.weiboSignInIv = (android.widget.ImageView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$4(target));
    view = finder.findRequiredView(source, 2131493263, "method 'clickWxSignInIv'");
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$5(target));
    view = finder.findRequiredView(source, 2131493265, "method 'clickQqSignInIv'");
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$6(target));
  }

  /**
   * Clears only the fields set in inject. Listeners stay attached to their views. The activity
   * must not touch these fields after reset.
   */
  public static void reset(SignInActivity target) {
    target.signInTab = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.registerTv = null;
    target.forgetPasswordTv = null;
    target.signInTv = null;
    target.weiboSignInIv = null;
  }
}
