/*
 * Switches the expand label and the content's line limit on each tap, using the label's current
 * text as the only record of which state the text is in.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

/**
 * Toggles the content text between collapsed (10 lines) and expanded.
 */
class FeedListAdapter$2 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListAdapter.CommonViewHolder holder;
    
    FeedListAdapter$2(final FeedListAdapter adapter, final FeedListAdapter.CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // The label is trimmed before the comparison, and any text other than this one fixed
        // string, including the label's first text, takes the else branch and expands.
        if ("\u6536\u8d77".equals(this.holder.lookMoreContentTv.getText().toString().trim())) {
            this.holder.lookMoreContentTv.setText("\u5c55\u5f00");
            this.holder.contentTv.setMaxLines(10);
        }
        else {
            this.holder.lookMoreContentTv.setText("\u6536\u8d77");
            // A limit of 10000 lines lets the full text show in practice.
            this.holder.contentTv.setMaxLines(10000);
        }
    }
}
