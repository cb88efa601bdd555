/*
 * Lists top-level comments, each row showing avatar, name, text, time, praise count and icon, with
 * an optional nested list of replies and an optional more-replies label. getView reuses the holder
 * stored in each row's view tag, and bindView refills it and attaches fresh listeners on every
 * bind. Content clicks and reply clicks go to the listener set through setOnClickCommentListener.
 * The more label opens FeedCommentDetailFragment with the stored type. The praise count sends a
 * request that later updates the item and refreshes this adapter.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedCommentItem;

public class FeedCommentDetailAdapter extends ArrayAdapter<FeedCommentItem> {

    /**
     * Passed to the detail screen and to praise requests; stays 0 until setType is called.
     */
    int type;
    /**
     * Null until set; content and reply clicks are then ignored.
     */
    FeedCommentDetailAdapter$OnClickCommentListener listener;

    public FeedCommentDetailAdapter(Context context) {
        super(context, R.layout.item_feed_comment_header_detail);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setOnClickCommentListener(FeedCommentDetailAdapter$OnClickCommentListener listener){
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedCommentDetailAdapter$ViewHolder holder = null;
        if(convertView == null){
            convertView = View.inflate(getContext(), R.layout.item_feed_comment_header_detail, null);
            holder = new FeedCommentDetailAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (FeedCommentDetailAdapter$ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }


    public void setType(int type) {
        this.type = type;
    }

    private void bindView(FeedCommentDetailAdapter$ViewHolder holder, final int position){
        final FeedCommentItem item = getItem(position);
        if(!TextUtils.isEmpty(item.getAvatar())) {
            holder.userSdv.setImageURI(Uri.parse(item.getAvatar()));
        }else{
            holder.userSdv.setImageURI(Uri.parse(""));
        }
        holder.userNameTv.setText(item.getName());
        holder.contentTv.setText(item.getComment());
        holder.timeTv.setText(item.getCtime());
        holder.goodTv.setText(String.valueOf(item.getPraise_num()));
        // A flag of 1 shows the selected praise icon, and any other value shows the normal one.
        if(item.getSelf_is_praised() == 1) {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_goods_s), null, null, null);
        }else{
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_goods_n), null, null, null);
        }
        // A new thread adapter is built on each bind, so a recycled row never keeps another
        // comment's replies; with no replies the whole thread block is hidden.
        if(item.getThread() != null && item.getThread().size() > 0){
            FeedCommentThreadAdapter adapter = new FeedCommentThreadAdapter(getContext());
            adapter.setOnClickCommentListener(new FeedCommentDetailAdapter$1(this));
            holder.threadCommentsIlv.setAdapter(adapter);
            adapter.addAll(item.getThread());
            holder.threadCommentsLl.setVisibility(View.VISIBLE);
        }else{
            holder.threadCommentsLl.setVisibility(View.GONE);
        }
        // Only a show_more value of 1 reveals the more-replies label.
        if(1 == item.getShow_more()){
            holder.moreCommentTv.setVisibility(View.VISIBLE);
        }else{
            holder.moreCommentTv.setVisibility(View.GONE);
        }
        // With 4 items, only position 3 hides its divider.
        int value = position == getCount() - 1 ? View.GONE : View.VISIBLE;
        holder.dividerV.setVisibility(value);
        holder.contentLl.setOnClickListener(new FeedCommentDetailAdapter$2(this, item));
        holder.moreCommentTv.setOnClickListener(new FeedCommentDetailAdapter$3(this, item));
        holder.goodTv.setOnClickListener(new FeedCommentDetailAdapter$4(this, item));

    }

}
