package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.AllFeedFragment;
import com.welsanor.android.ui.feed.UserFeedListFragment;
import com.welsanor.android.ui.feed.model.FeedEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import replacement.server.AccountApi;
import replacement.server.Store;

/** Issue 6 (4) and (7): praise from the list, the row's more menu, and the lists' FeedEvent handling. */
public class FeedRowTest extends FeedTestBase {

    static ListView userTips(Store.User author) {
        Bundle args = new Bundle();
        args.putLong("user_id", author.userid);
        args.putString("user_name", author.user_name);
        TerminalActivity activity = open(UserFeedListFragment.class, args);
        return (ListView) activity.findViewById(R.id.list);
    }

    static JsonObject detail(Store.User as, int feedId) throws Exception {
        return call(as, "feed/detail", "feed_id", "" + feedId, "cat", "0");
    }

    /** Picks entry `index` of the menu the row's more button opens. */
    static void menu(ListView list, String text, int index) {
        click(row(list, text).findViewById(R.id.more_menu_iv));
        later(600);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    @Test
    public void praiseFromTheList() throws Exception {
        Store.User author = author("Praised");
        int id = publish(author, "praise me " + author.userid, null);
        Store.User viewer = signIn("Fan");
        ListView list = userTips(author);

        click(row(list, "praise me").findViewById(R.id.good_tv));

        assertEquals(1, detail(viewer, id).getAsJsonObject("data").get("praise_num").getAsInt());
        assertEquals("1", ((TextView) row(list, "praise me").findViewById(R.id.good_tv)).getText().toString());
    }

    @Test
    public void moreMenuFavouritesReportsAndBlacklistsTheAuthor() throws Exception {
        Store.User author = author("Spammer");
        int id = publish(author, "spam " + author.userid, null);
        publish(author, "ham " + author.userid, null);
        Store.User viewer = signIn("Reader");
        ListView list = userTips(author);

        menu(list, "spam " + author.userid, 0);
        assertEquals(1, detail(viewer, id).getAsJsonObject("data").get("is_favorite").getAsInt());
        ((UserFeedListFragment) fragment(list)).onRefresh();
        idle();
        menu(list, "spam " + author.userid, 0);
        assertEquals(0, detail(viewer, id).getAsJsonObject("data").get("is_favorite").getAsInt());

        menu(list, "spam " + author.userid, 2);
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(reasons).clickOnItem(1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        menu(list, "spam " + author.userid, 1);
        assertTrue(AccountApi.blocked(viewer.userid, author.userid));
        assertEquals(0, rows(list).size());
    }

    @Test
    public void adminLocksUnlocksAndDeletes() throws Exception {
        Store.User author = author("Poster");
        int id = publish(author, "heated " + author.userid, null);
        Store.User admin = signInAdmin();
        ListView list = userTips(author);

        menu(list, "heated", 1);
        assertEquals(1, detail(admin, id).getAsJsonObject("data").get("is_lock").getAsInt());
        assertEquals(403, call(author, "feed/comment", "feed_id", "" + id, "comment", "hi").get("code").getAsInt());
        ((UserFeedListFragment) fragment(list)).onRefresh();
        idle();
        menu(list, "heated", 1);
        assertEquals(0, detail(admin, id).getAsJsonObject("data").get("is_lock").getAsInt());

        menu(list, "heated", 0);
        assertNull(row(list, "heated"));
        assertEquals(404, detail(admin, id).get("code").getAsInt());
    }

    @Test
    public void feedEventsDropRowsFromEveryList() throws Exception {
        Store.User author = author("Dropped");
        int first = publish(author, "first " + author.userid, null);
        publish(author, "second " + author.userid, null);
        signIn("Watcher");
        ListView mine = userTips(author);
        ListView all = (ListView) open(AllFeedFragment.class, null).findViewById(R.id.list);
        assertNotNull(row(all, "second " + author.userid));

        FeedEvent deleted = new FeedEvent();
        deleted.setType(0);
        deleted.setId(first);
        EventBus.getDefault().post(deleted);
        idle();
        assertNull(row(mine, "first " + author.userid));
        assertNotNull(row(mine, "second " + author.userid));

        FeedEvent blocked = new FeedEvent();
        blocked.setType(1);
        blocked.setPublisherId(author.userid);
        EventBus.getDefault().post(blocked);
        idle();
        assertEquals(0, rows(mine).size());
        assertNull(row(all, "second " + author.userid));
    }
}
