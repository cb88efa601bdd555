/*
 * Shows paged score-search results for a keyword. Today's leagues fill the main list adapter, and
 * in-play leagues fill a list inside the header. requestData asks for 20 items per page using the
 * previous pageKey, and handleData merges each page into todayList before posting adapter and
 * header updates to the main handler. Picking a match in either adapter returns it to the calling
 * activity and finishes it. The toggle methods collapse or expand each section, and todayList lets
 * the today list come back without a refetch.
 */
package com.welsanor.android.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.view.FlowLayout;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.bet.GqLeagueAdapter;
import com.welsanor.android.ui.bet.TodayLeagueAdapter;
import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.bet.model.MatchItem;
import com.welsanor.android.ui.bet.model.SearchScoreRequestItem;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.LoadingFooter;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;

public class SearchBetFragment extends BasePageListFragment<SearchScoreRequestItem> {


    TextView gqCountTv;
    ImageView gqArrowIv;
    LinearLayout gqLl;
    InnerListView gqListView;
    TextView todayCountTv;
    ImageView todayArrowIv;
    LinearLayout todayLl;

    /**
     * Adapter for the in-play leagues in the header list. It is built in initView and refilled
     * only on refresh.
     */
    GqLeagueAdapter gqAdapter;
    /**
     * Master copy of every today league loaded so far, across all pages. toggleTodayList can empty
     * the adapter to collapse it, then rebuild it from this list to expand it.
     */
    ArrayList<LeagueItem> todayList;
    private boolean isFromPublisher;
    /**
     * Last-page flag from the latest response. It is kept apart from endReached because collapsing
     * the today list forces endReached to true, and expanding restores it from here.
     */
    private boolean isLastPage;

    FlowLayout flowLayout;
    LinearLayout hotWordLl;

    String keyword;

    @Override
    public boolean shouldHideSoftInput() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_bet;
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_match_header,null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void handleData(final SearchScoreRequestItem item, boolean isRefresh) {
        // next is the cursor for the following requestData call. The page_is_last flag stops
        // further paging.
        pageKey = item.getNext();
        endReached = item.isPage_is_last();
        isLastPage = endReached;

        // A refresh starts the accumulation again, so stale leagues from an earlier search are
        // dropped.
        if (isRefresh) {
            todayList.clear();
        }

        ArrayList<LeagueItem> league_items = item.getDatas().getToday();

        // Example: todayList ends with league "A" holding 3 matches, and the new page brings "A"
        // with 2 matches, then "B". "A" now holds 5 matches and only "B" is appended. If the last
        // league's name is empty, no merge is tried.
        if(todayList.size()>0&&league_items.size()>0) {
            LeagueItem lastLeague = todayList.get(todayList.size()-1);
            LeagueItem firstLeague = league_items.get(0);
            // The first league of this page continues the last one already shown: merge its matches
            if (!TextUtils.isEmpty(lastLeague.getLeague_name()) &&lastLeague.getLeague_name().equals(firstLeague.getLeague_name())) {
                ArrayList<MatchItem> matchItems = lastLeague.getMatch();
                matchItems.addAll(firstLeague.getMatch());
                lastLeague.setMatch(matchItems);

                ArrayList<LeagueItem> newItems = new ArrayList<>();
                // The loop starts at index 1 because the first league was already folded into the
                // last one.
                for(int i=1;i<league_items.size();i++){
                    LeagueItem leagueItem = league_items.get(i);
                    newItems.add(leagueItem);
                }
                todayList.addAll(newItems);
            } else {
                todayList.addAll(league_items);
            }
        }else{
            todayList.addAll(league_items);
        }



        // The adapter is replaced with the full todayList rather than just the new page, because
        // merging may have changed a league that is already shown. The today row is hidden when
        // the adapter ends up empty.
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        todayCountTv.setText(item.getToday_total_count());
                        ((TodayLeagueAdapter) getAdapter()).clear();
                        ((TodayLeagueAdapter) getAdapter()).addAll(todayList);
                        if (getAdapter().isEmpty()) {
                            todayLl.setVisibility(View.GONE);
                        } else {
                            todayArrowIv.setImageResource(R.mipmap.icon_match_arrow_up);
                            todayLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });


