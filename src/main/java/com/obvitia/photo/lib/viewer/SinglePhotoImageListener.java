/*
 * Fresco controller listener for the single-photo viewer's remote load: once the final image is
 * set, it passes the decoded width and height to the PhotoDraweeView. It does not handle failures.
 */
package com.obvitia.photo.lib.viewer;

import android.graphics.drawable.Animatable;

import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class SinglePhotoImageListener extends BaseControllerListener {

    final SinglePhotoViewer viewer;
    final PhotoDraweeView view;

    SinglePhotoImageListener(SinglePhotoViewer viewer, PhotoDraweeView view) {
        this.viewer = viewer;
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        updateViewSize(id, (ImageInfo) imageInfo, animatable);
    }

    /**
     * Runs the base callback first and skips the size update when no ImageInfo is supplied.
     */
    public void updateViewSize(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        if (imageInfo != null) {
            view.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }

}
