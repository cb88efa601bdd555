/*
 * Exercises the rankings tab, opened on its own in TerminalActivity, with data made through the
 * app's ApiRequestFactory calls as the signed-in user. It covers a settled tip placing a user in
 * the week and month rankings, a paid package in the VIP ranking, activity points, and the ranking
 * pages coming back after another tab. Rows are found by user name: ranking() scrolls to load
 * further pages until the name turns up, and row() scrolls the row into view and returns its child
 * view. The tall screen qualifier lets many rows be laid out at once.
 */
package com.welsanor.android.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.AppTest;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.home.RankFragment;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.rank.ActiveRankFragment;
import com.welsanor.android.ui.rank.VipRankFragment;
import com.welsanor.android.ui.set.OtherSetFragment;
import com.welsanor.android.ui.rank.MonthRankAdapter;
import com.welsanor.android.ui.rank.MonthRankFragment;
import com.welsanor.android.ui.rank.WeekRankAdapter;
import com.welsanor.android.ui.rank.WeekRankFragment;
import com.welsanor.android.ui.view.RoundProgressBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import replacement.server.ProfileApi;
import replacement.server.RankApi;
import replacement.server.ScoreApi;
import replacement.server.Store;

/** The rankings tab: week, month, VIP and activity rankings computed by the server. */
@Config(qualifiers = "w480dp-h4000dp")
public class RankTest extends AppTest {

    @Test
    public void weekAndMonthRankSettledTipsAndFollowFromARow() {
        Store.User tipster = signIn("周榜高手");
        // A tip on match 1001 with rule 1, forecast 1 and handicap 0 at the current odds; hc and t
        // are left empty.
        FeedPublishBetModel bet = new FeedPublishBetModel();
        bet.matchId = "1001";
        bet.rule = 1;
        bet.forecasts = "1";
        bet.handicap = "0";
        bet.odds = ScoreApi.currentOdds("1001", 1, "1");
        bet.type = 2;
        bet.hc = "";
        bet.t = "";
        bet.accept = 1;
        // quiet() throws on an error reply, so a failed publish fails the test at once.
        ApiRequestFactory.publishFeed(this, "主胜", null, false, bet, quiet());
        idle();
        // 45 minutes on, the tip is settled as won; profit(1, 2, odds) is the figure the month
        // chart must end on.
        ScoreApi.advanceMinutes(45);
        try {
            weekAndMonth(tipster, ScoreApi.profit(1, 2, bet.odds));
        } finally {
            // Moved back even when an assertion fails, so other tests see the clock unchanged.
            ScoreApi.advanceMinutes(-45);
        }
    }

