/*
 * Binds the time, content and avatar views of one assistant chat row to an AssistantViewHolder,
 * and nulls them in reset. Both row layouts the adapter inflates must contain all three ids, or
 * the lookup throws.
 */
package com.welsanor.android.ui.message;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AssistantViewHolder$$ViewInjector {
  public static void inject(Finder finder, AssistantViewHolder target, Object source) {
    target.timeText = (TextView) finder.findRequiredView(source, R.id.assistant_time_tv, "field 'mTimeTv'");
    target.contentText = (TextView) finder.findRequiredView(source, R.id.assistant_content_tv, "field 'mContentTv'");
    target.userAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.item_user_avatar_sdv, "field 'mUserSdv'");
  }

  public static void reset(AssistantViewHolder target) {
    target.timeText = null;
    target.contentText = null;
    target.userAvatar = null;
  }
}
