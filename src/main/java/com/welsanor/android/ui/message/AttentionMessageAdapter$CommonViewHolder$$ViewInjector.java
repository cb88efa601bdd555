/*
 * Binds the eighteen views of a feed or message row to the fields of a CommonViewHolder, and
 * clears them again. inject runs once per inflated row, from the holder's constructor through
 * ButterKnife.inject, and fills every field that bindFeedItem and bindMessageItem later read.
 * reset sets the same fields back to null, so a field added to the holder needs both a lookup here
 * and a null there.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class AttentionMessageAdapter$CommonViewHolder$$ViewInjector {
  /**
   * source is the inflated row and target the holder. Each step looks one id up through finder and
   * casts it straight to the field's declared type, so a view of another class under that id fails
   * here with a ClassCastException rather than during binding.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.message.AttentionMessageAdapter.CommonViewHolder target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, naming the quoted
    // field in its message. Every id below must therefore exist in attention_message_item.
    view = finder.findRequiredView(source, R.id.rl_operation, "field 'operationRl'");
    target.operationLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.sdv_publisher, "field 'publisherSdv'");
    target.publisherAvatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.iv_more_menu, "field 'moreMenuIv'");
    target.moreMenuImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_publisher_name, "field 'publisherNameTv'");
    target.publisherName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_publisher_level, "field 'publisherLevelLl'");
    target.publisherLevelLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'publisherTimeTv'");
    target.publisherTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
    // The adapter fills this FeedContentTextView with formatted spans, so a plain TextView under
    // tv_content would fail this cast.
    target.contentText = (com.welsanor.android.ui.view.FeedContentTextView) view;
    view = finder.findRequiredView(source, R.id.igv_images, "field 'imagesIgv'");
    target.imagesGrid = (com.welsanor.android.ui.view.InnerGridView) view;
    view = finder.findRequiredView(source, R.id.sdv_feed_image, "field 'imageSdv'");
    target.imageView = (com.facebook.drawee.view.SimpleDraweeView) view;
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
    view = finder.findRequiredView(source, R.id.sdv_continuous_badge, "field 'continuousSdv'");
    target.continuousWinBadge = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.sdv_stamp, "field 'stampSdv'");
    target.stampImage = (com.facebook.drawee.view.SimpleDraweeView) view;
  }

  /**
   * Drops every view reference the holder keeps, in the order inject assigned them. The holder is
   * unusable for binding until inject runs again.
   */
  public static void reset(com.welsanor.android.ui.message.AttentionMessageAdapter.CommonViewHolder target) {
    target.operationLayout = null;
    target.publisherAvatar = null;
    target.moreMenuImage = null;
    target.publisherName = null;
    target.publisherLevelLayout = null;
    target.publisherTime = null;
    target.contentText = null;
    target.imagesGrid = null;
    target.imageView = null;
    target.commentText = null;
    target.shareText = null;
    target.goodText = null;
    target.contentLayout = null;
    target.commentsList = null;
    target.lookMoreCommentLayout = null;
    target.commentLayout = null;
    target.continuousWinBadge = null;
    target.stampImage = null;
  }
}
