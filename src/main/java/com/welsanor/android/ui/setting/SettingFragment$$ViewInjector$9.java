/*
 * Click listener for the logout text: it holds the settings fragment and forwards each debounced
 * click to its clickLogout method.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$9 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$9(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickLogout();
    }
}
