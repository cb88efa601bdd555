/*
 * Sets and clears the four view fields of a comment row holder, finding each by its resource id in
 * the inflated row.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class FeedCommentAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final FeedCommentAdapter$ViewHolder target, Object source) {
    View view;
    // Each findRequiredView call fails when its id is missing, so the row layout must define
    // userSdv, contentTv, contentLl and dividerV.
    view = finder.findRequiredView(source, R.id.userSdv, "field 'userSdv'");
    target.userSdv = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.contentLl, "field 'contentLl'");
    target.contentLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dividerV, "field 'dividerV'");
    // dividerV is kept as a plain View because the adapter only changes its visibility.
    target.dividerV = view;
  }

  /**
   * Nulls every field that inject set.
   */
  public static void reset(FeedCommentAdapter$ViewHolder target) {
    target.userSdv = null;
    target.contentTv = null;
    target.contentLl = null;
    target.dividerV = null;
  }
}
