/*
 * Handles a tap on the praise control. A signed-out user is sent to sign-in; a signed-in user
 * sends a praise request whose reply, handled by FeedListAdapter$7$1, updates the item and
 * refreshes the list.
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

class FeedListAdapter$7 implements View.OnClickListener {
	final FeedListAdapter adapter;
	final FeedListItem item;

	FeedListAdapter$7(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
		adapter = feedListAdapter;
		item = feedListItem;
	}

	@Override
	public void onClick(View view) {
		// Quick repeat taps are dropped here, before the sign-in check, so they can neither queue
		// duplicate requests nor open sign-in twice.
		if (!ClickUtils.isFastClick()) {
			if (!UserInfo.getInstance().isLogin()) {
				Intent intent = new Intent(ActivityStack.getInstance()
						.getTop(), SignInActivity.class);
				ActivityStack.getInstance().getTop().startActivity(intent);
			} else {
				// A request goes out only while the item's flag is not 1, so tapping an item
				// already praised does nothing. Because of that guard, the boolean argument is
				// true every time a request is sent.
				if (this.item.getSelf_is_praised() != 1)
					ApiRequestFactory.setFeedPraise(this, this.item.getId(), this.item.getSelf_is_praised() == 1 ? false : true,
							new FeedListAdapter$7$1(this));
			}
		}
	}
}
