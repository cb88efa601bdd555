/*
 * Opens the feed item's detail screen when a view in its row is clicked. A signed-in user gets the
 * detail screen, and anyone else is sent to sign-in; rapid repeat clicks are dropped.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$5 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;

    FeedListAdapter$5(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
        adapter = feedListAdapter;
        item = feedListItem;
    }

    @Override
	public void onClick(View view) {
        // Without this check, a double tap could push two detail screens or two sign-in screens.
        if(!ClickUtils.isFastClick()) {
            if(!UserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(ActivityStack.getInstance().getTop(),
						SignInActivity.class);
                // Sign-in is launched from the top activity on the stack rather than from the
                // adapter's context.
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                FeedDetailFragment.startWithFeed(this.adapter.getContext(), this.item);
            }
        }
    }
}
