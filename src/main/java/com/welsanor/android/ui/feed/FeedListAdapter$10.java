/*
 * Opens the profile of a feed item's publisher when a view is tapped, and sends a signed-out user
 * to the sign-in screen instead. The listener keeps the adapter and one FeedListItem from when it
 * was built, so every click acts on that item.
 */
package com.welsanor.android.ui.feed;

import android.content.Intent;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$10 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$10(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        // A tap for which ClickUtils.isFastClick() returns true does nothing at all.
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                // The sign-in screen is started from the top activity in ActivityStack, not from
                // the adapter's context.
                final Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            }
            else if (this.item.getPublish_user() != null) {
                // When the item has no publisher the tap is ignored; otherwise the publisher's
                // user id and the adapter's context go to
                // PersonalProfileFragement.startWithDefaultHead.
                PersonalProfileFragement.startWithDefaultHead(this.adapter.getContext(), this.item.getPublish_user().getUserid());
            }
        }
    }
}
