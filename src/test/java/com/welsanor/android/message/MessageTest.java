/*
 * Checks the messages tab of the home screen and each list screen it opens, with messages seeded
 * straight into the test server through MessageApi and with follows and tips posted as other
 * users. Each test signs in, seeds, opens a screen, then compares shown text, visibility, which
 * screen a tap starts and the server's unread total. List screens run inside a TerminalActivity
 * named by the fragment class extra, the assistant inside a ResizeActivity.
 */
package com.welsanor.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.receiver.CollectPushReceiver;
import com.welsanor.android.ui.base.activity.ResizeActivity;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.message.AssistantFragment;
import com.welsanor.android.ui.message.AtMeListFragment;
import com.welsanor.android.ui.message.AttentionMessageListFragment;
import com.welsanor.android.ui.message.MessageCenterListFragment;
import com.welsanor.android.ui.message.PraiseMeListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import replacement.server.MessageApi;
import replacement.server.Store;

/** The messages tab and the lists it opens. */
public class MessageTest extends SocialTest {

    private HomeActivity messagesTab() {
        return home(3);
    }

    private static ListView groups(HomeActivity home) {
        return (ListView) home.getSupportFragmentManager().findFragmentByTag("message").getView().findViewById(R.id.list);
    }

    private static android.widget.TextView badge(HomeActivity home) {
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        // Reads the badge on tab index 3, the same index messagesTab passes to home.
        return (android.widget.TextView) tabs.getTabWidget().getChildTabViewAt(3).findViewById(R.id.tab_badge);
    }

    private static void comment(Store.User me, Store.User from, String text) {
        // Records a comment from `from` on a tip of me titled "my tip"; the comment lists show
        // that title as the quoted subject.
        MessageApi.comment(me.userid, from, 7, text, MessageApi.original(1, 5, 0, me, "my tip", ""));
    }

    @Test
    public void tabShowsCountersGroupsBadgeAndOpensLists() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        comment(me, bob, "nice tip");
        // A hundred unread system messages make both the centre counter and the tab badge show an
        // ellipsis instead of a number.
        for (int i = 0; i < 100; i++) MessageApi.system(me.userid, 1, null, "奖励" + i, 0);
        // Me follows bob and bob follows carl, so the group list holds one group, bob's, with one
        // unread item.
        post(me, "user/attention", "userid", bob.userid, "op", 0);
        post(bob, "user/attention", "userid", other("carl").userid, "op", 0);

        HomeActivity home = messagesTab();
        assertEquals("bob：nice tip", text(home, R.id.commentContentTv));
        assertEquals("1", text(home, R.id.commentMeNumTv));
        assertEquals("...", text(home, R.id.messageCenterNumTv));
        // No mention was seeded, so the mention counter is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.atMeNumTv).getVisibility());
        ListView list = groups(home);
        // Here the adapter reports two more items than there are groups, so one group gives a
        // count of 3.
        assertEquals(1, list.getAdapter().getCount() - 2);
        View group = row(list, 0);
        assertEquals("bob", text(group, R.id.user_name_tv));
        assertEquals("1", text(group, R.id.message_num_tv));
        assertEquals("...", badge(home).getText().toString());

