/*
 * Handles the praise switch. It is put back off if settings have not loaded. Turning it on while
 * the master flag is not 1 also shows a message and saves nothing. Otherwise a clone with only the
 * praise flag set to 1 or 0 goes to saveItem.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$5 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$5(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.praiseSwitchTb.setToggleOff();
            return;
        }
        // Off is always accepted, so a category can be cleared while the master flag is off.
        if (on && fragment.settingItem.getPush() != 1)
        {
            fragment.praiseSwitchTb.setToggleOff();
            AppMethods.showMessage("\u8BF7\u6253\u5F00\u63A8\u9001\u5F00\u5173");
            return;
        }
        PushSettingItem item = fragment.settingItem.clone();
        if (item != null)
        {
            int i;
            // Maps the switch state to the 1/0 flag that bindItem reads back as on or off.
            if (on)
                i = 1;
            else
                i = 0;
            item.setPush_praise(i);
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
