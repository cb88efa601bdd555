/*
 * Sends a praise request for one comment when its praise count is clicked, and hands the outcome
 * to FeedCommentDetailAdapter$4$1.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

/**
 * 点赞某条评论
 */
class FeedCommentDetailAdapter$4 implements View.OnClickListener {
    final FeedCommentDetailAdapter adapter;
    final FeedCommentItem item;

    FeedCommentDetailAdapter$4(FeedCommentDetailAdapter adapter, FeedCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Ignores quick repeat clicks and comments already praised (flag 1), so a click here only
        // asks for a praise and never withdraws one.
        if (!ClickUtils.isFastClick() && item.getSelf_is_praised() != 1) {
            ApiRequestFactory.praiseFeed(this, adapter.type,  item.getSelf_is_praised() == 1 ? false : true, item.getComment_id() , new FeedCommentDetailAdapter$4$1(this));
        }
    }

}
