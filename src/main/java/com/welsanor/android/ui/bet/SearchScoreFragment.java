/*
 * Search screen for matches. The search text is sent in paged requests, and each response fills
 * two sections: today's leagues, which go into the fragment's main paged list, and gq leagues,
 * which go into a nested list in the header. Today's leagues build up across pages in todayList,
 * and the adapter is rebuilt from that whole list. Collapsing the today section empties the
 * adapter while todayList keeps the data. Picking a match in either section returns it to the
 * calling activity as "bet_data" and closes the screen.
 */
package com.welsanor.android.ui.bet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.bet.model.MatchItem;
import com.welsanor.android.ui.bet.model.SearchScoreRequestItem;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.LoadingFooter;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;

public class SearchScoreFragment extends BasePageListFragment<SearchScoreRequestItem> {

    EditText searchEt;
    TextView gqCountTv;
    ImageView gqArrowIv;
    LinearLayout gqLl;
    InnerListView gqIlv;
    TextView todayCountTv;
    ImageView todayArrowIv;
    LinearLayout todayLl;
    /**
     * Holds every today league loaded so far across pages. It is the source for refilling the
     * adapter, so it survives collapse.
     */
    ArrayList<LeagueItem> todayList = new ArrayList<>();
    GqLeagueAdapter gqAdapter;
    /**
     * Copy of the last response's end flag. toggleTodayList forces endReached to true while
     * collapsed and uses this copy to restore the real value on expand.
     */
    private boolean lastPageFlag = false;
    private boolean isFromPublisher = false;

