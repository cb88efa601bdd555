/*
 * Turns blacklist entries into rows showing an avatar, a name and a cancel control, reusing
 * recycled row views through a holder stored as the view's tag.
 */
package com.welsanor.android.ui.setting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.setting.model.BlacklistItem;

public class BlacklistAdapter extends ArrayAdapter<BlacklistItem> {

    public BlacklistAdapter(Context context) {
        super(context, R.layout.fragment_blacklist_item);
    }

    private void bindItem(BlacklistAdapter$ViewHolder holder, int position) {
        final BlacklistItem item = getItem(position);
        // An empty or null logo URL sets an empty URI, which replaces any previous image a
        // recycled row was showing.
        if (!TextUtils.isEmpty(item.getUser_logo())) {
            holder.headImage.setImageURI(Uri.parse(item.getUser_logo()));
        } else {
            holder.headImage.setImageURI(Uri.parse(""));
        }
        holder.nameText.setText(item.getUser_name());
        // A fresh listener is attached on every bind, so a recycled row's cancel control always
        // targets the item it now shows.
        holder.cancelText.setOnClickListener(new BlacklistAdapter$1(this, item));
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlacklistAdapter$ViewHolder lHolder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored as the tag; otherwise the tag already holds the holder.
        if (null == convertView) {
            convertView = View.inflate(getContext(), R.layout.fragment_blacklist_item, null);
            lHolder = new BlacklistAdapter$ViewHolder(convertView);
            convertView.setTag(lHolder);
        } else {
            lHolder = (BlacklistAdapter$ViewHolder) convertView.getTag();
        }
        bindItem(lHolder, position);
        return convertView;
    }
}
