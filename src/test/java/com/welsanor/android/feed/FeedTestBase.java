package com.welsanor.android.feed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.AppTest;
import com.welsanor.android.R;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import replacement.server.ApiServer;
import replacement.server.ScoreApi;
import replacement.server.Store;

/** Helpers of the feed area's tests: server calls as another user, following started screens, rows. */
public abstract class FeedTestBase extends AppTest {

    @Before
    public void noClickYet() throws Exception {
        // ClickUtils keeps the last click time across tests, while each test's clock starts anew.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** A tap as a user makes it, well after the one before (the app drops taps within 500 ms). */
    static void click(View v) {
        later(600);
        assertTrue("not clickable: " + v, v.performClick());
        idle();
    }

    /** The fragment shown in a TerminalActivity (or a subclass), as the app starts it. */
    static TerminalActivity open(Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class)
                .putExtra("arg_fragment_class_name", fragment.getName()).putExtra("arg_fragment_args", args);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The fragment a TerminalActivity shows, found from a view of it. */
    static Fragment fragment(View view) {
        return ((FragmentActivity) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Signs the app in as an administrator. */
    static Store.User signInAdmin() {
        Store.User admin = signIn("Admin");
        admin.is_admin = 1;
        UserInfo.getInstance().setIsAdmin(1);
        return admin;
    }

    /** Another user with a token, for calls made outside the app. */
    static Store.User author(String name) {
        Store.User u = newUser(name);
        synchronized (server.store) {
            server.store.issueToken(u);
        }
        return u;
    }

    /** A form POST to the server as u (may be null); returns the reply envelope. */
    static JsonObject call(Store.User u, String path, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder(u == null ? "" : "token=" + u.token);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append('&').append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.BASE + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return new JsonParser().parse(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** u's newest tip with this text, by its id (0 when none). */
    static int feedId(Store.User u, String text) throws Exception {
        for (var f : call(null, "feed/feed_list", "userid", "" + u.userid, "next", "").getAsJsonObject("data")
                .getAsJsonArray("datas")) {
            if (f.getAsJsonObject().get("content").getAsString().contains(text)) return f.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    /** Publishes a tip as u (with a home-win bet on match mid at its odds now, when mid is given). */
    static int publish(Store.User u, String content, String mid) throws Exception {
        if (mid == null) {
            call(u, "feed/publish", "content", content);
        } else {
            call(u, "feed/publish", "content", content, "matchid", mid, "type", "1", "rules", "1", "forecasts", "1",
                    "handicap", "0", "odds", ScoreApi.currentOdds(mid, 1, "1"), "accept", "0", "date", "", "stime", "");
        }
        return feedId(u, content);
    }

    /** The first match that has not kicked off (started false) or is being played (started true). */
    static String match(boolean started) {
        for (int id = 1001; id < 1033; id++) {
            String mid = String.valueOf(id);
            if (ScoreApi.started(mid) == started && ScoreApi.currentOdds(mid, 1, "1") != null) return mid;
        }
        throw new IllegalStateException("no such match");
    }

    /** The activity `from` started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The list's rows (made by its adapter, headers and footers left out). */
    static List<View> rows(ListView list) {
        List<View> out = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            out.add(list.getAdapter().getView(i, null, list));
        }
        return out;
    }

    /** The row whose text contains `text`. */
    static View row(ListView list, String text) {
        for (View row : rows(list)) if (texts(row).contains(text)) return row;
        return null;
    }

    /** All the text the view shows, joined. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
