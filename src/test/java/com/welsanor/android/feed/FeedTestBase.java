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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.AppTest;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.UserFeedListFragment;
import com.welsanor.android.utils.user.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import replacement.server.ApiServer;
import replacement.server.ScoreApi;
import replacement.server.Store;

/** Helpers of the feed area's tests: calls as another user, screens, rows and taps. */
public abstract class FeedTestBase extends AppTest {

    /** A tap, well after the one before (the app drops taps within 500 ms). */
    static void click(View v) {
        later(600);
        assertTrue("not clickable: " + v, v.performClick());
        idle();
    }

    /** Another user with a token, for calls made outside the app. */
    static Store.User author(String name) {
        Store.User u = newUser(name);
        synchronized (server.store) {
            server.store.issueToken(u);
        }
        return u;
    }

    static Store.User signInAdmin() {
        Store.User admin = signIn("Admin");
        admin.is_admin = 1;
        UserInfo.getInstance().setIsAdmin(1);
        return admin;
    }

    /** A form POST to the server as u (may be null); returns the reply's data (or the envelope's code). */
    static JsonElement call(Store.User u, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder(u == null ? "" : "token=" + u.token);
        for (int i = 0; i < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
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
        JsonObject reply = new JsonParser().parse(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        return reply.get("code").getAsInt() != 0 ? reply.get("code") : reply.get("data");
    }

    /** A tip as the server shows it to u. */
    static JsonObject tip(Store.User u, int id) throws Exception {
        return call(u, "feed/detail", "feed_id", "" + id, "cat", "0").getAsJsonObject();
    }

    /** Publishes a tip as u, with a home-win bet on match mid at its odds now when mid is given; its id. */
    static int publish(Store.User u, String content, String mid) throws Exception {
        if (mid == null) {
            call(u, "feed/publish", "content", content);
        } else {
            call(u, "feed/publish", "content", content, "matchid", mid, "type", "1", "rules", "1", "forecasts", "1",
                    "handicap", "0", "odds", ScoreApi.currentOdds(mid, 1, "1"), "accept", "0", "date", "", "stime", "");
        }
        return call(null, "feed/feed_list", "userid", "" + u.userid, "next", "").getAsJsonObject()
                .getAsJsonArray("datas").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The first match that has not kicked off (started false) or is being played (started true). */
    static String match(boolean started) {
        for (int id = 1001; id < 1033; id++) {
            String mid = String.valueOf(id);
            if (ScoreApi.started(mid) == started && ScoreApi.currentOdds(mid, 1, "1") != null) return mid;
        }
        throw new IllegalStateException("no such match");
    }

    /** A fragment shown in a TerminalActivity, as the app starts it. */
    static Activity open(Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class)
                .putExtra("arg_fragment_class_name", fragment.getName()).putExtra("arg_fragment_args", args);
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The list of the user's tips (UserFeedListFragment). */
    static ListView userTips(Store.User author) {
        Bundle args = new Bundle();
        args.putLong("user_id", author.userid);
        args.putString("user_name", author.user_name);
        return (ListView) open(UserFeedListFragment.class, args).findViewById(R.id.list);
    }

    static Fragment fragment(View view) {
        return ((FragmentActivity) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The activity `from` started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    /** The profile a started screen opens (0 when none). */
    static long profileOpened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? 0 : intent.getBundleExtra("arg_fragment_args").getLong("user_id");
    }

    /** The list's rows, made by its adapter (headers and footers left out). */
    static List<View> rows(ListView list) {
        List<View> out = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            out.add(list.getAdapter().getView(i, null, list));
        }
        return out;
    }

    /** The row whose text contains `text`, or null. */
    static View row(ListView list, String text) {
        for (View row : rows(list)) if (texts(row).contains(text)) return row;
        return null;
    }

    /** All the text the view shows. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
