/*
 * Opens the personal profile screen for the item's userid through
 * PersonalProfileFragement.startWithDefaultHead, using the adapter's context. One listener is made
 * for each bound row.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import com.welsanor.android.ui.message.model.AtMeMessageItem;
import com.welsanor.android.ui.profile.PersonalProfileFragement;

class AtMeAvatarClickListener implements View.OnClickListener {
    private final AtMeAdapter adapter;
    private final AtMeMessageItem item;

    AtMeAvatarClickListener(AtMeAdapter adapter, AtMeMessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PersonalProfileFragement.startWithDefaultHead(adapter.getContext(), item.userid);
    }
}
