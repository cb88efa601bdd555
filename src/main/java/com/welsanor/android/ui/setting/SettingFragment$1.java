/*
 * Runnable posted by clickClearCache that, once its 300 ms delay ends, dismisses the fragment's
 * loading dialog through Methods.dismissDialog.
 */
package com.welsanor.android.ui.setting;

import com.welsanor.android.utils.Methods;

class SettingFragment$1 implements Runnable {
    final SettingFragment fragment;

    SettingFragment$1(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Methods.dismissDialog(fragment.getContext(), fragment.progressDialog);
    }
}