        // In-play data is applied only on refresh, so later pages leave that section unchanged. An
        // empty in-play list hides both the row and the list.
        if (isRefresh) {
            final ArrayList<LeagueItem> gq_items = item.getDatas().getGq();
            AppInfo.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (gq_items.size() > 0) {
                        gqCountTv.setText(item.getGq_total_count());
                        gqAdapter.clear();
                        gqAdapter.addAll(gq_items);
                        gqLl.setVisibility(View.VISIBLE);
                        gqListView.setVisibility(View.VISIBLE);
                        if (gqAdapter.isEmpty()) {
                            gqLl.setVisibility(View.GONE);
                            gqListView.setVisibility(View.GONE);
                        } else {
                            gqArrowIv.setImageResource(R.mipmap.icon_match_arrow_up);
                            gqLl.setVisibility(View.VISIBLE);
                            gqListView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        gqLl.setVisibility(View.GONE);
                        gqListView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    protected void initView(View view) {
        flowLayout = (FlowLayout) view.findViewById(R.id.fl_feed_search_word);
        hotWordLl = (LinearLayout) view.findViewById(R.id.ll_feed_search_word);
        // isFromPublisher must already be read from the arguments in onCreate, because both
        // adapters receive it at construction.
        gqAdapter = new GqLeagueAdapter(getActivity(), isFromPublisher);
        // A selected match goes back as the "bet_data" extra with RESULT_OK, and the host activity
        // then closes.
        gqAdapter.setOnLeagueMatchSelectedListener(new GqLeagueAdapter.onQgSelectedListener() {
            @Override
            public void onLeagueMatchSelected(FeedPublishBetModel model) {
                Intent intent = new Intent();
                intent.putExtra("bet_data", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // This relies on gqListView having been injected by createHeaderView before initView runs.
        gqListView.setAdapter(gqAdapter);
    }


    /**
     * The page counts as empty only when both the today adapter and the in-play adapter are empty.
     * Results that contain only in-play matches are therefore not shown as empty.
     */
    @Override
    protected boolean isEmpty() {
        return super.isEmpty() && gqAdapter.isEmpty();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The today adapter uses the same return-and-finish handling as the in-play adapter.
        TodayLeagueAdapter adapter = new TodayLeagueAdapter(getActivity(), isFromPublisher);
        adapter.setQgListener(new GqLeagueAdapter.onQgSelectedListener() {
            @Override
            public void onLeagueMatchSelected(FeedPublishBetModel model) {
                Intent intent = new Intent();
                intent.putExtra("bet_data", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        return adapter;
    }




    /**
     * ClickUtils.isFastClick drops rapid repeat taps. Only the list and its arrow flip; the header
     * row itself stays visible.
     */
    protected void toggleGqList() {
        if (!ClickUtils.isFastClick()) {
            if (gqListView.getVisibility() == View.VISIBLE) {
                gqArrowIv.setImageResource(R.mipmap.icon_match_arrow_down);
                gqListView.setVisibility(View.GONE);
            } else {
                gqArrowIv.setImageResource(R.mipmap.icon_match_arrow_up);
                gqListView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Collapse empties the adapter and sets endReached to true so paging stops while the list is
     * hidden. Expand rebuilds the adapter from todayList and restores endReached from isLastPage.
     * In both cases the footer is set, after a 300 ms delay, to Idle, and to TheEnd when no page
     * is left.
     */
    protected void toggleTodayList() {
        if (!ClickUtils.isFastClick()) {
            if (getAdapter().isEmpty()) {
                endReached = isLastPage;
                loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300L);
                if (endReached) {
                    loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300L);
                }
                todayArrowIv.setImageResource(R.mipmap.icon_match_arrow_up);
                ((TodayLeagueAdapter) getAdapter()).clear();
                ((TodayLeagueAdapter) getAdapter()).addAll(todayList);
            } else {
                endReached = true;
                loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300L);
                if (endReached) {
                    loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300L);
                }
                todayArrowIv.setImageResource(R.mipmap.icon_match_arrow_down);
                ((TodayLeagueAdapter) getAdapter()).clear();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that handleData can add to it from the first response onward.
        todayList = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            // Reads the "is_from_publiser" key exactly as spelled, defaulting to false when it is
            // absent.
            isFromPublisher = args.getBoolean("is_from_publiser", false);
        }
    }

    @Override
    protected void requestData(String pageKey) {
        // With no keyword nothing is requested, and the dialog and swipe spinner are stopped so
        // the UI does not wait forever.
        if (TextUtils.isEmpty(keyword)) {
            Methods.dismissDialog(getActivity(), loadingDialog);
            swipeRefresh.setRefreshing(false);
        }else{
            // Page size is 20. pageKey is the cursor that the last handleData stored.
            ApiRequestFactory.searchScores(this, 20, pageKey, keyword, SearchScoreRequestItem.class, requestListener);
        }

    }
}
