/*
 * Click handler installed on AboutFragment's introduction row; the debouncing base class drops
 * rapid repeat clicks before doClick opens the introduction page.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutFragment$$ViewInjector$1 extends DebouncingOnClickListener
{

    final AboutFragment target;

    @Override
    public void doClick(View view)
    {
        target.openIntroduction();
    }

    AboutFragment$$ViewInjector$1(AboutFragment aboutfragment)
    {
        target = aboutfragment;
    }
}
