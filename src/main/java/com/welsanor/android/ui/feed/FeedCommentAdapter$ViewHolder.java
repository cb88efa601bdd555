/*
 * Holds the avatar, text, clickable container and divider of one comment row; the constructor
 * fills them from the row view through ButterKnife's generated injector.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class FeedCommentAdapter$ViewHolder {
    SimpleDraweeView userSdv;
    TextView contentTv;
    LinearLayout contentLl;
    View dividerV;

    FeedCommentAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
