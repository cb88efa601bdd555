/*
 * Robolectric tests that drive the scores screen inside TerminalActivity, covering the live and
 * today lists, paging, collapsing, the league filter dialog, keyword search and tapping odds
 * cells. `open` builds the host intent, and its flag decides whether a tapped odds cell starts the
 * publisher or finishes the screen with the bet as its result. The lists are read back in two
 * ways: `todayAdapter` unwraps the ListView's adapter, and `find` and `cell` walk the view tree.
 * Every click and open is followed by advancing time, so delayed loads land before the next
 * assertion.
 */
package com.welsanor.android.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.AppTest;
import com.welsanor.android.R;
import com.welsanor.android.ui.bet.SearchScoreFragment;
import com.welsanor.android.ui.bet.TodayLeagueAdapter;
import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.feed.FeedPublishActivity;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.home.BetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The scores tab (BetFragment), its league filter, the match search and picking a bet. */
@Config(qualifiers = "w480dp-h4000dp")
public class BetTest extends AppTest {

    @Test
    public void liveAndTodayListsPageMergeCollapseAndRefresh() {
        // The false flag opens the tab in its normal mode, not as a bet picker.
        TerminalActivity a = open(BetFragment.class, false);
        assertTrue(a.findViewById(R.id.gqIlv).isShown());
        // `find` walks only views the list has created, so this count covers every live match only
        // because the 4000dp-tall screen from @Config lets every row be laid out.
        assertEquals(Integer.parseInt(text(a, R.id.gqCountTv)), find(a.getWindow().getDecorView(), R.id.hs_vs_tv).size());
        TodayLeagueAdapter today = todayAdapter(a);
        // The first page holds 20 matches, and `matchCount` also fails if any league appears
        // twice.
        assertEquals(20, matchCount(today));
        int total = Integer.parseInt(text(a, R.id.todayCountTv));
        // A total above 20 means a second page exists, which the scroll below relies on.
        assertTrue(total > 20);
        // Scrolled to the end, the list loads the next page; the league cut by the page break
        // shows once with all its matches.
        ListView list = (ListView) a.findViewById(R.id.list);
        // Selecting the last position triggers loading of the next page, and the 500 ms advance
        // lets it arrive.
        list.setSelection(list.getCount() - 1);
        later(500);
        // All matches are now present, and `matchCount`'s uniqueness check proves the league split
        // by the page break was merged into one item, not appended as a second.
        assertEquals(total, matchCount(today));
        later(400);
        // The extra wait lets the end-of-list footer appear once no further page is left.
        assertTrue(a.findViewById(R.id.footer_theEndTextView).isShown());

        list.setSelection(0);
        later(500);
        int leagues = today.getCount();
        // The arrow empties the today adapter rather than hiding the view, and a second click
        // restores the same league count.
        click(a.findViewById(R.id.todayArrowIv));
        assertEquals(0, today.getCount());
        click(a.findViewById(R.id.todayArrowIv));
        assertEquals(leagues, today.getCount());
        click(a.findViewById(R.id.gqArrowIv));
        assertFalse(a.findViewById(R.id.gqIlv).isShown());

        // A pull starts over from the first page.
        ((BetFragment) fragment(a)).onRefresh();
        // `onRefresh` is called directly, as a pull would call it, and `idle` runs the queued
        // reload, which replaces the two pages with the first 20 matches.
        idle();
        assertEquals(20, matchCount(today));
    }

