/*
 * Binds a PraiseMeAdapter.ViewHolder to one row's views. inject looks up eleven views by id in the
 * source through the ButterKnife finder and casts each one into the matching holder field; reset
 * sets those same eleven fields back to null. The call ButterKnife.inject(this, view) in the
 * holder's constructor reaches inject here with the inflated item_message_praise row. So every id
 * below must exist in that layout, and each view must be of the class it is cast to.
 */
package com.welsanor.android.ui.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PraiseMeAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a missing id makes binding fail rather than leave a null field.
   * The quoted text only labels the field in that failure message. A view of another class under
   * one of these ids makes its cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final PraiseMeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_praise_first_head, "field 'mMessagePraiseFirstHead'");
    target.praiseFirstHead = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.message_praise_second_head, "field 'mMessagePraiseSecondHead'");
    target.praiseSecondHead = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.message_praise_third_head, "field 'mMessagePraiseThirdHead'");
    target.praiseThirdHead = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.message_praise_notice, "field 'mMessagePraiseNotice'");
    target.praiseNotice = (TextView)view;
    view = finder.findRequiredView(source, R.id.message_praise_time, "field 'mMessagePraiseTime'");
    target.praiseTime = (TextView)view;
    view = finder.findRequiredView(source, R.id.praise_origin_text_feed, "field 'mPraiseOriginTextFeed'");
    target.praiseOriginText = (TextView)view;
    view = finder.findRequiredView(source, R.id.praise_origin_feed_image, "field 'mPraiseOriginFeedImage'");
    target.praiseOriginImage = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.praise_origin_feed_name, "field 'mPraiseOriginFeedName'");
    target.praiseOriginName = (TextView)view;
    view = finder.findRequiredView(source, R.id.praise_origin_image_content, "field 'mPraiseOriginImageContent'");
    target.praiseOriginImageContent = (TextView)view;
    view = finder.findRequiredView(source, R.id.praise_origin_image_feed, "field 'mPraiseOriginImageFeed'");
    target.praiseOriginImageLayout = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.praise_origin_feed_area, "field 'mPraiseOriginFeedArea'");
    target.praiseOriginArea = (FrameLayout)view;
  }

  /**
   * Drops every reference set by inject so the holder no longer keeps the row's views. Binding the
   * holder after this would throw on the first null field that bindView touches.
   */
  public static void reset(PraiseMeAdapter.ViewHolder target) {
    target.praiseFirstHead = null;
    target.praiseSecondHead = null;
    target.praiseThirdHead = null;
    target.praiseNotice = null;
    target.praiseTime = null;
    target.praiseOriginText = null;
    target.praiseOriginImage = null;
    target.praiseOriginName = null;
    target.praiseOriginImageContent = null;
    target.praiseOriginImageLayout = null;
    target.praiseOriginArea = null;
  }
}
