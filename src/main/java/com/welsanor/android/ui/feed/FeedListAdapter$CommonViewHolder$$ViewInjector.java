package com.welsanor.android.ui.feed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.FeedContentTextView;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds every CommonViewHolder field to its view in the row layout. The assignments here and in
 * reset must cover the same fields.
 */
public class FeedListAdapter$CommonViewHolder$$ViewInjector {
    public static void inject(ButterKnife$Finder paramFinder, FeedListAdapter$CommonViewHolder paramCommonViewHolder, Object paramObject) {
        // Each cast must match the view type in the layout for that id, or a ClassCastException is
        // thrown when the row binds. The string names the target field.
        paramCommonViewHolder.publisherSdv = ((SimpleDraweeView)paramFinder.findRequiredView(paramObject, R.id.publisher_sdv, "field 'publisherSdv'"));
        paramCommonViewHolder.moreMenuIv = ((ImageView)paramFinder.findRequiredView(paramObject, R.id.more_menu_iv, "field 'moreMenuIv'"));
        paramCommonViewHolder.publisherNameTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.publisher_name_tv, "field 'publisherNameTv'"));
        paramCommonViewHolder.publisherLevelLl = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.publisher_level_ll, "field 'publisherLevelLl'"));
        paramCommonViewHolder.publisherTimeTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.publisher_time_tv, "field 'publisherTimeTv'"));
        paramCommonViewHolder.contentTv = ((FeedContentTextView)paramFinder.findRequiredView(paramObject, R.id.content_tv, "field 'contentTv'"));
        paramCommonViewHolder.lookMoreContentTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.look_more_content_tv, "field 'lookMoreContentTv'"));
        paramCommonViewHolder.imagesIgv = ((InnerGridView)paramFinder.findRequiredView(paramObject, R.id.images_igv, "field 'imagesIgv'"));
        paramCommonViewHolder.imageSdv = ((SimpleDraweeView)paramFinder.findRequiredView(paramObject, R.id.image_sdv, "field 'imageSdv'"));
        paramCommonViewHolder.commentTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.comment_tv, "field 'commentTv'"));
        paramCommonViewHolder.shareTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.share_tv, "field 'shareTv'"));
        paramCommonViewHolder.goodTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.good_tv, "field 'goodTv'"));
        paramCommonViewHolder.contentLl = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.content_ll, "field 'contentLl'"));
        paramCommonViewHolder.commentsIlv = ((InnerListView)paramFinder.findRequiredView(paramObject, R.id.comments_ilv, "field 'commentsIlv'"));
        paramCommonViewHolder.lookMoreCommentLl = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.look_more_comment_ll, "field 'lookMoreCommentLl'"));
        paramCommonViewHolder.lookMoreCommentTv = ((TextView)paramFinder.findRequiredView(paramObject, R.id.look_more_comment_tv, "field 'lookMoreCommentTv'"));
        paramCommonViewHolder.commentLl = ((LinearLayout)paramFinder.findRequiredView(paramObject, R.id.comment_ll, "field 'commentLl'"));
        // continuousSdv and stampSdv use camel-case ids, unlike the underscore ids above. Renaming
        // the layout ids means changing them here as well.
        paramCommonViewHolder.continuousSdv = ((SimpleDraweeView)paramFinder.findRequiredView(paramObject, R.id.continuousSdv, "field 'continuousSdv'"));
        paramCommonViewHolder.stampSdv = ((SimpleDraweeView)paramFinder.findRequiredView(paramObject, R.id.stampSdv, "field 'stampSdv'"));
    }


    /**
     * Nulls every field set by inject, so the holder holds no views after reset. Add new fields to
     * both methods.
     */
    public static void reset(FeedListAdapter$CommonViewHolder paramCommonViewHolder) {
        paramCommonViewHolder.publisherSdv = null;
        paramCommonViewHolder.moreMenuIv = null;
        paramCommonViewHolder.publisherNameTv = null;
        paramCommonViewHolder.publisherLevelLl = null;
        paramCommonViewHolder.publisherTimeTv = null;
        paramCommonViewHolder.contentTv = null;
        paramCommonViewHolder.lookMoreContentTv = null;
        paramCommonViewHolder.imagesIgv = null;
        paramCommonViewHolder.imageSdv = null;
        paramCommonViewHolder.commentTv = null;
        paramCommonViewHolder.shareTv = null;
        paramCommonViewHolder.goodTv = null;
        paramCommonViewHolder.contentLl = null;
        paramCommonViewHolder.commentsIlv = null;
        paramCommonViewHolder.lookMoreCommentLl = null;
        paramCommonViewHolder.lookMoreCommentTv = null;
        paramCommonViewHolder.commentLl = null;
        paramCommonViewHolder.continuousSdv = null;
        paramCommonViewHolder.stampSdv = null;
    }
}
