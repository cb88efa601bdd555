/*
 * Click listener for the account balance row: it holds the settings fragment and forwards each
 * debounced click to clickAccountBalance.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$2(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAccountBalance();
    }
}
