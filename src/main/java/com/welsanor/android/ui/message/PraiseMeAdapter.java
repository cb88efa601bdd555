/*
 * Fills a list of praise notifications from the PraiseMeItem entries held in the ArrayAdapter.
 * getView inflates item_message_praise once per row view, caches a ViewHolder in the view's tag,
 * and hands the holder to bindView. bindView writes the time and notice text and shows up to three
 * praiser avatars. It then shows either a text-only preview or an image preview of the praised
 * feed. Because row views are recycled, bindView sets the visibility of the avatars and both
 * preview views on every call.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.message.model.PraiseMeItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class PraiseMeAdapter extends ArrayAdapter<PraiseMeItem> {

    /**
     * The layout given here matches the one getView inflates itself, since getView never falls
     * back to ArrayAdapter's own view creation.
     */
    public PraiseMeAdapter(Context context) {
        super(context, R.layout.item_message_praise);
    }

    // Views are bound by PraiseMeAdapter$ViewHolder$$ViewInjector
    static class ViewHolder {
        SimpleDraweeView praiseFirstHead;
        SimpleDraweeView praiseSecondHead;
        SimpleDraweeView praiseThirdHead;
        TextView praiseNotice;
        TextView praiseTime;
        TextView praiseOriginText;
        RelativeLayout praiseOriginImageLayout;
        SimpleDraweeView praiseOriginImage;
        TextView praiseOriginName;
        TextView praiseOriginImageContent;
        FrameLayout praiseOriginArea;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * When praise_users is null, the time and notice are set, and the avatars and original block are hidden.
     */
    private void bindView(ViewHolder holder, int position) {
        final PraiseMeItem item = getItem(position);
        holder.praiseTime.setText(item.ctime);
        holder.praiseNotice.setText(item.text);
        if(item.praise_users != null) {
            // Avatar slots follow the list size. A size of 0 hides all three, and 1 or 2 fill that
            // many slots and hide the rest. Any larger size fills all three from indexes 0 to 2,
            // so five praisers show only the first three logos.
            switch(item.praise_users.size()) {
                case 0:
                    holder.praiseFirstHead.setVisibility(View.GONE);
                    holder.praiseSecondHead.setVisibility(View.GONE);
                    holder.praiseThirdHead.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.praiseFirstHead.setVisibility(View.VISIBLE);
                    holder.praiseSecondHead.setVisibility(View.GONE);
                    holder.praiseThirdHead.setVisibility(View.GONE);
                    holder.praiseFirstHead.setImageURI(Uri.parse(item.praise_users.get(0).user_logo));
                    break;
                case 2:
                    holder.praiseFirstHead.setVisibility(View.VISIBLE);
                    holder.praiseSecondHead.setVisibility(View.VISIBLE);
                    holder.praiseThirdHead.setVisibility(View.GONE);
                    holder.praiseFirstHead.setImageURI(Uri.parse(item.praise_users.get(0).user_logo));
                    holder.praiseSecondHead.setImageURI(Uri.parse(item.praise_users.get(1).user_logo));
                    break;
                default:
                    holder.praiseFirstHead.setVisibility(View.VISIBLE);
                    holder.praiseSecondHead.setVisibility(View.VISIBLE);
                    holder.praiseThirdHead.setVisibility(View.VISIBLE);
                    holder.praiseFirstHead.setImageURI(Uri.parse(item.praise_users.get(0).user_logo));
                    holder.praiseSecondHead.setImageURI(Uri.parse(item.praise_users.get(1).user_logo));
                    holder.praiseThirdHead.setImageURI(Uri.parse(item.praise_users.get(2).user_logo));
                    break;
            }
            // TextUtils.isEmpty is true for a null or zero-length pic. A feed without a picture
            // shows its content in the plain text view; one with a pic shows the image block with
            // the publisher name and content instead, and only one of the two stays visible.
            if(TextUtils.isEmpty(item.original.pic)) {
                holder.praiseOriginImageLayout.setVisibility(View.GONE);
                holder.praiseOriginText.setVisibility(View.VISIBLE);
                holder.praiseOriginText.setText(item.original.content);
            } else {
                holder.praiseOriginImageLayout.setVisibility(View.VISIBLE);
                holder.praiseOriginText.setVisibility(View.GONE);
                holder.praiseOriginName.setText(item.original.publish_user_name);
                holder.praiseOriginImageContent.setText(item.original.content);
                holder.praiseOriginImage.setImageURI(Uri.parse(""));
                holder.praiseOriginImage.setImageURI(Uri.parse(item.original.pic));
            }
            // A fresh listener on each bind makes a recycled row open the feed of the item it now
            // shows. feed_id is read from the captured item at click time.
            holder.praiseOriginArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedDetailFragment.startWithId(getContext(), item.original.feed_id);
                }
            });
        } else {
            // Everything optional is hidden explicitly because a recycled row may still show
            // avatars or a preview from an earlier item.
            holder.praiseFirstHead.setVisibility(View.GONE);
            holder.praiseSecondHead.setVisibility(View.GONE);
            holder.praiseThirdHead.setVisibility(View.GONE);
            holder.praiseOriginImageLayout.setVisibility(View.GONE);
            holder.praiseOriginText.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from opening the feed of the item it
            // showed before.
            holder.praiseOriginArea.setOnClickListener(null);
        }
    }

    /**
     * Ids are reported as unstable, so the list does not match rows to items by id across data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is nothing to reuse, so a row is inflated and its holder
        // stored in the tag. Otherwise the tag is expected to hold the holder stored when that
        // view was first made.
        if(convertView == null) {
            convertView = View.inflate(getContext(),
                    R.layout.item_message_praise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }
}
