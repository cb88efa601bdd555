/*
 * Shows a list of image URL strings as image cells. getView reuses or inflates a cell that holds a
 * ViewHolder. bindView loads the URL into a SimpleDraweeView and sets a click that opens
 * MultiPhotoViewer over every image in the adapter, starting at the tapped position.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.obvitia.photo.lib.viewer.Image;
import com.obvitia.photo.lib.viewer.MultiPhotoViewer;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import com.welsanor.android.R;

public class FeedImageAdapter extends ArrayAdapter<String> {
    public FeedImageAdapter(Context context) {
        super(context, R.layout.item_feed_image);
    }

    private void bindView(ViewHolder holder, final int position) {
        final String imageUrl = getItem(position);
        // Both branches set an image, so a null URL is never passed to Uri.parse.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.imageView.setImageURI(Uri.parse(imageUrl));
        } else {
            holder.imageView.setImageURI(Uri.parse(""));
        }
        // The viewer list is rebuilt from every item on each bind, one Image per URL in adapter
        // order, so the tapped position indexes the same URL: with 4 URLs, tapping cell 2 opens
        // the viewer at the third image.
        final ArrayList<Image> list = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            Image image = new Image();
            image.setUrl(getItem(i));
            image.setLocalPath("");
            list.add(image);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiPhotoViewer.start(getContext(), list, position);
            }
        });
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when there is no view to recycle; its holder is kept as the tag
        // for later binds.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_feed_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView imageView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
