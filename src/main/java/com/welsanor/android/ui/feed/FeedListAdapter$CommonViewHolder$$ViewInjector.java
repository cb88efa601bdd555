/*
 * Binds each view field of the common feed-row holder to its view by resource id, and clears them
 * all again. inject looks up each required view in the source, casts it to the field's type, and
 * stores it. reset nulls the same 19 fields, so the holder no longer references the row's views.
 */
package com.welsanor.android.ui.feed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.FeedContentTextView;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedListAdapter$CommonViewHolder$$ViewInjector {
    /**
     * findRequiredView fails with an error naming the quoted field when the id is missing from the
     * source. Each cast must match the view type declared in the layout, or a ClassCastException
     * is thrown at bind time.
     */
    public static void inject(ButterKnife.Finder finder, FeedListAdapter$CommonViewHolder holder, Object source) {
        // Every id is required, so any row layout bound with this holder must contain all 19 ids,
        // even for parts a given item hides.
        holder.publisherSdv = ((SimpleDraweeView)finder.findRequiredView(source, R.id.publisher_sdv, "field 'publisherSdv'"));
        holder.moreMenuIv = ((ImageView)finder.findRequiredView(source, R.id.more_menu_iv, "field 'moreMenuIv'"));
        holder.publisherNameTv = ((TextView)finder.findRequiredView(source, R.id.publisher_name_tv, "field 'publisherNameTv'"));
        holder.publisherLevelLl = ((LinearLayout)finder.findRequiredView(source, R.id.publisher_level_ll, "field 'publisherLevelLl'"));
        holder.publisherTimeTv = ((TextView)finder.findRequiredView(source, R.id.publisher_time_tv, "field 'publisherTimeTv'"));
        // contentTv needs the custom FeedContentTextView in the layout; a plain TextView under
        // content_tv would fail this cast.
        holder.contentTv = ((FeedContentTextView)finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"));
        holder.lookMoreContentTv = ((TextView)finder.findRequiredView(source, R.id.look_more_content_tv, "field 'lookMoreContentTv'"));
        // imagesIgv and imageSdv are both bound every time, so the layout keeps both the grid and
        // the single-image view.
        holder.imagesIgv = ((InnerGridView)finder.findRequiredView(source, R.id.images_igv, "field 'imagesIgv'"));
        holder.imageSdv = ((SimpleDraweeView)finder.findRequiredView(source, R.id.image_sdv, "field 'imageSdv'"));
        holder.commentTv = ((TextView)finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'"));
        holder.shareTv = ((TextView)finder.findRequiredView(source, R.id.share_tv, "field 'shareTv'"));
        holder.goodTv = ((TextView)finder.findRequiredView(source, R.id.good_tv, "field 'goodTv'"));
        holder.contentLl = ((LinearLayout)finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'"));
        // commentsIlv is cast to the custom InnerListView, so the layout must use that class for
        // comments_ilv.
        holder.commentsIlv = ((InnerListView)finder.findRequiredView(source, R.id.comments_ilv, "field 'commentsIlv'"));
        holder.lookMoreCommentLl = ((LinearLayout)finder.findRequiredView(source, R.id.look_more_comment_ll, "field 'lookMoreCommentLl'"));
        holder.lookMoreCommentTv = ((TextView)finder.findRequiredView(source, R.id.look_more_comment_tv, "field 'lookMoreCommentTv'"));
        holder.commentLl = ((LinearLayout)finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'"));
        // These two ids are camelCase, unlike the others; a rename in the layout must keep this
        // exact spelling or the lookup fails.
        holder.continuousSdv = ((SimpleDraweeView)finder.findRequiredView(source, R.id.continuousSdv, "field 'continuousSdv'"));
        holder.stampSdv = ((SimpleDraweeView)finder.findRequiredView(source, R.id.stampSdv, "field 'stampSdv'"));
    }


    /**
     * reset clears the same 19 fields that inject sets, so a field added to one method must be
     * added to the other.
     */
    public static void reset(FeedListAdapter$CommonViewHolder holder) {
        holder.publisherSdv = null;
        holder.moreMenuIv = null;
        holder.publisherNameTv = null;
        holder.publisherLevelLl = null;
        holder.publisherTimeTv = null;
        holder.contentTv = null;
        holder.lookMoreContentTv = null;
        holder.imagesIgv = null;
        holder.imageSdv = null;
        holder.commentTv = null;
        holder.shareTv = null;
        holder.goodTv = null;
        holder.contentLl = null;
        holder.commentsIlv = null;
        holder.lookMoreCommentLl = null;
        holder.lookMoreCommentTv = null;
        holder.commentLl = null;
        holder.continuousSdv = null;
        holder.stampSdv = null;
    }
}
