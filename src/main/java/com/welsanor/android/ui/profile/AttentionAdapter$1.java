/*
 * Row click listener used in publish mode: it passes the row's item to the adapter's listener, and
 * does nothing if no listener has been set.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;

class AttentionAdapter$1 implements View.OnClickListener {
    final AttentionAdapter adapter;
    final AttentionResponse$AttentionItem item;

    AttentionAdapter$1(AttentionAdapter adapter, AttentionResponse$AttentionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(item);
        }
    }
}
