package com.welsanor.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welsanor.android.ui.account.UserItem;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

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

    @Before
    public void signedOut() {
        UserInfo.getInstance().clear();
    }

    /**
     * Runs the paused main looper until the app is quiet: no main-thread work and no call in
     * flight at the server for a while (Volley answers on its own threads).
     */
    protected static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 10000;
        while (System.currentTimeMillis() < deadline) {
            if (!looper.isIdle() || server.busy()) {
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

    /** Lets the app's clock run on by ms (timers, delayed posts), then idles. */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle();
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
        Store.User user = newUser(name);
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
