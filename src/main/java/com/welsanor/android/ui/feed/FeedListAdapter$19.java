/*
 * Opens the feed detail screen for the captured item on click, or SignInActivity when no user is
 * logged in.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$19 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$19(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        // A click that ClickUtils.isFastClick() flags returns immediately.
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                final Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                // Sign-in is started from ActivityStack's top activity, and the detail screen is
                // not opened on this click.
                ActivityStack.getInstance().getTop().startActivity(intent);
            }
            else {
                FeedDetailFragment.startWithFeed(this.adapter.getContext(), this.item);
            }
        }
    }
}
