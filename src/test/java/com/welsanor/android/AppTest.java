package com.welsanor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.welsanor.android.ui.account.UserItem;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

import de.greenrobot.event.EventBus;

import replacement.server.ApiServer;
import replacement.server.Store;

/**
 * Base of the app's tests: the app runs in Robolectric against the replacement server, which is
 * started once for the JVM.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    /** Robolectric, with the server's classes shared by every sandbox of the JVM (one server). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("replacement.server").build();
        }
    }

    protected static ApiServer server;
    private static int lastMobile = 100000;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /**
     * Each test starts as a fresh start of the app would: signed out, and with none of the
     * process-wide state that earlier tests' screens left (their activities on ActivityStack,
     * their EventBus subscriptions, the last click time, which each test's new clock would make
     * lie in the future).
     */
    @Before
    public void freshApp() throws Exception {
        UserInfo.getInstance().clear();
        resetStatic(ClickUtils.class, "lastClickTime", -10000L);
        resetStatic(ActivityStack.class, "instance", null);
        resetStatic(EventBus.class, "defaultInstance", null);
    }

    /** Calls still in flight finish before the next test. */
    @After
    public void callsDone() {
        idle();
    }

    private static void resetStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Runs the paused main looper until the app is quiet: no main-thread work, no call in flight
     * at the server and none in the app's Volley queue for a while (Volley answers on its own
     * threads, and a request leaves the queue once its reply is delivered on the main thread).
     */
    protected static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 10000;
        while (System.currentTimeMillis() < deadline) {
            if (!looper.isIdle() || server.busy() || volleyHolds()) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 250) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** True while RequestManager's queue holds a request (counted by a filter that cancels none). */
    private static boolean volleyHolds() {
        RequestQueue queue;
        try {
            Field f = RequestManager.class.getDeclaredField("queue");
            f.setAccessible(true);
            queue = (RequestQueue) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int[] held = {0};
        if (queue != null) {
            queue.cancelAll(request -> {
                held[0]++;
                return false;
            });
        }
        return held[0] > 0;
    }

    /** Lets the app's clock run on by ms (timers, delayed posts), then idles. */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle();
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A new account on the server, with password "abc123". */
    protected static Store.User newUser(String name) {
        synchronized (server.store) {
            Store.User user = server.store.newUser("139" + (++lastMobile) + "00", name);
            user.password = "abc123";
            return user;
        }
    }

    /** A new account, and the app signed in as it (as user/login would leave it). */
    protected static Store.User signIn(String name) {
        return signIn(newUser(name));
    }

    /** The app signed in as this account (as user/login would leave it). */
    protected static Store.User signIn(Store.User user) {
        JsonObject json;
        synchronized (server.store) {
            server.store.issueToken(user);
            json = new Gson().toJsonTree(user).getAsJsonObject();
            json.addProperty("token", user.token);
        }
        UserInfo.getInstance().updateFromUserItem(new Gson().fromJson(json, UserItem.class));
        return user;
    }
}
