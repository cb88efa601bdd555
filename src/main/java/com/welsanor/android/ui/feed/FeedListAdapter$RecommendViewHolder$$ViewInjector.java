/*
 * Binds the recommend-row holder's fields to the views of a row layout, and clears them again.
 * inject looks up each field's id in the source through the given finder and casts the result to
 * that field's type. reset sets the same fields back to null, so the holder no longer keeps the
 * views. The holder's constructor starts the binding by calling ButterKnife.inject with itself and
 * the row view.
 */
package com.welsanor.android.ui.feed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Keeps no state of its own; both methods are static and act only on the target passed in.
 */
public class FeedListAdapter$RecommendViewHolder$$ViewInjector
{
    /**
     * Every field of the holder is assigned here. findRequiredView fails instead of returning null
     * when an id is missing, and the quoted field name is what the failure message reports. A cast
     * fails if the layout puts a different view class under one of these ids.
     */
    public static void inject( ButterKnife.Finder finder, FeedListAdapter$RecommendViewHolder target, Object source )
    {
        target.contentTv = (TextView) finder.findRequiredView( source, R.id.contentTv, "field 'contentTv'" );
        target.attentionIgv = (InnerGridView) finder.findRequiredView( source, R.id.attentionIgv, "field 'attentionIgv'" );
        target.attentionNumTv = (TextView) finder.findRequiredView( source, R.id.attentionNumTv, "field 'attentionNumTv'" );
        target.attentionFl = (FrameLayout) finder.findRequiredView( source, R.id.attentionFl, "field 'attentionFl'" );
        target.attentionArrowIv = (ImageView) finder.findRequiredView( source, R.id.attentionArrowIv, "field 'attentionArrowIv'" );
        target.packageUserSdv = (SimpleDraweeView) finder.findRequiredView( source, R.id.packageUserSdv, "field 'packageUserSdv'" );
        target.packageUserNameTv = (TextView) finder.findRequiredView( source, R.id.packageUserNameTv, "field 'packageUserNameTv'" );
        target.packageTargetTv = (TextView) finder.findRequiredView( source, R.id.packageTargetTv, "field 'packageTargetTv'" );
        target.packagePeriodTv = (TextView) finder.findRequiredView( source, R.id.packagePeriodTv, "field 'packagePeriodTv'" );
        target.packagePeriodFl = (FrameLayout) finder.findRequiredView( source, R.id.packagePeriodFl, "field 'packagePeriodFl'" );
        target.packageRl = (RelativeLayout) finder.findRequiredView( source, R.id.packageRl, "field 'packageRl'" );
        target.recommendContentLl = (LinearLayout) finder.findRequiredView( source, R.id.recommendContentLl, "field 'recommendContentLl'" );
        target.publisherTimeTv = (TextView) finder.findRequiredView( source, R.id.publisherTimeTv, "field 'publisherTimeTv'" );
        target.commentTv = (TextView) finder.findRequiredView( source, R.id.commentTv, "field 'commentTv'" );
        target.shareTv = (TextView) finder.findRequiredView( source, R.id.shareTv, "field 'shareTv'" );
        target.goodTv = (TextView) finder.findRequiredView( source, R.id.goodTv, "field 'goodTv'" );
        target.contentLl = (LinearLayout) finder.findRequiredView( source, R.id.contentLl, "field 'contentLl'" );
        target.commentsIlv = (InnerListView) finder.findRequiredView( source, R.id.commentsIlv, "field 'commentsIlv'" );
        target.lookMoreCommentLl = (LinearLayout) finder.findRequiredView( source, R.id.lookMoreCommentLl, "field 'lookMoreCommentLl'" );
        target.lookMoreCommentTv = (TextView) finder.findRequiredView( source, R.id.lookMoreCommentTv, "field 'lookMoreCommentTv'" );
        target.commentLl = (LinearLayout) finder.findRequiredView( source, R.id.commentLl, "field 'commentLl'" );
    }

    /**
     * Nulls the same fields that inject sets, in the same order, so a new field must be added to
     * both methods. After reset, any access through the holder before another inject sees null.
     */
    public static void reset( FeedListAdapter$RecommendViewHolder target )
    {
        target.contentTv = null;
        target.attentionIgv = null;
        target.attentionNumTv = null;
        target.attentionFl = null;
        target.attentionArrowIv = null;
        target.packageUserSdv = null;
        target.packageUserNameTv = null;
        target.packageTargetTv = null;
        target.packagePeriodTv = null;
        target.packagePeriodFl = null;
        target.packageRl = null;
        target.recommendContentLl = null;
        target.publisherTimeTv = null;
        target.commentTv = null;
        target.shareTv = null;
        target.goodTv = null;
        target.contentLl = null;
        target.commentsIlv = null;
        target.lookMoreCommentLl = null;
        target.lookMoreCommentTv = null;
        target.commentLl = null;
    }
}
