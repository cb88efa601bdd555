/*
 * Opens the row's action menu. A signed-out user is sent to sign-in; otherwise the menu's contents
 * depend on whether the current user is an admin. Admins get six labels handled by
 * FeedListAdapter$8$1, and everyone else gets four handled by FeedListAdapter$8$2. Each label list
 * is built fresh per click from the item's current lock and favourite flags.
 */
package com.welsanor.android.ui.feed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.user.UserInfo;

class FeedListAdapter$8 implements View.OnClickListener {
	final FeedListAdapter adapter;
	final FeedListItem item;

	FeedListAdapter$8(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
		adapter = feedListAdapter;
		item = feedListItem;
	}

	@Override
	public void onClick(View view) {
		// Rapid repeat taps are dropped so a double tap cannot open two menus.
		if (!ClickUtils.isFastClick()) {
			if (!UserInfo.getInstance().isLogin()) {
				Intent intent = new Intent(ActivityStack.getInstance()
						.getTop(), SignInActivity.class);
				ActivityStack.getInstance().getTop().startActivity(intent);
			} else {
				String[] arrayOfString;
				// Only an admin flag of exactly 1 selects the admin menu; any other value falls to
				// the short menu.
				if (UserInfo.getInstance().getIsAdmin() == 1) {
					// The six positions here must stay in the order FeedListAdapter$8$1 expects,
					// since its switch reads the index only.
					arrayOfString = new String[6];
					arrayOfString[0] = "删除";
					arrayOfString[1] = "锁定";
					arrayOfString[2] = "收藏";
					arrayOfString[3] = "拉黑";
					arrayOfString[4] = "举报";
					arrayOfString[5] = "取消";
					// The lock and favourite labels are swapped to their undo text when the item's
					// flag is 1, so the menu shows what a tap would now do.
					if (this.item.getIs_lock() == 1)
						arrayOfString[1] = "取消锁定";
					if (this.item.getIs_favorite() == 1)
						arrayOfString[2] = "取消收藏";
					// The themed two-argument builder is used only when SDK_INT is above 11; older
					// devices get the plain builder with the same items and handler.
					if (Build.VERSION.SDK_INT > 11) {
						new AlertDialog.Builder(this.adapter.getContext(), 3)
								.setItems(arrayOfString,
										new FeedListAdapter$8$1(this)).create()
								.show();
					} else {
						new AlertDialog.Builder(this.adapter.getContext())
								.setItems(arrayOfString,
										new FeedListAdapter$8$1(this)).create()
								.show();
					}
				} else {
					// The four positions here must stay in the order FeedListAdapter$8$2 expects.
					arrayOfString = new String[4];
					arrayOfString[0] = "收藏";
					arrayOfString[1] = "拉黑";
					arrayOfString[2] = "举报";
					arrayOfString[3] = "取消";
					// As in the admin menu, a favourite flag of 1 turns this entry into its undo
					// label.
					if (this.item.getIs_favorite() == 1)
						arrayOfString[0] = "取消收藏";
					if (Build.VERSION.SDK_INT > 11) {
						new AlertDialog.Builder(this.adapter.getContext(), 3)
								.setItems(arrayOfString,
										new FeedListAdapter$8$2(this)).create()
								.show();
					} else {
						new AlertDialog.Builder(this.adapter.getContext())
								.setItems(arrayOfString,
										new FeedListAdapter$8$2(this)).create()
								.show();
					}
				}
			}
		}
	}
}
