/*
 * Click handler for AboutFragment's version row; after debouncing, each accepted click asks the
 * fragment to run its update check.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutFragment$$ViewInjector$2 extends DebouncingOnClickListener
{

    final AboutFragment target;

    @Override
    public void doClick(View view)
    {
        target.checkUpdate();
    }

    AboutFragment$$ViewInjector$2(AboutFragment aboutfragment)
    {
        target = aboutfragment;
    }
}
