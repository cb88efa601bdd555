/*
 * Handles a click on a comment inside a feed row. A signed-in user gets the feed's detail screen,
 * and anyone else is sent to sign-in; rapid repeat clicks are dropped.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$4 implements FeedCommentAdapter$OnClickCommentListener {
    final FeedListAdapter adapter;
    final FeedListItem item;

    FeedListAdapter$4(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
        adapter = feedListAdapter;
        item = feedListItem;
    }

    @Override
	public void onCommentClick(FeedCommentItem comment) {
        // isFastClick filters out a quick second tap, so one burst of taps never stacks two detail
        // or sign-in screens.
        if(!ClickUtils.isFastClick()) {
            if(!UserInfo.getInstance().isLogin()) {
                // Sign-in is started from the top activity on the stack, not from the adapter's
                // context.
                Intent intent = new Intent(ActivityStack.getInstance().getTop(),
						SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                // The tapped comment is ignored; the detail screen always opens for the whole
                // item.
                FeedDetailFragment.startWithFeed(this.adapter.getContext(), this.item);
            }
        }
    }
}
