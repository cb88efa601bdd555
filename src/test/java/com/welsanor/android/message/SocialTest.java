package com.welsanor.android.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.AppTest;
import com.welsanor.android.R;
import com.welsanor.android.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import replacement.server.ApiServer;
import replacement.server.Store;

/** Helpers of the message and profile tests: screens in TerminalActivity, clicks, calls as a user. */
public abstract class SocialTest extends AppTest {

    /** The lists' AsyncTasks run at once on the main thread, so idle() sees all their work. */
    @Before
    public void tasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Calls still in flight are let finish (Volley holds later calls to the same address until
     * the first is delivered), and screens left open would stay subscribed to the app's events.
     */
    @After
    public void closeScreens() {
        idle();
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
    }

    /** HomeActivity on the given tab. */
    protected HomeActivity home(int tab) {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        screens.add(c);
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        idle();
        return c.get();
    }

    /** A fragment shown in TerminalActivity (or the host a started intent names). */
    protected Activity open(Class<?> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class)
                .putExtra("arg_fragment_class_name", fragment.getName()).putExtra("arg_fragment_args", args);
        return open(intent);
    }

    protected Activity open(Intent intent) {
        Class<? extends Activity> host;
        try {
            host = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(host, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    /** The fragment class (or else the activity class) the next intent started from a opens. */
    protected static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) return null;
        String fragment = next.getStringExtra("arg_fragment_class_name");
        return fragment != null ? fragment.substring(fragment.lastIndexOf('.') + 1)
                : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.list);
    }

    /** Row position of a list (after its header), bound fresh. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** A call to the server as user u would make it from his phone; returns the reply text. */
    protected static String post(Store.User u, String path, Object... params) {
        try {
            StringBuilder form = new StringBuilder("token=" + u.token);
            for (int i = 0; i < params.length; i += 2) {
                form.append('&').append(params[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.BASE + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another user, signed in on the server (not in the app). */
    protected static Store.User other(String name) {
        Store.User u = newUser(name);
        synchronized (server.store) {
            server.store.issueToken(u);
        }
        return u;
    }
}
