package com.welsanor.android.ui.feed;

/**
 * Limits the content text to 10 lines and shows the expand toggle only when the text is longer.
 */
class FeedListAdapter$1 implements Runnable {
    final FeedListAdapter adapter;
    final FeedListAdapter.CommonViewHolder holder;
    
    FeedListAdapter$1(final FeedListAdapter adapter, final FeedListAdapter.CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void run() {
        // Needs contentTv laid out first; before layout getLineCount() returns 0, so the toggle
        // would stay hidden.
        if (this.holder.contentTv.getLineCount() <= 10) {
            // Reset to 10 even for short text, since a reused holder may still be expanded.
            this.holder.contentTv.setMaxLines(10);
            this.holder.lookMoreContentTv.setVisibility(8);
        } else {
            this.holder.contentTv.setMaxLines(10);
            this.holder.lookMoreContentTv.setVisibility(0);
            this.holder.lookMoreContentTv.setText("\u5c55\u5f00");
        }
    }
}
