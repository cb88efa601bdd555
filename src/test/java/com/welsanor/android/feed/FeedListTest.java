package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.UserFeedListFragment;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.home.model.HomeEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;
import replacement.server.Store;

/** Issue 6 (1): the feed tab's three lists, by type, with refresh and the re-tap event. */
public class FeedListTest extends FeedTestBase {

    @Test
    public void feedTabListsTipsByTypeAndRefreshesOnHomeEvent() throws Exception {
        Store.User tipster = author("Tipster");
        publish(tipster, "pre tip " + tipster.userid, match(false));
        publish(tipster, "live tip " + tipster.userid, match(true));
        signIn("Viewer");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        ListView all = list(pager, 0), pre = list(pager, 1), after = list(pager, 2);
        assertNotNull(row(all, "pre tip " + tipster.userid));
        assertNotNull(row(all, "live tip " + tipster.userid));
        assertNotNull(row(pre, "pre tip " + tipster.userid));
        assertNull(row(pre, "live tip " + tipster.userid));
        assertNotNull(row(after, "live tip " + tipster.userid));
        assertNull(row(after, "pre tip " + tipster.userid));

        publish(tipster, "new tip " + tipster.userid, null);
        list(pager, 0);
        assertNull(row(all, "new tip " + tipster.userid));
        HomeEvent event = new HomeEvent();
        event.setPosition(0);
        EventBus.getDefault().post(event);
        idle();
        assertTrue(texts(rows(all).get(0)).contains("new tip " + tipster.userid));
        assertEquals(0, all.getFirstVisiblePosition());
    }

    @Test
    public void nextPageAppendsAndRefreshReplaces() throws Exception {
        Store.User author = author("Prolific");
        for (int i = 0; i < 25; i++) call(author, "feed/publish", "content", "tip no." + i);
        signIn("Scroller");
        ListView list = FeedRowTest.userTips(author);
        assertEquals(20, rows(list).size());

        list.setSelection(list.getCount() - 1);
        idle();
        later(400);
        assertEquals(25, rows(list).size());
        assertTrue(texts(rows(list).get(24)).contains("tip no.0"));

        call(author, "feed/publish", "content", "tip no.25");
        ((UserFeedListFragment) fragment(list)).onRefresh();
        idle();
        assertEquals(20, rows(list).size());
        assertTrue(texts(rows(list).get(0)).contains("tip no.25"));
    }

    static ListView list(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        idle();
        return (ListView) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.list);
    }
}
