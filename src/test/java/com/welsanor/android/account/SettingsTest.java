/*
 * Tests the settings screen and the pages reached from it, using the signed-in user's server
 * record as the source of what the screens show. Values are changed on that record, and the screen
 * is refreshed through its fragment's refresh listener to show that it reloads. Each row is
 * checked by the simple name of the screen its click starts.
 */
package com.welsanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.setting.AboutFragment;
import com.welsanor.android.ui.setting.BlacklistFragment;
import com.welsanor.android.ui.setting.SettingFragment;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.AccountApi;
import replacement.server.Store;

/** Settings: the screen and its rows, blacklist, about, log out. */
public class SettingsTest extends SocialTest {

    @Test
    public void settingsShowTheUserAndOpenTheirPages() {
        Store.User me = signIn("me");
        // 12.5 is shown with two decimals, as 12.50 followed by the currency sign.
        me.money = 12.5f;
        Activity a = open(SettingFragment.class, null);
        assertEquals("me", text(a, R.id.userNicknameTv));
        assertEquals("12.50元", text(a, R.id.accountBalanceTv));

        // The rename on the server only shows after onRefresh is called on the content fragment;
        // the cast fails if that fragment does not implement OnRefreshListener.
        me.user_name = "改名";
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).onRefresh();
        idle();
        assertEquals("改名", text(a, R.id.userNicknameTv));

        // rows and pages are parallel arrays: the row at index i must start the page at index i,
        // so they have to change together.
        int[] rows = {R.id.infoLl, R.id.accountBalanceLl, R.id.pushSettingLl, R.id.inviteFriendLl,
                R.id.blacklistSettingLl, R.id.feedbackLl, R.id.aboutLl, R.id.contactLl};
        String[] pages = {"PersonalInfoFragment", "AccountFragment", "PushSettingFragment", "ShareActivity",
                "BlacklistFragment", "FeedDetailFragment", "AboutFragment", "AssistantFragment"};
        for (int i = 0; i < rows.length; i++) {
            click(a.findViewById(rows[i]));
            assertEquals(pages[i], started(a));
        }

        // Clearing the cache shows a loading dialog that is gone after 400 ms of scheduled work.
        click(a.findViewById(R.id.clickClearCacheView));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        later(400);
        assertFalse(loading.isShowing());
    }

    @Test
    public void feedbackOpensTheFeedbackThreadAndStoresAComment() {
        Store.User me = signIn("me");
        Activity a = open(SettingFragment.class, null);
        click(a.findViewById(R.id.feedbackLl));
        Activity thread = open(shadowOf(a).getNextStartedActivity());
        assertEquals("官方", text(thread, R.id.publisherNameTv));
        assertTrue(text(thread, R.id.commonContentTv).contains("意见"));
        // Lets the thread screen's scheduled work run before the comment is typed.
        later(600);
        ((EditText) thread.findViewById(R.id.commentEt)).setText("希望加上进球提醒");
        click(thread.findViewById(R.id.commentSendTv));
        // The comment is confirmed by asking the server for feed 1's detail.
        assertTrue(post(me, "feed/detail", "feed_id", 1).contains("希望加上进球提醒"));
    }

    @Test
    public void logOutEndsTheSessionAndRestarts() {
        Store.User me = signIn("me");
        Activity a = open(SettingFragment.class, null);
        click(a.findViewById(R.id.logoutTv));
        // Logging out empties the server token and the local session, then starts the launcher
        // again.
        assertEquals("", me.token);
        assertFalse(UserInfo.getInstance().isLogin());
        assertEquals("FirstActivity", started(a));
    }

    @Test
    public void blacklistRowsCanBeCancelled() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        // Blacklists bob through the server API, so the list opens with him in the first row.
        post(me, "user/add_blacklist", "userid", bob.userid, "op", 0);
        Activity a = open(BlacklistFragment.class, null);
        assertEquals("bob", text(row(list(a), 0), R.id.nameTv));
        click(row(list(a), 0).findViewById(R.id.cancelTv));
        assertFalse(AccountApi.blocked(me.userid, bob.userid));
        // Counts only data rows, adapter count minus headers and footers, which must be zero after
        // the cancel.
        assertEquals(0, list(a).getAdapter().getCount() - list(a).getHeaderViewsCount() - list(a).getFooterViewsCount());
    }

    @Test
    public void aboutShowsTheVersionAndAnswersUpdateAndRate() {
        signIn("me");
        Activity a = open(AboutFragment.class, null);
        assertTrue(text(a, R.id.appNameTv).startsWith(a.getString(R.string.app_name)));
        assertEquals("1.0", text(a, R.id.versionTv));
        ShadowToast.reset();
        click(a.findViewById(R.id.versionLl));
        // The update check answers later, so the toast is read after 100 ms; any text passes.
        later(100);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.commentLl));
        // With no app store installed, the rate row only shows a toast.
        assertEquals("您还没有安装任何应用商店,安装之后才能评论", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.introductionLl));
        assertEquals("WebFragment", started(a));
    }
}
