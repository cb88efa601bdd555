/*
 * Handles the attention switch. It is put back off if settings have not loaded. Turning it on
 * while the master flag is not 1 also shows a message and saves nothing. Otherwise a clone with
 * only the attention flag set to 1 or 0 goes to saveItem.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.ToggleButton;

class PushSettingFragment$2 implements ToggleButton.OnToggleChanged
{

    PushSettingFragment$2(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean on)
    {
        if (fragment.settingItem == null)
        {
            if (on)
                fragment.attentionSwitchTb.setToggleOff();
            return;
        }
        // Turning off is always accepted, so a category can be cleared even while the master
        // switch is off.
        if (on && fragment.settingItem.getPush() != 1)
        {
            fragment.attentionSwitchTb.setToggleOff();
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
            item.setPush_attention(i);
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