        // Each entry must start the named list screen, checked by the fragment class the started
        // intent carries.
        click(home.findViewById(R.id.commentMeRl));
        assertEquals("AtMeListFragment", started(home));
        click(home.findViewById(R.id.praiseMeRl));
        assertEquals("PraiseMeListFragment", started(home));
        click(home.findViewById(R.id.messageCenterRl));
        assertEquals("MessageCenterListFragment", started(home));
        click(home.findViewById(R.id.assistantRl));
        assertEquals("AssistantFragment", started(home));
        click(group.findViewById(R.id.message_rl));
        assertEquals("AttentionMessageListFragment", started(home));
    }

    @Test
    public void commentsAndAtsListRowsAndReadingClearsUnread() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        comment(me, bob, "nice tip");
        MessageApi.at(me.userid, bob, 8, "@me look", MessageApi.original(2, 5, 9, bob, "a comment", ""));
        // One comment plus one mention gives two unread.
        assertEquals(2, MessageApi.totalUnread(me.userid));

        Bundle reply = new Bundle();
        // With is_reply set the screen lists comments, each with a reply button; without it, it
        // lists mentions and hides that button.
        reply.putBoolean("is_reply", true);
        Activity a = open(AtMeListFragment.class, reply);
        View r = row(list(a), 0);
        assertEquals("nice tip", text(r, R.id.fragment_feed_order_rl_content));
        assertEquals("my tip", text(r, R.id.subject_user_rl_textcenter_tv));
        assertEquals(View.VISIBLE, r.findViewById(R.id.subject_user_reply_btn).getVisibility());
        click(r.findViewById(R.id.subject_user_reply_btn));
        assertEquals("FeedDetailFragment", started(a));
        // Opening the comment list read the comment, leaving only the mention unread; opening the
        // mention list then clears it.
        assertEquals(1, MessageApi.totalUnread(me.userid));

        a = open(AtMeListFragment.class, new Bundle());
        r = row(list(a), 0);
        assertEquals(View.GONE, r.findViewById(R.id.subject_user_reply_btn).getVisibility());
        click(r.findViewById(R.id.subject_user_rl_textcenter));
        assertEquals("FeedCommentDetailFragment", started(a));
        assertEquals(0, MessageApi.totalUnread(me.userid));
    }

    @Test
    public void praisesAreGroupedPerFeed() {
        Store.User me = signIn("me");
        MessageApi.praise(me.userid, other("bob"), 5, "my tip", "");
        MessageApi.praise(me.userid, other("ann"), 5, "my tip", "");
        Activity a = open(PraiseMeListFragment.class, null);
        assertEquals(1, list(a).getAdapter().getCount() - 2);
        View r = row(list(a), 0);
        // Two praises of the same tip make one row naming the latest praiser and the total, and
        // with only two heads the third head stays hidden.
        assertEquals("ann等2人赞了你的推荐", text(r, R.id.message_praise_notice));
        assertEquals(View.GONE, r.findViewById(R.id.message_praise_third_head).getVisibility());
        click(r.findViewById(R.id.praise_origin_feed_area));
        assertEquals("FeedDetailFragment", started(a));
    }

    @Test
    public void aListStoppedWhileItLoadsIsFilledOnReturn() {
        Store.User me = signIn("me");
        MessageApi.praise(me.userid, other("bob"), 5, "my tip", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class)
                .putExtra("arg_fragment_class_name", PraiseMeListFragment.class.getName());
        ActivityController<TerminalActivity> c;
        synchronized (server.store) {
            // The screen is set up, paused and stopped while the store's lock is held, so the
            // list's load is still waiting when the screen stops; the list must fill once it
            // starts again.
            c = Robolectric.buildActivity(TerminalActivity.class, intent).setup().pause().stop();
        }
        idle();
        c.start().resume();
        idle();
        assertEquals(1, list(c.get()).getAdapter().getCount() - 2);
        c.pause().stop().destroy();
    }

    @Test
    public void systemMessagesOpenWhatTheyName() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        // Seeded in this order, the rows show the newest first, so row 0 is type 1 and must open
        // AccountFragment, row 4 is type 8 and must open FeedDetailFragment.
        int[] types = {8, 5, 3, 2, 1};
        for (int type : types) {
            MessageApi.system(me.userid, type, replacement.server.ApiServer.map("userid", bob.userid,
                    "user_name", "bob", "feed_id", 5), "bob", 1, " type " + type, 0);
        }
        Activity a = open(MessageCenterListFragment.class, null);
        String[] opens = {"AccountFragment", "PersonalProfileFragement", "OtherSetFragment", "PrivateSetFragment", "FeedDetailFragment"};
        for (int i = 0; i < opens.length; i++) {
            View r = row(list(a), i);
            assertEquals("bob type " + types[types.length - 1 - i], text(r, R.id.message_content_tv));
            click(r.findViewById(R.id.main_ll));
            assertEquals(opens[i], started(a));
        }
    }

    @Test
    public void followedUserStreamAndDeletingItsGroup() {
        Store.User me = signIn("me");
        Store.User bob = other("bob");
        post(me, "user/attention", "userid", bob.userid, "op", 0);
        post(bob, "user/attention", "userid", other("carl").userid, "op", 0);
        post(bob, "feed/publish", "content", "hello world");
        Bundle args = new Bundle();
        args.putInt("from_id", bob.userid);
        args.putString("user_name", "bob");
        Activity a = open(AttentionMessageListFragment.class, args);
        // Bob's stream holds two items: his new tip and his follow of carl.
        assertEquals(2, list(a).getAdapter().getCount() - 2);
        assertTrue(text(row(list(a), 0), R.id.tv_content).contains("hello world"));
        assertEquals(" 关注了 carl", text(row(list(a), 1), R.id.tv_content));

        HomeActivity home = messagesTab();
        ListView list = groups(home);
        assertEquals(1, list.getAdapter().getCount() - 2);
        // A long press on the group offers a dialog whose first item deletes the group, leaving
        // the list empty.
        row(list, 0).findViewById(R.id.message_rl).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        idle();
        assertEquals(0, list.getAdapter().getCount() - 2);
    }

    @Test
    public void assistantKeepsMessagesAndSendsNoEmptyOne() {
        signIn("me");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResizeActivity.class)
                .putExtra("arg_fragment_class_name", AssistantFragment.class.getName());
        Activity a = open(intent);
        ListView list = (ListView) a.findViewById(R.id.listview);
        int before = list.getAdapter().getCount();
        // Sending with an empty box adds nothing; sending text adds one row and clears the box.
        click(a.findViewById(R.id.assistant_tv));
        assertEquals(before, list.getAdapter().getCount());
        ((EditText) a.findViewById(R.id.assistant_et)).setText("hello there");
        click(a.findViewById(R.id.assistant_tv));
        assertEquals(before + 1, list.getAdapter().getCount());
        assertEquals("", text(a, R.id.assistant_et));

        // A freshly opened assistant screen still lists the message sent, at the index just past
        // the earlier rows.
        list = (ListView) open(intent).findViewById(R.id.listview);
        assertEquals(before + 1, list.getAdapter().getCount());
        assertEquals("hello there", text(list.getAdapter().getView(before, null, list), R.id.assistant_content_tv));
    }

    @Test
    public void pushRefreshesTabAndOpeningItBringsUpHome() {
        Store.User me = signIn("me");
        HomeActivity home = messagesTab();
        // With nothing unread the badge is not shown.
        assertFalse(badge(home).isShown());
        comment(me, other("bob"), "pushed");
        CollectPushReceiver receiver = new CollectPushReceiver();
        // A push message makes the tab reload, so the new comment and a badge of 1 appear without
        // reopening it.
        receiver.onReceive(home, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "new"));
        idle();
        assertEquals("bob：pushed", text(home, R.id.commentContentTv));
        assertEquals("1", badge(home).getText().toString());
        assertTrue(badge(home).isShown());

        // Opening a notification from the application context must start the home screen.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
