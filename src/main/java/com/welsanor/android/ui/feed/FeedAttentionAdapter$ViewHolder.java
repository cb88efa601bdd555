/*
 * Caches a row's avatar view, which the constructor fills from the given row view through
 * ButterKnife.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class FeedAttentionAdapter$ViewHolder {
    SimpleDraweeView userSdv;

    FeedAttentionAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
