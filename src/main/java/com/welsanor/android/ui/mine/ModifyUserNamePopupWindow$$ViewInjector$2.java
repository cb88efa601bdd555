/*
 * Debounced click handler that calls the nickname popup's save method, which validates the entered
 * nickname; the injector attaches it to the save view.
 */
package com.welsanor.android.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ModifyUserNamePopupWindow$$ViewInjector$2 extends DebouncingOnClickListener {
    final ModifyUserNamePopupWindow window;

    ModifyUserNamePopupWindow$$ViewInjector$2(ModifyUserNamePopupWindow window) {
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        this.window.save();
    }
}
