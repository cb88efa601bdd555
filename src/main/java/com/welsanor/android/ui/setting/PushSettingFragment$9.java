/*
 * Receives the result of saving an edited copy of the settings. On success that copy replaces
 * settingItem; on failure settingItem is left as it was. Either way the loading indicator is
 * hidden, and a rebind is posted to the app handler so the switches match settingItem again.
 */
package com.welsanor.android.ui.setting;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class PushSettingFragment$9 implements ApiRequestListener
{

    PushSettingFragment$9(PushSettingFragment fragment, PushSettingItem item)
    {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        fragment.hideLoading();
        if (error instanceof ApiError)
            AppMethods.showMessage(error.getMessage());
        // 保存失败时恢复界面为原有设置
        AppInfo.getHandler().post(new PushSettingFragment$9$2(this));
    }

    @Override
    public void onResponse(Object response)
    {
        fragment.hideLoading();
        fragment.settingItem = item;
        AppInfo.getHandler().post(new PushSettingFragment$9$1(this));
    }

    final PushSettingFragment fragment;
    final PushSettingItem item;
}
