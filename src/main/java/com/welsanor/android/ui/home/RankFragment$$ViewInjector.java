/*
 * Binds the eight view fields of RankFragment from an inflated hierarchy and clears them again.
 * inject looks up each view by its resource id and casts it to the field's type. reset nulls the
 * same eight fields so the fragment stops holding views it no longer shows.
 */
package com.welsanor.android.ui.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.InnerViewPager;
import com.welsanor.android.utils.indicator.LinePageIndicator;
import com.welsanor.android.utils.indicator.TabPageIndicator;

public class RankFragment$$ViewInjector {
  /**
   * Each lookup throws if its id is absent from source, and the quoted field description appears
   * only in that error message. Every id here must therefore exist in the rank layout.
   */
  public static void inject(Finder finder, RankFragment target, Object source) {
    target.weekRankTv = (TextView) finder.findRequiredView(source, R.id.tab_rank_week_tv, "field 'mWeekRankTv'");
    target.monthRankTv = (TextView) finder.findRequiredView(source, R.id.tab_rank_month_tv, "field 'mMonthRankTv'");
    target.vipRankTv = (TextView) finder.findRequiredView(source, R.id.tab_rank_vip_tv, "field 'mVipRankTv'");
    target.activeRankTv = (TextView) finder.findRequiredView(source, R.id.tab_rank_active_tv, "field 'mActiveRankTv'");
    target.viewPager = (InnerViewPager) finder.findRequiredView(source, R.id.rank_vp, "field 'mViewPager'");
    target.tabTextLayout = (LinearLayout) finder.findRequiredView(source, R.id.tab_rank_ll, "field 'mTabTextLl'");
    target.tabLinePageIndicator = (LinePageIndicator) finder.findRequiredView(source, R.id.tab_rank_lpi, "field 'mTabLpi'");
    target.tabPageIndicator = (TabPageIndicator) finder.findRequiredView(source, R.id.tab_rank_pi, "field 'mTabPi'");
  }

  public static void reset(RankFragment target) {
    target.weekRankTv = null;
    target.monthRankTv = null;
    target.vipRankTv = null;
    target.activeRankTv = null;
    target.viewPager = null;
    target.tabTextLayout = null;
    target.tabLinePageIndicator = null;
    target.tabPageIndicator = null;
  }
}
