/*
 * Binds SignInActivity's view fields and click handlers from a layout source through ButterKnife's
 * Finder. inject looks up each required id, casts the view to its field's type and stores it, and
 * gives the clickable views one of the six debounced listener classes, each holding the activity.
 * The views at clickWxSignInIvView and clickQqSignInIvView get listeners but no field. reset nulls
 * the fields that inject filled.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;
import com.welsanor.android.R;

public class SignInActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SignInActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method that needed it, for the failure message.
    view = finder.findRequiredView(source, R.id.signInTab, "field 'signInTab'");
    target.signInTab = (com.welsanor.android.ui.view.TopActionBar) view;
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
    target.passwordEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.registerTv, "field 'registerTv' and method 'clickRegisterTv'");
    target.registerTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.forgetPasswordTv, "field 'forgetPasswordTv' and method 'clickForgetPasswordTv'");
    target.forgetPasswordTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$2(target));
    view = finder.findRequiredView(source, R.id.signInTv, "field 'signInTv' and method 'clickSignInTv'");
    target.signInTv = (android.widget.TextView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$3(target));
    view = finder.findRequiredView(source, R.id.weiboSignInIv, "field 'weiboSignInIv' and method 'clickWeiboSignInIv'");
    target.weiboSignInIv = (android.widget.ImageView) view;
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$4(target));
    // These two ids bind no field; the views are only given click listeners, so nothing else in
    // the activity can reach them.
    view = finder.findRequiredView(source, R.id.clickWxSignInIvView, "method 'clickWxSignInIv'");
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$5(target));
    view = finder.findRequiredView(source, R.id.clickQqSignInIvView, "method 'clickQqSignInIv'");
    ((android.view.View) view).setOnClickListener(new SignInActivity$$ViewInjector$6(target));
  }

  /**
   * Clears only the seven fields inject assigned; the click listeners set on the views are left in
   * place.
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
