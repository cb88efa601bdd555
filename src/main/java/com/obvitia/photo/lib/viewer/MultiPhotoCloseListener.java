/*
 * Click handler that closes the multi-photo viewer through its overridden finish, so the exit
 * animation plays.
 */
package com.obvitia.photo.lib.viewer;

import android.view.View;

class MultiPhotoCloseListener implements View.OnClickListener {

    final MultiPhotoViewer viewer;

    MultiPhotoCloseListener(MultiPhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.finish();
    }
}
