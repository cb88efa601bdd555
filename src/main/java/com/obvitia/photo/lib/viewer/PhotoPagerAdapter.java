/*
 * PagerAdapter that builds one PhotoDraweeView per Image and asks the owning MultiPhotoViewer to
 * load it. The view itself is the page's key object, so isViewFromObject compares identity and
 * destroyItem removes that view from the container.
 */
package com.obvitia.photo.lib.viewer;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvitia.photo.lib.R;
import com.obvitia.photo.lib.photoview.PhotoDraweeView;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    final MultiPhotoViewer viewer;
    private List images = new ArrayList();

    public PhotoPagerAdapter(MultiPhotoViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not change the
     * pages until setImages is called again.
     */
    public void setImages(List images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so its size comes from the MATCH_PARENT values passed to
        // addView below.
        PhotoDraweeView draweeView = (PhotoDraweeView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_photodraweeview, null);
        // Items must be Image instances, or this cast throws.
        Image imageItem = (Image) images.get(position);
        // A non-empty local path wins, with the URL as its fallback; a null or empty local path
        // sends the URL straight to loadImage.
        if (!TextUtils.isEmpty(imageItem.getLocalPath())) {
            viewer.loadLocalImage(draweeView, imageItem.getLocalPath(), imageItem.getUrl());
        } else {
            viewer.loadImage(draweeView, imageItem.getUrl());
        }
        draweeView.setOnPhotoTapListener(new MultiPhotoTapListener(this));
        draweeView.setOnViewTapListener(new MultiPhotoViewTapListener(this));
        // A failure in addView is only logged, and the view is still returned as the page object.
        try {
            container.addView(draweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return draweeView;
    }
}
