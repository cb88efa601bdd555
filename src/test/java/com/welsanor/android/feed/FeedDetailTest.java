/*
 * Robolectric tests for a tip's text and pictures, its detail screen with comments, replies and
 * praise, the reply-thread screen, and the share sheet. Data is set up and checked through the
 * replacement server (`call`, `tip`, `comments`), and the screens are driven as a signed-in user.
 * `tapSpan` clicks links inside text, and `touch` and `tap` feed raw touch events with timed gaps
 * so single and double taps can be told apart. `openDetail` and `shareSheet` go from a tip's list
 * row to the screen they start, and `send` types and submits a comment on any screen.
 */
package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import replacement.server.AccountApi;
import replacement.server.ApiServer;
import replacement.server.Store;

/** A tip's text and pictures, its detail, a comment's thread, sharing. */
public class FeedDetailTest extends FeedTestBase {

    /**
     * Calls the matching span's onClick directly, so the test needs no layout coordinates for the
     * linked text.
     */
    static void tapSpan(TextView tv, String text) {
        Spanned s = (Spanned) tv.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // Substring matching lets "@Pal" find the mention span even when the span covers more
            // text.
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().contains(text)) {
                span.onClick(tv);
                idle();
                return;
            }
        }
        throw new AssertionError("no link on " + text);
    }

    static void touch(View v, float x, float y) {
        // Both events share one downTime, which makes the down and the up a single gesture.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A tap (taps = 1, confirmed once the double-tap time has passed) or a double tap (2). */
    static void tap(View v, int taps, float x, float y) {
        // The 600 ms wait first lets an earlier tap's double-tap window close, so it does not pair
        // with this one.
        later(600);
        for (int i = 0; i < taps; i++) {
            touch(v, x, y);
            // The 100 ms gap is inside the platform's double-tap timeout, so taps = 2 is taken as
            // a double tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The 400 ms after the last tap passes that timeout, so a single tap gets confirmed and
        // reported.
        later(400);
    }

    static JsonArray comments(Store.User as, int feedId) throws Exception {
        return tip(as, feedId).getAsJsonArray("comment_list");
    }

    static JsonObject comment(Store.User as, int feedId, String text) throws Exception {
        // The first comment whose text equals `text` exactly is returned, and an AssertionError is
        // thrown if none matches.
        for (var c : comments(as, feedId)) if (c.getAsJsonObject().get("comment").getAsString().equals(text)) return c.getAsJsonObject();
        throw new AssertionError("no comment " + text);
    }

    static void send(Activity screen, int edit, int button, String text) {
        ((EditText) screen.findViewById(edit)).setText(text);
        click(screen.findViewById(button));
    }

    /** Opens the detail of the author's tip from his list. */
    static Activity openDetail(Store.User author, String text) throws Exception {
        ListView list = userTips(author);
        // The row's content area opens the detail, and `follow` returns the activity that click
        // started.
        click(row(list, text).findViewById(R.id.content_ll));
        Activity detail = follow((Activity) list.getContext());
        later(600);
        return detail;
    }

    @Test
    public void longTextTopicsAndMentions() throws Exception {
        Store.User author = author("Writer");
        // The userid makes the topic unique to this author, the mention carries a user id in
        // brackets, and the 15 extra lines push the text past the 10-line limit.
        StringBuilder text = new StringBuilder("#" + author.userid + " topic# ask @Pal(12345678) ");
        for (int i = 0; i < 15; i++) text.append("\nline ").append(i);
        publish(author, text.toString(), match(false));
        signIn("Reader");
        ListView list = userTips(author);
        later(200);
        View row = list.getChildAt(list.getHeaderViewsCount());
        TextView content = (TextView) row.findViewById(R.id.content_tv), more = (TextView) row.findViewById(R.id.look_more_content_tv);
        // Collapsed, the text is held to 10 lines and the look-more link shows.
        assertTrue(more.getVisibility() == View.VISIBLE && content.getMaxLines() == 10);
        click(more);
        // Expanding switches the link to "收起" and lifts the limit above the 15 added lines.
        assertTrue("收起".equals(more.getText().toString()) && content.getMaxLines() > 15);
        click(more);
        assertEquals(10, content.getMaxLines());

        tapSpan(content, "topic");
        // The topic link opens a popup rather than a screen, so the test reads the texts of the
        // popup's content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String shown = texts(popup.getContentView());
        assertTrue(shown, shown.contains(author.userid + " topic") && shown.contains("胜平负"));
        // The bracketed id is stripped from the shown text and survives only inside the link.
        assertTrue(!content.getText().toString().contains("(12345678)"));
        tapSpan(content, "@Pal");
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The mention opens a profile screen whose fragment arguments hold that id as "user_id".
        assertEquals(12345678L, profile.getBundleExtra("arg_fragment_args").getLong("user_id"));
    }

    @Test
    public void picturesOpenZoomableViewers() throws Exception {
        Store.User author = author("Photographer");
        // Picture URLs point at the replacement server, with the userid keeping names unique per
        // author.
        String pic = ApiServer.BASE + "files/p" + author.userid + "_";
        call(author, "feed/publish", "content", "one pic", "pics", pic + "1.jpg");
        // Several pictures are passed as one comma-separated string.
        call(author, "feed/publish", "content", "three pics", "pics", pic + "1.jpg," + pic + "2.jpg," + pic + "3.jpg");
        signIn("Viewer");
        ListView list = userTips(author);
        Activity screen = (Activity) list.getContext();

        click(row(list, "one pic").findViewById(R.id.image_sdv));
        Activity single = follow(screen);
        assertEquals(pic + "1.jpg", single.getIntent().getStringExtra("url"));
        PhotoDraweeView photo = (PhotoDraweeView) single.findViewById(R.id.single_photo_pdv);
        photo.update(100, 100);
        // A one-element array lets the lambda record the tap, since a local variable it captures
        // must be effectively final.
        float[] tapped = new float[1];
        photo.setOnPhotoTapListener((v, x, y) -> tapped[0] = x);
        float w = photo.getWidth(), h = photo.getHeight();
        tap(photo, 1, w / 2, h / 2);
        // An unzoomed tap at the centre is reported as x = 0.5 of the image width.
        assertEquals(0.5f, tapped[0], 0.01f);
        tap(photo, 2, w * 0.75f, h / 2);
        tap(photo, 1, w / 2, h / 2);
        // After a double tap right of centre has zoomed in, the same centre tap maps to another
        // point of the image.
        assertNotEquals(0.5f, tapped[0], 0.01f);
        tap(photo, 2, w * 0.75f, h / 2);
        tap(photo, 1, 1, 1);
        assertTrue(single.isFinishing());

        GridView grid = (GridView) row(list, "three pics").findViewById(R.id.images_igv);
        // Tapping the second grid picture opens the multi viewer on index 1, so the title reads
        // "2/3".
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.imageSdv));
        Activity multi = follow(screen);
        assertEquals("2/3", ((TextView) multi.findViewById(R.id.middle_tv)).getText().toString());
        ViewPager pager = (ViewPager) multi.findViewById(R.id.multi_photo_mpvp);
        assertTrue(pager.getCurrentItem() == 1 && pager.getChildAt(0) instanceof PhotoDraweeView);
        click(multi.findViewById(R.id.back_iv));
        assertTrue(multi.isFinishing());
    }

    @Test
    public void detailCommentsRepliesPraisesAndMenu() throws Exception {
        Store.User author = author("Host");
        // Publishing with a null match gives a plain tip with no bet.
        int id = publish(author, "detail tip", null);
        Store.User other = author("Guest");
        call(other, "feed/comment", "feed_id", "" + id, "comment", "first!");
        Store.User me = signIn("Me");
        Activity detail = openDetail(author, "detail tip");
        assertTrue(texts(detail.findViewById(R.id.contentLl)).contains("first!"));

        // A comment of only spaces is refused with a toast and nothing is sent.
        send(detail, R.id.commentEt, R.id.commentSendTv, "  ");
        assertEquals("请输入您要评论的内容！", ShadowToast.getTextOfLatestToast());
        send(detail, R.id.commentEt, R.id.commentSendTv, "nice tip");
        // The server now holds two comments: the guest's "first!" and this one.
        assertEquals(2, comments(me, id).size());

        ListView commentList = (ListView) detail.findViewById(R.id.commentsIlv);
        // Clicking a comment's content makes the next send a reply in that comment's thread.
        click(row(commentList, "first!").findViewById(R.id.contentLl));
        send(detail, R.id.commentEt, R.id.commentSendTv, "agreed");
        JsonObject reply = comment(me, id, "first!").getAsJsonArray("thread").get(0).getAsJsonObject();
        assertEquals("agreed", reply.get("comment").getAsString());
        ListView thread = (ListView) row(commentList, "first!").findViewById(R.id.threadCommentsIlv);
        click(rows(thread).get(0).findViewById(R.id.contentTv));
        send(detail, R.id.commentEt, R.id.commentSendTv, "thanks");
        reply = comment(me, id, "first!").getAsJsonArray("thread").get(1).getAsJsonObject();
        // Clicking a thread reply targets its author, who is `me` because "agreed" was sent by
        // `me`, so `reply_uid` equals `me.userid`.
        assertEquals(me.userid, reply.get("reply_uid").getAsInt());

        click(row(commentList, "first!").findViewById(R.id.goodTv));
        assertEquals(1, comment(me, id, "first!").get("praise_num").getAsInt());

        // A comment made on the server alone appears only after the refresh below.
        call(other, "feed/comment", "feed_id", "" + id, "comment", "late comment");
        ((FeedDetailFragment) fragment(commentList)).onRefresh();
        idle();
        assertTrue(texts(detail.findViewById(R.id.contentLl)).contains("late comment"));

        ArrayList<View> more = new ArrayList<>();
        // The tab's more button is found by its "更多" content description.
        detail.findViewById(R.id.feedDetailTab).findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(more.get(0));
        later(600);
        // Entry 0 of that menu favourites the tip.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals(1, tip(me, id).get("is_favorite").getAsInt());
    }

    @Test
    public void threadScreenListsRepliesTakesOneAndPraisesTheComment() throws Exception {
        Store.User author = author("Host");
        int id = publish(author, "thread tip", null);
        call(author, "feed/comment", "feed_id", "" + id, "comment", "main");
        // The main comment's id is what ties the four replies below to it.
        int main = comments(author, id).get(0).getAsJsonObject().get("comment_id").getAsInt();
        for (int i = 1; i <= 4; i++) call(author, "feed/comment", "feed_id", "" + id, "comment", "reply " + i, "comment_id", "" + main);
        Store.User me = signIn("Follower");
        Activity detail = openDetail(author, "thread tip");
        View moreReplies = row((ListView) detail.findViewById(R.id.commentsIlv), "main").findViewById(R.id.moreCommentTv);
        // With four replies on the main comment, the link to the full thread shows.
        assertEquals(View.VISIBLE, moreReplies.getVisibility());

        click(moreReplies);
        Activity thread = follow(detail);
        ListView replies = (ListView) thread.findViewById(R.id.list);
        // The thread screen lists all four replies in the order they were sent.
        assertTrue(rows(replies).size() == 4 && texts(rows(replies).get(3)).contains("reply 4"));
        send(thread, R.id.edit, R.id.btn_send, "reply 5");
        assertEquals(5, rows(replies).size());
        JsonArray all = call(me, "feed/threads", "comment_id", "" + main).getAsJsonObject()
                .getAsJsonObject("comment_list").getAsJsonArray("thread");
        // The server's full thread confirms that the fifth reply came from `me`.
        assertEquals(me.userid, all.get(4).getAsJsonObject().get("uid").getAsInt());

        click(thread.findViewById(R.id.tv_good));
        // On the thread screen, `tv_good` praises the main comment, so the shown count and the
        // server's count both become 1.
        assertEquals("1", ((TextView) thread.findViewById(R.id.tv_good)).getText().toString());
        assertEquals(1, comment(me, id, "main").get("praise_num").getAsInt());
    }

    /** Taps share on the tip's row; returns the sheet it opens. */
    static ActivityController<ShareActivity> shareSheet(ListView list) {
        click(rows(list).get(0).findViewById(R.id.share_tv));
        // The share tap starts ShareActivity, and the test builds it from the recorded intent.
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        ActivityController<ShareActivity> sheet = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        idle();
        return sheet;
    }

    @Test
    public void sharingATipThroughWeChatAndWeiboCountsAndCopiesTheLink() throws Exception {
        Store.User author = author("Shared");
        int id = publish(author, "share me", null);
        Store.User me = signIn("Sharer");
        ListView list = userTips(author);

        ActivityController<ShareActivity> sheet = shareSheet(list);
        click(sheet.get().findViewById(R.id.wxLayout));
        assertTrue(sheet.get().isFinishing());
        // The WeChat option finishes the sheet, and building the WXEntryActivity it started
        // delivers the share result, which shows the toast and raises the share count.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, tip(me, id).get("share_num").getAsInt());

        sheet = shareSheet(list);
        click(sheet.get().findViewById(R.id.sinaLayout));
        // The Weibo path finishes only after the intent started from the list screen is delivered
        // back to the sheet as a new intent, and the count then reaches 2.
        sheet.newIntent(shadowOf((Activity) list.getContext()).getNextStartedActivity());
        idle();
        assertTrue(sheet.get().isFinishing());
        assertEquals(2, tip(me, id).get("share_num").getAsInt());

        click(shareSheet(list).get().findViewById(R.id.copyLayout));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the tip's share link, ending in its id, on the clipboard.
        assertTrue(clipboard.getText().toString().endsWith("share/feed/" + id));
    }

    @Test
    public void profileShareSheetReportsAndBlocksTheUser() throws Exception {
        Store.User other = author("Troll");
        Store.User me = signIn("Victim");
        // These static setters configure the sheet and must all run before it is built.
        ShareActivity.initResultHandler();
        ShareActivity.setShareInfo(new Share());
        ShareActivity.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // Profile mode with a target id shows the report and block actions and hides cancel.
        ShareActivity.setProfileMode(true);
        ShareActivity.setTargetId(other.userid);
        ShareActivity sheet = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertTrue(sheet.findViewById(R.id.profileOpLl).getVisibility() == View.VISIBLE
                && sheet.findViewById(R.id.cancelBtn).getVisibility() == View.GONE);
        click(sheet.findViewById(R.id.clickReportView));
        // Reporting goes through a confirmation dialog, and its positive button sends the report.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        // A second sheet is built with the same static settings, so it is again in profile mode
        // for the same target.
        sheet = Robolectric.buildActivity(ShareActivity.class).setup().get();
        click(sheet.findViewById(R.id.clickBlackView));
        // Blocking is recorded on the server and closes the sheet.
        assertTrue(AccountApi.blocked(me.userid, other.userid) && sheet.isFinishing());
    }
}
