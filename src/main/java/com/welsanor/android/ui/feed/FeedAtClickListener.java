/*
 * Opens a user's profile page when the attached view is clicked, using the user id string given at
 * construction.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welsanor.android.ui.profile.PersonalProfileFragement;

public class FeedAtClickListener implements View.OnClickListener {

    Context context;
    String userId;

    FeedAtClickListener(Context context, String userId){
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        // A null or empty id skips navigation entirely.
        if(!TextUtils.isEmpty(userId)){
            try {
                // A non-numeric id such as "abc" makes parseLong throw, and the catch below turns
                // the click into a no-op.
                long uid = Long.parseLong(userId);
                PersonalProfileFragement.startWithDefaultHead(context, uid);
            } catch (Exception e) {
            }
        }
    }
}