    @Override
    protected void requestData(String key) {
        // The page size is 20. key is the paging cursor taken from the previous response's next
        // value, and the query is the trimmed search text.
        ApiRequestFactory.searchScores(this, 20, key, searchEt.getText().toString().trim(),
                SearchScoreRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.header_search_score, null);
        // The header fields (gqIlv, todayLl and the others) stay null until this injection runs.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void handleData(final SearchScoreRequestItem item, boolean isRefresh) {
        // The next key and the end flag drive later page requests. lastPageFlag keeps the end flag
        // so it can be restored after a collapse.
        pageKey = item.getNext();
        endReached = item.isPage_is_last();
        lastPageFlag = endReached;

        if (isRefresh) {
            todayList.clear();
        }
        //处理今日联赛列表, 与上一页最后一个联赛同名时合并比赛
        ArrayList<LeagueItem> tempTodayLeagues = (ArrayList<LeagueItem>) item.getDatas().getToday();
        if (todayList.size() > 0 && tempTodayLeagues.size() > 0) {
            LeagueItem lastLeague = todayList.get(todayList.size() - 1);
            LeagueItem perLeague = tempTodayLeagues.get(0);
            if (!TextUtils.isEmpty(lastLeague.getLeague_name()) && lastLeague.getLeague_name().equals(perLeague.getLeague_name())) {
                // matchList is the last league's own list, so addAll changes that entry in place.
                ArrayList<MatchItem> matchList = lastLeague.getMatch();
                ArrayList<MatchItem> curMatchList = perLeague.getMatch();
                matchList.addAll(curMatchList);
                lastLeague.setMatch(matchList);

                ArrayList<LeagueItem> newTodayLeagues = new ArrayList<>();
                for (int i = 1; i < tempTodayLeagues.size(); i++) {
                    newTodayLeagues.add(tempTodayLeagues.get(i));
                }

                todayList.addAll(newTodayLeagues);
            } else {
                todayList.addAll(tempTodayLeagues);
            }
        } else {
            todayList.addAll(tempTodayLeagues);
        }

        // The update is posted twice, so it runs after tasks already queued on the handler. It
        // replaces the adapter contents with the whole todayList, not just this page.
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        todayCountTv.setText(item.getToday_total_count());
                        ((TodayLeagueAdapter) getAdapter()).clear();
                        ((TodayLeagueAdapter) getAdapter()).addAll(todayList);
                        // An empty result hides the whole today header row. Otherwise the up arrow
                        // marks the section as expanded.
                        if (getAdapter().isEmpty()) {
                            todayLl.setVisibility(View.GONE);
                        } else {
                            todayArrowIv.setImageResource(R.drawable.list_arrow_up);
                            todayLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        // Gq leagues are read only on refresh, so later pages keep the gq list from the first
        // page.
        if (isRefresh) {
            //处理gq联赛列表, 仅在刷新时更新
            final ArrayList<LeagueItem> gqLeagues = (ArrayList<LeagueItem>) item.getDatas().getGq();
            AppInfo.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // An empty gq list hides both the header row and the nested list.
                    if (gqLeagues.size() <= 0) {
                        gqLl.setVisibility(View.GONE);
                        gqIlv.setVisibility(View.GONE);
                    } else {
                        gqCountTv.setText(item.getGq_total_count());
                        gqAdapter.clear();
                        gqAdapter.addAll(gqLeagues);
                        gqLl.setVisibility(View.VISIBLE);
                        gqIlv.setVisibility(View.VISIBLE);
                        if (gqAdapter.isEmpty()) {
                            gqLl.setVisibility(View.GONE);
                            gqIlv.setVisibility(View.GONE);
                        } else {
                            gqArrowIv.setImageResource(R.drawable.list_arrow_up);
                            gqLl.setVisibility(View.VISIBLE);
                            gqIlv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_score;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // This adapter backs the fragment's main paged list with today's leagues. A match picked
        // in any league row reaches the listener below.
        TodayLeagueAdapter todayLeagueAdapter = new TodayLeagueAdapter(getActivity(), isFromPublisher);
        todayLeagueAdapter.setQgListener(new GqLeagueAdapter.onQgSelectedListener() {
            @Override
            public void onLeagueMatchSelected(FeedPublishBetModel leagueBetModel) {
                // Returns the picked bet to the caller with RESULT_OK and closes the activity.
                Intent pickIntent = new Intent();
                pickIntent.putExtra("bet_data", leagueBetModel);
                getActivity().setResult(Activity.RESULT_OK, pickIntent);
                getActivity().finish();
            }
        });
        return todayLeagueAdapter;
    }

    protected void toggleGqList() {
        // Repeated taps that ClickUtils counts as fast are dropped.
        if (ClickUtils.isFastClick()) return;

        // The down arrow means collapsed and the up arrow means expanded, matching the state of
        // gqIlv after the toggle.
        if (gqIlv.getVisibility() == View.VISIBLE) {
            gqArrowIv.setImageResource(R.drawable.list_arrow_down);
            gqIlv.setVisibility(View.GONE);
        } else {
            gqArrowIv.setImageResource(R.drawable.list_arrow_up);
            gqIlv.setVisibility(View.VISIBLE);
        }
    }

    protected void toggleTodayList() {
        if (ClickUtils.isFastClick()) return;

        // An empty adapter is treated as collapsed. Expanding refills the adapter from todayList
        // and restores endReached from lastPageFlag. If todayList is also empty, the adapter stays
        // empty and the next tap takes this branch again.
        if (getAdapter().isEmpty()) {
            endReached = lastPageFlag;
            // The footer goes to Idle and, when the list has ended, to TheEnd, each after a 300 ms
            // delay.
            loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
            if (endReached) {
                loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
            }
            todayArrowIv.setImageResource(R.drawable.list_arrow_up);
            ((TodayLeagueAdapter) getAdapter()).clear();
            ((TodayLeagueAdapter) getAdapter()).addAll(todayList);
        } else {
            // While collapsed, the list is marked as ended and the footer shows TheEnd. Clearing
            // the adapter leaves todayList intact for the next expand.
            endReached = true;
            loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
            if (endReached) {
                loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
            }
            todayArrowIv.setImageResource(R.drawable.list_arrow_down);
            ((TodayLeagueAdapter) getAdapter()).clear();
        }
    }

    @Override
    protected void initView(View view) {
        // searchEt is bound here by hand rather than by the injector.
        searchEt = (EditText) view.findViewById(R.id.search_et);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.search_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank query only shows a toast and sends no request. Otherwise the list
                // scrolls to the top and refreshes, which leads to requestData with the current
                // text.
                if (TextUtils.isEmpty(searchEt.getText().toString().trim())) {
                    AppMethods.showToast("请输入你想看的比赛");
                } else {
                    scrollToTopAndRefresh();
                }
            }
        });
        // This adapter fills the nested gq list in the header. Selections follow the same
        // return-and-finish path as the today adapter.
        gqAdapter = new GqLeagueAdapter(getActivity(), isFromPublisher);
        gqAdapter.setOnLeagueMatchSelectedListener(new GqLeagueAdapter.onQgSelectedListener() {
            @Override
            public void onLeagueMatchSelected(FeedPublishBetModel leagueBetModel) {
                Intent pickIntent = new Intent();
                pickIntent.putExtra("bet_data", leagueBetModel);
                getActivity().setResult(Activity.RESULT_OK, pickIntent);
                getActivity().finish();
            }
        });
        gqIlv.setAdapter(gqAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, isFromPublisher stays false. The key must match the sender's spelling
        // exactly.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromPublisher = bundle.getBoolean("is_from_publiser", false);
        }
    }
}
