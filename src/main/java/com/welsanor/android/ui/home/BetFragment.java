/*
 * Shows today's scores grouped by league as a paged list, with a header holding a separately
 * fetched gq list, a search entry and a league filter. refreshData loads the entire gq list in one
 * request. requestData loads today's scores in pages of 20, and handleData merges each page into
 * todayLeagues before refilling the adapter. Both requests use leagueFilter, which the filter
 * dialog sets before refreshing. When opened with is_from_publiser, picking a match returns a
 * FeedPublishBetModel under "bet_data" to the caller and finishes the activity.
 */
package com.welsanor.android.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.bet.FilterScoreDialog;
import com.welsanor.android.ui.bet.FilterScoreDialog.OnFilterClickListener;
import com.welsanor.android.ui.bet.GqLeagueAdapter;
import com.welsanor.android.ui.bet.GqLeagueAdapter.onQgSelectedListener;
import com.welsanor.android.ui.bet.SearchScoreFragment;
import com.welsanor.android.ui.bet.TodayLeagueAdapter;
import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.bet.model.MatchItem;
import com.welsanor.android.ui.bet.model.ScoreItem;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.LoadingFooter;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import java.util.ArrayList;
import java.util.List;

public class BetFragment extends BasePageListFragment<ScoreItem> {

	/**
	 * Header views assigned by BetFragment$$ViewInjector when createHeaderView inflates the
	 * header. They are package-private so the injector can set them.
	 */
	TextView gqCountTv;
	ImageView gqArrowIv;
	LinearLayout gqLl;

	InnerListView gqIlv;

	TextView todayCountTv;
	ImageView todayArrowIv;
	LinearLayout todayLl;

	/**
	 * Server's last-page flag for today's list, kept apart from endReached because collapsing
	 * forces endReached to true and expanding restores it from here.
	 */
	private boolean lastPage;

	/**
	 * Comma-joined league names chosen in the filter dialog. Empty means unfiltered, and only an
	 * unfiltered response replaces leagueNames and gqLeagues.
	 */
	String leagueFilter = "";
	/**
	 * Today leagues accumulated across pages. The adapter is always refilled from this list, so
	 * its content survives collapsing the today section.
	 */
	ArrayList<LeagueItem> todayLeagues = new ArrayList<>();
	ArrayList<String> leagueNames = new ArrayList<>();
	/**
	 * Current dialog selection; when empty, the dialog preselects every offered league.
	 */
	ArrayList<String> selectedLeagues = new ArrayList<>();
	ArrayList<String> gqLeagues = new ArrayList<>();
	GqLeagueAdapter gqAdapter;

	/**
	 * Read from the arguments in onCreate and passed to both adapters and to the search screen.
	 */
	boolean fromPublisher = false;


	public BetFragment() {
		lastPage = false;
	}

