/*
 * Binds the row's filter text view into a FilterAdapter.ViewHolder, and reset drops that reference
 * again.
 */
package com.welsanor.android.ui.bet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.welsanor.android.R;

public class FilterAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.bet.FilterAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws if the row layout has no view with this id.
    view = finder.findRequiredView(source, R.id.filterTv, "field 'filterTv'");
    target.filterTv = (TextView) view;
  }

  public static void reset(com.welsanor.android.ui.bet.FilterAdapter.ViewHolder target) {
    target.filterTv = null;
  }
}
