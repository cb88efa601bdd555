/*
 * Lists the replies in one comment's thread, one row per item. Each row shows the author, the
 * optional reply name and the text, with the names colored. The divider under the last row is
 * hidden. A tap on a row's text is passed to an optional listener, which the detail fragment sets
 * to itself.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedCommentItem;

/**
 * 子评论
 */
public class FeedCommentDetailThreadAdapter extends ArrayAdapter<FeedCommentItem> {
    public FeedCommentDetailThreadAdapter(Context context) {
        // getView is overridden and inflates the row itself. The layout given here is not used for
        // inflating rows.
        super(context, R.layout.item_feed_comment_detail_thread);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder stored in its tag. A recycled row reuses that holder.
        if (null == convertView) {
            convertView = View.inflate(getContext(), R.layout.item_feed_comment_detail_thread, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(final ViewHolder holder, final int position) {
        final FeedCommentItem item = getItem(position);
        // Worked spans for name "abc" and reply name "de": the text is "abc回复de：hi". The first
        // span covers 0–3 ("abc"), and the second covers 5–8 ("de："), so the colon after the reply
        // name is colored too.
        if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getReply_name())) {
            SpannableString spannableString = new SpannableString(
                    item.getName() + "回复" + item.getReply_name() + "：" + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                    .txt_yellow)),
                    0,
                    item.getName().length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                    .txt_yellow)),
                    item.getName().length() + 2,
                    item.getName().length() + 2 + item.getReply_name().length() + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentText.setText(spannableString);
        } else if (!TextUtils.isEmpty(item.getName())) {
            // The span covers the name and its colon, for example 0–4 for "abc：".
            SpannableString spannableString = new SpannableString(item.getName() + "：" + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                    .txt_yellow)),
                    0,
                    item.getName().length() + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentText.setText(spannableString);
        } else if (!TextUtils.isEmpty(item.getReply_name())) {
            // The span starts after the two-character prefix and ends past the colon, for example
            // 2–5 for "回复de：".
            SpannableString spannableString = new SpannableString("回复" + item.getReply_name() + "：" + item
                    .getComment());
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                    .txt_yellow)),
                    2,
                    item.getReply_name().length() + 3,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentText.setText(spannableString);
        } else {
            // With neither name present, only the leading colon is colored.
            SpannableString spannableString = new SpannableString("：" + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                    .txt_yellow)),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentText.setText(spannableString);
        }
        // The divider is hidden only on the row at position getCount() - 1.
        holder.dividerView.setVisibility(position == (getCount() - 1) ? View.GONE : View.VISIBLE);
        // A new listener is attached on every bind and captures this position's item, so a
        // recycled row reports the item it currently shows. Taps are ignored while no listener is
        // set.
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    clickListener.onClickComment(item);
                }
            }
        });
    }

    static class ViewHolder {
        TextView contentText;
        View dividerView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Null until setClickCommentListener is called. The fragment sets it in initView.
     */
    OnClickCommentListener clickListener;

    public void setClickCommentListener(OnClickCommentListener clickCommentListener) {
        this.clickListener = clickCommentListener;
    }

    /**
     * Receives the thread item whose text was tapped.
     */
    public interface OnClickCommentListener {
        void onClickComment(FeedCommentItem comment);
    }
}
