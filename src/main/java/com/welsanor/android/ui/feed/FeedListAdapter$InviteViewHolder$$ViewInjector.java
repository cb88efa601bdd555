/*
 * Binds the invite-row holder's fields to views by resource id, and clears them. The comment,
 * share, praise and time views reuse the same ids as the common row, so both layouts must declare
 * them.
 */
package com.welsanor.android.ui.feed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.InnerListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedListAdapter$InviteViewHolder$$ViewInjector {
    /**
     * findRequiredView fails with an error carrying the quoted label when an id is absent; each
     * cast must match the view type in the invite layout.
     */
    public static void inject(ButterKnife$Finder finder, FeedListAdapter$InviteViewHolder holder, Object source) {
        holder.avatarSdv = ((SimpleDraweeView) finder.findRequiredView(source, R.id.user_sdv, "field 'userSdv'"));
        holder.inviteTitleTv = ((TextView) finder.findRequiredView(source, R.id.inviteTv, "field 'inviteTv'"));
        // This field is bound from inviteContentLl but cast to TextView, so the view under that id
        // must be a TextView for binding to succeed.
        holder.inviteContentTv = ((TextView) finder.findRequiredView(source, R.id.inviteContentLl, "field 'inviteContentTv'"));
        // invite_rl must be a RelativeLayout in the layout, or this cast throws.
        holder.inviteRl = ((RelativeLayout) finder.findRequiredView(source, R.id.invite_rl, "field 'inviteContentLl'"));
        // These ids match the common row's ids, so code that fills the shared comment, share and
        // praise views can treat both row types alike.
        holder.publisherTimeTv = ((TextView) finder.findRequiredView(source, R.id.publisher_time_tv, "field 'publisherTimeTv'"));
        holder.commentTv = ((TextView) finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'"));
        holder.shareTv = ((TextView) finder.findRequiredView(source, R.id.share_tv, "field 'shareTv'"));
        holder.goodTv = ((TextView) finder.findRequiredView(source, R.id.good_tv, "field 'goodTv'"));
        holder.contentLl = ((LinearLayout) finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'"));
        holder.commentsIlv = ((InnerListView) finder.findRequiredView(source, R.id.comments_ilv, "field 'commentsIlv'"));
        holder.lookMoreCommentLl = ((LinearLayout) finder.findRequiredView(source, R.id.look_more_comment_ll, "field 'lookMoreCommentLl'"));
        holder.lookMoreCommentTv = ((TextView) finder.findRequiredView(source, R.id.look_more_comment_tv, "field 'lookMoreCommentTv'"));
        holder.commentLl = ((LinearLayout) finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'"));
    }

    /**
     * Nulls each of the 13 fields that inject sets; keep the two lists in step when adding a view.
     */
    public static void reset(FeedListAdapter$InviteViewHolder holder) {
        holder.avatarSdv = null;
        holder.inviteTitleTv = null;
        holder.inviteContentTv = null;
        holder.inviteRl = null;
        holder.publisherTimeTv = null;
        holder.commentTv = null;
        holder.shareTv = null;
        holder.goodTv = null;
        holder.contentLl = null;
        holder.commentsIlv = null;
        holder.lookMoreCommentLl = null;
        holder.lookMoreCommentTv = null;
        holder.commentLl = null;
    }
}
