/*
 * Opens the single-photo viewer for one image of the publish grid, using the adapter's activity as
 * context; each instance is bound to one file path.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.obvitia.photo.lib.viewer.SinglePhotoViewer;

class FeedImageClickListener implements View.OnClickListener {
    final FeedPublishImageAdapter adapter;
    final String path;

    FeedImageClickListener(FeedPublishImageAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        SinglePhotoViewer.start(adapter.activity.mContext, null, path);
    }
}
