/*
 * Binds the header views of BetFragment to its fields and wires their clicks. Both the gq arrow
 * and the gq row call clickGqArrow, and both the today arrow and the today row call
 * clickTodayArrow. reset nulls the same seven fields that inject assigns.
 */
package com.welsanor.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;

public class BetFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and the description string names the
   * field and the method in that failure.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.home.BetFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gqCountTv, "field 'gqCountTv'");
    target.gqCountTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.gqArrowIv, "field 'gqArrowIv' and method 'clickGqArrow'");
    target.gqArrowIv = (ImageView) view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been re-enabled, so a double tap toggles the list only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickGqArrow();
        }
      }
    );
    // The row shares the arrow's handler, so a tap anywhere on the gq row toggles the list.
    view = finder.findRequiredView(source, R.id.gqLl, "field 'gqLl' and method 'clickGqArrow'");
    target.gqLl = (LinearLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickGqArrow();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.gqIlv, "field 'gqIlv'");
    target.gqIlv = (InnerListView) view;
    view = finder.findRequiredView(source, R.id.todayCountTv, "field 'todayCountTv'");
    target.todayCountTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.todayArrowIv, "field 'todayArrowIv' and method 'clickTodayArrow'");
    target.todayArrowIv = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickTodayArrow();
        }
      }
    );
    // Same pairing as the gq row: the arrow and the whole today row both call clickTodayArrow.
    view = finder.findRequiredView(source, R.id.todayLl, "field 'todayLl' and method 'clickTodayArrow'");
    target.todayLl = (LinearLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickTodayArrow();
        }
      }
    );
  }

  /**
   * Nulls each field that inject assigned; no click listener is removed here.
   */
  public static void reset(com.welsanor.android.ui.home.BetFragment target) {
    target.gqCountTv = null;
    target.gqArrowIv = null;
    target.gqLl = null;
    target.gqIlv = null;
    target.todayCountTv = null;
    target.todayArrowIv = null;
    target.todayLl = null;
  }
}
