/*
 * Background task that stores a fetched user profile and then ends the refresh spinner.
 * doInBackground runs off the main thread, so updateUserInfo has to post its view changes to a
 * handler. onPostExecute runs on the main thread.
 */
package com.welsanor.android.ui.setting;

import android.os.AsyncTask;

import com.welsanor.android.ui.account.UserItem;

class SettingFragment$3$1 extends AsyncTask<Object, Object, Object> {
    final Object data;
    final SettingFragment$3 listener;

    SettingFragment$3$1(SettingFragment$3 listener, Object object) {
        this.listener = listener;
        this.data = object;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        // The cast assumes the response is a UserItem, as requested with UserItem.class in
        // fetchUserInfo.
        this.listener.fragment.updateUserInfo((UserItem) this.data);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // swipeContainer is null once the view fields are reset, so the call is skipped then.
        if (this.listener.fragment.swipeContainer != null) {
            this.listener.fragment.swipeContainer.setRefreshing(false);
        }
    }
}
