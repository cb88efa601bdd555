/*
 * Binds the fragment's view fields to views in an inflated layout, and clears them again. inject
 * looks up each required view by id through the given finder, casts it to the field's type and
 * stores it on the target. The push-time row also gets a debounced click listener that opens the
 * time dialog. reset nulls the same fields, so the fragment stops holding views once the layout is
 * discarded.
 */
package com.welsanor.android.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.ToggleButton;

public class PushSettingFragment$$ViewInjector
{

    public PushSettingFragment$$ViewInjector()
    {
    }

    /**
     * obj is the root the finder searches. findRequiredView fails with the description string
     * instead of returning null when an id is absent, so every field is non-null once this
     * returns.
     */
    public static void inject(ButterKnife.Finder finder, final PushSettingFragment target, Object obj)
    {
        target.pushSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c017a, "field 'pushSwitchTb'");
        target.pushSwitchLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c0179, "field 'pushSwitchLl'");
        target.pushTimeTv = (TextView)finder.findRequiredView(obj, 0x7f0c017c, "field 'pushTimeTv'");
        // The view is kept in a local because it is both stored in pushTimeLl and given the click
        // listener.
        View view = finder.findRequiredView(obj, 0x7f0c017b, "field 'pushTimeLl' and method 'clickPushTime'");
        target.pushTimeLl = (LinearLayout)view;
        // A DebouncingOnClickListener drops taps that arrive in a quick burst, so one burst of
        // taps does not open several dialogs.
        view.setOnClickListener(new PushSettingFragment$$ViewInjector$1(target));
        target.attentionSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c017e, "field 'attentionSwitchTb'");
        target.attentionLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c017d, "field 'attentionLl'");
        target.subscribeSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c0180, "field 'subscribeSwitchTb'");
        target.subscribeLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c017f, "field 'subscribeLl'");
        target.systemSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c0182, "field 'systemSwitchTb'");
        target.systemLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c0181, "field 'systemLl'");
        target.praiseSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c0184, "field 'praiseSwitchTb'");
        target.praiseLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c0183, "field 'praiseLl'");
        target.commentSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c0185, "field 'commentSwitchTb'");
        target.commentLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c00b1, "field 'commentLl'");
        target.atSwitchTb = (ToggleButton)finder.findRequiredView(obj, 0x7f0c0187, "field 'atSwitchTb'");
        target.atLl = (LinearLayout)finder.findRequiredView(obj, 0x7f0c0186, "field 'atLl'");
    }

    /**
     * Nulls each of the sixteen fields that inject sets; the fields must not be used again until
     * inject runs.
     */
    public static void reset(PushSettingFragment target)
    {
        target.pushSwitchTb = null;
        target.pushSwitchLl = null;
        target.pushTimeTv = null;
        target.pushTimeLl = null;
        target.attentionSwitchTb = null;
        target.attentionLl = null;
        target.subscribeSwitchTb = null;
        target.subscribeLl = null;
        target.systemSwitchTb = null;
        target.systemLl = null;
        target.praiseSwitchTb = null;
        target.praiseLl = null;
        target.commentSwitchTb = null;
        target.commentLl = null;
        target.atSwitchTb = null;
        target.atLl = null;
    }
}
