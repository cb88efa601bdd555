package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.welsanor.android.R;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.search.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import replacement.server.Store;

/** Issue 7 (3): the search screen over tips, users and matches, with hot words. */
public class SearchTest extends FeedTestBase {

    /** The list of page i (0 tips, 1 users, 2 matches). */
    static ListView page(Activity search, int i) {
        return (ListView) ((ViewGroup) search.findViewById(R.id.search_content_fl)).getChildAt(i).findViewById(R.id.list);
    }

    static void search(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_keyword_et)).setText(keyword);
        click(search.findViewById(R.id.search_go_tv));
    }

    @Test
    public void searchFindsTipsUsersAndMatchesAndHotWordsSearch() throws Exception {
        String word = "zb" + System.nanoTime() % 1000000;
        Store.User author = author(word + "man");
        publish(author, "about " + word + " today", null);
        for (int i = 0; i < 3; i++) call(author, "feed/feed_list", "next", "", "keyword", word + "hot");
        signIn("Seeker");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home.findViewById(R.id.searchIv));
        Activity search = follow(home);
        assertEquals(SearchFragment.class.getName(), search.getIntent().getStringExtra("arg_fragment_class_name"));

        ArrayList<View> chips = new ArrayList<>();
        search.findViewById(R.id.fl_feed_search_word).findViewsWithText(chips, word + "hot", View.FIND_VIEWS_WITH_TEXT);
        click(chips.get(0));
        assertEquals(word + "hot", ((EditText) search.findViewById(R.id.search_keyword_et)).getText().toString());

        search(search, "  ");
        assertEquals(0, rows(page(search, 0)).size());
        assertEquals(0, rows(page(search, 1)).size());
        assertNull(ShadowToast.getTextOfLatestToast());

        search(search, word);
        assertNotNull(row(page(search, 0), "about " + word));
        click(search.findViewById(R.id.search_user_tab_tv));
        assertEquals(View.VISIBLE, ((View) page(search, 1).getParent()).getVisibility());
        click(row(page(search, 1), word + "man").findViewById(R.id.user_ll));
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalProfileFragement.class.getName(), profile.getStringExtra("arg_fragment_class_name"));
        assertEquals(author.userid, profile.getBundleExtra("arg_fragment_args").getLong("user_id"));

        search(search, "英超");
        assertTrue(page(search, 2).getAdapter().getCount() > page(search, 2).getHeaderViewsCount() + page(search, 2).getFooterViewsCount());
    }
}
