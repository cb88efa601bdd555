/*
 * Debounced click handler that closes the email popup by calling its cancel method; the injector
 * attaches it to the cancel view.
 */
package com.welsanor.android.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ModifyUserEmailPopupWindow$$ViewInjector$1 extends DebouncingOnClickListener {
    final ModifyUserEmailPopupWindow window;

    ModifyUserEmailPopupWindow$$ViewInjector$1(ModifyUserEmailPopupWindow window) {
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        this.window.cancel();
    }
}
