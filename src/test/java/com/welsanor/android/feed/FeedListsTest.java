/*
 * Robolectric tests for the feed lists: the home pager's tabs by tip type, returning from another
 * tab, paging and refresh, recommend and invite rows, praise, the more menu for users and admins,
 * FeedEvents posted on EventBus, and the favourite, own and followed lists. Data is created
 * through the replacement server and checked both there and in list rows. `page` reaches a pager
 * page's list, `refresh` reloads the list's fragment, and `menu` picks an entry from a row's more
 * menu. Tip texts carry the author's userid, so a row lookup cannot hit another test's tip.
 */
package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.feed.AllFeedFragment;
import com.welsanor.android.ui.feed.MyAttentionFeedListFragment;
import com.welsanor.android.ui.feed.MyFavoriteFeedListFragment;
import com.welsanor.android.ui.feed.UserFeedListFragment;
import com.welsanor.android.ui.feed.model.FeedEvent;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.home.model.HomeEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import replacement.server.AccountApi;
import replacement.server.ApiServer;
import replacement.server.FeedApi;
import replacement.server.Store;

/** The feed lists, their rows, praise, the more menu and FeedEvents. */
public class FeedListsTest extends FeedTestBase {

    static ListView page(ViewPager pager, int page) {
        // The page is selected first so that its fragment and view exist; `getItem` must return
        // that shown fragment, since its view is used.
        pager.setCurrentItem(page);
        idle();
        return (ListView) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.list);
    }

    static void refresh(ListView list) {
        ((BasePageListFragment) fragment(list)).onRefresh();
        idle();
    }

    /** Picks entry `index` of the menu the row's more button opens. */
    static void menu(ListView list, String text, int index) {
        click(row(list, text).findViewById(R.id.more_menu_iv));
        // The wait lets the menu dialog appear before the item is clicked on the latest alert
        // dialog.
        later(600);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    @Test
    public void feedTabListsTipsByTypeAndRefreshesOnHomeEvent() throws Exception {
        Store.User tipster = author("Tipster");
        String pre = "pre tip " + tipster.userid, live = "live tip " + tipster.userid;
        // `match(false)` and `match(true)` attach a pre-match and a live match, which the pager
        // sorts into separate pages.
        publish(tipster, pre, match(false));
        publish(tipster, live, match(true));
        signIn("Viewer");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // Page 1 lists only the pre-match tip, page 2 only the live one, and page 0 below lists
        // both.
        assertTrue(row(page(pager, 1), pre) != null && row(page(pager, 1), live) == null);
        assertTrue(row(page(pager, 2), live) != null && row(page(pager, 2), pre) == null);
        ListView all = page(pager, 0);
        assertTrue(row(all, pre) != null && row(all, live) != null);

        publish(tipster, "new tip " + tipster.userid, null);
        HomeEvent event = new HomeEvent();
        event.setPosition(0);
        // A HomeEvent for position 0 reloads the first page without a pull, so the newest tip
        // comes first.
        EventBus.getDefault().post(event);
        idle();
        assertTrue(texts(rows(all).get(0)).contains("new tip " + tipster.userid));
    }

    @Test
    public void feedPagesShowAgainAfterAnotherTab() throws Exception {
        Store.User tipster = author("Tipster");
        String tip = "tip " + tipster.userid;
        publish(tipster, tip, null);
        signIn("Viewer");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        // Switching to tab 4 and back checks that the feed pages still exist after their tab was
        // left.
        tabs.setCurrentTab(4);
        idle();
        tabs.setCurrentTab(0);
        idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // All three pages are kept as pager children, but the child order need not match page
        // order, so the loop finds the list that shows the tip.
        assertEquals(3, pager.getChildCount());
        ListView all = null;
        for (int i = 0; i < 3; i++) {
            ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.list);
            if (row(list, tip) != null) all = list;
        }
        assertNotNull(all);

        publish(tipster, "new " + tip, null);
        // Selecting tab 0 again reloads the list, and the new tip appears at the top.
        tabs.setCurrentTab(0);
        idle();
        assertTrue(texts(rows(all).get(0)).contains("new " + tip));
    }

    @Test
    public void nextPageAppendsAndRefreshReplaces() throws Exception {
        Store.User author = author("Prolific");
        for (int i = 0; i < 25; i++) call(author, "feed/publish", "content", "tip no." + i);
        signIn("Scroller");
        ListView list = userTips(author);
        // 25 tips need two pages, and the first page holds 20.
        assertEquals(20, rows(list).size());
        later(400);
        list.setSelection(list.getCount() - 1);
        idle();
        later(400);
        assertEquals(25, rows(list).size());
        // Tips come newest first, so the oldest, "tip no.0", is last.
        assertTrue(texts(rows(list).get(24)).contains("tip no.0"));

        call(author, "feed/publish", "content", "tip no.25");
        refresh(list);
        // A refresh replaces the list with the first page of 20 instead of appending, and the
        // newest tip leads.
        assertEquals(20, rows(list).size());
        assertTrue(texts(rows(list).get(0)).contains("tip no.25"));
        // The list had ended before the refresh, and it pages again after it.
        later(400);
        list.setSelection(list.getCount() - 1);
        idle();
        later(400);
        // Paging works again after a refresh, and all 26 tips load.
        assertEquals(26, rows(list).size());
    }

    @Test
    public void recommendAndInviteRowsOpenTheirUsersProfiles() throws Exception {
        Store.User seller = author("Seller");
        // The seller's package sets a 30-day term, which the recommend row shows as "30天".
        call(seller, "package/add_edit", "service_term", "30", "matches", "10", "target_win", "6", "fee", "20");
        FeedApi.addRow(seller, 3, ApiServer.map("text", ""));
        signIn("Browser");
        ListView list = userTips(seller);
        Activity screen = (Activity) list.getContext();
        assertTrue(texts(row(list, "周榜冠军")).contains("30天"));
        click(row(list, "周榜冠军").findViewById(R.id.recommend_content_ll));
        // Both the recommend row and the invite row open the seller's profile.
        assertEquals(seller.userid, profileOpened(screen));
        click(row(list, "开通了私人套餐").findViewById(R.id.invite_rl));
        assertEquals(seller.userid, profileOpened(screen));
    }

    @Test
    public void praiseFromTheList() throws Exception {
        Store.User author = author("Praised");
        int id = publish(author, "praise me", null);
        Store.User viewer = signIn("Fan");
        ListView list = userTips(author);
        click(row(list, "praise me").findViewById(R.id.good_tv));
        assertEquals(1, tip(viewer, id).get("praise_num").getAsInt());
        // Praise updates both the server's count and the row's own text.
        assertEquals("1", ((TextView) row(list, "praise me").findViewById(R.id.good_tv)).getText().toString());
    }

    @Test
    public void moreMenuFavouritesReportsAndBlacklistsTheAuthor() throws Exception {
        Store.User author = author("Spammer");
        int id = publish(author, "spam", null);
        publish(author, "ham", null);
        Store.User viewer = signIn("Reader");
        ListView list = userTips(author);
        menu(list, "spam", 0);
        assertEquals(1, tip(viewer, id).get("is_favorite").getAsInt());
        // The refresh reloads the row's favourite state before the same menu entry is picked
        // again, and this time it clears the favourite.
        refresh(list);
        menu(list, "spam", 0);
        assertEquals(0, tip(viewer, id).get("is_favorite").getAsInt());

        // Entry 2 reports the tip: a reason is picked from a second dialog, and its positive
        // button sends the report.
        menu(list, "spam", 2);
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(reasons).clickOnItem(1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        menu(list, "spam", 1);
        assertTrue(AccountApi.blocked(viewer.userid, author.userid));
        // Entry 1 blocks the author, which removes both of the author's tips from the list.
        assertEquals(0, rows(list).size());
    }

    @Test
    public void adminLocksUnlocksAndDeletes() throws Exception {
        Store.User author = author("Poster");
        int id = publish(author, "heated", null);
        // Signed in as an admin, the menu offers lock or unlock at entry 1 and delete at entry 0.
        Store.User admin = signInAdmin();
        ListView list = userTips(author);
        menu(list, "heated", 1);
        assertEquals(1, tip(admin, id).get("is_lock").getAsInt());
        // A locked tip refuses new comments with 403.
        assertEquals(403, call(author, "feed/comment", "feed_id", "" + id, "comment", "hi").getAsInt());
        refresh(list);
        menu(list, "heated", 1);
        assertEquals(0, tip(admin, id).get("is_lock").getAsInt());
        menu(list, "heated", 0);
        assertNull(row(list, "heated"));
        // After deletion the server answers the tip's detail with 404.
        assertEquals(404, call(admin, "feed/detail", "feed_id", "" + id).getAsInt());
    }

    @Test
    public void feedEventsDropRowsFromEveryList() throws Exception {
        Store.User author = author("Dropped");
        int first = publish(author, "first " + author.userid, null);
        publish(author, "second " + author.userid, null);
        signIn("Watcher");
        ListView mine = userTips(author);
        ListView all = (ListView) open(AllFeedFragment.class, null).findViewById(R.id.list);
        FeedEvent deleted = new FeedEvent();
        // A type-0 event removes only the tip with that id, from every open list.
        deleted.setType(0);
        deleted.setId(first);
        EventBus.getDefault().post(deleted);
        idle();
        assertNull(row(mine, "first "));
        assertNotNull(row(all, "second " + author.userid));

        FeedEvent blocked = new FeedEvent();
        // A type-1 event removes every tip from that publisher, in both lists.
        blocked.setType(1);
        blocked.setPublisherId(author.userid);
        EventBus.getDefault().post(blocked);
        idle();
        assertEquals(0, rows(mine).size());
        assertNull(row(all, "second " + author.userid));
    }

    @Test
    public void favouritesMyTipsAndFollowedTips() throws Exception {
        Store.User author = author("Star");
        int a = publish(author, "star A", null), b = publish(author, "star B", null);
        Store.User stranger = author("Stranger");
        publish(stranger, "stranger tip " + stranger.userid, null);
        Store.User me = signIn("Fan");
        publish(me, "my own tip", null);
        call(me, "feed/add_favorite", "id", "" + b, "op", "0");
        // `b` is favourited first and `a` second, and the favourite list shows "star A" first.
        call(me, "feed/add_favorite", "id", "" + a, "op", "0");
        call(me, "user/attention", "userid", "" + author.userid, "op", "0");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyFavoriteFeedListFragment.start(host);
        Activity screen = follow(host);
        ListView list = (ListView) screen.findViewById(R.id.list);
        assertTrue(rows(list).size() == 2 && texts(rows(list).get(0)).contains("star A"));
        assertTrue(texts(screen.findViewById(R.id.titleBar)).contains("我的收藏"));
        UserFeedListFragment.startCurrentUser(host);
        screen = follow(host);
        // The current user's own list holds only the one tip `me` published.
        assertEquals(1, rows((ListView) screen.findViewById(R.id.list)).size());
        assertTrue(texts(screen.findViewById(R.id.titleBar)).contains("我的推荐"));
        UserFeedListFragment.start(host, author.userid, author.user_name);
        assertTrue(texts(follow(host).findViewById(R.id.titleBar)).contains("Star的动态"));

        screen = open(MyAttentionFeedListFragment.class, null);
        list = (ListView) screen.findViewById(R.id.list);
        // The followed-users list shows the followed author's tips and leaves out the stranger's.
        assertTrue(row(list, "star B") != null && row(list, "stranger tip " + stranger.userid) == null);
    }
}
