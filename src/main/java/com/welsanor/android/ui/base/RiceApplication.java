/*
 * Process-wide setup: on creation it publishes itself as a static context, then initializes
 * AppInfo, Fresco image loading and JPush before any activity runs.
 */
package com.welsanor.android.ui.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.home.HomeActivity;
import com.facebook.drawee.backends.pipeline.Fresco;

public class RiceApplication extends Application {

    public static Context appContext;
    /**
     * Read by FirstActivity to choose between welcome and home; starts false.
     */
    public static boolean welcomeShown = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppInfo.init(this, false, HomeActivity.class);

        Fresco.initialize(this);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
