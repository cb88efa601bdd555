/*
 * Binds the view fields of AccountOrderDetailFragment to the widgets found in an inflated layout,
 * and clears them again. inject looks up each resource ID in source and casts the result to the
 * field's widget type before assigning it to target. reset nulls the same fields that inject
 * fills, so the fragment keeps no widget references after it runs.
 */
package com.welsanor.android.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class AccountOrderDetailFragment$$ViewInjector {
  /**
   * findRequiredView throws when source has no view with the given ID, and the quoted text names
   * the field in that error. A layout that drops any of these IDs fails here rather than leaving a
   * null field. Each cast assumes the widget class declared in the layout, so changing a widget's
   * type there without changing the field throws ClassCastException.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.profile.AccountOrderDetailFragment target, Object source) {
    // One temporary is reused for every lookup, because each view is needed only until it is cast
    // and stored.
    View view;
    // The quoted names carry an m prefix while the assigned fields do not. The quoted text only
    // appears in the error message, so the two need not match.
    view = finder.findRequiredView(source, R.id.mOrderDetailContentView, "field 'mOrderDetailContentView'");
    target.orderDetailContentView = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.mHeadImage, "field 'mHeadImage'");
    target.headImage = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.mOrderName, "field 'mOrderName'");
    target.orderName = (TextView)view;
    view = finder.findRequiredView(source, R.id.mBuyTypeArea, "field 'mBuyTypeArea'");
    target.buyTypeArea = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.mBuyType, "field 'mBuyType'");
    target.buyType = (TextView)view;
    view = finder.findRequiredView(source, R.id.mRecommendFieldCountArea, "field 'mRecommendFieldCountArea'");
    target.recommendFieldCountArea = (LinearLayout)view;
    // The resource ID is spelled with a capital RE, and it must match the layout ID exactly for
    // the lookup to succeed.
    view = finder.findRequiredView(source, R.id.mREcommendFieldCount, "field 'mREcommendFieldCount'");
    target.recommendFieldCount = (TextView)view;
    view = finder.findRequiredView(source, R.id.mLimitFieldCountArea, "field 'mLimitFieldCountArea'");
    target.limitFieldCountArea = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.mLimitFieldCount, "field 'mLimitFieldCount'");
    target.limitFieldCount = (TextView)view;
    view = finder.findRequiredView(source, R.id.mNeedWinCountArea, "field 'mNeedWinCountArea'");
    target.needWinCountArea = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.mNeedWinCount, "field 'mNeedWinCount'");
    target.needWinCount = (TextView)view;
    view = finder.findRequiredView(source, R.id.mTargetWinRate, "field 'mTargetWinRate'");
    target.targetWinRate = (TextView)view;
    view = finder.findRequiredView(source, R.id.mServicePeriodTitle, "field 'mServicePeriodTitle'");
    target.servicePeriodTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.mServicePeriod, "field 'mServicePeriod'");
    target.servicePeriod = (TextView)view;
    view = finder.findRequiredView(source, R.id.mSubscribeCost, "field 'mSubscribeCost'");
    target.subscribeCost = (TextView)view;
    view = finder.findRequiredView(source, R.id.mOrderCreateTimeArea, "field 'mOrderCreateTimeArea'");
    target.orderCreateTimeArea = (LinearLayout)view;
    // Unlike the IDs around it, this ID has no m prefix. Renaming it in the layout means changing
    // this reference as well.
    view = finder.findRequiredView(source, R.id.orderCreateTime, "field 'mOrderCreateTime'");
    target.orderCreateTime = (TextView)view;
    view = finder.findRequiredView(source, R.id.mOrderDetailPayArea, "field 'mOrderDetailPayArea'");
    target.orderDetailPayArea = (LinearLayout)view;
    // These two checkboxes and the pay button get their listeners from the fragment once an unpaid
    // order has been loaded.
    view = finder.findRequiredView(source, R.id.mAliPayMethod, "field 'mAliPayMethod'");
    target.aliPayMethod = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.mWechatPayMethod, "field 'mWechatPayMethod'");
    target.wechatPayMethod = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.mPay, "field 'mPay'");
    target.pay = (Button)view;
    view = finder.findRequiredView(source, R.id.mOrderDetailBoughtArea, "field 'mOrderDetailBoughtArea'");
    target.orderDetailBoughtArea = (LinearLayout)view;
    // These four labels are the status indicators, and the fragment recolours only one of them,
    // chosen by order status.
    view = finder.findRequiredView(source, R.id.mPayed, "field 'mPayed'");
    target.payed = (TextView)view;
    view = finder.findRequiredView(source, R.id.mRefunding, "field 'mRefunding'");
    target.refunding = (TextView)view;
    view = finder.findRequiredView(source, R.id.mRefunded, "field 'mRefunded'");
    target.refunded = (TextView)view;
    view = finder.findRequiredView(source, R.id.mClosed, "field 'mClosed'");
    target.closed = (TextView)view;
  }

  /**
   * Nulls exactly the fields assigned in inject. A field added to inject needs a matching line
   * here, or the fragment keeps holding that widget.
   */
  public static void reset(com.welsanor.android.ui.profile.AccountOrderDetailFragment target) {
    target.orderDetailContentView = null;
    target.headImage = null;
    target.orderName = null;
    target.buyTypeArea = null;
    target.buyType = null;
    target.recommendFieldCountArea = null;
    target.recommendFieldCount = null;
    target.limitFieldCountArea = null;
    target.limitFieldCount = null;
    target.needWinCountArea = null;
    target.needWinCount = null;
    target.targetWinRate = null;
    target.servicePeriodTitle = null;
    target.servicePeriod = null;
    target.subscribeCost = null;
    target.orderCreateTimeArea = null;
    target.orderCreateTime = null;
    target.orderDetailPayArea = null;
    target.aliPayMethod = null;
    target.wechatPayMethod = null;
    target.pay = null;
    target.orderDetailBoughtArea = null;
    target.payed = null;
    target.refunding = null;
    target.refunded = null;
    target.closed = null;
  }
}
