/*
 * Keeps the viewer's page indicator text and current position in step with the pager; only page
 * selection does anything.
 */
package com.obvitia.photo.lib.viewer;

import android.support.v4.view.ViewPager;

class MultiPhotoPageListener implements ViewPager.OnPageChangeListener {

    final MultiPhotoViewer viewer;

    MultiPhotoPageListener(MultiPhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages are zero-based but shown one-based, so selecting position 2 of 5 shows "3/5".
        viewer.pageIndicator.setText((position + 1) + "/" + viewer.adapter.getCount());
        viewer.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
