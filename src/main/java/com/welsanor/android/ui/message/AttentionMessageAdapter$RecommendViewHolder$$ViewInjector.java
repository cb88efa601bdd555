/*
 * Binds the nineteen views of a recommendation card to a RecommendViewHolder and releases them.
 * inject runs from the holder's constructor on a freshly inflated attention_message_item_recommend
 * view. It fills the fields bindRecommendItem reads: the content text, the follower grid and
 * count, the package block, and the praise, share and comment bar. reset nulls the same fields.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class AttentionMessageAdapter$RecommendViewHolder$$ViewInjector {
  /**
   * Every lookup is required and every result is cast to the field's type. A missing id throws
   * with the quoted field text, and a mismatched view class throws ClassCastException before the
   * card is first bound.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.message.AttentionMessageAdapter.RecommendViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
    // tv_content is cast to a plain TextView here, while the common row casts the same id to
    // FeedContentTextView; each cast only has to match its own layout.
    target.contentText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.igv_attention, "field 'attentionIgv'");
    target.attentionGrid = (com.welsanor.android.ui.view.InnerGridView) view;
    view = finder.findRequiredView(source, R.id.tv_attention_num, "field 'attentionNumTv'");
    target.attentionNum = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.fl_attention, "field 'attentionFl'");
    target.attentionFrame = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.iv_attention_arrow, "field 'attentionArrowIv'");
    target.attentionArrow = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.sdv_package_user, "field 'packageUserSdv'");
    target.packageUserAvatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    // The id tv_user fills packageUserName, which bindRecommendItem sets to the extended content's
    // username.
    view = finder.findRequiredView(source, R.id.tv_user, "field 'packageUserNameTv'");
    target.packageUserName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_target, "field 'packageTargetTv'");
    target.packageTarget = (android.widget.TextView) view;
    // bindRecommendItem only sets the background of packagePeriodFrame, while packagePeriod gets
    // the day count text.
    view = finder.findRequiredView(source, R.id.fl_package_period, "field 'packagePeriodFl'");
    target.packagePeriodFrame = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tv_package_period, "field 'packagePeriodTv'");
    target.packagePeriod = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_package, "field 'packageRl'");
    target.packageLayout = (android.widget.RelativeLayout) view;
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
   * Clears all nineteen fields in inject's order, so the holder stops referencing the card's
   * views.
   */
  public static void reset(com.welsanor.android.ui.message.AttentionMessageAdapter.RecommendViewHolder target) {
    target.contentText = null;
    target.attentionGrid = null;
    target.attentionNum = null;
    target.attentionFrame = null;
    target.attentionArrow = null;
    target.packageUserAvatar = null;
    target.packageUserName = null;
    target.packageTarget = null;
    target.packagePeriodFrame = null;
    target.packagePeriod = null;
    target.packageLayout = null;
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
