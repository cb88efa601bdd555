/*
 * Listener for a row's avatar that opens PersonalProfileFragement for the item's user through
 * startWithDefaultHead. bindHolder makes a new one on each bind, so a recycled row opens the user
 * it currently shows.
 */
package com.welsanor.android.ui.set;

import android.view.View;

import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;

class SetBoughtAdapter$2 implements View.OnClickListener {
    final SetBoughtAdapter adapter;
    final SetBoughtResponse$SetBoughtItemData data;

    SetBoughtAdapter$2(SetBoughtAdapter adapter, SetBoughtResponse$SetBoughtItemData setBoughtItemData) {
        this.adapter = adapter;
        this.data = setBoughtItemData;
    }

    @Override
    public void onClick(View v) {
        PersonalProfileFragement.startWithDefaultHead(this.adapter.mActivity, this.data.user.userId);
    }
}
