/*
 * Closes the single-photo viewer, with its exit animation, when the photo is tapped.
 */
package com.obvitia.photo.lib.viewer;

import android.view.View;

import com.obvitia.photo.lib.photoview.PhotoTapListener;

class SinglePhotoTapListener implements PhotoTapListener {

    final SinglePhotoViewer viewer;

    SinglePhotoTapListener(SinglePhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        viewer.finish();
    }
}
