/*
 * Closes the viewer when the area around the photo is tapped, reaching the activity through the
 * adapter's viewer field.
 */
package com.obvitia.photo.lib.viewer;

import android.view.View;

import com.obvitia.photo.lib.photoview.ViewTapListener;

class MultiPhotoViewTapListener implements ViewTapListener {

    final PhotoPagerAdapter adapter;

    MultiPhotoViewTapListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.viewer.finish();
    }
}
