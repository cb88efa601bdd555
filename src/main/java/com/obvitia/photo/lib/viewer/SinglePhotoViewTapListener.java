/*
 * Closes the single-photo viewer, with its exit animation, when the area around the photo is
 * tapped.
 */
package com.obvitia.photo.lib.viewer;

import android.view.View;

import com.obvitia.photo.lib.photoview.ViewTapListener;

class SinglePhotoViewTapListener implements ViewTapListener {

    final SinglePhotoViewer viewer;

    SinglePhotoViewTapListener(SinglePhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        viewer.finish();
    }
}
