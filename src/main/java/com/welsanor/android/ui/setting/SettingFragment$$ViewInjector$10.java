/*
 * Click listener for the clear-cache view: it holds the settings fragment and forwards each
 * debounced click to its clickClearCache method.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFragment$$ViewInjector$10 extends DebouncingOnClickListener {
    final SettingFragment fragment;

    SettingFragment$$ViewInjector$10(SettingFragment obj) {
        fragment = obj;
    }

    @Override
    public void doClick(View view) {
        fragment.clickClearCache();
    }
}
