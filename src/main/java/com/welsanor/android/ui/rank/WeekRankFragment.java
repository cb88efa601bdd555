/*
 * Shows the weekly ranking as a paged list built on BasePageListFragment. requestData asks for
 * pages of 20, and handleData stores the next page key and the end flag, then updates the
 * WeekRankAdapter and header through the AppInfo handler. The first page replaces the rows and
 * fills in the user's own margin, ranking and movement icon, while later pages append.
 * AttentionEvents from the default EventBus are forwarded to the adapter so the follow icons
 * update.
 */
package com.welsanor.android.ui.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.ui.rank.model.WeekRankRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.R;

import de.greenrobot.event.EventBus;

public class WeekRankFragment extends BasePageListFragment<WeekRankRequestItem> {
	@Override
	protected void handleData(final WeekRankRequestItem result,
			final boolean isFistLoad) {
		// The paging state is set before the post, so it is already current when the list update
		// runs later.
		pageKey = result.getNext();
		endReached = result.getPage_is_last();
		AppInfo.getHandler().post(new Runnable() {

			@Override
			public void run() {
				if (isFistLoad) {
					((WeekRankAdapter) getAdapter()).setItems(result.getDatas());
					// When my_ranking is null, the header keeps its previous text.
					if (result.getMy_ranking() != null) {
						mineRankLeftTv.setText(getString(R.string.week_rank_my_margin, result
								.getMy_ranking().getMargin()));
						mineRankRightTv.setText(getString(
								R.string.week_rank_my_floating, result.getMy_ranking()
										.getRanking()));
						// Only floating values 0, 1 and 2 set an icon; any other value leaves
						// whatever icon the view already had.
						switch (result.getMy_ranking().getRanking_floating()) {
						case 0:
							mineRankRightTv
									.setCompoundDrawablesWithIntrinsicBounds(
											0,
											0,
											R.drawable.img_00d3, 0);
							break;
						case 1:
							mineRankRightTv
									.setCompoundDrawablesWithIntrinsicBounds(
											0, 0, R.drawable.img_00d4, 0);
							break;
						case 2:
							mineRankRightTv
									.setCompoundDrawablesWithIntrinsicBounds(
											0, 0, R.drawable.img_00d2, 0);
							break;
						default:
							break;
						}
					}
				} else {
					((WeekRankAdapter) getAdapter()).addItems(result.getDatas());
				}
			}
		});

	}

	@Override
	protected void requestData(String pageKey) {
		ApiRequestFactory.getWeekRanking(this, 20, pageKey,
				WeekRankRequestItem.class, requestListener);
	}
	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_rank_week;
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new WeekRankAdapter(getActivity(), mListView);
	}

	TextView mineRankLeftTv;
	TextView mineRankRightTv;

	void openHomeRankTab() {
		HomeActivity.startWithTab(getActivity(), 4);
	}

	@Override
	protected void initView(View view) {
		// Registered once here and unregistered in onDestroy; the two calls must stay paired.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		ButterKnife.inject(this, view);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * EventBus calls this on the main thread, so the adapter is changed on the UI thread.
	 */
	public void onEventMainThread(AttentionEvent event) {
		((WeekRankAdapter) getAdapter()).onAttentionChanged(event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loads the first page whenever the list is empty on resume, including after an empty
		// result.
		if (getAdapter().isEmpty()) {
			onRefresh();
		}
	}
}
