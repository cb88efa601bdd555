/*
 * Binds each view field of a SetCreateHolder to the view with the matching id inside a row view,
 * and clears them again. The holder's constructor calls ButterKnife.inject, which runs inject
 * here. As a result, all eleven fields are set before the adapter binds any data to the row. reset
 * sets every one of them back to null.
 */
package com.welsanor.android.ui.set;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class SetCreatedAdapter$SetCreateHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is absent from source and
   * names the quoted field in its message. Each cast must match the view type declared in the row
   * layout, or a ClassCastException follows.
   */
  public static void inject(Finder finder, final com.welsanor.android.ui.set.SetCreatedAdapter.SetCreateHolder target, Object source) {
    target.setYear = (TextView) finder.findRequiredView(source, R.id.set_year, "field 'setYear'");
    target.setDay = (TextView) finder.findRequiredView(source, R.id.set_day, "field 'setDay'");
    target.setDot = (ImageView) finder.findRequiredView(source, R.id.set_dot, "field 'setDot'");
    target.setOrderInfoArea = (LinearLayout) finder.findRequiredView(source, R.id.set_order_info_area, "field 'setOrderInfoArea'");
    target.setOrderCreateTime = (TextView) finder.findRequiredView(source, R.id.set_order_create_time, "field 'setOrderCreateTime'");
    target.setOrderId = (TextView) finder.findRequiredView(source, R.id.set_order_id, "field 'setOrderId'");
    target.setHaveRecommendCount = (TextView) finder.findRequiredView(source, R.id.set_have_recommend_count, "field 'setHaveRecommendCount'");
    target.setCost = (TextView) finder.findRequiredView(source, R.id.set_cost, "field 'setCost'");
    target.setWinCount = (TextView) finder.findRequiredView(source, R.id.set_win_count, "field 'setWinCount'");
    target.setRestDays = (TextView) finder.findRequiredView(source, R.id.set_rest_days, "field 'setRestDays'");
    target.setStatus = (TextView) finder.findRequiredView(source, R.id.set_status, "field 'setStatus'");
  }

  /**
   * Drops every view reference so the holder no longer points at the row's views. The holder must
   * be injected again before any of its fields are used.
   */
  public static void reset(com.welsanor.android.ui.set.SetCreatedAdapter.SetCreateHolder target) {
    target.setYear = null;
    target.setDay = null;
    target.setDot = null;
    target.setOrderInfoArea = null;
    target.setOrderCreateTime = null;
    target.setOrderId = null;
    target.setHaveRecommendCount = null;
    target.setCost = null;
    target.setWinCount = null;
    target.setRestDays = null;
    target.setStatus = null;
  }
}
