/*
 * Shows a feed item's comment replies as list rows, one FeedCommentItem per row. getView reuses or
 * inflates a row that holds a ViewHolder. bindView then builds the row text from the commenter
 * name, the replied-to name and the comment, and colors the names. It also hides the divider on
 * the final row and forwards taps on the text to the listener set through
 * setOnClickCommentListener.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.R;

public class FeedCommentThreadAdapter extends ArrayAdapter<FeedCommentItem> {

    public FeedCommentThreadAdapter(Context context) {
        super(context, R.layout.item_feed_comment_thread);
    }

    /**
     * 点击回调
     */
    public interface OnClickCommentListener {
        void onCommentClick(FeedCommentItem item);
    }

    /**
     * Read at click time rather than at bind time, so a listener set or replaced after rows are
     * bound still receives their taps; while it is null, taps do nothing.
     */
    OnClickCommentListener onClickCommentListener;

    public void setOnClickCommentListener(OnClickCommentListener onClickCommentListener) {
        this.onClickCommentListener = onClickCommentListener;
    }

    /**
     * Picks one of four text layouts depending on which names are non-empty.
     * SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take its color.
     */
    private void bindView(ViewHolder holder, int position) {
        final FeedCommentItem item = getItem(position);
        if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getReply_name())) {
            // With name "Ann" and reply name "Bo" the text is "Ann回复Bo：..."; the first span covers
            // 0 to 3 (the name), and the second starts at 3 + 2 = 5, past the two-character 回复,
            // and ends at 5 + 2 + 1 = 8, so "Bo" and the colon are colored.
            SpannableString content = new SpannableString(item.getName() + "回复" + item.getReply_name() + "：" + item.getComment());
            content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), 0, item.getName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), item.getName().length() + 2
                    , item.getName().length() + 2 + item.getReply_name().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(content);
        } else if (!TextUtils.isEmpty(item.getName())) {
            SpannableString content = new SpannableString(item.getName() + "：" + item.getComment());
            // Ending at name length plus one also colors the colon that follows the name.
            content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), 0, item.getName().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(content);
        } else if (!TextUtils.isEmpty(item.getReply_name())) {
            SpannableString content = new SpannableString("回复" + item.getReply_name() + "：" + item.getComment());
            // Starts at 2 to skip the two-character prefix and ends one past the reply name so the
            // colon is included.
            content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), 2, item.getReply_name().length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(content);
        } else {
            SpannableString content = new SpannableString("：" + item.getComment());
            // When both names are empty, only the leading colon is colored.
            content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(content);
        }
        // Hides the divider only under the final row: with 3 items, position 2 gets GONE and
        // positions 0 and 1 show it.
        holder.dividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // The click handler is replaced on every bind, so a recycled row always reports the item
        // it currently shows.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCommentListener != null) {
                    onClickCommentListener.onCommentClick(item);
                }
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
        // A row is inflated only when there is no view to recycle; its holder is stored as the tag
        // so later binds skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_feed_comment_thread, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    /**
     * Caches the row's text and divider views, filled by ButterKnife from the row layout.
     */
    static class ViewHolder {
        TextView contentView;
        View dividerView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
