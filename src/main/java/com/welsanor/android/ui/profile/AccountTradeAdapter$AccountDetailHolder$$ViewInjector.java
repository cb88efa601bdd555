/*
 * Looks up the five views of one trade row by resource ID and stores them in an
 * AccountDetailHolder; reset nulls the same five fields.
 */
package com.welsanor.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class AccountTradeAdapter$AccountDetailHolder$$ViewInjector {
  /**
   * findRequiredView throws when the row layout lacks any of these IDs. Each cast must match the
   * widget class declared in that layout.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.profile.AccountTradeAdapter.AccountDetailHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.operatorName, "field 'operatorName'");
    target.operatorName = (TextView)view;
    view = finder.findRequiredView(source, R.id.setOwnerName, "field 'setOwnerName'");
    target.setOwnerName = (TextView)view;
    view = finder.findRequiredView(source, R.id.operateTime, "field 'operateTime'");
    target.operateTime = (TextView)view;
    view = finder.findRequiredView(source, R.id.operateCost, "field 'operateCost'");
    target.operateCost = (TextView)view;
    view = finder.findRequiredView(source, R.id.operateCostFlag, "field 'operateCostFlag'");
    target.operateCostFlag = (ImageView)view;
  }

  public static void reset(com.welsanor.android.ui.profile.AccountTradeAdapter.AccountDetailHolder target) {
    target.operatorName = null;
    target.setOwnerName = null;
    target.operateTime = null;
    target.operateCost = null;
    target.operateCostFlag = null;
  }
}
