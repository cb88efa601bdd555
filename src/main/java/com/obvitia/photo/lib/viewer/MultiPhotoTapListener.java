/*
 * Closes the viewer when the photo inside a page is tapped, reaching the activity through the
 * adapter's viewer field.
 */
package com.obvitia.photo.lib.viewer;

import android.view.View;

import com.obvitia.photo.lib.photoview.PhotoTapListener;

class MultiPhotoTapListener implements PhotoTapListener {

    final PhotoPagerAdapter adapter;

    MultiPhotoTapListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        adapter.viewer.finish();
    }
}
