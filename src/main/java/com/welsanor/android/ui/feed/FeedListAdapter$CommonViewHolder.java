/*
 * Holds the views of one common feed row so they are looked up once, then reused whenever the row
 * is recycled. The constructor fills every field through ButterKnife, whose injector class assigns
 * them by resource id.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.FeedContentTextView;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fields are package-private so the injector class, in the same package, can assign them directly.
 */
class FeedListAdapter$CommonViewHolder {
    LinearLayout commentLl;
    TextView commentTv;
    InnerListView commentsIlv;
    LinearLayout contentLl;
    FeedContentTextView contentTv;
    SimpleDraweeView continuousSdv;
    TextView goodTv;
    SimpleDraweeView imageSdv;
    InnerGridView imagesIgv;
    LinearLayout lookMoreCommentLl;
    TextView lookMoreCommentTv;
    TextView lookMoreContentTv;
    ImageView moreMenuIv;

    LinearLayout publisherLevelLl;
    TextView publisherNameTv;
    SimpleDraweeView publisherSdv;
    TextView publisherTimeTv;
    TextView shareTv;
    SimpleDraweeView stampSdv;

    /**
     * inject runs at construction, so the view passed in must already contain every required id,
     * or the constructor throws.
     */
    FeedListAdapter$CommonViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
