package com.welsanor.android.ui.set;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds every view field of OtherSetFragment from one source. onCreateView uses subscribedItemView
 * and titleBar straight after inject, so both must be set here.
 */
public class OtherSetFragment$$ViewInjector
{
	/**
	 * Views for both the offer and the subscribed package come from the same source. Each field is
	 * assigned exactly once.
	 */
	public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.set.OtherSetFragment target, Object source)
	{
		target.titleBar = (TopActionBar) finder.findRequiredView(source, 2131493163, "field 'mTvOtherTitle'");
		target.contentScroll = (ScrollView) finder.findRequiredView(source, 2131493164, "field 'mLlOtherSetArea'");
		target.targetWinRateText2 = (TextView) finder.findRequiredView(source, 2131493165, "field 'mTvOtherTargetWinRate'");
		target.otherLimitFieldCountText = (TextView) finder.findRequiredView(source, 2131493168, "field 'mTvOtherLimitFieldCount'");
		target.otherNeedWinCountText = (TextView) finder.findRequiredView(source, 2131493167, "field 'mTvOtherNeedWinCount'");
		target.otherServiceTimeText = (TextView) finder.findRequiredView(source, 2131493169, "field 'mTvOtherServiceTime'");
		target.subscribeArea = (LinearLayout) finder.findRequiredView(source, 2131493173, "field 'mLlOtherSubcribe'");
		target.otherCostText = (TextView) finder.findRequiredView(source, 2131493174, "field 'mTvOtherCost'");
		target.otherSetNullText = (TextView) finder.findRequiredView(source, 2131493175, "field 'mTvOtherSetNull'");
		// Kept as a plain View with no cast, since only its visibility is ever changed.
		target.subscribedItemView = finder.findRequiredView(source, 2131493521, "field 'mSetSubcribedItem'");
		target.userAvatar = (SimpleDraweeView) finder.findRequiredView(source, 2131493523, "field 'setIconView'");
		target.costText = (TextView) finder.findRequiredView(source, 2131493524, "field 'setCost'");
		target.nameText = (TextView) finder.findRequiredView(source, 2131493491, "field 'setName'");
		target.levelArea = (LinearLayout) finder.findRequiredView(source, 2131493525, "field 'setLevelArea'");
		target.statusLayout = (FrameLayout) finder.findRequiredView(source, 2131493529, "field 'setStatusLayout'");
		target.statusText = (TextView) finder.findRequiredView(source, 2131493530, "field 'setStatus'");
		target.recommendText = (TextView) finder.findRequiredView(source, 2131493526, "field 'setRecommend'");
		target.winCountText = (TextView) finder.findRequiredView(source, 2131493527, "field 'setCurrentWinCount'");
		target.winRateText = (TextView) finder.findRequiredView(source, 2131493528, "field 'setCurrentWinRate'");
		target.runDaysText = (TextView) finder.findRequiredView(source, 2131493531, "field 'setRunDays'");
		target.runDaysProgress = (ProgressBar) finder.findRequiredView(source, 2131493532, "field 'setRunDaydProgress'");
		target.limitFieldCountText = (TextView) finder.findRequiredView(source, 2131493533, "field 'setLimitFieldCount'");
		target.targetWinRateText = (TextView) finder.findRequiredView(source, 2131493534, "field 'setTargetWinRate'");
		target.targetWinCountText = (TextView) finder.findRequiredView(source, 2131493535, "field 'setTargetWinCount'");
		target.serviceDaysText = (TextView) finder.findRequiredView(source, 2131493536, "field 'setServiceDays'");
		target.singleActionButton = (Button) finder.findRequiredView(source, 2131493537, "field 'setSingleAction'");
		target.doubleActionArea = (LinearLayout) finder.findRequiredView(source, 2131493538, "field 'setDoubleActionArea'");
		target.continueButton = (Button) finder.findRequiredView(source, 2131493539, "field 'setContinueBook'");
		target.refundButton = (Button) finder.findRequiredView(source, 2131493540, "field 'setApplyRefund'");
		target.orderCreateTimeText = (TextView) finder.findRequiredView(source, 2131493509, "field 'setOrderCreateTime'");
		target.orderIdText = (TextView) finder.findRequiredView(source, 2131493541, "field 'setOrderId'");
	}

	/**
	 * Nulls exactly the fields inject assigns. A field added to or removed from one method needs
	 * the same change in the other, or a stale view stays referenced.
	 */
	public static void reset(com.welsanor.android.ui.set.OtherSetFragment target)
	{
		target.titleBar = null;
		target.contentScroll = null;
		target.targetWinRateText2 = null;
		target.otherLimitFieldCountText = null;
		target.otherNeedWinCountText = null;
		target.otherServiceTimeText = null;
		target.subscribeArea = null;
		target.otherCostText = null;
		target.otherSetNullText = null;
		target.subscribedItemView = null;
		target.userAvatar = null;
		target.costText = null;
		target.nameText = null;
		target.levelArea = null;
		target.statusLayout = null;
		target.statusText = null;
		target.recommendText = null;
		target.winCountText = null;
		target.winRateText = null;
		target.runDaysText = null;
		target.runDaysProgress = null;
		target.limitFieldCountText = null;
		target.targetWinRateText = null;
		target.targetWinCountText = null;
		target.serviceDaysText = null;
		target.singleActionButton = null;
		target.doubleActionArea = null;
		target.continueButton = null;
		target.refundButton = null;
		target.orderCreateTimeText = null;
		target.orderIdText = null;
	}
}
