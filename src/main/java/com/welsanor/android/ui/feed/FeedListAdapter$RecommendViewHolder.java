/*
 * Caches the views of one recommend row. These are the main text, an attention grid with its count
 * and arrow, a package block with user, target and period, the publisher time, the comment, share
 * and good counters, and an inline comment list with a look-more entry.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

class FeedListAdapter$RecommendViewHolder
{

    InnerGridView attentionIgv;
    TextView publisherTimeTv;
    TextView contentTv;
    TextView attentionNumTv;
    FrameLayout attentionFl;
    ImageView attentionArrowIv;
    SimpleDraweeView packageUserSdv;
    TextView packageUserNameTv;
    TextView packageTargetTv;
    TextView packagePeriodTv;
    FrameLayout packagePeriodFl;
    RelativeLayout packageRl;
    LinearLayout recommendContentLl;
    LinearLayout contentLl;

    TextView commentTv;
    TextView shareTv;
    TextView goodTv;
    LinearLayout commentLl;

    InnerListView commentsIlv;
    LinearLayout lookMoreCommentLl;
    TextView lookMoreCommentTv;

    /**
     * The matching ViewInjector class does the binding; it assigns every field here and requires
     * each id to exist in the row.
     */
    FeedListAdapter$RecommendViewHolder( View view )
    {
        ButterKnife.inject( this, view );
    }
}
