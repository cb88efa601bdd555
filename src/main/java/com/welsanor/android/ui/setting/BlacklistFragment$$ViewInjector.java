/*
 * Binds the blacklist screen's title bar from the page layout, failing if the id is missing; reset
 * sets that single field back to null.
 */
package com.welsanor.android.ui.setting;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;

public class BlacklistFragment$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, BlacklistFragment blacklistfragment, Object obj)
    {
        blacklistfragment.titleBar = (TopActionBar)finder.findRequiredView(obj, 0x7f0c008d, "field 'listviewTitleBar'");
    }

    public static void reset(BlacklistFragment blacklistfragment)
    {
        blacklistfragment.titleBar = null;
    }
}
