/*
 * Fills the view fields of PersonalProfileFragement from an inflated layout and clears them again.
 * `ButterKnife.inject(this, view)` in the fragment's onCreateView reaches `inject`, which looks up
 * each view by its R.id, casts it to the field's type and stores it on the fragment. `reset` sets
 * the same fields back to null. A field added to the fragment and bound here should also be
 * cleared in reset, and the other way round.
 */
package com.welsanor.android.ui.profile;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.RoundProgressBar;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

public class PersonalProfileFragement$$ViewInjector {
    /**
     * `finder` finds each view under `source`, the root view the fragment passes. Because every
     * lookup uses findRequiredView, every id below must exist in the layout. If one is missing,
     * injection stops at that view with an error that includes the quoted description, and the
     * views after it are never assigned.
     */
    public static void inject(ButterKnife.Finder finder, final PersonalProfileFragement target, Object source) {
        // The quoted text is used only in that error message. It names the field with an "m"
        // prefix, not as the field is spelled on the fragment, so search by the id rather than
        // that text.
        target.titleBar = (TopActionBar) finder.findRequiredView(source, R.id.userinfo_top_action_bar, "field 'mTitleBar'");
        target.refresh = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.id_refresh, "field 'mRefresh'");
        target.userHeadView = (SimpleDraweeView) finder.findRequiredView(source, R.id.user_head_view, "field 'mUserHeadView'");
        target.zanCountArea = (LinearLayout) finder.findRequiredView(source, R.id.zan_count_area, "field 'mZanCountArea'");
        target.zanCountIcon = (ImageView) finder.findRequiredView(source, R.id.zan_count_icon, "field 'mZanCountIcon'");
        target.zanCountTv = (TextView) finder.findRequiredView(source, R.id.zan_count_tv, "field 'mZanCountTv'");
        target.userNameTv = (TextView) finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv'");
        target.userLevelArea = (LinearLayout) finder.findRequiredView(source, R.id.user_level_area, "field 'mUserLevelArea'");
        target.followTv = (TextView) finder.findRequiredView(source, R.id.follow_tv, "field 'mFollowTv'");
        target.fansCountTv = (TextView) finder.findRequiredView(source, R.id.fans_count_tv, "field 'mFansCountTv'");
        target.collectTv = (TextView) finder.findRequiredView(source, R.id.collect_tv, "field 'mCollectTv'");
        target.dataTitle = (TextView) finder.findRequiredView(source, R.id.data_title, "field 'mDataTitle'");
        target.last7TabRl = (RelativeLayout) finder.findRequiredView(source, R.id.last7_tab_rl, "field 'mLast7TabRl'");
        target.last7TitleTv = (TextView) finder.findRequiredView(source, R.id.last7_title_tv, "field 'mLast7TitleTv'");
        // The three underline views have no cast because their fragment fields are plain View. The
        // fragment only shows and hides them in selectTab.
        target.last7UnderlineView = finder.findRequiredView(source, R.id.last7_underline_view, "field 'mLast7UnderlineView'");
        target.last30TabRl = (RelativeLayout) finder.findRequiredView(source, R.id.last30_tab_rl, "field 'mLast30TabRl'");
        target.last30TitleTv = (TextView) finder.findRequiredView(source, R.id.last30_title_tv, "field 'mLast30TitleTv'");
        target.last30UnderlineView = finder.findRequiredView(source, R.id.last30_underline_view, "field 'mLast30UnderlineView'");
        target.last90TabRl = (RelativeLayout) finder.findRequiredView(source, R.id.last90_tab_rl, "field 'mLast90TabRl'");
        target.last90TitleTv = (TextView) finder.findRequiredView(source, R.id.last90_title_tv, "field 'mlast90TitleTv'");
        target.last90UnderlineView = finder.findRequiredView(source, R.id.last90_underline_view, "field 'mLast90UnderlineView'");
        target.recommandWinTv = (TextView) finder.findRequiredView(source, R.id.recommand_win_tv, "field 'mRecommandWinTv'");
        target.weekRecommandCountTv = (TextView) finder.findRequiredView(source, R.id.week_recommand_count_tv, "field 'mWeekRecommandCountTv'");
        // Both round bars are custom views. The fragment animates them to the win rate and profit
        // margin of the selected period in updatePeriodStats.
        target.winRateProgressBar = (RoundProgressBar) finder.findRequiredView(source, R.id.winrate_progressbar, "field 'mWinRateProgressBar'");
        target.profitRateBar = (RoundProgressBar) finder.findRequiredView(source, R.id.profit_winrate_pb, "field 'mProfitRateBar'");
        // The radar and line charts are stored as their chart classes, so the fragment can
        // configure and fill them directly in updateWinRateViews and showProfitChart.
        target.detailWinRadarChart = (RadarChart) finder.findRequiredView(source, R.id.id_detail_win_radar_chart, "field 'mDetailWinRadarChart'");
        target.asianWinRateTv = (TextView) finder.findRequiredView(source, R.id.id_asian_win_rate_tv, "field 'mAsianWinRateTv'");
        target.sizeBallWinRateTv = (TextView) finder.findRequiredView(source, R.id.id_size_ball_win_rate_tv, "field 'mSizeBallWinRateTv'");
        target.smgWinRateTv = (TextView) finder.findRequiredView(source, R.id.id_smg_winrate_tv, "field 'mSmgWinRateTv'");
        target.averageRecommendLevelTv = (TextView) finder.findRequiredView(source, R.id.id_average_recommend_level_tv, "field 'mAverageRecommendLevelTv'");
        target.serialWinCountTv = (TextView) finder.findRequiredView(source, R.id.id_serial_win_count_tv, "field 'mSerialWinCountTv'");
        target.stabilityTv = (TextView) finder.findRequiredView(source, R.id.id_stability_tv, "field 'mStabilityTv'");
        target.recommandTitleTv = (TextView) finder.findRequiredView(source, R.id.id_recommand_title_tv, "field 'mRecommandTitleTv'");
        target.last7DayArea = (LinearLayout) finder.findRequiredView(source, R.id.id_last_7_day_area, "field 'mLast7DayArea'");
        target.lastTenResultTv = (TextView) finder.findRequiredView(source, R.id.id_last_ten_result_tv, "field 'mLastTenResultTv'");
        // Despite the chart name, this is a LinearLayout. drawRecentTen treats its child i as the
        // bar for result i, so the layout must hold at least as many children as results arrive.
        target.lastTenResultBarChart = (LinearLayout) finder.findRequiredView(source, R.id.id_last_ten_result_bar_chart, "field 'mLastTenResultBarChart'");
        target.last3090DayAreaRl = (RelativeLayout) finder.findRequiredView(source, R.id.id_last_30_90_day_area_rl, "field 'mLast3090DayAreaRl'");
        target.titleProfitTv = (TextView) finder.findRequiredView(source, R.id.id_title_profit_tv, "field 'mTitleProfitTv'");
        target.klineChart = (LineChart) finder.findRequiredView(source, R.id.id_kline_chart, "field 'mKlineChart'");
        target.selfAreaLl = (LinearLayout) finder.findRequiredView(source, R.id.self_area_ll, "field 'mSelfAreaLl'");
        target.privateSetRl = (RelativeLayout) finder.findRequiredView(source, R.id.private_set_rl, "field 'mPrivateSetRl'");
        target.myDynamicRl = (RelativeLayout) finder.findRequiredView(source, R.id.my_dynamic_rl, "field 'mMyDynamicRl'");
        target.myAccountRl = (RelativeLayout) finder.findRequiredView(source, R.id.my_account_rl, "field 'mMyAccountRl'");
        target.otherProfileActionArea = (LinearLayout) finder.findRequiredView(source, R.id.other_profile_action_area, "field 'mOtherProfileActionArea'");
        target.followOtherTv = (TextView) finder.findRequiredView(source, R.id.follow_other_tv, "field 'mFollowOtherTv'");
        target.otherPrivateSetBtn = (Button) finder.findRequiredView(source, R.id.other_private_set_btn, "field 'mOtherPrivateSetBtn'");
        target.otherDynamicTv = (TextView) finder.findRequiredView(source, R.id.other_dynamic_tv, "field 'mOtherDynamicTv'");
    }

    /**
     * Nulls every field that inject assigned, in the same order. After this runs, the fragment's
     * code that touches these views would fail on null. The only null check in the fragment is on
     * `refresh`, in onResponse and onErrorResponse.
     */
    public static void reset(PersonalProfileFragement target) {
        target.titleBar = null;
        target.refresh = null;
        target.userHeadView = null;
        target.zanCountArea = null;
        target.zanCountIcon = null;
        target.zanCountTv = null;
        target.userNameTv = null;
        target.userLevelArea = null;
        target.followTv = null;
        target.fansCountTv = null;
        target.collectTv = null;
        target.dataTitle = null;
        target.last7TabRl = null;
        target.last7TitleTv = null;
        target.last7UnderlineView = null;
        target.last30TabRl = null;
        target.last30TitleTv = null;
        target.last30UnderlineView = null;
        target.last90TabRl = null;
        target.last90TitleTv = null;
        target.last90UnderlineView = null;
        target.recommandWinTv = null;
        target.weekRecommandCountTv = null;
        target.winRateProgressBar = null;
        target.profitRateBar = null;
        target.detailWinRadarChart = null;
        target.asianWinRateTv = null;
        target.sizeBallWinRateTv = null;
        target.smgWinRateTv = null;
        target.averageRecommendLevelTv = null;
        target.serialWinCountTv = null;
        target.stabilityTv = null;
        target.recommandTitleTv = null;
        target.last7DayArea = null;
        target.lastTenResultTv = null;
        target.lastTenResultBarChart = null;
        target.last3090DayAreaRl = null;
        target.titleProfitTv = null;
        target.klineChart = null;
        target.selfAreaLl = null;
        target.privateSetRl = null;
        target.myDynamicRl = null;
        target.myAccountRl = null;
        target.otherProfileActionArea = null;
        target.followOtherTv = null;
        target.otherPrivateSetBtn = null;
        target.otherDynamicTv = null;
    }
}
