/*
 * Keeps a process-wide singleton built by init from the Application, plus static fields for device
 * and screen data. init must run first, and every instance getter throws before it does. It should
 * run on a thread with a Looper, because the constructor records the current thread and creates a
 * Handler and a reusable Toast there. Device fields are filled once inside init. Screen fields are
 * filled by the first initScreenMetrics call that finds density still zero.
 */
package com.obvitia.androidbase.lib.utils.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * App运行环境相关属性。
 *
 */
public class AppInfo {
    public static float density;
    public static int screenPixels;
    public static int screenLongSide;
    public static int screenShortSide;
    private static AppInfo instance = null;
    private Application application;
    /**
     * Starts true and changes only through setEnabled.
     */
    private boolean enabled = true;
    private boolean debug = false;
    private Class<? extends Activity> activityClass;
    public static String deviceId = "";
    public static String uniqueId = "";
    public static String simOperator = "";
    public static String versionName = "";
    public static String screenResolution = "";
    // handler，全局拥有
    private Handler handler = null;
    // 主线程
    private Thread mainThread;
    // toast
    private Toast toast = null;

    private AppInfo(Application application, boolean debug,
                    Class<? extends Activity> activityClass) {
        this.application = application;
        this.debug = debug;
        this.activityClass = activityClass;
        this.mainThread = Thread.currentThread();
        this.handler = new Handler();
        this.toast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    /**
     * Synchronized and guarded by the null check, so calls after the first are ignored even if
     * their arguments differ.
     */
    public synchronized static void init(Application application,
                                         boolean debug, Class<? extends Activity> activityClass) {
        if (instance == null) {
            instance = new AppInfo(application, debug, activityClass);
            instance.initDeviceInfo();
        }
    }

    public static Context getContext() {
        return instance.application;
    }

    public static boolean isEnabled() {
        return instance.enabled;
    }

    public static boolean isDebug() {
        return instance.debug;
    }

    public static Handler getHandler() {
        return instance.handler;
    }

    public static Toast getToast(){
        return instance.toast;
    }

    public static Class<? extends Activity> getActivityClass(){
        return instance.activityClass;
    }

    private void initDeviceInfo() {
        TelephonyManager tm = (TelephonyManager) application
                .getSystemService(Context.TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        uniqueId = AppMethods.getUniqueId();
        // When the telephony id is null or empty, the value from AppMethods.getUniqueId takes its
        // place.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = uniqueId;
        }
        simOperator = tm.getSimOperator();
        try {
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(),
                            0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, versionName keeps its empty default.
            e.printStackTrace();
        }
    }


    public static void initScreenMetrics(Activity activity) {
        // Zero density means the metrics are not yet set, so only the first call measures and
        // later rotations change nothing.
        if (density != 0.0F)
            return;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenResolution = dm.widthPixels + "*" + dm.heightPixels;
        screenPixels = dm.widthPixels * dm.heightPixels;
        // Example: a 1080x1920 display gives resolution "1080*1920", 2073600 pixels, short side
        // 1080 and long side 1920; a landscape 1920x1080 reading gives the same sides.
        if (dm.heightPixels >= dm.widthPixels) {
            screenShortSide = dm.widthPixels;
            screenLongSide = dm.heightPixels;
        } else {
            screenShortSide = dm.heightPixels;
            screenLongSide = dm.widthPixels;
        }
    }

    public static void setEnabled(boolean enabled){
        instance.enabled = enabled;
    }
}
