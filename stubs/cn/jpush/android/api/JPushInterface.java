// Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service). Plain stand-in, not the
// SDK: no push connection is made; it only keeps the names the app calls and gives the device a
// registration id that is never null.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    /** Broadcast actions a push receiver listens for. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** Extras of a push broadcast: the custom message text and its extra JSON. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    private static boolean debugMode;
    private static String registrationId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /**
     * The id is made once for this device, kept in the app's preferences and reused afterwards.
     * Without a context it is kept for this process only.
     */
    public static synchronized String getRegistrationID(Context context) {
        if (registrationId != null) {
            return registrationId;
        }
        if (context == null) {
            registrationId = newId();
            return registrationId;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = newId();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        registrationId = id;
        return id;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
