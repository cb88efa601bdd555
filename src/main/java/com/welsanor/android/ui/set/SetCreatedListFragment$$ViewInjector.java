/*
 * Binds the eleven header views of a SetCreatedListFragment to views in a source view by id, and
 * clears them again. createHeaderView calls ButterKnife.inject with the inflated header. This
 * means these fields are set before the fragment reads the edit button's label or fills in the set
 * info.
 */
package com.welsanor.android.ui.set;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class SetCreatedListFragment$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw. The quoted names in its messages are m-prefixed
   * names rather than the field names assigned here, so trace a failure by its id.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.set.SetCreatedListFragment target, Object source) {
    target.limitFieldCountText = (TextView) finder.findRequiredView(source, R.id.set_limit_field_count_text, "field 'mLimitFieldCount'");
    target.targetWinRateText = (TextView) finder.findRequiredView(source, R.id.set_target_win_rate_text, "field 'mTargetWinRate'");
    target.needWinCountText = (TextView) finder.findRequiredView(source, R.id.set_need_win_count_text, "field 'mNeedWinCount'");
    target.serviceDaysText = (TextView) finder.findRequiredView(source, R.id.set_service_days_text, "field 'mServiceDays'");
    target.setCostText = (TextView) finder.findRequiredView(source, R.id.set_cost, "field 'mSetCost'");
    target.setTotalCountText = (TextView) finder.findRequiredView(source, R.id.set_total_count_text, "field 'mSetTotalCount'");
    target.setRunningCountText = (TextView) finder.findRequiredView(source, R.id.set_running_count_text, "field 'mSetRunningCount'");
    target.setSuccessCountText = (TextView) finder.findRequiredView(source, R.id.set_success_count_text, "field 'mSetSuccessCount'");
    target.setFailCountText = (TextView) finder.findRequiredView(source, R.id.set_fail_count_text, "field 'mSetFailCount'");
    target.setEditButton = (Button) finder.findRequiredView(source, R.id.set_edit_button, "field 'mSetEditBtn'");
    target.setDetailTitle = (TextView) finder.findRequiredView(source, R.id.set_detail_title, "field 'mSetDetailTitle'");
  }

  /**
   * After this every header field is null, so showSetInfo and the posted update in handleData need
   * inject to run again before they touch the header.
   */
  public static void reset(com.welsanor.android.ui.set.SetCreatedListFragment target) {
    target.limitFieldCountText = null;
    target.targetWinRateText = null;
    target.needWinCountText = null;
    target.serviceDaysText = null;
    target.setCostText = null;
    target.setTotalCountText = null;
    target.setRunningCountText = null;
    target.setSuccessCountText = null;
    target.setFailCountText = null;
    target.setEditButton = null;
    target.setDetailTitle = null;
  }
}
