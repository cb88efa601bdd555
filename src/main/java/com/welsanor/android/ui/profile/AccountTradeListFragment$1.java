/*
 * Runnable that AccountTradeListFragment posts after each page of trade entries arrives; it
 * applies the page to the fragment's shared list and hands that list to the adapter.
 */
package com.welsanor.android.ui.profile;

import com.welsanor.android.ui.profile.model.UserTradeResponse;

class AccountTradeListFragment$1 implements Runnable {
   final AccountTradeListFragment fragment;
   final boolean refresh;
   final UserTradeResponse response;

    AccountTradeListFragment$1(AccountTradeListFragment fragment, boolean loggedIn, UserTradeResponse result) {
        this.fragment = fragment;
        this.refresh = loggedIn;
        this.response = result;
    }

    @Override
    public void run() {
        // On a refresh the old rows are dropped first, so a new first page replaces the list
        // instead of extending it.
        if(refresh) {
            fragment.accountTradeList.clear();
        }

        fragment.accountTradeList.addAll(response.mAccountDetailList);
        ((AccountTradeAdapter)fragment.getAdapter()).setData(fragment.accountTradeList);
    }
}
