/*
 * Handles the system switch. It is put back off if settings have not loaded. Turning it on while
 * the master flag is not 1 also shows a message and saves nothing. Otherwise a clone with only the
 * system flag set to 1 or 0 goes to saveItem.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$4 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$4(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        // Before the first load succeeds, turning on is undone; turning off needs no undo.
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.systemSwitchTb.setToggleOff();
            return;
        }
        if (on && fragment.settingItem.getPush() != 1)
        {
            fragment.systemSwitchTb.setToggleOff();
            AppMethods.showMessage("\u8BF7\u6253\u5F00\u63A8\u9001\u5F00\u5173");
            return;
        }
        PushSettingItem item = fragment.settingItem.clone();
        if (item != null)
        {
            int i;
            if (on)
                i = 1;
            else
                i = 0;
            item.setPush_system(i);
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
