/*
 * Sends a praise request for a feed item when its praise control is tapped, or sends a signed-out
 * user to sign-in. FeedListAdapter$21$1 handles the response and updates the item this listener
 * holds, then refreshes the adapter.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;

class FeedListAdapter$21 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$21(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        // Taps that ClickUtils.isFastClick() flags are skipped.
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                final Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            }
            else if (this.item.getSelf_is_praised() != 1) {
                // The flag is known not to be 1 here, so the boolean argument is always true, and
                // an item that is already praised sends nothing. This listener itself is the first
                // argument.
                ApiRequestFactory.setFeedPraise(this, this.item.getId(), this.item.getSelf_is_praised() != 1,
                        new FeedListAdapter$21$1(this));
            }
        }
    }
}