    @Test
    public void filterNarrowsBothListsAndAnEmptyChoiceDropsIt() {
        TerminalActivity a = open(BetFragment.class, false);
        // The unfiltered total is kept, so the test can later check that an empty choice restores
        // it.
        int total = Integer.parseInt(text(a, R.id.todayCountTv));

        click(a.findViewById(R.id.filter_ll));
        // The latest dialog is the filter dialog that `filter_ll` just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        // Inverting first and then toggling 德甲 must leave that league as the only one chosen, as
        // the single-item adapter below confirms.
        click(content.findViewById(R.id.filterOtherTv));
        ListView list = (ListView) content.findViewById(R.id.filterLv);
        // `getView` with no convertView builds the row for 德甲's position, so the click works
        // whether or not that row is on screen.
        View row = list.getAdapter().getView(names(list).indexOf("德甲"), null, list);
        click(row.findViewById(R.id.filterTv));
        click(content.findViewById(R.id.okTv));
        assertFalse(dialog.isShowing());
        TodayLeagueAdapter today = todayAdapter(a);
        assertEquals(1, today.getCount());
        assertEquals("德甲", today.getItem(0).getLeague_name());
        // The filter also reaches the live section, which is hidden after this choice.
        assertFalse(a.findViewById(R.id.gqLl).isShown());

        // The dialog keeps the choice; invert-all then OK with nothing chosen shows every league.
        click(a.findViewById(R.id.filter_ll));
        content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        list = (ListView) content.findViewById(R.id.filterLv);
        // A rebuilt row still shows 德甲 selected, so the choice is kept in the adapter, not only in
        // the old dialog's views.
        assertTrue(list.getAdapter().getView(names(list).indexOf("德甲"), null, list).findViewById(R.id.filterTv).isSelected());
        click(content.findViewById(R.id.filterAllTv));
        click(content.findViewById(R.id.filterOtherTv));
        // Select-all followed by invert leaves nothing chosen, checked here on row 0.
        assertFalse(list.getAdapter().getView(0, null, list).findViewById(R.id.filterTv).isSelected());
        click(content.findViewById(R.id.okTv));
        // Confirming an empty choice drops the filter, so the count returns to the total recorded
        // before filtering.
        assertEquals(String.valueOf(total), text(a, R.id.todayCountTv));
        assertTrue(a.findViewById(R.id.gqLl).isShown());
    }

    @Test
    public void searchFindsTeamsAndABlankKeywordSendsNothing() {
        TerminalActivity a = open(SearchScoreFragment.class, false);
        // `search` fills `search_et` and presses `search_ll`, so each call is a full query.
        search(a, "伯恩");
        assertEquals("1", text(a, R.id.gqCountTv));
        // This keyword matches one live match and nothing for today, so the today section is
        // hidden.
        assertFalse(a.findViewById(R.id.todayLl).isShown());
        search(a, "皇马");
        assertEquals("1", text(a, R.id.todayCountTv));
        assertEquals("西甲", todayAdapter(a).getItem(0).getLeague_name());

        // A keyword of only spaces counts as blank: it shows a toast and sends nothing, so the 皇马
        // result of one league stays on screen.
        search(a, "  ");
        assertEquals("请输入你想看的比赛", ShadowToast.getTextOfLatestToast());
        assertEquals(1, todayAdapter(a).getCount());
    }

    @Test
    public void oddsCellOpensThePublisherFromTheTab() {
        TerminalActivity a = open(BetFragment.class, false);
        TextView cell = cell(a, "曼城", R.id.hvo_tv);
        click(cell);
        // Outside picker mode the cell starts FeedPublishActivity, and Robolectric records the
        // intent instead of launching it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedPublishActivity.class.getName(), next.getComponent().getClassName());
        FeedPublishBetModel bet = (FeedPublishBetModel) next.getSerializableExtra("bet_info");
        assertEquals(1, bet.rule);
        assertEquals("1", bet.forecasts);
        // The odds sent to the publisher are the cell's own text, not a separately computed value.
        assertEquals(cell.getText().toString(), bet.odds);
        assertEquals(1, bet.type);
    }

