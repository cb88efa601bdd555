package com.welsanor.android.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fills the fragment's view fields from the inflated layout. Every lookup is required, so a layout
 * without one of these ids fails at inject time rather than leaving a field null. The quoted text
 * only labels the field in that failure message.
 */
public class AccountOrderDetailFragment$$ViewInjector {
  public static void inject(Finder finder, final com.welsanor.android.ui.profile.AccountOrderDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493129, "field 'mOrderDetailContentView'");
    target.orderDetailContentView = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493130, "field 'mHeadImage'");
    target.headImage = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, 2131493131, "field 'mOrderName'");
    target.orderName = (TextView)view;
    view = finder.findRequiredView(source, 2131493132, "field 'mBuyTypeArea'");
    target.buyTypeArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493133, "field 'mBuyType'");
    target.buyType = (TextView)view;
    view = finder.findRequiredView(source, 2131493134, "field 'mRecommendFieldCountArea'");
    target.recommendFieldCountArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493135, "field 'mREcommendFieldCount'");
    target.recommendFieldCount = (TextView)view;
    view = finder.findRequiredView(source, 2131493136, "field 'mLimitFieldCountArea'");
    target.limitFieldCountArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493137, "field 'mLimitFieldCount'");
    target.limitFieldCount = (TextView)view;
    view = finder.findRequiredView(source, 2131493138, "field 'mNeedWinCountArea'");
    target.needWinCountArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493139, "field 'mNeedWinCount'");
    target.needWinCount = (TextView)view;
    view = finder.findRequiredView(source, 2131493140, "field 'mTargetWinRate'");
    target.targetWinRate = (TextView)view;
    view = finder.findRequiredView(source, 2131493141, "field 'mServicePeriodTitle'");
    target.servicePeriodTitle = (TextView)view;
    view = finder.findRequiredView(source, 2131493142, "field 'mServicePeriod'");
    target.servicePeriod = (TextView)view;
    view = finder.findRequiredView(source, 2131493143, "field 'mSubscribeCost'");
    target.subscribeCost = (TextView)view;
    view = finder.findRequiredView(source, 2131493144, "field 'mOrderCreateTimeArea'");
    target.orderCreateTimeArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493145, "field 'mOrderCreateTime'");
    target.orderCreateTime = (TextView)view;
    view = finder.findRequiredView(source, 2131493146, "field 'mOrderDetailPayArea'");
    target.orderDetailPayArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493149, "field 'mAliPayMethod'");
    target.aliPayMethod = (CheckBox)view;
    view = finder.findRequiredView(source, 2131493152, "field 'mWechatPayMethod'");
    target.wechatPayMethod = (CheckBox)view;
    view = finder.findRequiredView(source, 2131493153, "field 'mPay'");
    target.pay = (Button)view;
    view = finder.findRequiredView(source, 2131493154, "field 'mOrderDetailBoughtArea'");
    target.orderDetailBoughtArea = (LinearLayout)view;
    view = finder.findRequiredView(source, 2131493155, "field 'mPayed'");
    target.payed = (TextView)view;
    view = finder.findRequiredView(source, 2131493156, "field 'mRefunding'");
    target.refunding = (TextView)view;
    view = finder.findRequiredView(source, 2131493157, "field 'mRefunded'");
    target.refunded = (TextView)view;
    view = finder.findRequiredView(source, 2131493158, "field 'mClosed'");
    target.closed = (TextView)view;
  }

  /**
   * Clears every field set in inject, so the fragment stops holding views. Any field added to
   * inject should also be cleared here.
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
