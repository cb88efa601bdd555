/*
 * Binds the eleven views of an invite row to an InviteViewHolder and clears them again. inject
 * runs when the holder is built for a newly inflated attention_message_item_invite view, and reset
 * nulls the same eleven fields.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class AttentionMessageAdapter$InviteViewHolder$$ViewInjector {
  /**
   * Each lookup throws with the quoted field text if the id is missing, and each cast fails if the
   * view has another class. The invite layout must hold all these ids with these view types.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.message.AttentionMessageAdapter.InviteViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_user, "field 'userSdv'");
    target.userAvatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_invite, "field 'inviteTv'");
    target.inviteText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_invite_content, "field 'inviteContentTv'");
    target.inviteContent = (android.widget.TextView) view;
    // tv_publish_time, tv_comment, tv_share, tv_good and the ll_ ids are the same ids the other
    // two row holders look up, each within its own layout.
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'publisherTimeTv'");
    target.publisherTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'commentTv'");
    target.commentText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_share, "field 'shareTv'");
    target.shareText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_good, "field 'goodTv'");
    target.goodText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'contentLl'");
    target.contentLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ilv_comments, "field 'commentsIlv'");
    target.commentsList = (com.welsanor.android.ui.view.InnerListView) view;
    view = finder.findRequiredView(source, R.id.ll_look_more_comments, "field 'lookMoreCommentLl'");
    target.lookMoreCommentLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'commentLl'");
    target.commentLayout = (android.widget.LinearLayout) view;
  }

  /**
   * Mirrors inject field for field; bindInviteItem would hit a NullPointerException on a holder
   * left in this state.
   */
  public static void reset(com.welsanor.android.ui.message.AttentionMessageAdapter.InviteViewHolder target) {
    target.userAvatar = null;
    target.inviteText = null;
    target.inviteContent = null;
    target.publisherTime = null;
    target.commentText = null;
    target.shareText = null;
    target.goodText = null;
    target.contentLayout = null;
    target.commentsList = null;
    target.lookMoreCommentLayout = null;
    target.commentLayout = null;
  }
}
