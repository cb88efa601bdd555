/*
 * Checks the profile tab's figures against tips the test publishes and settles on the server, and
 * that each of its buttons opens the expected screen. Another user's profile is covered with
 * praise, follow, unfollow and share, with the test class itself registered on EventBus so events
 * collects the AttentionEvent the follow posts. The following list is tried both as a list with
 * unfollow buttons and in pick-for-publish mode. The fans grid is checked for counting only
 * current fans.
 */
package com.welsanor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.profile.AttentionListFragment;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.rank.model.AttentionEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import replacement.server.ProfileApi;
import replacement.server.ScoreApi;
import replacement.server.Store;

/** The profile tab, other users' profiles, following and fans. */
public class ProfileTest extends SocialTest {
    /**
     * Filled by onEvent only while this test is registered with EventBus, between the register and
     * unregister calls of the follow test.
     */
    private final List<AttentionEvent> events = new ArrayList<>();

    /**
     * EventBus finds this public onEvent method by its name and parameter type when the test
     * registers.
     */
    public void onEvent(AttentionEvent event) {
        events.add(event);
    }

    @Test
    public void ownProfileShowsFiguresAndOpensItsScreens() {
        Store.User me = signIn("me");
        // Two tips on live matches, settled by moving the match clock on (moved back at the end).
        List<String[]> tips = new ArrayList<>();
        // Searches ids 1001 to 1039 for two matches that have begun and have odds; the first tip
        // uses rule 2, the second rule 3, so both rules are counted.
        for (int id = 1001; id < 1040 && tips.size() < 2; id++) {
            String mid = String.valueOf(id), rule = tips.isEmpty() ? "2" : "3";
            String odds = ScoreApi.currentOdds(mid, Integer.parseInt(rule), "1");
            if (!ScoreApi.started(mid) || odds == null) continue;
            // Posted as the user's phone would, so the server records both tips under me.
            post(me, "feed/publish", "content", "tip", "matchid", mid, "rules", rule, "forecasts", "1",
                    "handicap", "0.5", "odds", odds, "accept", 1);
            tips.add(new String[]{mid, rule, odds});
        }
        // moved keeps the total minutes the clock was pushed, so the finally block turns it back
        // by exactly that much.
        int moved = 0, wins = 0, margin = 0;
        try {
            for (String[] t : tips) {
                // settle returns 0 while the tip is open; the clock moves in 5-minute steps, at
                // most 300 minutes over both tips, e.g. 60 steps.
                while (ScoreApi.settle(t[0], Integer.parseInt(t[1]), "1", "0.5") == 0 && moved < 300) {
                    ScoreApi.advanceMinutes(5);
                    moved += 5;
                }
            }
            for (String[] t : tips) {
                // A result of 2 counts as a win; profit turns rule, result and odds into each
                // tip's figure, summed into the margin the profile prints.
                int result = ScoreApi.settle(t[0], Integer.parseInt(t[1]), "1", "0.5");
                if (result == 2) wins++;
                margin += ScoreApi.profit(Integer.parseInt(t[1]), result, t[2]);
            }
            ownProfile(wins, margin);
        } finally {
            // Done even when an assertion fails, so later tests find the match clock where it
            // began.
            ScoreApi.advanceMinutes(-moved);
        }
    }

    private void ownProfile(int wins, int margin) {
        // Tab 4 holds the own profile.
        HomeActivity home = home(4);
        assertEquals("me", text(home, R.id.user_name_tv));
        assertEquals(String.valueOf(wins), text(home, R.id.recommand_win_tv));
        // "/2" is the two published tips, expected again after switching to the 30-day tab.
        assertEquals("/2", text(home, R.id.week_recommand_count_tv));
        assertTrue(text(home, R.id.id_last_ten_result_tv).startsWith("近10场推荐情况， " + wins + "胜"));
        click(home.findViewById(R.id.last30_tab_rl));
        assertEquals("/2", text(home, R.id.week_recommand_count_tv));
        assertTrue(text(home, R.id.id_title_profit_tv).endsWith(": " + margin));
        assertTrue(home.findViewById(R.id.id_last_30_90_day_area_rl).isShown());

        // views and opens pair by index: clicking views[i] must start opens[i]; started() strips
        // the package so short names compare.
        int[] views = {R.id.user_head_view, R.id.private_set_rl, R.id.my_dynamic_rl, R.id.my_account_rl,
                R.id.follow_tv, R.id.fans_count_tv, R.id.collect_tv};
        String[] opens = {"PersonalInfoFragment", "PrivateSetFragment", "UserFeedListFragment", "AccountFragment",
                "AttentionListFragment", "FansListFragement", "MyFavoriteFeedListFragment"};
        for (int i = 0; i < views.length; i++) {
            click(home.findViewById(views[i]));
            assertEquals(opens[i], started(home));
        }
        // The third child of the profile title bar is the settings button.
        ViewGroup titleBar = (ViewGroup) home.findViewById(R.id.userinfo_top_action_bar);
        click(titleBar.getChildAt(2));
        assertEquals("SettingFragment", started(home));
    }

