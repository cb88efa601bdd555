/*
 * Click listener for the push setting row: it holds the settings fragment and forwards each
 * debounced click to clickPushSetting.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$3 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$3(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPushSetting();
    }
}
