/*
 * Lets a post carry at most one bet. A tap while a bet is attached only shows a toast; otherwise
 * the bet picker opens with request code 4, and onActivityResult handles its result.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.home.BetFragment;

class BetClickListener implements View.OnClickListener {
    final FeedPublishActivity activity;

    BetClickListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mBetModel != null) {
            AppMethods.showToast("仅限推荐一场");
        } else {
            BetFragment.startFromPublisher(activity, 4);
        }
    }
}
