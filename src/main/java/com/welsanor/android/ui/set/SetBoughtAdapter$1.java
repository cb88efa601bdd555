/*
 * Cancel listener for the adapter's loading dialog: it calls RequestManager.cancelAll with the
 * adapter, the same object SetBoughtAdapter$4 passes first to subscribePackage.
 */
package com.welsanor.android.ui.set;

import android.content.DialogInterface;

import com.welsanor.android.utils.volley.RequestManager;

class SetBoughtAdapter$1 implements DialogInterface.OnCancelListener {
    final SetBoughtAdapter adapter;

    SetBoughtAdapter$1(SetBoughtAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RequestManager.cancelAll(this.adapter);
    }
}
