package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.obvitia.photo.lib.viewer.MultiPhotoViewer;
import com.obvitia.photo.lib.viewer.SinglePhotoViewer;
import com.welsanor.android.R;
import com.welsanor.android.ui.profile.PersonalProfileFragement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import replacement.server.ApiServer;
import replacement.server.Store;

/** Issue 6 (2) and (3): long text, topics and mentions in a tip's text; its pictures in the viewers. */
public class FeedContentTest extends FeedTestBase {

    /** The row the list shows (laid out) with this text. */
    static View shown(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("not shown: " + text);
    }

    static void tapSpan(TextView tv, String text) {
        Spanned spanned = (Spanned) tv.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(text)) {
                span.onClick(tv);
                idle();
                return;
            }
        }
        throw new AssertionError("no link on " + text);
    }

    @Test
    public void longTextTopicsAndMentions() throws Exception {
        Store.User author = author("Writer");
        StringBuilder text = new StringBuilder("#" + author.userid + " topic# ask @Pal(12345678) ");
        for (int i = 0; i < 15; i++) text.append("\nline ").append(i);
        publish(author, text.toString(), match(false));
        signIn("Reader");
        ListView list = FeedRowTest.userTips(author);
        later(200);
        View row = shown(list, "line 14");
        TextView content = (TextView) row.findViewById(R.id.content_tv), more = (TextView) row.findViewById(R.id.look_more_content_tv);

        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(10, content.getMaxLines());
        click(more);
        assertEquals("收起", more.getText().toString());
        assertTrue(content.getMaxLines() > 15);
        click(more);
        assertEquals(10, content.getMaxLines());

        tapSpan(content, "topic");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String popupText = ((TextView) popup.getContentView().findViewById(R.id.tv_pop_topic)).getText().toString();
        assertTrue(popupText, popupText.contains(author.userid + " topic") && popupText.contains("胜平负"));

        assertTrue(!content.getText().toString().contains("(12345678)"));
        tapSpan(content, "@Pal");
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalProfileFragement.class.getName(), profile.getStringExtra("arg_fragment_class_name"));
        assertEquals(12345678L, profile.getBundleExtra("arg_fragment_args").getLong("user_id"));
    }

    @Test
    public void picturesOpenZoomableViewers() throws Exception {
        Store.User author = author("Photographer");
        String pic = ApiServer.BASE + "files/p" + author.userid + "_";
        call(author, "feed/publish", "content", "one pic", "pics", pic + "1.jpg");
        call(author, "feed/publish", "content", "three pics", "pics", pic + "1.jpg," + pic + "2.jpg," + pic + "3.jpg");
        signIn("Viewer");
        ListView list = FeedRowTest.userTips(author);

        click(row(list, "one pic").findViewById(R.id.image_sdv));
        SinglePhotoViewer single = follow((Activity) list.getContext());
        assertEquals(pic + "1.jpg", single.getIntent().getStringExtra("url"));
        PhotoDraweeView photo = (PhotoDraweeView) single.findViewById(R.id.single_photo_pdv);
        photo.update(100, 100);
        float[] tapped = new float[1];
        photo.setOnPhotoTapListener((v, x, y) -> tapped[0] = x);
        tap(photo, photo.getWidth() / 2f, photo.getHeight() / 2f);
        assertEquals(0.5f, tapped[0], 0.01f);
        doubleTap(photo, photo.getWidth() * 0.75f, photo.getHeight() / 2f);
        tap(photo, photo.getWidth() / 2f, photo.getHeight() / 2f);
        assertNotEquals(0.5f, tapped[0], 0.01f);
        doubleTap(photo, photo.getWidth() * 0.75f, photo.getHeight() / 2f);
        tap(photo, 1, 1);
        assertTrue(single.isFinishing());

        GridView grid = (GridView) row(list, "three pics").findViewById(R.id.images_igv);
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.imageSdv));
        MultiPhotoViewer multi = follow((Activity) list.getContext());
        assertEquals("2/3", ((TextView) multi.findViewById(R.id.middle_tv)).getText().toString());
        ViewPager pager = (ViewPager) multi.findViewById(R.id.multi_photo_mpvp);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoDraweeView);
        click(multi.findViewById(R.id.back_iv));
        assertTrue(multi.isFinishing());
    }

    static void touch(View v, int action, long down, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A tap, confirmed as single once the double-tap time has passed. */
    static void tap(View v, float x, float y) {
        later(600);
        long down = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, down, x, y);
        touch(v, MotionEvent.ACTION_UP, down, x, y);
        later(400);
    }

    static void doubleTap(View v, float x, float y) {
        later(600);
        for (int i = 0; i < 2; i++) {
            long down = SystemClock.uptimeMillis();
            touch(v, MotionEvent.ACTION_DOWN, down, x, y);
            touch(v, MotionEvent.ACTION_UP, down, x, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        later(400);
    }
}
