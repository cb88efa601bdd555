/*
 * Handles the master push switch. It edits a clone of the loaded settings and sets the master flag
 * to 1 for on or 0 for off. When the switch turns off, it also zeroes all six category flags, then
 * sends the clone through saveItem.
 */
package com.welsanor.android.ui.setting;

import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$1 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$1(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        // With no settings loaded there is nothing to edit, so a switch turned on is put back off.
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.pushSwitchTb.setToggleOff();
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
            item.setPush(i);
            // 关闭总开关时同时关闭所有子开关
            if (!on)
            {
                item.setPush_attention(0);
                item.setPush_subscribe(0);
                item.setPush_system(0);
                item.setPush_praise(0);
                item.setPush_comment(0);
                item.setPush_at(0);
            }
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
