/*
 * Reports whether a click comes within 500 ms of the last accepted one. That time is kept in one
 * static field shared by all callers.
 */
package com.obvitia.androidbase.lib.utils;

import android.os.SystemClock;

public class ClickUtils {
    // 最后一次点击事件
    private static long lastClickTime;

    /**
     * 防止快速点击时触发重复操作 500ms
     *
     * @return
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = SystemClock.elapsedRealtime();
        if ((curClickTime - lastClickTime) < 500) {
            flag = true;
        } else {
            // Only accepted clicks move the time, so taps at 0, 300 and 600 ms give false, true,
            // false.
            lastClickTime = curClickTime;
        }
        return flag;
    }


}
