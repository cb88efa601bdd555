package com.welsanor.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.InnerListView;

/**
 * Binds the header views of BetFragment by resource id and wires both arrows and their rows to the
 * toggle methods.
 */
public class BetFragment$$ViewInjector {
  public static void inject(Finder finder, final com.welsanor.android.ui.home.BetFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the inflated header must contain every view
    // bound here.
    view = finder.findRequiredView(source, 2131493364, "field 'gqCountTv'");
    target.gqCountTv = (TextView) view;
    // The arrow and its row (bound next) call the same toggle; DebouncingOnClickListener and
    // isFastClick both drop rapid repeats.
    view = finder.findRequiredView(source, 2131493365, "field 'gqArrowIv' and method 'clickGqArrow'");
    target.gqArrowIv = (ImageView) view;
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
    view = finder.findRequiredView(source, 2131493363, "field 'gqLl' and method 'clickGqArrow'");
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
    view = finder.findRequiredView(source, 2131493366, "field 'gqIlv'");
    target.gqIlv = (InnerListView) view;
    view = finder.findRequiredView(source, 2131493368, "field 'todayCountTv'");
    target.todayCountTv = (TextView) view;
    view = finder.findRequiredView(source, 2131493369, "field 'todayArrowIv' and method 'clickTodayArrow'");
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
    view = finder.findRequiredView(source, 2131493367, "field 'todayLl' and method 'clickTodayArrow'");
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
   * Clears every bound view; code posted to the handler must not touch these fields after this
   * runs.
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
