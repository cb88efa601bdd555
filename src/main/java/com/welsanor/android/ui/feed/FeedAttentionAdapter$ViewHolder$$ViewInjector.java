/*
 * Sets and clears the avatar field of an attention row holder, finding the view by its resource id
 * in the inflated row.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class FeedAttentionAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final FeedAttentionAdapter$ViewHolder target, Object source) {
    View view;
    // findRequiredView fails if the row lacks a userSdv id.
    view = finder.findRequiredView(source, R.id.userSdv, "field 'userSdv'");
    target.userSdv = (SimpleDraweeView) view;
  }

  public static void reset(FeedAttentionAdapter$ViewHolder target) {
    // Undoes inject by nulling the only field it set.
    target.userSdv = null;
  }
}
