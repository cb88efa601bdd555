/*
 * Callback for the request made from a blacklist row's cancel button. On success it removes that
 * row's item from the adapter, so the list changes only after the server responds.
 */
package com.welsanor.android.ui.setting;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class BlacklistAdapter$1$1
    implements ApiRequestListener
{

    final BlacklistAdapter$1 clickListener;

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        // Only ApiError messages are shown to the user; other Volley errors are silently ignored.
        if (volleyerror instanceof ApiError)
        {
            AppMethods.showMessage(volleyerror.getMessage());
        }
    }

    @Override
    public void onResponse(Object obj)
    {
        clickListener.adapter.remove(clickListener.item);
    }

    BlacklistAdapter$1$1(BlacklistAdapter$1 listener)
    {
        clickListener = listener;
    }
}
