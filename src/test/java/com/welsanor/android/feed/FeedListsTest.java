package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.MyAttentionFeedListFragment;
import com.welsanor.android.ui.feed.MyFavoriteFeedListFragment;
import com.welsanor.android.ui.feed.UserFeedListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import replacement.server.Store;

/** Issue 6 (9): my favourites, a user's tips (mine and another's) and my followings' tips. */
public class FeedListsTest extends FeedTestBase {

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static String title(Activity screen) {
        return texts(screen.findViewById(R.id.titleBar));
    }

    @Test
    public void favouritesUserTipsAndFollowedTips() throws Exception {
        Store.User author = author("Star");
        Store.User stranger = author("Stranger");
        int a = publish(author, "star tip A " + author.userid, null);
        int b = publish(author, "star tip B " + author.userid, null);
        publish(stranger, "stranger tip " + stranger.userid, null);
        Store.User me = signIn("Fan");
        publish(me, "my own tip " + me.userid, null);
        call(me, "feed/add_favorite", "id", "" + b, "op", "0");
        call(me, "feed/add_favorite", "id", "" + a, "op", "0");
        call(me, "user/attention", "userid", "" + author.userid, "op", "0");

        Activity host = host();
        MyFavoriteFeedListFragment.start(host);
        Activity favourites = follow(host);
        ListView list = (ListView) favourites.findViewById(R.id.list);
        assertEquals(2, rows(list).size());
        assertTrue(texts(rows(list).get(0)).contains("star tip A"));
        assertTrue(title(favourites).contains("我的收藏"));

        UserFeedListFragment.startCurrentUser(host);
        Activity mine = follow(host);
        assertEquals(1, rows((ListView) mine.findViewById(R.id.list)).size());
        assertTrue(title(mine).contains("我的推荐"));
        UserFeedListFragment.start(host, author.userid, author.user_name);
        Activity his = follow(host);
        assertEquals(2, rows((ListView) his.findViewById(R.id.list)).size());
        assertTrue(title(his).contains("Star的动态"));

        Activity followed = open(MyAttentionFeedListFragment.class, null);
        list = (ListView) followed.findViewById(R.id.list);
        assertNotNull(row(list, "star tip B " + author.userid));
        assertNull(row(list, "stranger tip"));
        assertTrue(title(followed).contains("我的关注"));
    }
}
