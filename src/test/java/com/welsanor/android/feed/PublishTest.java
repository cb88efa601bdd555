/*
 * Drives the tip-writing screen and the search screen under Robolectric against the in-process
 * test server, checking both what the screens show and what the server stored. Screens are reached
 * as the app reaches them: a tap on the home screen, then follow builds the activity that tap
 * started. Pictures, mentions and bets come back through pick, which answers the started picker
 * with a canned result. Publishing taps the title bar's last child, and the tests read the stored
 * tip back through newest, which takes the first item of the author's feed list.
 */
package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedPublishActivity;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import replacement.server.ScoreApi;
import replacement.server.Store;

/** Writing and publishing a tip (pictures, a mention, a bet, the package box), and the search screen. */
public class PublishTest extends FeedTestBase {

    /**
     * Builds the same home-win bet that FeedTestBase.publish sends as form fields (type 1, rule 1,
     * forecast "1", handicap "0"), with team names made from the match id so the inserted topic
     * can be matched in the editor, e.g. "Home1005".
     */
    static FeedPublishBetModel bet(String mid, String odds) {
        FeedPublishBetModel bet = new FeedPublishBetModel();
        bet.matchId = mid;
        bet.type = 1;
        bet.rule = 1;
        bet.forecasts = "1";
        bet.odds = odds;
        bet.handicap = "0";
        bet.ht = "Home" + mid;
        bet.vt = "Away" + mid;
        bet.date = "";
        bet.stime = "";
        return bet;
    }

    static FeedPublishActivity withBet(FeedPublishBetModel bet) {
        // A bare host activity only catches the intent startWithBet fires; the publish screen is
        // then built from that intent, as a match screen would open it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeedPublishActivity.startWithBet(host, bet);
        Intent intent = shadowOf(host).getNextStartedActivity();
        FeedPublishActivity screen = Robolectric.buildActivity(FeedPublishActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    static EditText editor(Activity screen) {
        return (EditText) screen.findViewById(R.id.mFeedContentEt);
    }

    /** The title bar's publish button (its right button). */
    static void publish(Activity screen) {
        ViewGroup bar = (ViewGroup) screen.findViewById(R.id.mTitleBar);
        // The publish button is taken by position: the bar's last child, so this breaks if the
        // title bar ever adds a view after it.
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    /** Taps the picker button and answers as the picker screen would. */
    static Intent pick(Activity screen, int button, Intent answer) {
        click(screen.findViewById(button));
        Intent request = shadowOf(screen).getNextStartedActivity();
        // Delivers the canned answer to the screen's result handler as if the picker had finished;
        // idle lets the screen apply it before the caller asserts.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        idle();
        return request;
    }

    static JsonObject newest(Store.User u) throws Exception {
        // Index 0 of the author's feed list is taken as the tip just published, so the author must
        // have published nothing after it.
        return call(u, "feed/feed_list", "userid", "" + u.userid, "next", "").getAsJsonObject()
                .getAsJsonArray("datas").get(0).getAsJsonObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishWithPicturesMentionBetAndPackage() throws Exception {
        Store.User pal = author("Pal");
        Store.User me = signIn("Poster");
        // Sets up a package that allows three matches; the count text checked below must contain
        // 3, and one published tip with the package box ticked must leave 2.
        call(me, "package/add_edit", "service_term", "7", "matches", "3", "target_win", "2", "fee", "10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home.findViewById(R.id.publishIv));
        FeedPublishActivity screen = follow(home);
        // The remaining-count text is read through the shared texts helper, so it must be visible
        // to be found.
        assertTrue(texts(screen.findViewById(R.id.mFeedRecommandRestCount)).contains("还可以推荐3场"));

        editor(screen).setText("my pick ");
        editor(screen).setSelection(editor(screen).length());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("pick", ".png");
            // Two temporary copies of the launcher icon stand in as picked images; their paths are
            // what the picker result hands back.
            Files.copy(new File("src/main/res/drawable/ic_launcher.png").toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            paths.add(f.getPath());
        }
        Intent request = pick(screen, R.id.mAddImageBtn, new Intent().putStringArrayListExtra("select_result", paths));
        // The screen asks the picker for at most nine pictures at once.
        assertEquals(9, request.getIntExtra("max_select_count", 0));
        GridView grid = (GridView) screen.findViewById(R.id.mFeedImageListview);
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping the second thumbnail must open a viewer for that exact local file.
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.drawee));
        assertEquals(paths.get(1), shadowOf(screen).getNextStartedActivity().getStringExtra("local_path"));

        pick(screen, R.id.mAtBtn, new Intent().putExtra("name", "Pal").putExtra("user_id", pal.userid));
        assertTrue(editor(screen).getText().toString().contains("@Pal(" + pal.userid + ")"));
        // A name holding a space and brackets is still inserted whole, followed by the id in
        // brackets.
        pick(screen, R.id.mAtBtn, new Intent().putExtra("name", "Pal (A)").putExtra("user_id", pal.userid));
        assertTrue(editor(screen).getText().toString().contains("@Pal (A)(" + pal.userid + ")"));
        String mid = match(false);
        pick(screen, R.id.mBetBtn, new Intent().putExtra("bet_data", bet(mid, ScoreApi.currentOdds(mid, 1, "1"))));
        assertTrue(editor(screen).getText().toString().contains("#(胜平负) Home" + mid + " 胜 @"));
        // With one bet already attached, a second tap on the bet button is refused by a toast
        // rather than opening the picker.
        click(screen.findViewById(R.id.mBetBtn));
        assertEquals("仅限推荐一场", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.mSetCheckbox)).setChecked(true);
        publish(screen);
        assertTrue(screen.isFinishing());
        JsonObject tip = newest(me);
        assertTrue(tip.get("content").getAsString().startsWith("my pick @Pal("));
        assertEquals(2, tip.getAsJsonArray("pics").size());
        String pic = tip.getAsJsonArray("pics").get(1).getAsString();
        synchronized (server.store) {
            // The picture URL's part after "files/" (six characters) is the key under which the
            // server's store keeps the uploaded bytes.
            assertNotNull(server.store.files.get(pic.substring(pic.indexOf("files/") + 6)));
        }
        assertEquals("胜平负", tip.get("popup_b").getAsString());
        // Three package matches less this one published with the box ticked leaves 2.
        assertEquals(2, call(me, "feed/can_recommend").getAsJsonObject().get("residue_recommend").getAsInt());
    }

    @Test
    public void emptyTextAndNoPackageAreRefusedAndAPublishedTipShowsInTheFeed() throws Exception {
        Store.User me = signIn("Newbie");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home.findViewById(R.id.publishIv));
        FeedPublishActivity screen = follow(home);
        // Publishing with an empty editor is refused with the empty-tip string and the screen
        // stays open.
        publish(screen);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_feed), ShadowToast.getTextOfLatestToast());

