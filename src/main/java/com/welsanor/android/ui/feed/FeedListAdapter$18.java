/*
 * Responds to a tap on any comment in a feed item's comment list by opening the detail screen for
 * the whole item, with sign-in shown instead to a signed-out user.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$18 implements FeedCommentAdapter$OnClickCommentListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$18(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onCommentClick(final FeedCommentItem feedCommentItem) {
        // Clicks flagged by ClickUtils.isFastClick() are dropped.
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                final Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            }
            else {
                // The clicked FeedCommentItem is ignored, so every comment leads to the detail
                // screen of the captured FeedListItem.
                FeedDetailFragment.startWithFeed(this.adapter.getContext(), this.item);
            }
        }
    }
}
