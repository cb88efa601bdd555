/*
 * Opens the tapped image's URL in the single-photo viewer, using the adapter's context to start
 * it.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.obvitia.photo.lib.viewer.SinglePhotoViewer;

class FeedListAdapter$3 implements View.OnClickListener {
    final FeedListAdapter adapter;
    /**
     * Fixed when the listener is built, so each click shows this same URL.
     */
    final String url;

    FeedListAdapter$3(FeedListAdapter feedListAdapter, String url) {
        adapter = feedListAdapter;
        this.url = url;
    }

    @Override
	public void onClick(View view) {
        SinglePhotoViewer.start(this.adapter.getContext(), this.url, "");
    }
}
