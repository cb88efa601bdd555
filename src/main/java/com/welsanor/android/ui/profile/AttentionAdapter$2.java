/*
 * Avatar click listener used outside publish mode; it opens the profile page of the row's user,
 * using the adapter's context and the item captured when the row was bound.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;

class AttentionAdapter$2 implements View.OnClickListener {
    final AttentionAdapter adapter;
    final AttentionResponse$AttentionItem item;

    AttentionAdapter$2(AttentionAdapter adapter, AttentionResponse$AttentionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PersonalProfileFragement.startWithDefaultHead(adapter.mContext, item.userid);
    }
}
