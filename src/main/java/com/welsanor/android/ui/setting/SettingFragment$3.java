/*
 * Listener for the user-detail request started by fetchUserInfo. A response goes to a
 * SettingFragment$3$1 task run through TaskUtils, so the profile is stored off the main thread. An
 * error only stops the refresh spinner, and only while the view is still bound.
 */
package com.welsanor.android.ui.setting;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.TaskUtils;
import com.welsanor.android.utils.volley.ApiRequestListener;

class SettingFragment$3 implements ApiRequestListener {
    final SettingFragment fragment;

    SettingFragment$3(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        TaskUtils.executeTask(new SettingFragment$3$1(this, response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.fragment.swipeContainer != null) {
            this.fragment.swipeContainer.setRefreshing(false);
        }
    }
}
