package com.welsanor.android.ui.feed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds and clears the fields of FeedListAdapter$RecommendViewHolder. Both methods must cover the
 * same fields, so a view added to the holder needs a line in each.
 */
public class FeedListAdapter$RecommendViewHolder$$ViewInjector
{
    /**
     * Each result is cast to the field's declared type, so a layout view of a different class
     * fails here with ClassCastException. The quoted text names the field being assigned.
     */
    public static void inject( ButterKnife.Finder finder, FeedListAdapter$RecommendViewHolder target, Object source )
    {
        target.contentTv = (TextView) finder.findRequiredView( source, 2131493316, "field 'contentTv'" );
        target.attentionIgv = (InnerGridView) finder.findRequiredView( source, 2131493089, "field 'attentionIgv'" );
        target.attentionNumTv = (TextView) finder.findRequiredView( source, 2131493090, "field 'attentionNumTv'" );
        target.attentionFl = (FrameLayout) finder.findRequiredView( source, 2131493088, "field 'attentionFl'" );
        target.attentionArrowIv = (ImageView) finder.findRequiredView( source, 2131493091, "field 'attentionArrowIv'" );
        target.packageUserSdv = (SimpleDraweeView) finder.findRequiredView( source, 2131493093, "field 'packageUserSdv'" );
        target.packageUserNameTv = (TextView) finder.findRequiredView( source, 2131493094, "field 'packageUserNameTv'" );
        target.packageTargetTv = (TextView) finder.findRequiredView( source, 2131493095, "field 'packageTargetTv'" );
        target.packagePeriodTv = (TextView) finder.findRequiredView( source, 2131493097, "field 'packagePeriodTv'" );
        target.packagePeriodFl = (FrameLayout) finder.findRequiredView( source, 2131493096, "field 'packagePeriodFl'" );
        target.packageRl = (RelativeLayout) finder.findRequiredView( source, 2131493092, "field 'packageRl'" );
        target.recommendContentLl = (LinearLayout) finder.findRequiredView( source, 2131493085, "field 'recommendContentLl'" );
        target.publisherTimeTv = (TextView) finder.findRequiredView( source, 2131493081, "field 'publisherTimeTv'" );
        target.commentTv = (TextView) finder.findRequiredView( source, 2131493103, "field 'commentTv'" );
        target.shareTv = (TextView) finder.findRequiredView( source, 2131493104, "field 'shareTv'" );
        target.goodTv = (TextView) finder.findRequiredView( source, 2131493105, "field 'goodTv'" );
        target.contentLl = (LinearLayout) finder.findRequiredView( source, 2131493075, "field 'contentLl'" );
        target.commentsIlv = (InnerListView) finder.findRequiredView( source, 2131493106, "field 'commentsIlv'" );
        target.lookMoreCommentLl = (LinearLayout) finder.findRequiredView( source, 2131493408, "field 'lookMoreCommentLl'" );
        target.lookMoreCommentTv = (TextView) finder.findRequiredView( source, 2131493409, "field 'lookMoreCommentTv'" );
        target.commentLl = (LinearLayout) finder.findRequiredView( source, 2131493041, "field 'commentLl'" );
    }

    /**
     * Sets every field assigned by inject back to null, so the holder keeps no views after a
     * reset.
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
