package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * The data of user/user_money.
 */
public class AccountBalance extends BaseItem {
    public float balance;
}
