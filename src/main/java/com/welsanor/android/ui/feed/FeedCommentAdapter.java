/*
 * Renders comments as single text lines of the form name, separator, then comment, with the name
 * and separator tinted in prompt_red. getView reuses each row's holder from its view tag and
 * bindView refills it. Clicks on a row's container go through FeedCommentAdapter$1 to the listener
 * given to setOnClickCommentListener.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedCommentItem;

public class FeedCommentAdapter extends ArrayAdapter<FeedCommentItem> {

    /**
     * Stays null until setOnClickCommentListener is called, and row clicks are ignored while it is
     * null.
     */
    FeedCommentAdapter$OnClickCommentListener listener;

    public FeedCommentAdapter(Context context) {
        super(context, R.layout.item_feed_comment);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setOnClickCommentListener(FeedCommentAdapter$OnClickCommentListener listener){
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedCommentAdapter$ViewHolder holder = null;
        if(convertView == null){
            convertView = View.inflate(getContext(), R.layout.item_feed_comment, null);
            holder = new FeedCommentAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (FeedCommentAdapter$ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(FeedCommentAdapter$ViewHolder holder, final int position){
        final FeedCommentItem item = getItem(position);
        // An empty avatar still resets the image, so a recycled row shows no stale picture.
        if(!TextUtils.isEmpty(item.getAvatar())) {
            holder.userSdv.setImageURI(Uri.parse(item.getAvatar()));
        }else{
            holder.userSdv.setImageURI(Uri.parse(""));
        }
        if(!TextUtils.isEmpty(item.getName())){
            String prefix = "：";
            SpannableString tag = new SpannableString(item.getName() + prefix + item.getComment());
            // The span covers the name plus the separator: for the name "Ann" it spans indices 0
            // to 4, tinting "Ann：" and leaving the comment in its default color.
            tag.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.prompt_red)),0, item.getName().length() + prefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentTv.setText(tag);
        }else{
            String prefix = "：";
            // Without a name, only the leading separator at indices 0 to 1 is tinted.
            SpannableString tag = new SpannableString(prefix + item.getComment());
            tag.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.prompt_red)),0, prefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentTv.setText(tag);
        }
        // Hides the divider under the last row: with 3 items, only position 2 gets GONE.
        int value = position == getCount() - 1 ? View.GONE : View.VISIBLE;
        holder.dividerV.setVisibility(value);
        // A new listener is made on each bind, so a recycled row reports its current item and not
        // the one it first showed.
        holder.contentLl.setOnClickListener(new FeedCommentAdapter$1(this, item));
    }

}
