/*
 * Binds the thirteen views of one at-me row to an AtMeViewHolder and nulls the same thirteen in
 * reset. Every id must be present in the row passed in, because each lookup throws if its view is
 * missing.
 */
package com.welsanor.android.ui.message;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AtMeViewHolder$$ViewInjector {
  public static void inject(Finder finder, AtMeViewHolder target, Object source) {
    // The head area takes the avatar click listener, while the head view inside it shows the
    // sender's logo.
    target.replyHeadArea = (RelativeLayout) finder.findRequiredView(source, R.id.subject_user_info_rl, "field 'mReplyHeadAreaRl'");
    target.replyHead = (SimpleDraweeView) finder.findRequiredView(source, R.id.subject_user_head_sdv, "field 'mReplyHead'");
    target.replyName = (TextView) finder.findRequiredView(source, R.id.subject_user_name_tv, "field 'mReplyName'");
    target.replyLevel = (LinearLayout) finder.findRequiredView(source, R.id.subject_user_level_ll, "field 'mReplyLevel'");
    target.replyTime = (TextView) finder.findRequiredView(source, R.id.subject_user_message_tv, "field 'mReplyTime'");
    // Shown or hidden by the adapter's showReplyButton; tapping it opens the reply screen.
    target.replyCommentButton = (Button) finder.findRequiredView(source, R.id.subject_user_reply_btn, "field 'mReplyComment'");
    // The reply text also opens the original feed or comment when tapped.
    target.replyContent = (TextView) finder.findRequiredView(source, R.id.fragment_feed_order_rl_content, "field 'mReplyContent'");
    // Shown only when the original has no picture.
    target.replyOriginText = (TextView) finder.findRequiredView(source, R.id.subject_user_rl_textcenter_tv, "field 'mReplyOriginTextFeed'");
    target.replyOriginFeedImage = (SimpleDraweeView) finder.findRequiredView(source, R.id.fragment_hot_item_sdv_content, "field 'mReplyOriginFeedImage'");
    target.replyOriginFeedName = (TextView) finder.findRequiredView(source, R.id.fragment_hot_item_tv_bottom, "field 'mReplyOriginFeedName'");
    target.replyOriginImageContent = (TextView) finder.findRequiredView(source, R.id.fragment_hot_item_tv_top, "field 'mReplyOriginImageContent'");
    // Holds the picture, author name and text of the original, and is shown only when the original
    // has a picture.
    target.replyOriginImageArea = (RelativeLayout) finder.findRequiredView(source, R.id.subject_user_rl_showimage, "field 'mReplyOriginImageFeed'");
    // Takes the feed click listener, the same one as the reply text.
    target.replyOriginFeedArea = (FrameLayout) finder.findRequiredView(source, R.id.subject_user_rl_textcenter, "field 'mReplyOriginFeedArea'");
  }

  public static void reset(AtMeViewHolder target) {
    target.replyHeadArea = null;
    target.replyHead = null;
    target.replyName = null;
    target.replyLevel = null;
    target.replyTime = null;
    target.replyCommentButton = null;
    target.replyContent = null;
    target.replyOriginText = null;
    target.replyOriginFeedImage = null;
    target.replyOriginFeedName = null;
    target.replyOriginImageContent = null;
    target.replyOriginImageArea = null;
    target.replyOriginFeedArea = null;
  }
}
