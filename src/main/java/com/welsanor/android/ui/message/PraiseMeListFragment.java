/*
 * Shows the paged list of praise notifications inside a TerminalActivity, with paging driven by
 * BasePageListFragment. requestData asks the API for one page after a key, and the parsed
 * PraiseMeRequestItem reaches handleData through requestListener. handleData records the next key
 * and the end flag, then fills the PraiseMeAdapter.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.message.model.PraiseMeRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class PraiseMeListFragment extends BasePageListFragment<PraiseMeRequestItem> {

	// Bound by PraiseMeListFragment$$ViewInjector
	LinearLayout attentionMain;

	public static void start(Context context) {
		TerminalActivity.start(context, PraiseMeListFragment.class, null);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_attention_list;
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new PraiseMeAdapter(getActivity());
	}

	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected void initView(View view) {
		ButterKnife.inject(this, view);
		attentionMain.setBackgroundResource(R.color.interface_color);
		topActionBar.setTitle(getString(R.string.good_me));
	}

	@Override
	protected void requestData(String key) {
		// The page size is fixed at 20. key selects the page and corresponds to the next value
		// saved by handleData.
		ApiRequestFactory.getPraiseMeList(this,
				20,
				key,
				PraiseMeRequestItem.class,
				requestListener);
	}

	@Override
	protected void handleData(final PraiseMeRequestItem item, final boolean refresh) {
		// Paging state is updated at once, before the posted list change below runs.
		pageKey = item.next;
		endReached = item.page_is_last;
		AppInfo.getHandler().post(new Runnable() {
			public void run() {
				// A refresh empties the adapter first, so the new page replaces the list.
				// Otherwise the page is appended after the existing rows.
				if (refresh) {
					((PraiseMeAdapter) getAdapter()).clear();
				}
				((PraiseMeAdapter) getAdapter()).addAll(item.datas);
			}
		});
	}

}
