/*
 * Adapts a list of avatar URL strings to rows that each show one image. getView inflates a row
 * only when no recycled view is offered, stores its holder in the view tag for later reuse, then
 * bindAvatar loads the URL at that position.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;

public class FeedAttentionAdapter extends ArrayAdapter<String> {

    public FeedAttentionAdapter(Context context) {
        super(context, R.layout.item_feed_attention);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedAttentionAdapter$ViewHolder holder = null;
        if(convertView == null){
            convertView = View.inflate(getContext(), R.layout.item_feed_attention, null);
            holder = new FeedAttentionAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // Recycled rows already carry the holder set as their tag when they were first
            // inflated.
            holder = (FeedAttentionAdapter$ViewHolder) convertView.getTag();
        }
        bindAvatar(holder, position);
        return convertView;
    }

    private void bindAvatar(FeedAttentionAdapter$ViewHolder holder, int position){
        final String itemUrl = getItem(position);
        // A null or empty URL still sets an image, so a recycled row does not keep the previous
        // user's avatar.
        if(!TextUtils.isEmpty(itemUrl)) {
            holder.userSdv.setImageURI(Uri.parse(itemUrl));
        }else{
            holder.userSdv.setImageURI(Uri.parse(""));
        }
    }

}
