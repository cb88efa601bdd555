/*
 * Caches the views of one detailed comment row so recycled rows skip the lookups; the constructor
 * fills every field from the row view through ButterKnife's generated injector.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

class FeedCommentDetailAdapter$ViewHolder {
    SimpleDraweeView userSdv;
    TextView userNameTv;
    TextView contentTv;
    TextView timeTv;
    ImageView commentIv;
    TextView goodTv;
    /**
     * Nested list that shows the comment's thread replies.
     */
    InnerListView threadCommentsIlv;
    TextView moreCommentTv;
    LinearLayout threadCommentsLl;
    LinearLayout contentLl;
    View dividerV;

    FeedCommentDetailAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
