package com.obvitia.photo.lib.photoview;

import android.view.View;

/**
 * A tap on the photo itself; x and y are the tap's place within the photo, from 0 to 1.
 */
public interface PhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
