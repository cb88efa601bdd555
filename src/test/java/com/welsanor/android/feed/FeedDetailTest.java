package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import replacement.server.Store;

/** Issue 6 (5) and (6): the tip's detail screen with its comments, and a comment's thread screen. */
public class FeedDetailTest extends FeedTestBase {

    /** The tip's comments as the server keeps them (main comments, newest first, with up to 3 replies). */
    static JsonArray comments(Store.User as, int feedId) throws Exception {
        return FeedRowTest.detail(as, feedId).getAsJsonObject("data").getAsJsonArray("comment_list");
    }

    static JsonObject comment(Store.User as, int feedId, String text) throws Exception {
        for (var c : comments(as, feedId)) {
            if (c.getAsJsonObject().get("comment").getAsString().equals(text)) return c.getAsJsonObject();
        }
        throw new AssertionError("no comment " + text);
    }

    static void send(Activity screen, int edit, int button, String text) {
        ((EditText) screen.findViewById(edit)).setText(text);
        click(screen.findViewById(button));
    }

    /** Opens the detail of the author's tip from his list. */
    static Activity openDetail(Store.User author, String text) throws Exception {
        ListView list = FeedRowTest.userTips(author);
        click(row(list, text).findViewById(R.id.content_ll));
        Activity detail = follow((Activity) list.getContext());
        later(600);
        return detail;
    }

    @Test
    public void detailCommentsRepliesPraisesAndMenu() throws Exception {
        Store.User author = author("Host");
        int id = publish(author, "detail tip " + author.userid, null);
        Store.User other = author("Guest");
        call(other, "feed/comment", "feed_id", "" + id, "del", "0", "comment", "first!");
        Store.User me = signIn("Me");
        Activity detail = openDetail(author, "detail tip");
        assertTrue(texts(detail.findViewById(R.id.contentLl)).contains("first!"));

        send(detail, R.id.commentEt, R.id.commentSendTv, "  ");
        assertEquals("请输入您要评论的内容！", ShadowToast.getTextOfLatestToast());
        send(detail, R.id.commentEt, R.id.commentSendTv, "nice tip");
        assertEquals(2, comments(me, id).size());

        ListView commentList = (ListView) detail.findViewById(R.id.commentsIlv);
        click(row(commentList, "first!").findViewById(R.id.contentLl));
        send(detail, R.id.commentEt, R.id.commentSendTv, "agreed");
        JsonObject first = comment(me, id, "first!");
        JsonObject reply = first.getAsJsonArray("thread").get(0).getAsJsonObject();
        assertEquals("agreed", reply.get("comment").getAsString());

        ListView thread = (ListView) row(commentList, "first!").findViewById(R.id.threadCommentsIlv);
        click(rows(thread).get(0).findViewById(R.id.contentTv));
        send(detail, R.id.commentEt, R.id.commentSendTv, "thanks");
        reply = comment(me, id, "first!").getAsJsonArray("thread").get(1).getAsJsonObject();
        assertEquals(me.userid, reply.get("reply_uid").getAsInt());

        click(row(commentList, "first!").findViewById(R.id.goodTv));
        assertEquals(1, comment(me, id, "first!").get("praise_num").getAsInt());

        call(other, "feed/comment", "feed_id", "" + id, "del", "0", "comment", "late comment");
        ((FeedDetailFragment) fragment(commentList)).onRefresh();
        idle();
        assertTrue(texts(detail.findViewById(R.id.contentLl)).contains("late comment"));

        ArrayList<View> more = new ArrayList<>();
        detail.findViewById(R.id.feedDetailTab).findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(more.get(0));
        later(600);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals(1, FeedRowTest.detail(me, id).getAsJsonObject("data").get("is_favorite").getAsInt());
    }

    @Test
    public void threadScreenListsRepliesTakesOneAndPraisesTheComment() throws Exception {
        Store.User author = author("Host");
        int id = publish(author, "thread tip " + author.userid, null);
        call(author, "feed/comment", "feed_id", "" + id, "del", "0", "comment", "main");
        int main = comments(author, id).get(0).getAsJsonObject().get("comment_id").getAsInt();
        for (int i = 1; i <= 4; i++) {
            call(author, "feed/comment", "feed_id", "" + id, "del", "0", "comment", "reply " + i, "comment_id", "" + main);
        }
        Store.User me = signIn("Follower");
        Activity detail = openDetail(author, "thread tip");
        ListView commentList = (ListView) detail.findViewById(R.id.commentsIlv);
        View moreReplies = row(commentList, "main").findViewById(R.id.moreCommentTv);
        assertEquals(View.VISIBLE, moreReplies.getVisibility());

        click(moreReplies);
        Activity thread = follow(detail);
        ListView replies = (ListView) thread.findViewById(R.id.list);
        assertEquals(4, rows(replies).size());
        assertTrue(texts(rows(replies).get(3)).contains("reply 4"));

        send(thread, R.id.edit, R.id.btn_send, "reply 5");
        assertEquals(5, rows(replies).size());
        JsonArray all = call(me, "feed/threads", "comment_id", "" + main).getAsJsonObject("data")
                .getAsJsonObject("comment_list").getAsJsonArray("thread");
        assertEquals(me.userid, all.get(4).getAsJsonObject().get("uid").getAsInt());

        click(thread.findViewById(R.id.tv_good));
        assertEquals("1", ((TextView) thread.findViewById(R.id.tv_good)).getText().toString());
        assertEquals(1, comment(me, id, "main").get("praise_num").getAsInt());
    }
}