        CheckBox box = (CheckBox) screen.findViewById(R.id.mSetCheckbox);
        box.setChecked(true);
        // This user has no package, so ticking the package box is undone at once.
        assertFalse(box.isChecked());

        editor(screen).setText("hello feed " + me.userid);
        publish(screen);
        assertTrue(screen.isFinishing());
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // The home pager's first page holds the list where the new tip must now be the top row.
        ListView all = (ListView) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list);
        assertTrue(texts(rows(all).get(0)).contains("hello feed " + me.userid));
    }

    @Test
    public void publishingFromAMatchAsksWhenTheOddsMovedAndResendsWithAccept() throws Exception {
        Store.User me = signIn("Punter");
        String mid = match(false);
        // Odds of 99.00 are taken to differ from the match's current odds, which is what makes the
        // server ask before accepting.
        FeedPublishActivity screen = withBet(bet(mid, "99.00"));
        assertTrue(editor(screen).getText().toString().startsWith("#(胜平负) Home" + mid + " 胜 @99.00#"));

        publish(screen);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation must quote the current odds, and the screen stays open until the user
        // agrees.
        assertTrue(shadowOf(ask).getMessage().toString().contains(ScoreApi.currentOdds(mid, 1, "1")));
        assertFalse(screen.isFinishing());
        // Agreeing resends with the new odds accepted; the stored tip's popup_c then carries those
        // current odds.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals("赔率 " + ScoreApi.currentOdds(mid, 1, "1"), newest(me).get("popup_c").getAsString());
    }

    @Test
    public void aBetTopicGoesWhenEditedOrDeletedAndMustFitTheLimit() throws Exception {
        signIn("Editor");
        String mid = match(false);
        FeedPublishActivity screen = withBet(bet(mid, ScoreApi.currentOdds(mid, 1, "1")));
        EditText editor = editor(screen);
        // After withBet the editor holds only the bet topic, which later checks compare against.
        String topic = editor.getText().toString();

        // A delete pressed with the cursor inside the topic removes the whole topic, not one
        // character, leaving the editor empty.
        editor.setSelection(3);
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", editor.getText().toString());
        assertBetFree(screen);

        pick(screen, R.id.mBetBtn, new Intent().putExtra("bet_data", bet(mid, ScoreApi.currentOdds(mid, 1, "1"))));
        assertEquals(topic, editor.getText().toString());
        // Typing inside the topic breaks it; the bet must be dropped even though most of its text
        // remains.
        editor.getText().insert(4, "x");
        idle();
        assertBetFree(screen);

        StringBuilder longText = new StringBuilder();
        // Ninety-nine ten-digit runs make 990 characters, too many to add a topic to.
        for (int i = 0; i < 99; i++) longText.append("0123456789");
        editor.setText(longText);
        editor.setSelection(editor.length());
        pick(screen, R.id.mBetBtn, new Intent().putExtra("bet_data", bet(mid, ScoreApi.currentOdds(mid, 1, "1"))));
        assertEquals("您的字数过多无法添加比赛", ShadowToast.getTextOfLatestToast());
        // The refused topic must leave the text untouched at exactly 990 characters.
        assertEquals(990, editor.length());
        assertBetFree(screen);
    }

    /** The list of search page i (0 tips, 1 users, 2 matches). */
    static ListView page(Activity search, int i) {
        // The search container holds one child per page in a fixed order, and each page's list
        // shares the id list.
        return (ListView) ((ViewGroup) search.findViewById(R.id.search_content_fl)).getChildAt(i).findViewById(R.id.list);
    }

    static void search(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_keyword_et)).setText(keyword);
        click(search.findViewById(R.id.search_go_tv));
    }

    @Test
    public void searchFindsTipsUsersAndMatchesAndHotWordsSearch() throws Exception {
        // A word fresh for this run, from the clock, so tips, users or hot words left in the
        // shared store by other tests cannot match it.
        String word = "zb" + System.nanoTime() % 1000000;
        Store.User author = author(word + "man");
        call(author, "feed/publish", "content", "about " + word + " today");
        // Searching the same keyword three times is meant to make it a hot word, which the search
        // screen must then offer as a chip.
        for (int i = 0; i < 3; i++) call(author, "feed/feed_list", "next", "", "keyword", word + "hot");
        signIn("Seeker");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home.findViewById(R.id.searchIv));
        Activity search = follow(home);
        ArrayList<View> chips = new ArrayList<>();
        search.findViewById(R.id.fl_feed_search_word).findViewsWithText(chips, word + "hot", View.FIND_VIEWS_WITH_TEXT);
        // Tapping a hot-word chip copies its word into the keyword box.
        click(chips.get(0));
        assertEquals(word + "hot", ((EditText) search.findViewById(R.id.search_keyword_et)).getText().toString());

        // A keyword of blanks searches nothing and shows no toast.
        search(search, "  ");
        assertTrue(rows(page(search, 0)).isEmpty() && rows(page(search, 1)).isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        search(search, word);
        assertNotNull(row(page(search, 0), "about " + word));
        click(search.findViewById(R.id.search_user_tab_tv));
        assertEquals(View.VISIBLE, ((View) page(search, 1).getParent()).getVisibility());
        // Tapping a user row must start that user's profile, read back from the started intent's
        // fragment args.
        click(row(page(search, 1), word + "man").findViewById(R.id.user_ll));
        assertEquals(author.userid, profileOpened(search));
        search(search, "英超");
        ListView matches = page(search, 2);
        // At least one match row beyond headers and footers must come back for this league
        // keyword.
        assertTrue(matches.getCount() > matches.getHeaderViewsCount() + matches.getFooterViewsCount());
    }

    /** No bet is attached: the bet button opens the picker again instead of refusing. */
    static void assertBetFree(Activity screen) {
        click(screen.findViewById(R.id.mBetBtn));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull(picker);
        // The picker opens as a fragment screen whose args flag that it was started from the
        // publish screen.
        assertTrue(picker.getBundleExtra("arg_fragment_args").getBoolean("is_from_publiser"));
    }
}
