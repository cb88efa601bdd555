/*
 * Listener for the logout request. On a successful response it clears the local session through
 * UserInfo.logout and then calls FirstActivity.restartFirst, both using the fragment's current
 * activity.
 */
package com.welsanor.android.ui.setting;

import com.android.volley.VolleyError;
import com.welsanor.android.ui.base.activity.FirstActivity;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestListener;

class SettingFragment$2 implements ApiRequestListener {
    final SettingFragment fragment;

    SettingFragment$2(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        UserInfo.getInstance().logout(fragment.getActivity());
        FirstActivity.restartFirst(fragment.getActivity());
    }

    /**
     * An error response does nothing here, so the local session stays as it was.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
