/*
 * Listener for the apply-refund button on status 3 rows: it opens SetApplyRefundFragment with the
 * item's orderId. Status 4 and 5 rows clear this listener.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;

class SetBoughtAdapter$5 implements View.OnClickListener {
    final SetBoughtAdapter adapter;
    final SetBoughtResponse$SetBoughtItemData data;

    SetBoughtAdapter$5(SetBoughtAdapter adapter, SetBoughtResponse$SetBoughtItemData setBoughtItemData) {
        this.adapter = adapter;
        this.data = setBoughtItemData;
    }

    @Override
    public void onClick(View v) {
        SetApplyRefundFragment.open(this.adapter.mActivity, this.data.orderId);
    }
}
