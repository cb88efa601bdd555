/*
 * Holds the child views of one invite row in the feed list, so the adapter can fill a recycled row
 * without searching the view tree again.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

class FeedListAdapter$InviteViewHolder
{

    RelativeLayout inviteRl;
    SimpleDraweeView avatarSdv;
    TextView inviteTitleTv;
    TextView inviteContentTv;
    LinearLayout contentLl;
    TextView publisherTimeTv;

    TextView commentTv;
    TextView shareTv;
    TextView goodTv;
    LinearLayout commentLl;

    InnerListView commentsIlv;
    LinearLayout lookMoreCommentLl;
    TextView lookMoreCommentTv;

    /**
     * Fills the fields once from the inflated row view through ButterKnife, when the holder is
     * created for a new row.
     */
    FeedListAdapter$InviteViewHolder( View view )
    {
        ButterKnife.inject( this, view );
    }
}
