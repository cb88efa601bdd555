/*
 * Opens the feed item's detail screen on click, with the same checks as FeedListAdapter$5.
 * Signed-out users are routed to sign-in first.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$6 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;

    FeedListAdapter$6(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
        adapter = feedListAdapter;
        item = feedListItem;
    }

    @Override
	public void onClick(View view) {
        // The fast-click check comes first, so even a signed-out user's double tap opens sign-in
        // just once.
        if(!ClickUtils.isFastClick()) {
            if(!UserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(ActivityStack.getInstance().getTop(),
						SignInActivity.class);
                // The top activity on the stack launches sign-in, so it never depends on what
                // context the adapter holds.
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                // Detail opens with the captured item, fixed when this listener was built, not
                // looked up again at click time.
                FeedDetailFragment.startWithFeed(this.adapter.getContext(), this.item);
            }
        }
    }
}
