/*
 * Avatar click listener that looks the fan up by position in the adapter's list at click time and
 * opens that user's profile.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

class FansAdapter$1 implements View.OnClickListener {
   final FansAdapter adapter;
   final int position;

    FansAdapter$1(FansAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PersonalProfileFragement.startWithDefaultHead(adapter.mContext, adapter.fanItems.get(position).userid);
    }
}
