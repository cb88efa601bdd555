package com.welsanor.android.ui.setting;

/**
 * After a successful save, redraws the switches from settingItem, which now holds the saved copy.
 */
class PushSettingFragment$9$1 implements Runnable
{

    PushSettingFragment$9$1(PushSettingFragment$9 listener)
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
