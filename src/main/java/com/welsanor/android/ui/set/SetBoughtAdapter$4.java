/*
 * Listener for the continue-booking button on status 3 rows; it resubscribes to the item's set for
 * its user.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;
import com.welsanor.android.ui.set.model.SetSubcribeResponse;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;

class SetBoughtAdapter$4 implements View.OnClickListener {
    final SetBoughtAdapter adapter;
    final SetBoughtResponse$SetBoughtItemData data;

    SetBoughtAdapter$4(SetBoughtAdapter adapter, SetBoughtResponse$SetBoughtItemData setBoughtItemData) {
        this.adapter = adapter;
        this.data = setBoughtItemData;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays up until SetBoughtAdapter$4$1 dismisses it on either outcome; if the
        // user cancels it, SetBoughtAdapter$1 calls RequestManager.cancelAll with this same
        // adapter.
        Methods.showDialog(this.adapter.mActivity, this.adapter.loadingDialog);
        // The adapter goes in as the first argument, which is what cancelAll later receives, and
        // the numeric user id is sent as a string.
        ApiRequestFactory.subscribePackage(this.adapter, String.valueOf(this.data.user.userId), this.data.setId, SetSubcribeResponse.class, new SetBoughtAdapter$4$1(this));
    }
}
