package com.obvitia.photo.lib.photoview;

import android.view.View;

/**
 * A tap on the view outside the photo; x and y are view coordinates.
 */
public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
