/*
 * Connects the month-rank fragment's two summary text fields to views by id and attaches a
 * debounced click handler to the title area. That handler sends the fragment to the home tab.
 */
package com.welsanor.android.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welsanor.android.R;

public class MonthRankFragment$$ViewInjector {
  public static void inject(Finder finder, final MonthRankFragment target, Object source) {
    target.mineRankLeftText = (TextView) finder.findRequiredView(source, R.id.fragment_rank_minemranktv, "field 'mMineRankLeftTv'");
    target.mineRankRightText = (TextView) finder.findRequiredView(source, R.id.fragment_main_rankicon, "field 'mMineRankRightTv'");
    View view;
    view = finder.findRequiredView(source, R.id.fragment_rank_markll, "method 'clickRankTitle'");
    // The debouncing listener suppresses rapid repeat clicks, so one tap on the title area leads
    // to a single goToHomeTab call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.goToHomeTab();
        }
      });
  }

  /**
   * Only the two text fields are cleared; the click listener set in inject stays on its view.
   */
  public static void reset(MonthRankFragment target) {
    target.mineRankLeftText = null;
    target.mineRankRightText = null;
  }
}