    @Test
    public void pickerReturnsTheBetFromTheTabAndFromTheSearch() {
        // With the picker flag set, a tapped cell finishes this screen with RESULT_OK and the bet
        // under "bet_data".
        TerminalActivity a = open(BetFragment.class, true);
        TextView cell = cell(a, "伯恩茅斯", R.id.hro_tv);
        click(cell);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        FeedPublishBetModel bet = (FeedPublishBetModel) shadowOf(a).getResultIntent().getSerializableExtra("bet_data");
        assertEquals(2, bet.rule);
        assertEquals("-0", bet.handicap);
        assertEquals(2, bet.type);
        assertEquals("伯恩茅斯", bet.selectV);

        a = open(BetFragment.class, true);
        click(a.findViewById(R.id.search_ll));
        // In picker mode the search is started for a result, so the test builds the search screen
        // from the recorded intent.
        Intent searchIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        TerminalActivity search = Robolectric.buildActivity(TerminalActivity.class, searchIntent).setup().get();
        idle();
        search(search, "皇马");
        click(cell(search, "皇马", R.id.dxv_tv));
        // The search screen, also in picker mode, returns the bet itself, so a `dxv_tv` cell gives
        // rule 3 with compare "低于".
        FeedPublishBetModel picked = (FeedPublishBetModel) shadowOf(search).getResultIntent().getSerializableExtra("bet_data");
        assertEquals(3, picked.rule);
        assertEquals("低于", picked.compare);

        // Handing the search's result back to the tab makes the tab finish too and pass on the
        // same bet, shown by the equal matchId.
        shadowOf(a).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(picked.matchId, ((FeedPublishBetModel) shadowOf(a).getResultIntent().getSerializableExtra("bet_data")).matchId);
    }

    // ---- helpers ----

    private static TerminalActivity open(Class<? extends Fragment> fragment, boolean picker) {
        Bundle args = new Bundle();
        // "is_from_publiser" in the fragment arguments is what switches the screen into picker
        // mode.
        args.putBoolean("is_from_publiser", picker);
        // TerminalActivity hosts the fragment named in "arg_fragment_class_name" and gives it the
        // bundle in "arg_fragment_args".
        Intent intent = new Intent().setClassName("com.welsanor.android", TerminalActivity.class.getName())
                .putExtra("arg_fragment_class_name", fragment.getName()).putExtra("arg_fragment_args", args);
        TerminalActivity a = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // Two 500 ms advances let the first loads finish before any test reads the lists.
        later(500);
        later(500);
        return a;
    }

    private static Fragment fragment(TerminalActivity a) {
        // The fragment list can hold null entries, so the first non-null one is taken as the
        // screen's fragment.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f != null) return f;
        throw new AssertionError("no fragment");
    }

    private static TodayLeagueAdapter todayAdapter(Activity a) {
        ListView list = (ListView) a.findViewById(R.id.list);
        // The list carries a header or footer, so its adapter is a HeaderViewListAdapter, and a
        // direct cast to TodayLeagueAdapter would fail.
        return (TodayLeagueAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static int matchCount(TodayLeagueAdapter adapter) {
        int n = 0;
        Set<String> names = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            LeagueItem league = adapter.getItem(i);
            // `Set.add` returns false for a repeated league name, which fails the test with that
            // name as the message.
            assertTrue(league.getLeague_name(), names.add(league.getLeague_name()));
            n += league.getMatch().size();
        }
        return n;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((com.welsanor.android.ui.bet.model.FilterItem) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static void search(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.search_et)).setText(keyword);
        click(a.findViewById(R.id.search_ll));
    }

    /** The odds cell `id` of the shown match whose home team is `home`. */
    private static TextView cell(Activity a, String home, int id) {
        // Home team names sit in `ht_tv` views, and the first match whose home team equals `home`
        // wins.
        for (View ht : find(a.getWindow().getDecorView(), R.id.ht_tv)) {
            if (home.equals(((TextView) ht).getText().toString())) {
                // The match row is two parents above the team text, and the odds cell is looked up
                // inside that row only.
                return (TextView) ((View) ht.getParent().getParent()).findViewById(id);
            }
        }
        throw new AssertionError("no match of " + home);
    }

    private static void click(View v) {
        // Failing fast on a null view gives a clear assertion instead of a NullPointerException,
        // and the 600 ms advance lets delayed work after the click run.
        assertNotNull(v);
        v.performClick();
        later(600);
    }

    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        // The search is depth-first, includes the root itself and ignores visibility, so hidden
        // views with the id are counted too.
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }
}
