package com.welsanor.android.utils.volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obvitia.androidbase.lib.utils.app.AppInfo;

/**
 * Holds the app's one Volley queue; requests are tagged so that a screen can cancel its own.
 */
public class RequestManager {
    private static RequestQueue queue;

    private static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(AppInfo.getContext());
        }
        return queue;
    }

    public static void addRequest(Request<?> request, Object tag) {
        if (tag != null) {
            request.setTag(tag);
        }
        getQueue().add(request);
    }

    public static void cancelAll(Object tag) {
        if (tag != null) {
            getQueue().cancelAll(tag);
        }
    }
}
