/*
 * Handles the reply to the subscribe request from SetBoughtAdapter$4. Both paths first dismiss the
 * adapter's shared loading dialog. On success it opens AccountOrderDetailFragment for the returned
 * order_no, and on failure it shows the error's message.
 */
package com.welsanor.android.ui.set;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.profile.AccountOrderDetailFragment;
import com.welsanor.android.ui.set.model.SetSubcribeResponse;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestListener;

class SetBoughtAdapter$4$1 implements ApiRequestListener {
    final SetBoughtAdapter$4 clickHandler;

    SetBoughtAdapter$4$1(SetBoughtAdapter$4 clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onResponse(Object response) {
        // The cast matches the SetSubcribeResponse.class that SetBoughtAdapter$4 passes to
        // subscribePackage.
        onSubscribeSuccess((SetSubcribeResponse) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Methods.dismissDialog(this.clickHandler.adapter.mActivity, this.clickHandler.adapter.loadingDialog);
        AppMethods.showMessage(error.getMessage());
    }

    public void onSubscribeSuccess(SetSubcribeResponse response) {
        Methods.dismissDialog(this.clickHandler.adapter.mActivity, this.clickHandler.adapter.loadingDialog);
        AccountOrderDetailFragment.start2(this.clickHandler.adapter.mActivity, response.order_no);
    }
}
