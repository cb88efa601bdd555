/*
 * Looks up each view OtherSetFragment uses from the inflated source and assigns it to the matching
 * package-visible field. reset sets the same fields back to null. Each lookup is required, so the
 * layout must contain every id listed, whether the fragment later shows the subscribed card, the
 * offer or the empty text. The quoted third argument only appears in the error for a missing view
 * and names the id, not the Java field.
 */
package com.welsanor.android.ui.set;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OtherSetFragment$$ViewInjector
{
	/**
	 * Lookups run in order, and the first missing id throws, leaving the earlier fields assigned
	 * and the later ones null.
	 */
	public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.set.OtherSetFragment target, Object source)
	{
		// titleBar gets the user-name title in onCreateView.
		target.titleBar = (TopActionBar) finder.findRequiredView(source, R.id.mTvOtherTitle, "field 'mTvOtherTitle'");
		// contentScroll and the fields through otherCostText are shown and filled by
		// bindOtherSetInfo when the detail type is 2.
		target.contentScroll = (ScrollView) finder.findRequiredView(source, R.id.mLlOtherSetArea, "field 'mLlOtherSetArea'");
		// targetWinRateText2 belongs to the offer layout, while targetWinRateText further down
		// belongs to the subscribed card; the two must not be swapped.
		target.targetWinRateText2 = (TextView) finder.findRequiredView(source, R.id.mTvOtherTargetWinRate, "field 'mTvOtherTargetWinRate'");
		target.otherLimitFieldCountText = (TextView) finder.findRequiredView(source, R.id.mTvOtherLimitFieldCount, "field 'mTvOtherLimitFieldCount'");
		target.otherNeedWinCountText = (TextView) finder.findRequiredView(source, R.id.mTvOtherNeedWinCount, "field 'mTvOtherNeedWinCount'");
		target.otherServiceTimeText = (TextView) finder.findRequiredView(source, R.id.mTvOtherServiceTime, "field 'mTvOtherServiceTime'");
		target.subscribeArea = (LinearLayout) finder.findRequiredView(source, R.id.mLlOtherSubcribe, "field 'mLlOtherSubcribe'");
		target.otherCostText = (TextView) finder.findRequiredView(source, R.id.mTvOtherCost, "field 'mTvOtherCost'");
		// otherSetNullText is hidden for types 1 and 2 and shown for type 3.
		target.otherSetNullText = (TextView) finder.findRequiredView(source, R.id.mTvOtherSetNull, "field 'mTvOtherSetNull'");
		// No cast is needed because the field is a plain View. It and every field after it are
		// filled by bindSubscribedSetInfo when the type is 1.
		target.subscribedItemView = finder.findRequiredView(source, R.id.mSetSubcribedItem, "field 'mSetSubcribedItem'");
		target.userAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.setIconView, "field 'setIconView'");
		target.costText = (TextView) finder.findRequiredView(source, R.id.setCost, "field 'setCost'");
		target.nameText = (TextView) finder.findRequiredView(source, R.id.setName, "field 'setName'");
		target.levelArea = (LinearLayout) finder.findRequiredView(source, R.id.setLevelArea, "field 'setLevelArea'");
		target.statusLayout = (FrameLayout) finder.findRequiredView(source, R.id.setStatusLayout, "field 'setStatusLayout'");
		target.statusText = (TextView) finder.findRequiredView(source, R.id.setStatus, "field 'setStatus'");
		target.recommendText = (TextView) finder.findRequiredView(source, R.id.setRecommend, "field 'setRecommend'");
		target.winCountText = (TextView) finder.findRequiredView(source, R.id.setCurrentWinCount, "field 'setCurrentWinCount'");
		target.winRateText = (TextView) finder.findRequiredView(source, R.id.setCurrentWinRate, "field 'setCurrentWinRate'");
		target.runDaysText = (TextView) finder.findRequiredView(source, R.id.setRunDays, "field 'setRunDays'");
		// runDaysProgress takes setInfo.service_term as its maximum and run_days as its progress.
		target.runDaysProgress = (ProgressBar) finder.findRequiredView(source, R.id.setRunDaydProgress, "field 'setRunDaydProgress'");
		target.limitFieldCountText = (TextView) finder.findRequiredView(source, R.id.setLimitFieldCount, "field 'setLimitFieldCount'");
		target.targetWinRateText = (TextView) finder.findRequiredView(source, R.id.setTargetWinRate, "field 'setTargetWinRate'");
		target.targetWinCountText = (TextView) finder.findRequiredView(source, R.id.setTargetWinCount, "field 'setTargetWinCount'");
		target.serviceDaysText = (TextView) finder.findRequiredView(source, R.id.setServiceDays, "field 'setServiceDays'");
		// singleActionButton and doubleActionArea alternate by status: statuses 1 and 2 show the
		// single button, and status 3 shows the area holding continueButton and refundButton.
		target.singleActionButton = (Button) finder.findRequiredView(source, R.id.setSingleAction, "field 'setSingleAction'");
		target.doubleActionArea = (LinearLayout) finder.findRequiredView(source, R.id.setDoubleActionArea, "field 'setDoubleActionArea'");
		target.continueButton = (Button) finder.findRequiredView(source, R.id.setContinueBook, "field 'setContinueBook'");
		target.refundButton = (Button) finder.findRequiredView(source, R.id.setApplyRefund, "field 'setApplyRefund'");
		target.orderCreateTimeText = (TextView) finder.findRequiredView(source, R.id.setOrderCreateTime, "field 'setOrderCreateTime'");
		target.orderIdText = (TextView) finder.findRequiredView(source, R.id.setOrderId, "field 'setOrderId'");
	}

	/**
	 * Nulls every field that inject assigns, so the fragment keeps no view references. A field
	 * added to inject must also be added here.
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
