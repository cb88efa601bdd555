/*
 * Sets and clears the eleven view fields of a detailed comment row holder: avatar, name, text,
 * time, comment icon, praise count, the nested thread list and its container, the more-replies
 * label, the clickable content area and the divider. Each view is found by its resource id in the
 * inflated row.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedCommentDetailAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final FeedCommentDetailAdapter$ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, so any layout bound to this holder must
    // contain all eleven ids below.
    view = finder.findRequiredView(source, R.id.userSdv, "field 'userSdv'");
    target.userSdv = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.commentIv, "field 'commentIv'");
    target.commentIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.goodTv, "field 'goodTv'");
    target.goodTv = (TextView) view;
    // The view is cast to InnerListView, so a different list type under this id fails the cast.
    view = finder.findRequiredView(source, R.id.threadCommentsIlv, "field 'threadCommentsIlv'");
    target.threadCommentsIlv = (InnerListView) view;
    view = finder.findRequiredView(source, R.id.moreCommentTv, "field 'moreCommentTv'");
    target.moreCommentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.threadCommentsLl, "field 'threadCommentsLl'");
    target.threadCommentsLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.contentLl, "field 'contentLl'");
    target.contentLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dividerV, "field 'dividerV'");
    target.dividerV = view;
  }

  /**
   * Nulls every field that inject set, so the holder keeps no view references.
   */
  public static void reset(FeedCommentDetailAdapter$ViewHolder target) {
    target.userSdv = null;
    target.userNameTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.commentIv = null;
    target.goodTv = null;
    target.threadCommentsIlv = null;
    target.moreCommentTv = null;
    target.threadCommentsLl = null;
    target.contentLl = null;
    target.dividerV = null;
  }
}
