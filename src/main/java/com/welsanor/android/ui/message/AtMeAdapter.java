/*
 * Shows at-me messages as list rows, each with the sender, level stars, time, text and a preview
 * of the original post. getView reuses rows through AtMeViewHolder. bindView fills a row and
 * attaches click listeners built from the row's item.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.message.model.AtMeMessageItem;
import com.welsanor.android.utils.Methods;

public class AtMeAdapter extends ArrayAdapter<AtMeMessageItem> {
    /**
     * Fixed at construction; decides for every row whether the reply button is shown.
     */
    private boolean showReplyButton;

    public AtMeAdapter(Context context, boolean showReplyButton) {
        super(context, R.layout.at_me_item);
        this.showReplyButton = showReplyButton;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AtMeViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.at_me_item, null);
            viewHolder = new AtMeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AtMeViewHolder) convertView.getTag();
        }
        // Binding runs for new and reused rows alike, so a recycled row gets the current item's
        // data and listeners.
        bindView(viewHolder, position);
        return convertView;
    }

    private void bindView(AtMeViewHolder holder, int position) {
        final AtMeMessageItem item = getItem(position);
        if (showReplyButton) {
            holder.replyCommentButton.setVisibility(View.VISIBLE);
        } else {
            holder.replyCommentButton.setVisibility(View.GONE);
        }
        Methods.drawStars(getContext(), holder.replyLevel, item.grade);
        holder.replyName.setText(item.user_name);
        // TextUtils.isEmpty also covers a null logo, which Uri.parse would reject.
        if (TextUtils.isEmpty(item.user_logo)) {
            holder.replyHead.setImageURI(Uri.parse(""));
        } else {
            holder.replyHead.setImageURI(Uri.parse(item.user_logo));
        }
        holder.replyTime.setText(item.ctime);
        holder.replyContent.setText(item.content);
        // Without a picture, the original shows as plain text. With one, the image area shows the
        // picture, the author's name and the text, and the plain text view is hidden.
        if (TextUtils.isEmpty(item.original.pic)) {
            holder.replyOriginImageArea.setVisibility(View.GONE);
            holder.replyOriginText.setVisibility(View.VISIBLE);
            holder.replyOriginText.setText(item.original.content);
        } else {
            holder.replyOriginImageArea.setVisibility(View.VISIBLE);
            holder.replyOriginText.setVisibility(View.GONE);
            holder.replyOriginFeedName.setText(item.original.publish_user_name);
            holder.replyOriginImageContent.setText(item.original.content);
            holder.replyOriginFeedImage.setImageURI(Uri.parse(""));
            holder.replyOriginFeedImage.setImageURI(Uri.parse(item.original.pic));
        }
        // The original area and the reply text share the feed listener. The comment listener goes
        // on the reply button, and the avatar listener goes on the head area.
        AtMeFeedClickListener feedClickListener = new AtMeFeedClickListener(this, item);
        AtMeCommentClickListener commentClickListener = new AtMeCommentClickListener(this, item);
        holder.replyCommentButton.setOnClickListener(commentClickListener);
        holder.replyOriginFeedArea.setOnClickListener(feedClickListener);
        holder.replyContent.setOnClickListener(feedClickListener);
        holder.replyHeadArea.setOnClickListener(new AtMeAvatarClickListener(this, item));
    }
}
