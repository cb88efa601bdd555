/*
 * Forwards a click on the push-time row to the fragment, which opens the time picker dialog.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PushSettingFragment$$ViewInjector$1 extends DebouncingOnClickListener
{

    PushSettingFragment$$ViewInjector$1(PushSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.showTimeDialog();
    }

    final PushSettingFragment fragment;
}
