/*
 * Handles the subscribe switch. It is put back off if settings have not loaded. Turning it on
 * while the master flag is not 1 also shows a message and saves nothing. Otherwise a clone with
 * only the subscribe flag set to 1 or 0 goes to saveItem.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$3 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$3(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.subscribeSwitchTb.setToggleOff();
            return;
        }
        if (on && fragment.settingItem.getPush() != 1)
        {
            fragment.subscribeSwitchTb.setToggleOff();
            AppMethods.showMessage("\u8BF7\u6253\u5F00\u63A8\u9001\u5F00\u5173");
            return;
        }
        // A clone is edited so settingItem keeps the last confirmed values until the save
        // succeeds.
        PushSettingItem item = fragment.settingItem.clone();
        if (item != null)
        {
            int i;
            if (on)
                i = 1;
            else
                i = 0;
            item.setPush_subscribe(i);
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
