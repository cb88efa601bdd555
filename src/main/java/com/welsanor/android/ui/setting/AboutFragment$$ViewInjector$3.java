/*
 * Click handler for AboutFragment's comment row; after debouncing, each accepted click hands off
 * to rateApp, which opens the app store page.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutFragment$$ViewInjector$3 extends DebouncingOnClickListener
{

    final AboutFragment target;

    @Override
    public void doClick(View view)
    {
        target.rateApp();
    }

    AboutFragment$$ViewInjector$3(AboutFragment aboutfragment)
    {
        target = aboutfragment;
    }
}
