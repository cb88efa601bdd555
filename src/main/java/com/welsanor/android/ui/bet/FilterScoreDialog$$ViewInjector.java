/*
 * Looks up the dialog's five views by id in the source and stores them in its fields. Four of them
 * are wired to dialog actions: the all label selects every item, the other label inverts each
 * selection, cancel dismisses and ok confirms.
 */
package com.welsanor.android.ui.bet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;
import com.welsanor.android.R;

public class FilterScoreDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.bet.FilterScoreDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filterAllTv, "field 'filterAllTv' and method 'clickFilterAll'");
    target.filterAllTv = (TextView) view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the action once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.selectAll();
        }
      });
    view = finder.findRequiredView(source, R.id.filterOtherTv, "field 'filterOtherTv' and method 'clickFilterOther'");
    target.filterOtherTv = (TextView) view;
    // Without debouncing, a double tap here would invert every selection twice and leave it
    // unchanged.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggleSelection();
        }
      });
    // The list view only gets a field, because taps on its rows go through the adapter's row
    // listeners.
    view = finder.findRequiredView(source, R.id.filterLv, "field 'filterLv'");
    target.filterListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'clickCancel'");
    target.cancelTv = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickCancel();
        }
      });
    view = finder.findRequiredView(source, R.id.okTv, "field 'okTv' and method 'clickOk'");
    target.okTv = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickOk();
        }
      });
  }

  /**
   * reset only drops the field references and leaves the click listeners set in inject in place.
   */
  public static void reset(com.welsanor.android.ui.bet.FilterScoreDialog target) {
    target.filterAllTv = null;
    target.filterOtherTv = null;
    target.filterListView = null;
    target.cancelTv = null;
    target.okTv = null;
  }
}
