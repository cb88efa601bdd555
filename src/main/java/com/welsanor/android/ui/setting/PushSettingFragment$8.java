/*
 * Receives the result of the initial settings load. Either outcome hides the loading indicator. An
 * API error shows its message, and a response becomes the fragment's settingItem and is bound to
 * the switches.
 */
package com.welsanor.android.ui.setting;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class PushSettingFragment$8 implements ApiRequestListener
{

    PushSettingFragment$8(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        fragment.hideLoading();
        if (error instanceof ApiError)
            AppMethods.showMessage(error.getMessage());
    }

    @Override
    public void onResponse(Object response)
    {
        fragment.hideLoading();
        // A null response leaves settingItem null, so the toggle handlers keep forcing switches
        // off until a load succeeds.
        fragment.settingItem = (PushSettingItem)response;
        if (fragment.settingItem != null)
            fragment.bindItem(fragment.settingItem);
    }

    final PushSettingFragment fragment;
}
