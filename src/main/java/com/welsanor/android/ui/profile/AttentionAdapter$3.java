/*
 * Action button listener used outside publish mode: it sends an attention request for the row's
 * user with the flag false, and on success AttentionAdapter$3$1 removes that item from the adapter
 * and posts an AttentionEvent.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

class AttentionAdapter$3 implements View.OnClickListener {
    final AttentionAdapter adapter;
    final AttentionResponse$AttentionItem item;

    AttentionAdapter$3(AttentionAdapter adapter, AttentionResponse$AttentionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ApiRequestFactory.attentionUser(adapter.mContext, item.userid, false, null, new AttentionAdapter$3$1(this));
    }
}
