/*
 * Shows the publish screen's chosen images, reading the count and each item straight from the
 * activity's mImagePaths, so the adapter keeps no copy of its own. Each row loads its local file
 * through Fresco with thumbnail previews, and a tap on it goes to FeedImageClickListener with that
 * row's path.
 */
package com.welsanor.android.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsanor.android.R;
import com.welsanor.android.utils.Methods;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

class FeedPublishImageAdapter extends BaseAdapter {
    final FeedPublishActivity activity;

    FeedPublishImageAdapter(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.mImagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.mImagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when a path is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleDraweeView draweeView;

        // The drawee view is kept as the row's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.mContext).inflate(R.layout.row_feed_image, null);
            draweeView = (SimpleDraweeView) convertView.findViewById(R.id.drawee);
            convertView.setTag(draweeView);
        } else {
            draweeView = (SimpleDraweeView) convertView.getTag();
        }

        final String path = activity.mImagePaths.get(position);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Methods.fileUri(path))
                .setLocalThumbnailPreviewsEnabled(true).build();
        // Passing the old controller lets Fresco reuse it for the recycled view.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(draweeView.getController()).build();
        draweeView.setController(controller);
        // The listener is set on every bind, so a recycled row taps its current path, not its
        // earlier one.
        draweeView.setOnClickListener(new FeedImageClickListener(this, path));

        return convertView;
    }
}
