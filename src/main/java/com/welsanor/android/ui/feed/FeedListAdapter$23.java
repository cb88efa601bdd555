/*
 * Shows the profile of the user in a feed item's extended content when clicked, instead of the
 * publisher's, and starts sign-in for a signed-out user.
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

class FeedListAdapter$23 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$23(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        // Clicks flagged by ClickUtils.isFastClick() are ignored.
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                final Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            }
            else if (this.item.getExtended_content() != null) {
                // A null getExtended_content() means nothing happens; otherwise its user id and
                // the adapter's context are passed to
                // PersonalProfileFragement.startWithDefaultHead.
                PersonalProfileFragement.startWithDefaultHead(this.adapter.getContext(), this.item.getExtended_content().getUserid());
            }
        }
    }
}
