/*
 * Binds the modify-password fragment's views. inject finds the action bar, three password inputs
 * and the confirm view by id, stores them in the fragment's fields and attaches a debounced
 * listener that calls clickOk. reset nulls the same five fields.
 */
package com.welsanor.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.welsanor.android.R;

public class ModifyPasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.account.ModifyPasswordFragment target, Object source) {
    // Each lookup fails with its quoted description if the id is missing from the layout.
    target.topActionBar = (com.welsanor.android.ui.view.TopActionBar) finder.findRequiredView(source, R.id.action_bar, "field 'signInTab'");
    target.oldPassword = (android.widget.EditText) finder.findRequiredView(source, R.id.old_password_et, "field 'oldPasswordEt'");
    target.password = (android.widget.EditText) finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordAgain = (android.widget.EditText) finder.findRequiredView(source, R.id.password_again_et, "field 'passwordAgainEt'");
    View view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'clickOkTv'");
    target.okView = (android.widget.TextView) view;
    // Debounced so a quick double tap calls clickOk only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.clickOk();
        }
      });
  }

  public static void reset(com.welsanor.android.ui.account.ModifyPasswordFragment target) {
    target.topActionBar = null;
    target.oldPassword = null;
    target.password = null;
    target.passwordAgain = null;
    target.okView = null;
  }
}
