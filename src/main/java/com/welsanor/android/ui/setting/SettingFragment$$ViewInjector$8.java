/*
 * Click listener for the contact row: it holds the settings fragment and forwards each debounced
 * click to its clickContact method.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$8 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$8(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickContact();
    }
}
