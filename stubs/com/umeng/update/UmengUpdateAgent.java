// Stand-in for Umeng's com.umeng.update.UmengUpdateAgent (update service). Plain stand-in, not the
// SDK: nothing is asked over the network. An update check answers that there is no update: the
// listener set at the time of the answer gets onUpdateReturned(1, null), posted on the main thread.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

    /** The answer "no update". */
    public static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener updateListener;
    private static String slotId;

    public static void setDefault() {
        updateListener = null;
        slotId = null;
    }

    public static void setSlotId(String id) {
        slotId = id;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void forceUpdate(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UmengUpdateListener listener = updateListener;
                if (listener != null) {
                    listener.onUpdateReturned(STATUS_NO_UPDATE, null);
                }
            }
        });
    }

    /** There is never an update to show. */
    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
    }
}
