/*
 * Posted to the app handler by BlacklistFragment.handleData to apply one page to the list adapter.
 * On a refresh it clears the old rows first; otherwise the page's entries are appended to those
 * already shown.
 */
package com.welsanor.android.ui.setting;

import android.widget.ArrayAdapter;

import com.welsanor.android.ui.setting.model.BlacklistItem.BlacklistRequestItem;

class BlacklistFragment$1
    implements Runnable
{

    final BlacklistFragment fragment;
    final boolean clearFirst;
    final BlacklistRequestItem response;

    @Override
    public void run()
    {
        if (clearFirst)
        {
            ((ArrayAdapter)fragment.getAdapter()).clear();
        }
        ((ArrayAdapter)fragment.getAdapter()).addAll(response.getDatas());
    }

    BlacklistFragment$1(BlacklistFragment blacklistfragment, boolean flag, BlacklistRequestItem item)
    {
        fragment = blacklistfragment;
        clearFirst = flag;
        response = item;
    }
}
