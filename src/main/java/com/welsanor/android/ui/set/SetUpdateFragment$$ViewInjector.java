/*
 * Binds the eight editor views of a SetUpdateFragment, including its TopActionBar, to views in a
 * source view by id, and clears them again. onCreateView runs this through ButterKnife.inject
 * before setUpViews, which needs all of them.
 */
package com.welsanor.android.ui.set;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.TopActionBar;

public class SetUpdateFragment$$ViewInjector {
  /**
   * findRequiredView throws for a missing id. The quoted names in its messages differ from the
   * fields assigned here, so trace a failure by its id.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.set.SetUpdateFragment target, Object source) {
    target.titleBar = (TopActionBar) finder.findRequiredView(source, R.id.set_update_title_bar, "field 'mTitleBar'");
    target.sevenDayText = (TextView) finder.findRequiredView(source, R.id.set_seven_day_text, "field 'mSeviceTimeSevenTv'");
    target.thirtyDayText = (TextView) finder.findRequiredView(source, R.id.set_thirty_day_text, "field 'mServiceTimeThirtyTv'");
    target.fieldCountEdit = (EditText) finder.findRequiredView(source, R.id.set_field_count_edit, "field 'mFieldCountLimitEt'");
    target.targetWinCountText = (TextView) finder.findRequiredView(source, R.id.set_target_win_count_text, "field 'mTargetWinCountTv'");
    target.targetWinBar = (SeekBar) finder.findRequiredView(source, R.id.set_target_win_bar, "field 'mTargetWinBar'");
    target.targetWinRateText = (TextView) finder.findRequiredView(source, R.id.set_update_target_win_rate_text, "field 'mTargetWinRaTvte'");
    target.setCostEdit = (EditText) finder.findRequiredView(source, R.id.set_cost_edit, "field 'mSetCostEt'");
  }

  /**
   * Nulls all eight fields. Listeners set in setUpViews remain on the views themselves.
   */
  public static void reset(com.welsanor.android.ui.set.SetUpdateFragment target) {
    target.titleBar = null;
    target.sevenDayText = null;
    target.thirtyDayText = null;
    target.fieldCountEdit = null;
    target.targetWinCountText = null;
    target.targetWinBar = null;
    target.targetWinRateText = null;
    target.setCostEdit = null;
  }
}
