package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * One fan. isHolder marks the adapter's placeholder cells and is never read from the reply.
 */
public class FansResponse$FansUserInfo extends BaseItem {
    final transient FansResponse parent;
    public int userid;
    public String user_logo;
    public transient boolean isHolder;

    public FansResponse$FansUserInfo(FansResponse response) {
        parent = response;
    }
}
