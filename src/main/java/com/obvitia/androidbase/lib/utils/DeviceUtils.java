/*
 * Converts dp to pixels, reading the display density from the first context passed and caching it
 * in a static field for all later calls.
 */
package com.obvitia.androidbase.lib.utils;

import android.content.Context;

/**
 * 设备工具类
 */
public class DeviceUtils {
    private static float density = -1f;

    /**
     * dp转换为px, 四舍五入
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, int dp){
        if(density == -1f){
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 gives 4.5 + 0.5,
        // which truncates to 5 px.
        return (int) ((dp * density) + 0.5F);
    }
}
