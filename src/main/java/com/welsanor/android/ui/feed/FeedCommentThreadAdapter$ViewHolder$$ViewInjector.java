/*
 * Binds the comment-thread row's text view and divider from a source view by resource id, and
 * reset clears both fields again.
 */
package com.welsanor.android.ui.feed;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class FeedCommentThreadAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final FeedCommentThreadAdapter.ViewHolder target, Object source) {
    // findRequiredView fails with the given field description when the id is missing, instead of
    // leaving the field null.
    target.contentView = (TextView) finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.dividerView = finder.findRequiredView(source, R.id.dividerV, "field 'dividerV'");
  }

  public static void reset(FeedCommentThreadAdapter.ViewHolder target) {
    target.contentView = null;
    target.dividerView = null;
  }
}
