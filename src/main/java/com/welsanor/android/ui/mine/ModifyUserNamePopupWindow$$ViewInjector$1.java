/*
 * Debounced click handler that closes the nickname popup by calling its cancel method; the
 * injector attaches it to the cancel view.
 */
package com.welsanor.android.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ModifyUserNamePopupWindow$$ViewInjector$1 extends DebouncingOnClickListener {
    final ModifyUserNamePopupWindow window;

    ModifyUserNamePopupWindow$$ViewInjector$1(ModifyUserNamePopupWindow window) {
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        this.window.cancel();
    }
}
