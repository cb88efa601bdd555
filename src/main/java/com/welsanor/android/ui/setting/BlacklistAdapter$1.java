/*
 * Click listener on a row's cancel text. It keeps both the adapter and the row's item, so the
 * response callback can remove exactly that item.
 */
package com.welsanor.android.ui.setting;

import android.view.View;

import com.welsanor.android.ui.setting.model.BlacklistItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

class BlacklistAdapter$1
    implements View.OnClickListener
{

    final BlacklistAdapter adapter;
    final BlacklistItem item;

    @Override
    public void onClick(View view)
    {
        // The request is sent on every click, and the item leaves the list only in the success
        // callback.
        ApiRequestFactory.addBlacklist(adapter.getContext(), item.getUserid(), false, new BlacklistAdapter$1$1(this));
    }

    BlacklistAdapter$1(BlacklistAdapter blacklistadapter, BlacklistItem blacklistitem)
    {
        adapter = blacklistadapter;
        item = blacklistitem;
    }
}
