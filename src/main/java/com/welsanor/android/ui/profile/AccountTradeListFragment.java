/*
 * Shows account trade entries as a paged pull-to-refresh list with no header. requestData asks the
 * money log request for 20 entries after a page token. handleData records the next token and the
 * last-page flag, then posts AccountTradeListFragment$1. That runnable clears the shared
 * accountTradeList on refresh, appends the page and passes the list to AccountTradeAdapter.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.profile.model.UserTradeResponse;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */
public class AccountTradeListFragment extends BasePageListFragment<UserTradeResponse> {

	public static void launch(Context context) {
		TerminalActivity.start(context, AccountTradeListFragment.class, null);
	}

	/**
	 * Accumulates every page loaded since the last refresh; only the posted runnable changes it.
	 */
	List<UserTradeResponse.AccountTradeItemData> accountTradeList = new ArrayList<UserTradeResponse.AccountTradeItemData>();

	@Override
	protected void requestData(String pageToken) {
		ApiRequestFactory.getMoneyLog(mActivity, 20, pageToken,
				UserTradeResponse.class, requestListener);
	}

	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected void handleData(final UserTradeResponse response,
			final boolean isNew) {
		// The paging fields are set at once, while the list update runs later on AppInfo's
		// handler.
		endReached = response.isLastPage;
		pageKey = response.next;
		AppInfo.getHandler().post(new AccountTradeListFragment$1(this, isNew, response));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview;
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new AccountTradeAdapter(mActivity);
	}

	@Override
	protected void initView(View rootView) {
		topActionBar.setTitle(getString(R.string.account_bill_title));
	}
}
