package com.welsanor.android.ui.setting;

/**
 * After a failed save, redraws the switches from the unchanged settingItem, undoing the user's
 * toggle on screen.
 */
class PushSettingFragment$9$2 implements Runnable
{

    PushSettingFragment$9$2(PushSettingFragment$9 listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.fragment.bindItem(listener.fragment.settingItem);
    }

    final PushSettingFragment$9 listener;
}