	/**
	 * Opens this fragment for a result with the publisher flag set, so selecting a match ends the
	 * screen with a bet_data result.
	 */
	public static void startFromPublisher(Context context, int requestCode) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_from_publiser", true);
		TerminalActivity.startForResult(context, BetFragment.class, bundle,
				requestCode);
	}

	@Override
	protected void requestData(String pageKey) {
		// pageKey is the next key that handleData stored from the previous page.
		ApiRequestFactory.getTodayScores(BetFragment.this, 20, pageKey, leagueFilter,
				ScoreItem.class, requestListener);
	}

	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		View headerView = inflater.inflate(R.layout.bet_list_header, null);
		ButterKnife.inject(this, headerView);
		return headerView;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.bet_fragment;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// Selecting a match ends the activity with that model as a RESULT_OK result under
		// "bet_data", the same as the gq list does.
		TodayLeagueAdapter todayAdapter = new TodayLeagueAdapter(getActivity(), fromPublisher);
		todayAdapter.setQgListener(new onQgSelectedListener() {
			@Override
			public void onLeagueMatchSelected(FeedPublishBetModel model) {
				Intent data = new Intent();
				data.putExtra("bet_data", model);
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			}
		});
		return todayAdapter;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
	}

	@Override
	protected void handleData(final ScoreItem data, boolean isRefresh) {

		// The next page key and the end flag come from the server response.
		pageKey = data.getNext();
		endReached = data.isPage_is_last();
		lastPage = endReached;
		if (isRefresh) {
			// League names are replaced only when unfiltered, so after filtering the dialog still
			// offers every league.
			if (TextUtils.isEmpty(leagueFilter)) {
				leagueNames.clear();
				leagueNames.addAll(data.getLeagues());
			}
			todayLeagues.clear();
		}
		final List<LeagueItem> currentLeague = data.getDatas();

		// 合并前后两段数据中重复的league
		if (todayLeagues.size() > 0 && currentLeague.size() > 0) {
			// Example: the previous page ends with league A holding 3 matches, and the new page
			// starts with A holding 2, followed by B. The previous A then holds 5 matches and only
			// B is appended, so A is not listed twice.
			LeagueItem prvLast = todayLeagues.get(todayLeagues.size() - 1);
			LeagueItem curFirst = currentLeague.get(0);
			if (!TextUtils.isEmpty(prvLast.getLeague_name())
					&& prvLast.getLeague_name().equals(curFirst.getLeague_name())) {
				ArrayList<MatchItem> matchs = prvLast.getMatch();
				matchs.addAll(curFirst.getMatch());
				prvLast.setMatch(matchs);
				List<LeagueItem> leagues = new ArrayList<>();
				for (int i = 1; i < currentLeague.size(); i++) {
					leagues.add(currentLeague.get(i));
				}
				todayLeagues.addAll(leagues);
			} else {
				todayLeagues.addAll(currentLeague);
			}
		} else {
			todayLeagues.addAll(currentLeague);
		}

		AppInfo.getHandler().post(new Runnable() {
			@Override
			public void run() {
				AppInfo.getHandler().post(new Runnable() {
					@Override
					public void run() {
						// The adapter is cleared and refilled from all of todayLeagues rather than
						// appended to, because the merge above may have grown a league it already
						// shows.
						todayCountTv.setText(data.getTotal_count());
						((TodayLeagueAdapter) getAdapter()).clear();
						((TodayLeagueAdapter) getAdapter()).addAll(todayLeagues);
						// With no leagues the today row is hidden; otherwise the ic_arrow_put
						// image marks the list as expanded.
						if (getAdapter().isEmpty()) {
							todayLl.setVisibility(View.GONE);
						} else {
							todayArrowIv
									.setImageResource(R.drawable.ic_arrow_put);
							todayLl.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		});

	}

	protected void clickGqArrow() {
		// isFastClick makes a rapid repeat tap a no-op.
		if (ClickUtils.isFastClick())
			return;
		// The gq list's visibility is the toggle state: ic_arrow_down marks it collapsed and
		// ic_arrow_put marks it expanded.
		if (gqIlv.getVisibility() == View.VISIBLE) {
			gqArrowIv.setImageResource(R.drawable.ic_arrow_down);
			gqIlv.setVisibility(View.GONE);
		} else {
			gqArrowIv.setImageResource(R.drawable.ic_arrow_put);
			gqIlv.setVisibility(View.VISIBLE);
		}
	}

	// Expands or collapses the today list by refilling or emptying the adapter
	protected void clickTodayArrow() {
		if (ClickUtils.isFastClick())
			return;
		// An empty adapter means the section is collapsed, so this branch expands it. endReached
		// is restored from lastPage, and the footer shows TheEnd only if the server's last page
		// has already loaded.
		if (getAdapter().isEmpty()) {
			endReached = lastPage;
			loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
			if (endReached) {
				loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
			}
			todayArrowIv.setImageResource(R.drawable.ic_arrow_put);
			((TodayLeagueAdapter) getAdapter()).clear();
			((TodayLeagueAdapter) getAdapter()).addAll(todayLeagues);
		} else {
			// Collapsing forces endReached to true, so no further pages load while the list is
			// empty.
			endReached = true;
			loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
			if (endReached) {
				loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
			}
			todayArrowIv.setImageResource(R.drawable.ic_arrow_down);
			((TodayLeagueAdapter) getAdapter()).clear();
		}
	}

	@Override
	protected void initView(View layout) {

		layout.findViewById(R.id.search_ll).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (ClickUtils.isFastClick())
							return;
						Bundle mBundle = new Bundle();
						mBundle.putBoolean("is_from_publiser", fromPublisher);
						// The result for request code 1001 arrives in onActivityResult.
						TerminalActivity.startForResultFromFragment(BetFragment.this,
								SearchScoreFragment.class, mBundle, 1001);
					}
				});
		layout.findViewById(R.id.filter_ll).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						FilterScoreDialog dialog = new FilterScoreDialog(
								getActivity());
						ArrayList<String> dialogLeagues = new ArrayList<>();

						// Offer today's and the gq leagues without duplicates
						for (String item : leagueNames) {
							if (!dialogLeagues.contains(item)) {
								dialogLeagues.add(item);
							}
						}
						for (String item : gqLeagues) {
							if (!dialogLeagues.contains(item)) {
								dialogLeagues.add(item);
							}
						}

						// On first use, every offered league starts out selected.
						if (selectedLeagues.isEmpty()) {
							selectedLeagues.addAll(dialogLeagues);
						}
						dialog.setData(dialogLeagues, selectedLeagues);
						dialog.setOnFilterClickListener(new OnFilterClickListener() {

							@Override
							public void onFilterConfirmed(ArrayList<String> bids) {
								// Example: confirming ["A","B"] sets leagueFilter to "A,B", and
								// the following refresh reloads both lists with that filter.
								selectedLeagues.clear();
								selectedLeagues.addAll(bids);
								leagueFilter = TextUtils.join(",", bids);
								scrollToTopAndRefresh();
							}
						});
						dialog.setCanceledOnTouchOutside(true);
						dialog.show();
					}
				});

		gqAdapter = new GqLeagueAdapter(getActivity(), fromPublisher);
		gqAdapter.setOnLeagueMatchSelectedListener(new onQgSelectedListener() {

			@Override
			public void onLeagueMatchSelected(FeedPublishBetModel model) {
				Intent data = new Intent();
				data.putExtra("bet_data", model);
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			}
		});
		
		// gqIlv must already be bound by the injector, or this call fails.
		gqIlv.setAdapter(gqAdapter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (fromPublisher) {
			FeedPublishBetModel model = (FeedPublishBetModel) data.getSerializableExtra("bet_data");
			Intent it = new Intent();
			it.putExtra("bet_data", model);
			getActivity().setResult(Activity.RESULT_OK, it);
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		if (mBundle != null) {
			// Defaults to false when the argument is missing.
			fromPublisher = mBundle.getBoolean("is_from_publiser", false);
		}
	}

	@Override
	protected void refreshData() {
		super.refreshData();
		// The whole gq list is fetched at once, using Integer.MAX_VALUE as the size and a null
		// page key, and the same leagueFilter. An error leaves the gq list showing its previous
		// content.
		ApiRequestFactory.getGqScores(BetFragment.this, Integer.MAX_VALUE,
				null, leagueFilter, ScoreItem.class, new ApiRequestListener() {

					@Override
					public void onResponse(Object result) {
						final ScoreItem item = (ScoreItem) result;
						AppInfo.getHandler().post(new Runnable() {
							@Override
							public void run() {
								// A null result hides both the gq row and its list.
								if (item == null) {
									gqLl.setVisibility(View.GONE);
									gqIlv.setVisibility(View.GONE);
								} else {
									if (TextUtils.isEmpty(leagueFilter)) {
										gqLeagues.clear();
										// Replaced only on an unfiltered refresh so the filter
										// dialog offers every current live league.
										gqLeagues.addAll(item.getLeagues());
									}
									gqAdapter.clear();
									gqAdapter.addAll(item.getDatas());
									gqCountTv.setText(item.getTotal_count());
									gqLl.setVisibility(View.VISIBLE);
									gqIlv.setVisibility(View.VISIBLE);
									// Both views end up hidden when the filtered response holds no
									// leagues; otherwise the arrow is reset to its expanded image.
									if (gqAdapter.isEmpty()) {
										gqLl.setVisibility(View.GONE);
										gqIlv.setVisibility(View.GONE);
									} else {
										gqArrowIv
												.setImageResource(R.drawable.ic_arrow_put);
										gqLl.setVisibility(View.VISIBLE);
										gqIlv.setVisibility(View.VISIBLE);
									}
								}

							}
						});

					}

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
	}
}
