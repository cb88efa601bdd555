/*
 * Binds WeekRankFragment's two header TextViews to mineRankLeftTv and mineRankRightTv. Clicks on
 * the mineRankTi view call openHomeRankTab through a debouncing listener, and reset nulls the two
 * fields.
 */
package com.welsanor.android.ui.rank;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class WeekRankFragment$$ViewInjector {
  public static void inject(final Finder finder, final WeekRankFragment target, Object source) {
    target.mineRankLeftTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mineRankLeftTv, "field 'mMineRankLeftTv'");
    target.mineRankRightTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mineRankRightTv, "field 'mMineRankRightTv'");
    finder.findRequiredView(source, R.id.mineRankTi, "method 'clickRankTitle'").setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View view) {
            target.openHomeRankTab();
          }
        });
  }

  /**
   * The click listener set in inject stays on the view after reset.
   */
  public static void reset(WeekRankFragment target) {
    target.mineRankLeftTv = null;
    target.mineRankRightTv = null;
  }
}
