/*
 * Click listener for the blacklist setting row: it holds the settings fragment and forwards each
 * debounced click to its clickBlacklistSetting method.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$5 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$5(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickBlacklistSetting();
    }
}
