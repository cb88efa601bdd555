/*
 * Lists user search results. getView inflates a row only when no recycled view is given and keeps
 * its ViewHolder in the view's tag. bindHolder then fills the avatar, name and star grade, and
 * sets a click that opens that user's profile.
 */
package com.welsanor.android.ui.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.search.model.SearchUserItem;
import com.welsanor.android.utils.Methods;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchUserAdapter extends ArrayAdapter<SearchUserItem> {

    public SearchUserAdapter(Context context) {
        super(context, R.layout.item_search_user);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every field and the click listener are set on each bind, because a reused holder still
     * carries the previous row's content.
     */
    private void bindHolder(final SearchUserAdapter.ViewHolder holder, int position) {
        final SearchUserItem item = getItem(position);
        // An empty logo still sets an image URI, so the avatar is updated on every bind and not
        // left from an earlier row.
        if (TextUtils.isEmpty(item.getUser_logo())) {
            holder.userAvatar.setImageURI(Uri.parse(""));
        } else {
            holder.userAvatar.setImageURI(Uri.parse(item.getUser_logo()));
        }
        holder.userName.setText(item.getUser_name());
        Methods.drawStars(getContext(), holder.levelLl, item.getGrade());
        // The listener captures this position's item, which is why it is replaced on each bind.
        holder.userLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalProfileFragement.startWithDefaultHead(getContext(), item.getUserid());
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchUserAdapter.ViewHolder holder;

        // Only a new row is inflated and tagged with its holder. A recycled row reuses the holder
        // it already carries.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_search_user, null);
            holder = new SearchUserAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchUserAdapter.ViewHolder) convertView.getTag();
        }
        bindHolder(holder, position);
        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once, through ButterKnife in the constructor,
     * and not on every getView.
     */
    static class ViewHolder {
        SimpleDraweeView userAvatar;
        TextView userName;
        LinearLayout levelLl;
        RelativeLayout userLl;

        ViewHolder(final View root) {
            ButterKnife.inject(this, root);
        }
    }
}
