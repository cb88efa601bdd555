/*
 * Fresco controller listener for a page loaded from a local path. On success it passes the image
 * size to the view, as the plain image listener does; on failure it reloads the same view from the
 * remote URL through the viewer's loadImage.
 */
package com.obvitia.photo.lib.viewer;

import android.graphics.drawable.Animatable;

import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class MultiPhotoRetryListener extends BaseControllerListener {

    final MultiPhotoViewer viewer;
    final PhotoDraweeView view;
    final String url;

    MultiPhotoRetryListener(MultiPhotoViewer viewer, PhotoDraweeView view, String url) {
        this.viewer = viewer;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        updateViewSize(id, (ImageInfo) imageInfo, animatable);
    }

    public void updateViewSize(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        if (imageInfo != null) {
            view.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        // loadImage attaches the non-retrying MultiPhotoImageListener, so a failing remote URL
        // does not come back here and the fallback cannot loop.
        viewer.loadImage(view, url);
    }

}