    @Test
    public void otherProfilePraiseFollowAndShare() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        EventBus.getDefault().register(this);
        Bundle args = new Bundle();
        args.putLong("user_id", bob.userid);
        Activity a = open(PersonalProfileFragement.class, args);
        assertEquals(View.GONE, a.findViewById(R.id.self_area_ll).getVisibility());
        // Two praise clicks leave the count at 1, so a repeated praise is not counted twice.
        click(a.findViewById(R.id.zan_count_area));
        click(a.findViewById(R.id.zan_count_area));
        assertEquals("1", text(a, R.id.zan_count_tv));
        click(a.findViewById(R.id.follow_other_tv));
        assertTrue(ProfileApi.isFollowing(me.userid, bob.userid));
        // The follow posts exactly one AttentionEvent with attention true.
        assertEquals(1, events.size());
        assertTrue(events.get(0).attention);
        EventBus.getDefault().unregister(this);

        // A freshly opened profile reloads from the server: praise is still 1 and the button now
        // offers unfollow.
        a = open(PersonalProfileFragement.class, args);
        assertEquals("1", text(a, R.id.zan_count_tv));
        assertEquals(a.getString(R.string.unfollow_txt), text(a, R.id.follow_other_tv));
        click(a.findViewById(R.id.follow_other_tv));
        assertFalse(ProfileApi.isFollowing(me.userid, bob.userid));
        // After unfollowing, the button has no left drawable.
        assertNull(((TextView) a.findViewById(R.id.follow_other_tv)).getCompoundDrawables()[0]);
        click(a.findViewById(R.id.other_dynamic_tv));
        assertEquals("UserFeedListFragment", started(a));
        // The third title bar child here starts the share screen.
        click(((ViewGroup) a.findViewById(R.id.userinfo_top_action_bar)).getChildAt(2));
        assertEquals("ShareActivity", started(a));
    }

    @Test
    public void followingListUnfollowsAndPicksForPublish() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        // op 0 follows; the fans test shows op 1 undoes it.
        post(me, "user/attention", "userid", bob.userid, "op", 0);
        post(me, "user/attention", "userid", other("ann").userid, "op", 0);
        Activity a = open(AttentionListFragment.class, null);
        ListView list = list(a);
        // The adapter holds two entries besides the followed users, so the count minus 2 is bob
        // and ann.
        assertEquals(2, list.getAdapter().getCount() - 2);
        // bob, followed first, sits at position 1 after the header.
        View r = row(list, 1);
        assertEquals("bob", text(r, R.id.attentionUserName));
        // Unfollowing from the row removes it from the list and on the server, leaving ann at
        // position 0.
        click(r.findViewById(R.id.attetionAction));
        assertEquals(1, list.getAdapter().getCount() - 2);
        assertEquals("ann", text(row(list, 0), R.id.attentionUserName));
        assertEquals(1, ProfileApi.follows(me.userid).size());

        // In publish mode rows hide the unfollow button, and a row click returns the picked name
        // with RESULT_OK and closes the screen.
        Bundle pick = new Bundle();
        pick.putBoolean("is_from_publish", true);
        a = open(AttentionListFragment.class, pick);
        r = row(list(a), 0);
        assertEquals(View.GONE, r.findViewById(R.id.attetionAction).getVisibility());
        click(r.findViewById(R.id.mItemLayout));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("ann", shadowOf(a).getResultIntent().getStringExtra("name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fansGridFromTheProfileShowsEachFanOnceInFullRows() {
        Store.User me = signIn("me");
        // Eight users follow me.
        for (int i = 0; i < 8; i++) post(other("fan" + i), "user/attention", "userid", me.userid, "op", 0);
        // d follows and then unfollows, so d must be neither counted nor shown.
        Store.User gone = other("d");
        post(gone, "user/attention", "userid", me.userid, "op", 0);
        post(gone, "user/attention", "userid", me.userid, "op", 1);
        HomeActivity home = home(4);
        click(home.findViewById(R.id.fans_count_tv));
        Activity a = open(shadowOf(home).getNextStartedActivity());
        // The fan count is 8, the eight who still follow.
        assertEquals("关注我的粉丝数：8人", text(a, R.id.txt_fans_content));
        // All eight follows were made today, so today's count is 8 as well.
        assertEquals(a.getString(R.string.fans_list_item_today_add_text, 8), text(a, R.id.txt_fans_today_add));
        android.widget.GridView grid = (android.widget.GridView) a.findViewById(R.id.grid_view);
        // 8 fans and 6 placeholders, between the header's and the footer's rows of 7.
        assertEquals(14, grid.getAdapter().getCount() - 7 - 7);
    }
}
