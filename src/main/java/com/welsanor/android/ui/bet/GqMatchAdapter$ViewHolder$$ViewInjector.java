/*
 * Binds the row views of the match item layout to the fields of the adapter's ViewHolder and
 * clears them again. inject is reached through ButterKnife.inject in the ViewHolder constructor
 * and looks up each field by its layout id, casting it to the field's type. reset nulls the same
 * seventeen fields. Both methods must cover the same field set, so a field added to ViewHolder
 * needs a line in each.
 */
package com.welsanor.android.ui.bet;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class GqMatchAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails
   * when the holder is created, with the quoted field name in the error, instead of leaving a null
   * field.
   */
  public static void inject(Finder finder, final GqMatchAdapter.ViewHolder target, Object source) {
    target.itemLayout = (LinearLayout) finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.hsVsTv = (TextView) finder.findRequiredView(source, R.id.hs_vs_tv, "field 'hsVsTv'");
    target.hcTv = (TextView) finder.findRequiredView(source, R.id.hc_tv, "field 'hcTv'");
    target.tTv = (TextView) finder.findRequiredView(source, R.id.t_tv, "field 'tTv'");
    target.htTv = (TextView) finder.findRequiredView(source, R.id.ht_tv, "field 'htTv'");
    target.vtTv = (TextView) finder.findRequiredView(source, R.id.vt_tv, "field 'vtTv'");
    target.hvoTv = (TextView) finder.findRequiredView(source, R.id.hvo_tv, "field 'hvoTv'");
    target.vvoTv = (TextView) finder.findRequiredView(source, R.id.vvo_tv, "field 'vvoTv'");
    target.droTv = (TextView) finder.findRequiredView(source, R.id.dro_tv, "field 'droTv'");
    target.hroTv = (TextView) finder.findRequiredView(source, R.id.hro_tv, "field 'hroTv'");
    target.vroTv = (TextView) finder.findRequiredView(source, R.id.vro_tv, "field 'vroTv'");
    target.hrTv = (TextView) finder.findRequiredView(source, R.id.hr_tv, "field 'hrTv'");
    target.vrTv = (TextView) finder.findRequiredView(source, R.id.vr_tv, "field 'vrTv'");
    target.dxhTv = (TextView) finder.findRequiredView(source, R.id.dxh_tv, "field 'dxhTv'");
    target.dxvTv = (TextView) finder.findRequiredView(source, R.id.dxv_tv, "field 'dxvTv'");
    target.dxTv = (TextView) finder.findRequiredView(source, R.id.dx_tv, "field 'dxTv'");
    // No cast here because dividerV is declared as a plain View.
    target.dividerV = finder.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
  }

  /**
   * Nulls every field set by inject, so the holder drops its references to the row views.
   */
  public static void reset(GqMatchAdapter.ViewHolder target) {
    target.itemLayout = null;
    target.hsVsTv = null;
    target.hcTv = null;
    target.tTv = null;
    target.htTv = null;
    target.vtTv = null;
    target.hvoTv = null;
    target.vvoTv = null;
    target.droTv = null;
    target.hroTv = null;
    target.vroTv = null;
    target.hrTv = null;
    target.vrTv = null;
    target.dxhTv = null;
    target.dxvTv = null;
    target.dxTv = null;
    target.dividerV = null;
  }
}
