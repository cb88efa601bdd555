/*
 * Listener for the single action button on status 2 rows: it opens AccountOrderDetailFragment
 * through start2 with the item's orderId. bindHolder attaches it only in the status 2 branch.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.welsanor.android.ui.profile.AccountOrderDetailFragment;
import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;

class SetBoughtAdapter$3 implements View.OnClickListener {
    final SetBoughtAdapter adapter;
    final SetBoughtResponse$SetBoughtItemData data;

    SetBoughtAdapter$3(SetBoughtAdapter adapter, SetBoughtResponse$SetBoughtItemData setBoughtItemData) {
        this.adapter = adapter;
        this.data = setBoughtItemData;
    }

    @Override
    public void onClick(View v) {
        AccountOrderDetailFragment.start2(this.adapter.mActivity, this.data.orderId);
    }
}
