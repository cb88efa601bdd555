/*
 * Receives the hour range picked in the time dialog and shows it on the fragment's time label at
 * once. It then saves a copy of the settings with the new start and end hours.
 */
package com.welsanor.android.ui.setting;

import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.PushTimeSelectDialog;

class PushSettingFragment$10 implements PushTimeSelectDialog.OnClickTimeSelectListener
{

    PushSettingFragment$10(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(int startTime, int endTime)
    {
        PushSettingItem item = fragment.settingItem.clone();
        if (item != null)
        {
            item.setPush_stime(startTime);
            item.setPush_etime(endTime);
            // The label shows whole hours, so start 8 and end 22 display as "8:00 - 22:00".
            fragment.pushTimeTv.setText((new StringBuilder()).append(item.getPush_stime()).append(":00 - ").append(item.getPush_etime()).append(":00").toString());
            fragment.saveItem(item);
        }
    }

    final PushSettingFragment fragment;
}
