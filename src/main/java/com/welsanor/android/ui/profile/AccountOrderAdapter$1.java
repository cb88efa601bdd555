/*
 * Row click handler for the order list. It opens the order detail screen with the adapter's
 * context and the order id captured when the row was bound.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

import com.welsanor.android.ui.profile.model.AccountOrderResponse$OrderItemData;

class AccountOrderAdapter$1 implements View.OnClickListener {
    final AccountOrderAdapter adapter;
    final AccountOrderResponse$OrderItemData item;

    AccountOrderAdapter$1(AccountOrderAdapter adapter, AccountOrderResponse$OrderItemData itemData) {
        this.adapter = adapter;
        this.item = itemData;
    }

    @Override
    public void onClick(View view) {
        AccountOrderDetailFragment.start2(this.adapter.mContext, this.item.orderId);
    }
}