    private void weekAndMonth(Store.User tipster, int profit) {

        // The viewer signs in after the tip, so the follows below are made by me and the mine line
        // ranks me.
        Store.User me = signIn("周榜看客");
        TerminalActivity a = openRanks();
        WeekRankFragment week = page(a, WeekRankFragment.class);
        View row = row(week, "周榜高手");
        // One tip, one win: win rate 100, "1胜" and one recommendation.
        assertEquals(100, ((RoundProgressBar) row.findViewById(R.id.mWinRateRpb)).getProgress());
        assertEquals("1胜", text(row, R.id.mRecentWinCountTv));
        assertEquals("1", text(row, R.id.mWeekRecommandCountTv));
        // ranking() is 0-based while the screen shows 1-based places, e.g. position 3 reads
        // "我的排名：4".
        assertEquals("我的排名：" + (ranking(week, "周榜看客") + 1), text(week.getView(), R.id.mineRankRightTv));

        MonthRankFragment month = page(a, MonthRankFragment.class);
        LineChart chart = (LineChart) row(month, "周榜高手").findViewById(R.id.fragment_rankmonth_recentlv);
        List<Entry> days = chart.getData().getDataSets().get(0).getEntries();
        // The chart has one entry per day of the month so far, and the last entry carries today's
        // profit.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), days.size());
        assertEquals(profit, (int) days.get(days.size() - 1).hJ());

        // The follow is then checked in both pages' adapters, so a change made in one page must
        // reach the other.
        row(week, "周榜高手").findViewById(R.id.mAttentionIv).performClick();
        later(200);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProfileApi.isFollowing(me.userid, tipster.userid));
        assertEquals(1, ((WeekRankAdapter) adapter(week)).getRankItem(ranking(week, "周榜高手")).getIs_attention());
        assertEquals(1, ((MonthRankAdapter) adapter(month)).getItemAt(ranking(month, "周榜高手")).getIs_attention());
        // Unfollowing from the month row sets the week adapter's flag back to 0.
        row(month, "周榜高手").findViewById(R.id.fragment_rankmonth_attentioniv).performClick();
        later(200);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((WeekRankAdapter) adapter(week)).getRankItem(ranking(week, "周榜高手")).getIs_attention());

        // A row click starts the tipster's profile in TerminalActivity with user_id in the
        // fragment args.
        row(week, "周榜高手").findViewById(R.id.mWeekRankItemLl).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalProfileFragement.class.getName(), profile.getStringExtra("arg_fragment_class_name"));
        assertEquals(tipster.userid, profile.getBundleExtra("arg_fragment_args").getLong("user_id"));
        // The mine area starts HomeActivity on tab 4.
        week.getView().findViewById(R.id.mineRankTi).performClick();
        Bundle home = shadowOf(a).getNextStartedActivity().getBundleExtra("arg_activity_args");
        assertEquals(4, home.getInt("arg_select_tab"));
    }

    @Test
    public void vipRowsShowPackagesRankedByTurnoverAndOpenThePackage() throws Exception {
        Store.User seller = signIn("套餐高手");
        // These values make the row later show "60%", "30天" and "88元".
        ApiRequestFactory.addEditPackage(this, 0, 30, 10, 6, 88, quiet());
        idle();
        // A buyer subscribes; each of the seller's orders is then marked paid in the store, so the
        // month's turnover is 88.
        signIn("套餐买家");
        ApiRequestFactory.subscribePackage(this, String.valueOf(seller.userid), "", null, quiet());
        idle();
        for (Store.Order o : server.store.orders) if (o.seller == seller.userid) ProfileApi.paid(server.store, o.order_no);

        // Back as the seller, so the mine line shows the seller's own turnover and place.
        signIn(seller);
        TerminalActivity a = openRanks();
        VipRankFragment vip = page(a, VipRankFragment.class);
        assertEquals("本月我的交易额：88", text(vip.getView(), R.id.mMineRankLeftTv));
        View row = row(vip, "套餐高手");
        assertEquals("60%", text(row, R.id.targetWinRateTv));
        assertEquals("30天", text(row, R.id.packagePeriodTv));
        assertEquals("88元", text(row, R.id.packageCoastTv));
        assertEquals("我的排名：" + (ranking(vip, "套餐高手") + 1), text(vip.getView(), R.id.mMineRankRightTv));

        // A third user taps the row's button, which starts OtherSetFragment.
        signIn("套餐看客");
        a = openRanks();
        row(page(a, VipRankFragment.class), "套餐高手").findViewById(R.id.attentionIv).performClick();
        Intent set = shadowOf(a).getNextStartedActivity();
        assertEquals(OtherSetFragment.class.getName(), set.getStringExtra("arg_fragment_class_name"));
    }

    @Test
    public void rankPagesComeBackAfterAnotherTab() {
        signIn("回访用户");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        // Leaving the ranking tab for tab 4 and coming back must leave the pager with four page
        // views again.
        for (int tab : new int[]{2, 4, 2}) {
            tabs.setCurrentTab(tab);
            idle();
        }
        later(600);
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.rank_vp)).getChildCount());
    }

    @Test
    public void activityPointsFillTheBarAndRowsOpenOneAtATime() {
        signIn("活跃用户");
        ApiRequestFactory.publishFeed(this, "今天状态不错", null, false, null, quiet());
        idle();
        TerminalActivity a = openRanks();
        ActiveRankFragment active = page(a, ActiveRankFragment.class);
        // The expected total is the sum of two RankApi.POINTS entries for the actions this user
        // made.
        int points = RankApi.POINTS[0] + RankApi.POINTS[4];
        assertEquals("本月我获得的积分：" + points, text(active.getView(), R.id.mMineRankLeftTv));
        // The first row is open (checked before row() scrolls the list to a row further down).
        ListView list = (ListView) active.getView().findViewById(R.id.list);
        // Child 0 is the list's header, so child 1 is the first row.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.detailDataLl).getVisibility());
        View mine = row(active, "活跃用户");
        // The bar's segments are sized by layout weight; publishing alone gives 0.7 and 0.2 for
        // the two segments checked.
        float publish = ((LinearLayout.LayoutParams) mine.findViewById(R.id.publishScoreV).getLayoutParams()).weight;
        float comment = ((LinearLayout.LayoutParams) mine.findViewById(R.id.commentScoreV).getLayoutParams()).weight;
        assertEquals(0.7f, publish, 0.001f);
        assertEquals(0.2f, comment, 0.001f);

        // Opening my row must close the first, leaving only mine expanded; the loop skips the
        // header child and the last child.
        mine.findViewById(R.id.activeRankLl).performClick();
        later(100);
        for (int i = 1; i < list.getChildCount() - 1; i++) {
            boolean isMine = list.getChildAt(i) == row(active, "活跃用户");
            assertEquals(isMine ? View.VISIBLE : View.GONE, list.getChildAt(i).findViewById(R.id.detailDataLl).getVisibility());
        }
        assertEquals("发帖数 1", text(row(active, "活跃用户"), R.id.publishNumTv));
    }

    // ---- helpers ----

    private static TerminalActivity openRanks() {
        // setClassName with the package gives the intent a component, so buildActivity can start
        // TerminalActivity showing RankFragment.
        Intent intent = new Intent().setClassName("com.welsanor.android", TerminalActivity.class.getName())
                .putExtra("arg_fragment_class_name", RankFragment.class.getName());
        TerminalActivity a = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // Two waits of 500 let the pages' first loads finish before the test reads them.
        later(500);
        later(500);
        return a;
    }

    private static <T extends Fragment> T page(TerminalActivity a, Class<T> type) {
        // The first fragment of the activity is the rank fragment; the pages are its child
        // fragments, found by type.
        Fragment ranks = a.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : ranks.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ListAdapter adapter(Fragment page) {
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        // The list wraps its adapter for header and footer views; the wrapped one gives item
        // positions without the header, which ranking() returns.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The position of the user's row in the page's list (scrolling on to load more pages). */
    private static int ranking(Fragment page, String name) {
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        // Up to 10 tries: on each miss the list is scrolled to its last item to load the next
        // page, then searched again.
        for (int tries = 0; tries < 10; tries++) {
            ListAdapter adapter = adapter(page);
            for (int i = 0; i < adapter.getCount(); i++) {
                if (name.equals(userName(adapter.getItem(i)))) return i;
            }
            list.setSelection(list.getCount() - 1);
            later(500);
        }
        throw new AssertionError("no row of " + name);
    }

    private static String userName(Object item) {
        try {
            // Each page's items are of different classes, all with getUser_name, so it is called
            // by reflection.
            return (String) item.getClass().getMethod("getUser_name").invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's row, scrolled into view. */
    private static View row(Fragment page, String name) {
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        // Header views come before the items in the ListView, so the header count is added to the
        // item position.
        int position = ranking(page, name) + list.getHeaderViewsCount();
        list.setSelection(position);
        later(300);
        // ListView keeps only visible rows as children, so the child index is the position minus
        // the first visible position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static ApiRequestListener quiet() {
        return new ApiRequestListener() {
            @Override
            public void onResponse(Object o) {
            }

            @Override
            public void onErrorResponse(com.android.volley.VolleyError e) {
                // Any error reply fails the test.
                throw new AssertionError(e);
            }
        };
    }
}
