/*
 * Looks up the image cell's SimpleDraweeView by id in the source view and assigns it to the
 * holder; reset clears it.
 */
package com.welsanor.android.ui.feed;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class FeedImageAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final FeedImageAdapter.ViewHolder target, Object source) {
    target.imageView = (SimpleDraweeView) finder.findRequiredView(source, R.id.imageSdv, "field 'imageSdv'");
  }

  public static void reset(FeedImageAdapter.ViewHolder target) {
    target.imageView = null;
  }
}
