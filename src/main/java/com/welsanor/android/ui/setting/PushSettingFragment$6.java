/*
 * Handles the comment switch. It is put back off if settings have not loaded. Turning it on while
 * the master flag is not 1 also shows a message and saves nothing. Otherwise a clone with only the
 * comment flag set to 1 or 0 goes to saveItem.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$6 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$6(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.commentSwitchTb.setToggleOff();
            return;
        }
        if (on && fragment.settingItem.getPush() != 1)
        {
            fragment.commentSwitchTb.setToggleOff();
            AppMethods.showMessage("\u8BF7\u6253\u5F00\u63A8\u9001\u5F00\u5173");
            return;
        }
        // Editing a clone leaves settingItem unchanged if the save later fails, so the rebind
        // restores the old state.
        PushSettingItem item = fragment.settingItem.clone();
        if (item != null)
        {
            int i;
            if (on)
                i = 1;
            else
                i = 0;
            item.setPush_comment(i);
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
